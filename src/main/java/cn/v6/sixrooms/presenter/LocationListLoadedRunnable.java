package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.bean.LivelistLocationBean;

/**
 * 加载成功：刷新房间列表和各省的主播数
 */
final class LocationListLoadedRunnable implements Runnable {

	final LivelistLocationPresenter presenter;
	final LivelistLocationBean bean;

	LocationListLoadedRunnable(LivelistLocationPresenter presenter, LivelistLocationBean bean) {
		this.presenter = presenter;
		this.bean = bean;
	}

	@Override
	public final void run() {
		presenter.viewable.updateRoomlistUI(presenter.liveItems, bean.getPtitle());
		presenter.viewable.updateProvincelistUI(bean.getProvinceNumAry(), bean.getPid());
	}
}
