package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.bean.RedBean;
import cn.v6.sixrooms.engine.RedInfoEngine;
import cn.v6.sixrooms.view.interfaces.RedViewable;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户的红包（红豆）数：注册时取一次，送出后按本地数更新，分发给房间内的界面
 */
public class RedPresenter implements RedInfoEngine.CallBack {

	private static volatile RedPresenter instance;

	private final List<RedViewable> viewables = new ArrayList<RedViewable>();

	private final RedInfoEngine engine = new RedInfoEngine(this);

	private RedBean redBean;

	public static RedPresenter getInstance() {
		if (instance == null) {
			synchronized (RedPresenter.class) {
				if (instance == null) {
					instance = new RedPresenter();
				}
			}
		}
		return instance;
	}

	/** 注册界面并向服务器取最新的红包数 */
	public void register(RedViewable viewable, String uid, String encpass) {
		if (!viewables.contains(viewable)) {
			viewables.add(viewable);
		}
		if (redBean != null) {
			viewable.updateRed(redBean);
		}
		engine.getRedInfo(uid, encpass);
	}

	public void unregister(RedViewable viewable) {
		viewables.remove(viewable);
	}

	/** 送出红包后，以本地剩余数更新界面 */
	public void updateLocalRed(int count) {
		if (redBean == null) {
			redBean = new RedBean();
		}
		redBean.setCurrentRed(String.valueOf(count));
		notifyViewables();
	}

	public void onDestroy() {
		viewables.clear();
		redBean = null;
		instance = null;
	}

	private void notifyViewables() {
		for (RedViewable viewable : new ArrayList<RedViewable>(viewables)) {
			viewable.updateRed(redBean);
		}
	}

	/** 没有红包信息时redBean为null，界面据此隐藏 */
	@Override
	public void result(RedBean redBean) {
		this.redBean = redBean;
		notifyViewables();
	}

	/** 取不到时保留已知的数 */
	@Override
	public void error(int errorCode) {
	}
}
