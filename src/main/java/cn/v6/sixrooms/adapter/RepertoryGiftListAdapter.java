/*
 * Lists gift-repertory entries, each with a claim button, and handles two gift ids specially.
 * setDataChanged replaces the adapter's own copy of the items and triggers a refresh. getView
 * first restores the button to its claimable look, then the id branch sets the text, icon and
 * hint, and for claimable cases a click listener that receives this adapter. Gift images come from
 * ReadGiftEngine lookups by id, and a failed lookup hides the icon.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.bean.RepertoryGiftListBean;
import cn.v6.sixrooms.engine.GainRepertoryGiftEngine;
import cn.v6.sixrooms.engine.ReadGiftEngine;
import cn.v6.sixrooms.ui.phone.GainRepertoryGiftActivity;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class RepertoryGiftListAdapter extends BaseAdapter {

	private List<RepertoryGiftListBean> gifts = new ArrayList<RepertoryGiftListBean>();
	private ImageTextHolder holder;
	GainRepertoryGiftActivity activity;
	GainRepertoryGiftEngine engine;
	private LayoutInflater inflater;
	private ColorStateList textColors;
	private int defaultColor;
	private String receivedText;
	private CharSequence claimText;
	private GainRepertoryGiftEngine.CallBack callback;

	public RepertoryGiftListAdapter(Context context,GainRepertoryGiftEngine.CallBack callback) {
		// The context must be a GainRepertoryGiftActivity; any other context fails this cast with
		// ClassCastException.
		this.activity = (GainRepertoryGiftActivity) context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.callback = callback;
		// engine is built with the same callback that is also kept in the callback field.
		engine = new GainRepertoryGiftEngine(callback);
		textColors = context.getResources().getColorStateList(R.color.selector_button_color_white);
		defaultColor = context.getResources().getColor(R.color.hight_orange);
		receivedText = "已经领取";
	}

	@Override
	public int getCount() {
		return this.gifts.size();
	}

	@Override
	public Object getItem(int position) {
		return this.gifts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(activity,
					R.layout.phone_gain_repertory_gift_list_item, null);
			holder = new ImageTextHolder();
			holder.icon = (ImageView) convertView
					.findViewById(R.id.gift_repertory_list_item_gift_icon);
			holder.nameText = (TextView) convertView
					.findViewById(R.id.gift_repertory_list_item_left);
			holder.giftText = (TextView) convertView
					.findViewById(R.id.gift_repertory_list_item_content);
			holder.countText = (TextView) convertView
					.findViewById(R.id.gift_repertory_list_item_right);
			// claimText is read once, from the first freshly inflated row's layout text. It is
			// reused to restore the label on recycled rows that earlier showed receivedText.
			if (claimText == null) {
				claimText = holder.countText.getText();
			}
			holder.timeText = (TextView) convertView
					.findViewById(R.id.gift_repertory_list_item_time);
		} else {
			holder = (ImageTextHolder) convertView.getTag();
		}
		RepertoryGiftListBean gift = gifts.get(position);
		
		// These four resets undo a previous row's disabled received state, since a recycled view
		// keeps whatever the last bind set.
		holder.countText.setEnabled(true);
		holder.countText.setText(claimText);
		holder.countText.setBackgroundResource(R.drawable.btn_can_rec);
		holder.countText.setTextColor(textColors);
		
		ReadGiftEngine readGiftEngine = new ReadGiftEngine();

		String giftid = gift.getGiftid();
		// Gift id 257 is always clickable. The value shown is price times count because the
		// multiplication binds before string concatenation, so a price of 10 and a count of 3
		// display 30.
		if ("257".equals(giftid)) {
			holder.countText.setEnabled(true);
			RepertoryGiftClickListener giftClickListener = new RepertoryGiftClickListener(this);
			holder.countText.setOnClickListener(giftClickListener);

			holder.nameText.setText(gift.getTitle());
			holder.giftText.setText(gift.getNum() + "个" + "  (价值"
					+ gift.getPrice() * gift.getNum() + "六币)"); 
			if (readGiftEngine.getGiftBeanById(giftid) == null) {
				holder.icon.setVisibility(View.INVISIBLE);
			} else {
				ImageLoaderUtil.showGiftImage(holder.icon, readGiftEngine
						.getGiftBeanById(giftid).getMpic().getImg());
				holder.icon.setVisibility(View.VISIBLE);
			}
			holder.timeText.setText(activity.getString(R.string.gift_reperory_fluorescence));
		} else if ("463".equals(giftid)) {
			// State 1 leaves the button claimable with its own listener. Any other state shows the
			// received label, disabled, in white on the received background.
			if(1 == gift.getState())
			{
				holder.countText.setEnabled(true);
				RepertoryMobileStarClickListener giftClickListener = new RepertoryMobileStarClickListener(this);
				holder.countText.setOnClickListener(giftClickListener);
			}
			else
			{
				// 领取灰显按钮的逻辑
				holder.countText.setText(receivedText);
				holder.countText.setOnClickListener(null);
				holder.countText.setEnabled(false);
				holder.countText.setTextColor(Color.WHITE);
				holder.countText.setBackgroundResource(R.drawable.btn_received);
			}
			holder.nameText.setText(gift.getTitle());
			holder.giftText.setText(gift.getNum() + "个 ");
			Gift item = readGiftEngine.getGiftBeanById(giftid);
			if (item == null) {
				holder.icon.setVisibility(View.INVISIBLE);
			} else {
				ImageLoaderUtil.showGiftImage(holder.icon, item != null ? item.getMpic().getImg() : "");
				holder.icon.setVisibility(View.VISIBLE);
			}
			holder.timeText.setText(activity.getString(R.string.gift_reperory_mobile_starts));
		}
		// The tag is set on every bind, so the view always carries the holder that was just
		// filled.
		convertView.setTag(holder);
		return convertView;
	}
	
	/**
	 * A null or empty list is ignored and the previous items stay shown. Otherwise the items are
	 * copied into the adapter's own list.
	 */
	public void setDataChanged(List<RepertoryGiftListBean> gifts) {
		if (gifts != null && gifts.size() != 0) {
			this.gifts.clear();
			this.gifts.addAll(gifts);
			notifyDataSetChanged();
		}
	}
}
