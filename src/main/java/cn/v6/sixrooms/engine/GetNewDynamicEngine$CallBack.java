package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.NewDynamicInfoBean;

/**
 * 新动态提醒的结果
 */
public interface GetNewDynamicEngine$CallBack {
	/**
	 * This is a top-level type whose name contains $, and GetNewDynamicEngine takes it directly.
	 */
	void result(NewDynamicInfoBean bean);

	void handleErrorInfo(String flag, String content);

	void error(int errorCode);
}
