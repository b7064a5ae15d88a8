/*
 * Fills one shop grid with car items, each cell showing two images, the car name and a yearly
 * price. The constructor keeps only items that have a car. columns chooses between a two-cell and
 * a four-cell layout, and between large and normal images. Cells are inflated from
 * PhoneApplication.mContext rather than from the passed context.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.ShopItemCarBean.Item;
import cn.v6.sixrooms.ui.phone.ShopActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopCarRowAdapter extends BaseAdapter {
	private List<Item> items;
	private Context context;
	/**
	 * Only the value 2 changes anything; any other value uses the default layout and the normal
	 * images.
	 */
	private int columns = 4;//默认四列

	public ShopCarRowAdapter(List<Item> items, Context context) {
		// Items without a car are left out of this adapter's own copy; the caller's list stays.
		this.items = new ArrayList<Item>();
		for (Item item : items) {
			if (item.getCar() != null) {
				this.items.add(item);
			}
		}
		this.context = context;
	}
	
	/**
	 * Sets columns after the filtering constructor has run. A value of 2 gives large images in the
	 * two-element layout.
	 */
	public ShopCarRowAdapter(List<Item> items, ShopActivity context, int columns) {
		this(items,context);
		this.columns = columns; 
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Item mItem = items.get(position);
		DualImageHolder holder;
		// A reused view must be a RelativeLayout before its tag is cast to a holder; anything else
		// is replaced with a fresh inflate.
		if(convertView != null && convertView instanceof RelativeLayout){
			holder = (DualImageHolder)convertView.getTag();
		}else{
			holder = new DualImageHolder((byte) 0);
			if(columns == 2)
			{
				convertView = View.inflate(PhoneApplication.mContext, R.layout.phone_shop_grid_two_element, null);
			}
			else
			{
				convertView = View.inflate(PhoneApplication.mContext, R.layout.phone_shop_grid_element, null);
			}
			holder.iconLeft = (ImageView)convertView.findViewById(R.id.shop_img_left);
			holder.iconRight = (ImageView)convertView.findViewById(R.id.shop_img_right);
			holder.textTop = (TextView)convertView.findViewById(R.id.shop_title);
			holder.textBottom = (TextView)convertView.findViewById(R.id.shop_content);
		}
		if (mItem.getCar()!=null) {
			if(columns == 2)
			{
				holder.iconLeft.setImageResource(mItem.getCar().getCarLarge());
				holder.iconRight.setImageResource(mItem.getCar().getCarLogoLarge());
			}
			else
			{
				holder.iconLeft.setImageResource(mItem.getCar().getCar());
				holder.iconRight.setImageResource(mItem.getCar().getCarLogo());
			}
			holder.textTop.setText(mItem.getCar().getCarName());
			// The price comes from the first entry of the item's list, so that list must be
			// non-empty. A value of 500 reads as 500六币/年.
			holder.textBottom.setText(mItem.getList().get(0).getC() + "六币/年");
			// The tag is set in this branch, which either built or reused the holder.
			convertView.setTag(holder);
		} else {
			// Items without a car are left out when the adapter is made, so this hidden empty view
			// is not reached.
			convertView = new View(context);
			convertView.setVisibility(View.GONE);
		}
		return convertView;
	}
}
