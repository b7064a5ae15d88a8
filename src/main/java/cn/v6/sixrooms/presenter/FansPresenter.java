package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.bean.FansBean;
import cn.v6.sixrooms.engine.FansListEngine;

import java.util.List;

/**
 * 房间粉丝榜的第一名
 */
public class FansPresenter {

	private static volatile FansPresenter instance;

	public interface FirstFansCallBack {
		void firstFans(FansBean fans);

		/** 没有粉丝或取不到时 */
		void noFans();
	}

	public static FansPresenter getInstance() {
		if (instance == null) {
			synchronized (FansPresenter.class) {
				if (instance == null) {
					instance = new FansPresenter();
				}
			}
		}
		return instance;
	}

	/** 取主播ruid本场粉丝榜的第一名 */
	public void getFirstFans(String ruid, final FirstFansCallBack callBack) {
		new FansListEngine(new FansListEngine.CallBack() {
			@Override
			public void fansList(List<FansBean> fans, List<FansBean> followFans, List<FansBean> guardFans) {
				fansList(fans, guardFans);
			}

			@Override
			public void fansList(List<FansBean> fans, List<FansBean> guardFans) {
				if (fans == null || fans.isEmpty()) {
					callBack.noFans();
				} else {
					callBack.firstFans(fans.get(0));
				}
			}

			@Override
			public void handleErrorInfo(String flag, String content) {
				callBack.noFans();
			}

			@Override
			public void error(int errorCode) {
				callBack.noFans();
			}
		}).getFansList("", ruid, "live");
	}
}
