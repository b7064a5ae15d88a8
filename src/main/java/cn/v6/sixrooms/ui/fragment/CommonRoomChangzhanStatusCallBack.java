/*
 * Reacts to a sing-war status result. Schedule "10" shows the honor display; any other schedule
 * shows the sing-war banner only when none exists yet. Null results and errors are ignored, and
 * unlike message 1306 in CommonRoomHandler, an existing banner is not refreshed here.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.ChangzhanStatusBean;
import cn.v6.sixrooms.engine.ChangzhanStatusEngine;

final class CommonRoomChangzhanStatusCallBack implements ChangzhanStatusEngine.CallBack {
	final CommonRoomFragment fragment;
	
	CommonRoomChangzhanStatusCallBack(CommonRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void result(ChangzhanStatusBean bean) {
		if (bean != null) {
			if("10".equals(bean.getSchedule())){
				CommonRoomFragment.showChangzhanHonor(fragment,bean);
			}else{
				if(fragment.singWarBanner == null){
					CommonRoomFragment.showSingWarBanner(fragment,bean);
				}
			}
		}
	}
	
	@Override
	public final void error(int what) {}
	
	@Override
	public final void handleErrorInfo(String code, String msg) {}
}
