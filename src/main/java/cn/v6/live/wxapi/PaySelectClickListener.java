/*
 * Item-click listener for the tier picker popup. The tapped row becomes the selected tier, its
 * text fills the tier field, and the popup closes.
 */
package cn.v6.live.wxapi;

import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.v6recharge.bean.WrapPaySelect;

import java.util.List;

final class PaySelectClickListener implements AdapterView.OnItemClickListener {
	final WeiXinPayActivity activity;
	final List payRates;

	PaySelectClickListener(WeiXinPayActivity weiXinPayActivity, List payRates) {
		activity = weiXinPayActivity;
		this.payRates = payRates;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The raw list is cast item by item. It is the same list that onClick gives the adapter,
		// so a row position indexes the matching tier.
		activity.selectedItem = ((WrapPaySelect.CommodityItem) this.payRates.get(position));
		activity.payInfoText.setText(activity.selectedItem.getContent());
		activity.selectPopup.dismiss();
	}
}
