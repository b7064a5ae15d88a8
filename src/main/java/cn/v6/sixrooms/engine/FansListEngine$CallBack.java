package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.FansBean;

import java.util.List;

/**
 * 房间粉丝榜的结果：有关注粉丝列表时用三个列表的方法
 */
public interface FansListEngine$CallBack {
	/**
	 * The three-list form is used when a follow-fans list is present; otherwise the two-list form
	 * is used.
	 */
	void fansList(List<FansBean> fans, List<FansBean> followFans, List<FansBean> guardFans);

	void fansList(List<FansBean> fans, List<FansBean> guardFans);

	void handleErrorInfo(String flag, String content);

	void error(int errorCode);
}
