/*
 * Single-method callback that delivers each PigPkYellowDuckBean change to its implementer.
 */
package cn.v6.sixrooms.socket.chat;

import cn.v6.sixrooms.bean.PigPkYellowDuckBean;

public interface PigPkYellowDuckSocketCallBack {
	void onPigPkYellowDuckChange(PigPkYellowDuckBean pigPkYellowDuckBean);
}
