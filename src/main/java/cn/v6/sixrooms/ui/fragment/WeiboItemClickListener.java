/*
 * One click listener shared by the controls of a feed item; it dispatches on the clicked view's id
 * and reads its payload from the view's tags. Audio, video, avatar and image taps work without
 * login. The operation menu, comment and forward need a logged-in user and otherwise show the
 * login tip. The operation and comment handlers first store the tapped message in
 * fragment.selectedMsg, the field that WeiboInfoLoadTask later reads.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Intent;
import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.WeiBoListMsgBean;
import cn.v6.sixrooms.bean.WeiboBean;
import cn.v6.sixrooms.bean.WeiboVideoBean;
import cn.v6.sixrooms.ui.phone.ReplyActivity;
import cn.v6.sixrooms.ui.phone.WeiboVideoActivity;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * Description:微博项点击监听
 */
final class WeiboItemClickListener implements View.OnClickListener {
    private final DynamicMsgFragment fragment;

    WeiboItemClickListener(DynamicMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent;

        switch (v.getId()) {
            // Each audio button carries two tags. The default tag is a String passed as
            // playVoice's first argument, and the message bean is stored under the button's own id
            // as key.
            case R.id.msg_audio_start:
                // 播放语音
                fragment.playVoice((String) v.getTag(), (WeiBoListMsgBean) v.getTag(R.id.msg_audio_start));
                break;
            case R.id.forward_audio_start:
                // 播放语音
                fragment.playVoice((String) v.getTag(), (WeiBoListMsgBean) v.getTag(R.id.forward_audio_start));
                break;
            // Both stop buttons call playMusicStop, which takes no message.
            case R.id.msg_audio_stop:
            case R.id.forward_audio_stop:
                // 停止播放语音
                fragment.playMusicStop();
                break;
            // All four video views must hold a WeiboVideoBean as their default tag; it is passed
            // to WeiboVideoActivity as the "video" extra.
            case R.id.msg_video:
            case R.id.weibo_video_start:
            case R.id.forward_video:
            case R.id.forward_weibo_video_start:
                // 播放视频
                WeiboVideoBean weiboVideoBean = (WeiboVideoBean) v.getTag();
                Intent videoIntent = new Intent(fragment.context, WeiboVideoActivity.class);
                videoIntent.putExtra("video", weiboVideoBean);
                fragment.startActivity(videoIntent);
                break;
            case R.id.msg_avatar:
            case R.id.msg_name:
                // 打开详情
                fragment.startPersonalActivity((WeiboBean) v.getTag());
                break;
            case R.id.msg_operation:
                if (UserInfoUtils.getUserBean() != null) {
                    fragment.selectedMsg = (WeiBoListMsgBean) v.getTag();
                    fragment.showMBlogDialog();
                } else {
                    fragment.tipLogin();
                }
                break;
            // Opens replies with the message id as mid plus the whole bean; request code 1013
            // identifies this return in onActivityResult.
            case R.id.msg_comment_frame:
                if (UserInfoUtils.getUserBean() != null) {
                    fragment.selectedMsg = (WeiBoListMsgBean) v.getTag();
                    String mid = fragment.selectedMsg.getId();
                    intent = new Intent(fragment.getActivity(), ReplyActivity.class);
                    intent.putExtra("mid", mid);
                    intent.putExtra("WeiBoListMsgBean", fragment.selectedMsg);
                    fragment.startActivityForResult(intent, 1013);
                } else {
                    fragment.tipLogin();
                }
                break;
            case R.id.msg_retransmit_frame:
                if (UserInfoUtils.getUserBean() != null) {
                    fragment.retransmit(v);
                } else {
                    fragment.tipLogin();
                }
                break;
            case R.id.msg_img:
            case R.id.forward_img:
                // parsePicLink's array must have at least two entries; urls[0] and urls[1] are
                // passed to showPic.
                String[] urls = DynamicMsgFragment.parsePicLink((WeiboBean) v.getTag());
                fragment.showPic(urls[0], urls[1]);
                break;
            default:
                break;
        }
    }
}
