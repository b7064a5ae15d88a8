package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.PropBean;

import java.util.List;

/**
 * 我的道具列表
 */
public interface PropListEngine$CallBack {
	/**
	 * props is Gson's parse of content, so "[]" gives an empty list.
	 */
	void result(List<PropBean> props);

	void handleErrorInfo(String flag, String content);

	void error(int errorCode);
}
