/*
 * Item click handler for the shop's car list. It reads the clicked item and builds a confirm
 * dialog whose text names the car and two detail values of the item's first list entry, then shows
 * it. The answer goes to a ShopCarConfirmListener, which carries the item and that entry's tid.
 */
package cn.v6.sixrooms.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.ShopItemCarBean;
import cn.v6.sixrooms.v6library.utils.DialogUtils;

//商店座驾项点击监听器
final class ShopCarItemClickListener implements AdapterView.OnItemClickListener {

	final ShopCarAdapter adapter;

	ShopCarItemClickListener(ShopCarAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ShopItemCarBean.Item item = (ShopItemCarBean.Item) parent
				.getItemAtPosition(position);
		DialogUtils dialogUtils = new DialogUtils(adapter.activity);
		int carId = item.getCar().getCar();
		String title = adapter.activity.getResources().getString(
				R.string.live_buy_car_dialog_title);
		// The content string is a format with three arguments, in this order: the car name, then
		// getD and getC of entry 0 in item.getList().
		String content = String.format(adapter.activity.getResources().getString(
				R.string.live_buy_car_dialog_content), new Object[] {
				item.getCar().getCarName(),
				((ShopItemCarBean.Item.ItemDetails) item.getList().get(0)).getD(),
				((ShopItemCarBean.Item.ItemDetails) item.getList().get(0)).getC() });
		String cancelText = adapter.activity.getResources().getString(
				R.string.live_buy_car_dialog_cancel);
		String confirmText = adapter.activity.getResources().getString(
				R.string.live_buy_car_dialog_confirm);
		// Every detail lookup uses list entry 0, so the item's list must hold at least one entry,
		// or get(0) throws.
		String tid = ((ShopItemCarBean.Item.ItemDetails) item.getList().get(0))
				.getTid();
		Dialog dialog = dialogUtils.createConfirmDialog_shopCarSpecial(1, carId,
				title, content, confirmText, cancelText, new ShopCarConfirmListener(this, item,
						tid));
		dialog.show();
	}
}
