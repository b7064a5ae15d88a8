package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.RepertoryGiftListBean;

import java.util.List;

/**
 * Implementations receive either a parsed list, a server code and message, or an event id.
 */
public interface RepertoryGiftListEngine$CallBack {
	void resultGiftList(List<RepertoryGiftListBean> result);

	void handleErrorInfo(String code, String msg);

	void error(int eventId);
}
