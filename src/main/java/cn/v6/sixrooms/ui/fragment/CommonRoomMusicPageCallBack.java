/*
 * Music page callback whose one method, the soft-input hide notification, is empty, so that event
 * has no effect.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.widgets.phone.MusicPage.CallBack;

final class CommonRoomMusicPageCallBack implements CallBack {
	final CommonRoomFragment fragment;
	
	CommonRoomMusicPageCallBack(CommonRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onMusicPageHideSoftInput() {
	}
}
