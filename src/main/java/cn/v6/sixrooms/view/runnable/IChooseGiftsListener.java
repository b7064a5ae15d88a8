package cn.v6.sixrooms.view.runnable;

import android.content.Context;

import java.util.ArrayList;

import cn.v6.sixrooms.bean.RepertoryBean;
import cn.v6.sixrooms.bean.WrapRoomInfo;

/**
 * 礼物选择框与房间之间的回调
 */
public interface IChooseGiftsListener {
	void onDismiss();

	Context getActivity();

	WrapRoomInfo obtainWrapRoomInfo();

	ArrayList<RepertoryBean> getStockList();

	void gotoRecharge();

	void gotoLogin();

	/**
	 * publicSend and anonymousSend share one signature, with the ids and the count passed as
	 * strings, so a caller can switch between them without changing its arguments.
	 */
	void publicSend(String toid, String rid, String num, int where, int onceId, String content);

	void anonymousSend(String toid, String rid, String num, int where, int onceId, String content);
}
