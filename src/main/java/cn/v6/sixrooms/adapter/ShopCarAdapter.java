/*
 * Lays out a shop page as four fixed sections for a sticky-header list, each section being one row
 * that holds a GridView. Rows 0 to 3 take list P, S, H or Z of the ShopItemCarBean in that order,
 * wrapped in a new ShopCarRowAdapter on every bind. The header with the same id names the section.
 * Clicks in any grid go to a ShopCarItemClickListener that receives this adapter.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.ShopItemCarBean;
import cn.v6.sixrooms.ui.phone.ShopActivity;

import com.emilsjolander.components.stickylistheaders.StickyListHeadersAdapter;

public class ShopCarAdapter extends BaseAdapter implements StickyListHeadersAdapter {
	private ShopItemCarBean shopItems;
	ShopActivity activity;
	public ShopCarAdapter(ShopItemCarBean shopItems, ShopActivity activity) {
		this.shopItems = shopItems;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// The count is fixed at four, one per section, whatever the bean holds.
		return 4;
	}

	@Override
	public Object getItem(int position) {
		// getItem always returns null; the section data are reached through shopItems instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridHolder holder;
		if (convertView != null) {
			holder = (GridHolder) convertView.getTag();
		} else {
			holder = new GridHolder((byte) 0);
			convertView = View.inflate(this.activity, R.layout.phone_shop_pannel, null);
			holder.gridView = (GridView) convertView.findViewById(R.id.pannel_grid);
		}
		BaseAdapter rowAdapter = null;
		// Four columns are set first because a recycled grid may still have two columns from row
		// 0.
		holder.gridView.setNumColumns(4);
		if (position == 0) {
			// Row 0 uses two columns; every other row is reset to four above.
			holder.gridView.setNumColumns(2);
			rowAdapter = new ShopCarRowAdapter(shopItems.getP(), activity,2);
		} else if (position == 1) {
			rowAdapter = new ShopCarRowAdapter(shopItems.getS(), activity);
		} else if (position == 2) {
			rowAdapter = new ShopCarRowAdapter(shopItems.getH(), activity);
		} else if (position == 3) {
			rowAdapter = new ShopCarRowAdapter(shopItems.getZ(), activity);
		}
		holder.gridView.setAdapter(rowAdapter);
		holder.gridView.setOnItemClickListener(new ShopCarItemClickListener(this));
		convertView.setTag(holder);
		return convertView;
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		TextHolder holder;
		// A recycled view that is not a LinearLayout is replaced by a freshly inflated label
		// instead of being cast.
		if (convertView == null || !(convertView instanceof LinearLayout)) {
			convertView = View.inflate(PhoneApplication.mContext, R.layout.phone_shop_pannel_label, null);
			holder = new TextHolder((byte) 0);
			holder.textView = (TextView) convertView.findViewById(R.id.item_pannel_label);
			convertView.setTag(holder);
		} else {
			holder = (TextHolder) convertView.getTag();
		}
		if (position == 0) {
			holder.textView.setText(activity.getResources().getString(R.string.shop_title_name_car));
			holder.textView.setBackgroundResource(R.drawable.pannel_label_bac_bg);
		} else if (position == 1) {
			holder.textView.setText(activity.getResources().getString(R.string.shop_title_name_hat));
		} else if (position == 2) {
			holder.textView.setText(activity.getResources().getString(R.string.shop_title_name_other));
		} else if (position == 3) {
			holder.textView.setText(activity.getResources().getString(R.string.shop_title_name_guard_all));
		}
		return convertView;
	}

	@Override
	public long getHeaderId(int position) {
		// Each position is its own header id, so every one of the four rows gets a separate
		// header.
		return position;
	}
}
