/*
 * Turns numbered messages about recording, playback, history loading, socket errors and send
 * tracking into changes to one IMChatActivity's views and fields, so all of these updates run on
 * this handler's thread. Two cases reschedule themselves. Case 100 counts one-second ticks toward
 * a repeat request for read messages. Case 102 re-checks pending sends every six seconds while any
 * remain. Messages that arrive once the activity is finishing are dropped.
 */
package cn.v6.sixrooms.ui.IM;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.im.ImMessageChatBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * IM聊天Handler类
 */

final class IMChatHandler extends Handler {
    final IMChatActivity activity;

    IMChatHandler(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // isFinishing is checked first so no view is touched after finish(). This also ends the
        // self-reposting cases 100 and 102.
        if (!this.activity.isFinishing()) {
            switch (msg.what) {
                case 2:
                    // 拉取历史记录
                    long historyTm = msg.getData().getLong("tm");
                    List historyMessageList = (List) msg.obj;
                    this.activity.handleReadOnceList(historyTm,
                    		historyMessageList);
                    break;
                case 3:
                    // 录音状态恢复
                    this.activity.recordTimeText.setText("按住说话");
                    this.activity.recordTimeText.setTextSize(2, 16.0F);
                    this.activity.recordTimeText.setTextColor(this.activity.getResources().getColor(R.color.im_record_text_normal));
                    // Zero or fewer counted seconds ends here with a toast, and nothing is added
                    // or sent.
                    if (this.activity.recordSeconds <= 0) {
                        this.activity.showToast("说话时间太短！");
                        break;
                    }
                    // One cmid goes to both addSentMessage and sendVoiceMessage, so the list item
                    // and the outgoing voice message share an id. The item is added before the
                    // send starts.
                    String voiceCmid = IMChatActivity.createCmid();
                    this.activity.addSentMessage(2,
                    		voiceCmid, "", this.activity.audioPath,
                    		this.activity.recordSeconds);
                    this.activity.sendVoiceMessage(
                    		this.activity.audioPath,
                    		this.activity.recordSeconds, voiceCmid);

                    break;
                case 4:
                    // 录音计数器
                    this.activity.recordSeconds = msg.getData().getInt("recordTime");
                    // recordSeconds is stored even when the text is not updated. isRecording is
                    // what the touch listener sets while the finger is over voiceHoldText, and
                    // there the cancel prompt is kept instead of the time.
                    if (!this.activity.isRecording) {
                        this.activity.recordTimeText.setTextColor(this.activity.getResources().getColor(
                        		R.color.im_record_text_counting));
                        this.activity.recordTimeText.setTextSize(2, 13.0F);
                        // Pads the seconds to two digits: 7 gives "00:07" and 42 gives "00:42".
                        if (this.activity.recordSeconds < 10) {
                            this.activity.recordTimeText.setText(
                                "00:0" + this.activity.recordSeconds);
                        } else {
                            this.activity.recordTimeText.setText(
                                "00:" + this.activity.recordSeconds);
                        }
                    }
                    break;
                case 5:
                    // 录音悬浮出现倒计时
                    this.activity.recordSeconds = msg.getData().getInt("recordTime");
                    if (!this.activity.isRecording) {
                        // Counts down from 60: recordSeconds 52 shows "还可以说8秒".
                        float leftSeconds = 60.0F - this.activity.recordSeconds;
                        this.activity.recordTimeText.setText(
                            "还可以说" + (int) leftSeconds + "秒");
                        this.activity.recordTimeText.setTextColor(Color.RED);
                    }
                    break;
                case 6:
                    // 停止录音
                    this.activity.showToast("停止录音");
                    // isRecording true means the finger ended on the cancel area, so the take is
                    // stopped; otherwise finishRecord is called.
                    if (this.activity.isRecording) {
                        this.activity.stopVoiceRecord();
                    } else {
                        this.activity.finishRecord();
                    }
                    break;
                case 7:
                    // 语音播放进度
                    int playingTime = msg.getData().getInt("playTime");
                    int totalTime = msg.getData().getInt("totalTime");
                    break;
                case 8:
                    // 播放语音
                    String audioUrl = msg.getData().getString("url");
                    this.activity.playAudioFile(audioUrl);
                    break;
                case 9:
                    // 拉取历史记录
                    List historyMsgs = (List) msg.obj;
                    this.activity.addHistoryMessages(historyMsgs);

                    this.activity.doWhenHistory();
                    break;
                case 11:
                    // 在线状态变化
                    String status = (1 == msg.arg1 ? "在线" : "离线");
                    TextView titleDown = this.activity.getTitleDown();
                    StringBuilder sb = new StringBuilder();
                    sb.append("[").append(status).append("]");
                    titleDown.setText(sb.toString());
                    
                    break;
                case 12:
                    this.activity.finish();
                    break;
                case 14:
                    this.activity.chatAdapter.stopPlaying();
                    break;
                case 15:
                    // 错误信息通知
                    JSONObject json = (JSONObject) msg.obj;
                    String errCode = JsonParseUtils.getString(json,
                        "typeID");
                    String errMsg = JsonParseUtils.getString(json,
                        "content");
                    int typeId = msg.getData().getInt("typeId");
                    String type = msg.getData().getString("t");
                    // A typeID of "001" is ignored. Every other code is passed to
                    // handleIMSocketErrorResult together with the bundle's typeId and "t" values.
                    if (!errCode.equals("001")) {
                        this.activity.handleIMSocketErrorResult(typeId, type, errCode,
                            errMsg);
                    }

                    break;
                case 16:
                    // 刷新录音时长
                    this.activity.showRecordTime();
                    break;
                case 17:
                    // 发出的消息已送达
                    ImMessageChatBean message = (ImMessageChatBean) msg.obj;
                    this.activity.updateSentMessage(message);
                    break;
                case 100:
                    // 已读消息请求5秒超时
                    if (-1 != this.activity.loadState) {
                        this.activity.loadState++;
                        if (5 == this.activity.loadState) {
                            this.activity.requestMessages();
                            LogUtils.d(IMChatActivity.TAG, "重新请求ReadMsgOnce");
                        } else {
                            this.activity.uiHandler.sendEmptyMessageDelayed(100, 1000L);
                        }
                    }
                    LogUtils.d(IMChatActivity.TAG,
                        "zhangsan_timer: " + this.activity.loadState);
                    break;
                case 101:
                    // 请求已读消息
                    this.activity.resetReadTimer();
                    this.activity.requestMessages();
                    break;
                case 102:
                    // 定时检查，发送超过30秒的消息标记为发送失败
                    if (this.activity.messageItems != null && this.activity.messageItems.size() != 0) {
                        boolean isChange = false;
                        boolean isIncludeSending = false;
                        Iterator iterator = this.activity.messageItems.iterator();
                        while (iterator.hasNext()) {
                            ImMessageChatBean imMessageChatBean = (ImMessageChatBean)iterator.next();
                            long nowTime = System.currentTimeMillis();

                            // Only items with status 2 are timed; the others cannot keep the check
                            // running.
                            if (imMessageChatBean.getSendStatus() != 2){
                            	continue;
                            }
                            isIncludeSending = true;
                            // An item whose getSendTm is more than 30000 ms old becomes -1. An
                            // item sent 36000 ms before the check is marked; one sent 20000 ms
                            // before stays at 2.
                            if (nowTime - imMessageChatBean.getSendTm() > 30000L) {
                            	imMessageChatBean.setSendStatus(-1);
                                isChange = true;
                            }

                        }

                        // A single notify after the loop covers every item marked in this pass.
                        if (isChange) {
                            this.activity.chatAdapter.notifyDataSetChanged();
                        }
                        // Because the check repeats every 6 seconds, a stale item is marked
                        // between 30 and about 36 seconds after its send time.
                        if (isIncludeSending) //如果还有正在发送的消息
                            this.activity.uiHandler.sendEmptyMessageDelayed(102, 6000L);
                    }
                    break;
                case 988273:
                    // 发送文本消息并显示在列表中
                    Bundle bundle = (Bundle) msg.obj;
                    String targetUid = bundle.getString("msg");
                    String cmid = bundle.getString("cmid");
                    this.activity.sendChatMessage(targetUid, cmid);
                    this.activity.addSentMessage(
                        0, cmid,
                        targetUid, "", 0);
                    break;
            }
        }
    }
}
