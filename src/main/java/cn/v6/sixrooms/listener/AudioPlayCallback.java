/*
 * Receives playback events for a WeiBoListMsgBean item: buffering percent, loading, timeout,
 * playing, finished, error and track change, plus duration and current-time reports. An
 * implementer gets each state change as a separate call.
 */
package cn.v6.sixrooms.listener;

import cn.v6.sixrooms.bean.WeiBoListMsgBean;

public interface AudioPlayCallback {
	void onBufferingUpdate(int percent);  //当前视频文件已经缓冲的百分比
	void loading(WeiBoListMsgBean weiBoMusicBean);//正在加载
	void overTime(WeiBoListMsgBean weiBoMusicBean);//缓冲超时
	void playing(WeiBoListMsgBean weiBoMusicBean);//可以播放
	void stoped(WeiBoListMsgBean weiBoMusicBean);//播放结束
	void error(int playState, WeiBoListMsgBean weiBoMusicBean);//播放错误
	void changeMusic(WeiBoListMsgBean weiBoMusicBean);//顺利播放下一首
	
	void reportDuration(int duration);
	
	void reportCurrentTime(int time);
	//播放过程中再次获取url,出现异常
	void handleErrorInfo(String url, String errorCode,WeiBoListMsgBean weiBoMusicBean);

}
