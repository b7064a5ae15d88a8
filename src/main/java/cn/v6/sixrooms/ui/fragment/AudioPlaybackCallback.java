/*
 * Forwards audio player events for a feed message to the owning dynamic-message fragment. Each
 * event becomes a status code passed to updateListView along with that message. Playing gives 5
 * and loading gives 102. Stop, timeout, track change and both error paths give 8. Buffering,
 * duration and position reports are ignored. The two error paths also show a message, either
 * through the fragment's handleErrorResult or through the host activity's toast.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.WeiBoListMsgBean;
import cn.v6.sixrooms.listener.AudioPlayCallback;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;

/**
 * Description:音频播放回调
 */
final class AudioPlaybackCallback implements AudioPlayCallback {
    private final DynamicMsgFragment fragment;

    AudioPlaybackCallback(DynamicMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void playing(WeiBoListMsgBean weiBoListMsgBean) {
        fragment.updateListView(weiBoListMsgBean, 5);
    }

    @Override
    public void stoped(WeiBoListMsgBean weiBoListMsgBean) {
        fragment.updateListView(weiBoListMsgBean, 8);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // 无操作
    }

    @Override
    public void overTime(WeiBoListMsgBean weiBoListMsgBean) {
        fragment.updateListView(weiBoListMsgBean, 8);
    }

    @Override
    public void reportDuration(int duration) {
        // 无操作
    }

    @Override
    public void reportCurrentTime(int currentPosition) {
        // 无操作
    }

    @Override
    public void changeMusic(WeiBoListMsgBean weiBoListMsgBean) {
        fragment.updateListView(weiBoListMsgBean, 8);
    }

    @Override
    public void handleErrorInfo(String error, String title, WeiBoListMsgBean weiBoListMsgBean) {
        fragment.updateListView(weiBoListMsgBean, 8);
        fragment.handleErrorResult(error, title);
    }

    @Override
    public void error(int errResultCode, WeiBoListMsgBean weiBoListMsgBean) {
        // The list item is reset first and the toast shown second. The cast requires the fragment
        // to be attached to a BaseFragmentActivity, or the next line throws.
        fragment.updateListView(weiBoListMsgBean, 8);
        ((BaseFragmentActivity) fragment.getActivity()).showErrorToast(errResultCode);
    }

    @Override
    public void loading(WeiBoListMsgBean weiBoListMsgBean) {
        fragment.updateListView(weiBoListMsgBean, 102);
    }
}
