package cn.v6.sixrooms.ui.fragment;

import android.content.Context;

import cn.v6.sixrooms.bean.RepertoryBean;
import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.view.runnable.IChooseGiftsListener;

import java.util.ArrayList;

/**
 * 全屏直播页礼物盒的回调：送礼、充值、登录都交给房间activity，库存取页面保存的礼物数量
 */
final class FullScreenGiftsListener implements IChooseGiftsListener {
	final LiveRoomOfFullScreenFragment fragment;

	FullScreenGiftsListener(LiveRoomOfFullScreenFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onDismiss() {
		// Closing the gift box tells the activity the overlay is gone and restores the red packet
		// animation.
		LiveRoomOfFullScreenFragment.onDialogDismissed(fragment);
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
	public final ArrayList<RepertoryBean> getStockList() {
		// The fragment's own list is returned, not a copy, so clearGiftList and stock updates show
		// up in the box.
		return fragment.giftNumBeans;
	}

	@Override
	public final void gotoRecharge() {
		fragment.activity.toRechargeActivity();
	}

	@Override
	public final void gotoLogin() {
		fragment.activity.showLoginDialog();
	}

	@Override
	public final void publicSend(String toid, String rid, String num, int where, int onceId, String content) {
		fragment.activity.sendGift(toid, rid, num, where, onceId, content);
	}

	@Override
	public final void anonymousSend(String toid, String rid, String num, int where, int onceId, String content) {
		fragment.activity.sendAnonymGift(toid, rid, num, where, onceId, content);
	}
}
