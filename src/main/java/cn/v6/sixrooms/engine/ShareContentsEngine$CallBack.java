package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.ShareContentsBean;

/**
 * Result sink for ShareContentsEngine requests.
 */
public interface ShareContentsEngine$CallBack {
	public void error(int errorTip);

	public void result(ShareContentsBean result);

	public void handleErrorInfo(String msgTipTypeDefault, String msginfoHint);

}
