/*
 * Forwards audio player events for the reply screen as numeric states to updateAudioState. Loading
 * maps to 102 and playing to 5. Music change, stop, timeout and both error callbacks all map to 8.
 * The buffering, duration and time reports are ignored.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.WeiBoListMsgBean;
import cn.v6.sixrooms.listener.AudioPlayCallback;

final class ReplyAudioCallback implements AudioPlayCallback {
	final ReplyActivity activity;
	
	ReplyAudioCallback(ReplyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void loading(WeiBoListMsgBean msgBean) {
		activity.updateAudioState(msgBean, 102);
	}
	
	/**
	 * Progress reports are dropped, so the reply screen never receives buffering or position
	 * updates.
	 */
	@Override
	public final void onBufferingUpdate(int percent) {}
	
	@Override
	public final void reportDuration(int duration) {}
	
	@Override
	public final void reportCurrentTime(int currentTime) {}
	
	@Override
	public final void changeMusic(WeiBoListMsgBean msgBean) {
		activity.updateAudioState(msgBean, 8);
	}
	
	@Override
	public final void playing(WeiBoListMsgBean msgBean) {
		activity.updateAudioState(msgBean, 5);
	}
	
	@Override
	public final void stoped(WeiBoListMsgBean msgBean) {
		activity.updateAudioState(msgBean, 8);
	}
	
	@Override
	public final void handleErrorInfo(String code, String msgId, WeiBoListMsgBean msgBean) {
		// The state is reset before the server error is shown, so the item stops showing as
		// playing.
		activity.updateAudioState(msgBean, 8);
		activity.handleErrorResult(code, msgId, activity);
	}
	
	@Override
	public final void overTime(WeiBoListMsgBean msgBean) {
		activity.updateAudioState(msgBean, 8);
	}
	
	@Override
	public final void error(int msgId, WeiBoListMsgBean msgBean) {
		activity.updateAudioState(msgBean, 8);
	}
}
