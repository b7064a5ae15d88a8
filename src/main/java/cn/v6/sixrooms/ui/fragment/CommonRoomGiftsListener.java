/*
 * Connects the gift box dialog to the room. It supplies the activity context, the room info and
 * the stock list from the fragment, and forwards send, recharge and login requests to the
 * activity. Anonymous and public sends pass the same six arguments unchanged to sendAnonymGift and
 * sendGift. Closing the dialog refreshes the public chat adapter and the chat.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Context;

import cn.v6.sixrooms.bean.RepertoryBean;
import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.view.runnable.IChooseGiftsListener;

import java.util.ArrayList;

final class CommonRoomGiftsListener implements IChooseGiftsListener {
	final CommonRoomFragment fragment;
	
	CommonRoomGiftsListener(CommonRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onDismiss() {
		fragment.notifyPublicChatAdapter();
		fragment.refreshChat();
	}

	@Override
	public final Context getActivity() {
		return fragment.activity;
	}

	@Override
	public final WrapRoomInfo obtainWrapRoomInfo() {
		return fragment.wrapRoomInfo;
	}

	@Override
	public final void gotoRecharge() {
		fragment.activity.toRechargeActivity();
	}

	@Override
	public final void anonymousSend(String toid, String rid, String num,
			int where, int onceId, String content) {
		fragment.activity.sendAnonymGift(toid, rid, num, where, onceId, content);
	}

	@Override
	public final void publicSend(String toid, String rid, String num,
			int where, int onceId, String content) {
		fragment.activity.sendGift(toid, rid, num, where, onceId, content);
	}

	@Override
	public final void gotoLogin() {
		fragment.activity.showLoginDialog();
	}

	@Override
	public final ArrayList<RepertoryBean> getStockList() {
		
		// Returns the fragment's field directly, so a replacement made by
		// CommonRoomGiftNumRunnable is seen on the next call.
		return fragment.repertoryBeans;
	}
}
