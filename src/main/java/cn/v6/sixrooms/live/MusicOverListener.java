/*
 * Handles the native audio layer's music-over callback: only when the native side confirms the
 * music is over does it disable music, set MUSIC_STATUS to 2 and notify observers with a
 * MusicEvent.
 */
package cn.v6.sixrooms.live;

import cn.v6.sixrooms.event.MusicEvent;
import cn.v6.sixrooms.v6library.event.EventManager;

final class MusicOverListener implements AudioNativeProcess.OnMusicListener {
    MusicOverListener(AudioCodecTask task) {
    	super();
        this.task = task;
    }

    @Override
    public final void onMusicOver() {
        if (AudioNativeProcess.getMusicIsOver(AudioNativeProcess.mAudioHandle)) {
  	        AudioNativeProcess.setMusicEnabled(AudioNativeProcess.mAudioHandle, false);
  	      //发送事件告诉界面层音乐播放完成
			AudioNativeProcess.MUSIC_STATUS = 2;
			EventManager.getDefault().nodifyObservers(new MusicEvent(AudioNativeProcess.MUSIC_STATUS),"");
        }
    }

    final AudioCodecTask task;
}
