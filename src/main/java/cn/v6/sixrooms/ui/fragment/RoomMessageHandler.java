/*
 * Applies messages posted to this handler to the live room fragment on the handler's thread. Each
 * what code selects one update, such as appending chat lines, changing the speak state, refreshing
 * counts or driving the boxing, Changzhan, sing-war and PigPkYellowDuck views. Payloads arrive in
 * message.obj and are cast to the bean each code expects, so a sender must pair codes and types
 * exactly or a ClassCastException follows. Views are created on the first message and updated in
 * place after that. Boxing updates that find no layer restart the chat socket instead, and unknown
 * codes are ignored.
 */
package cn.v6.sixrooms.ui.fragment;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.BoxingBean;
import cn.v6.sixrooms.bean.BoxingBoxerVotes;
import cn.v6.sixrooms.bean.BoxingCloseBean;
import cn.v6.sixrooms.bean.BoxingVoteBean;
import cn.v6.sixrooms.bean.BoxingWinVictoryBean;
import cn.v6.sixrooms.bean.BoxingWinningBean;
import cn.v6.sixrooms.bean.ChangzhanBeginBean;
import cn.v6.sixrooms.bean.ChangzhanFinishBean;
import cn.v6.sixrooms.bean.ChangzhanStatusBean;
import cn.v6.sixrooms.bean.ChangzhanTimeBean;
import cn.v6.sixrooms.bean.PigPkYellowDuckBean;
import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.bean.VoteBean;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.PigPkYellowDuckView;

import java.util.List;

final class RoomMessageHandler extends Handler {

    RoomMessageHandler(LiveRoomOfCommonFragment fragment) {
        roomFragment = fragment;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1: {
                RoommsgBean roommsgBean = (RoommsgBean) message.obj;
                // keep at most 200 messages in the public chat
                if (roomFragment.publicMessages.size() >= 200)
                    roomFragment.publicMessages.remove(0);
                // Each append is followed by an adapter refresh so the list shows the new line.
                roomFragment.publicMessages.add(roommsgBean);
                roomFragment.refreshPublicAdapter();
                break;
            }
            case 2: {
                RoommsgBean roommsgBean = (RoommsgBean) message.obj;
                // Private messages get the same cap, so a 201st message first drops index 0.
                if (roomFragment.privateMessages.size() >= 200)
                    roomFragment.privateMessages.remove(0);
                roomFragment.privateMessages.add(roommsgBean);
                roomFragment.refreshPrivateAdapter();
                // In any mode but 12, the chat hide button is made visible for the new message.
                if (roomFragment.currentMode != 12)
                    roomFragment.chatHideButton.setVisibility(0);
                break;
            }
            case 6:
                roomFragment.activity.isCanSpeak = true;
                break;
            case 11:
                roomFragment.mFansPage.updateNowFans();
                break;
            case 15:
                // The input dialog is refreshed only while it exists and is showing.
                if (roomFragment.roomInputDialog != null && roomFragment.roomInputDialog.isShowing())
                    roomFragment.roomInputDialog.updateState();
                break;
            case 16:
                // arg1 carries the new speak state, which is stored before the same dialog refresh
                // as code 15.
                roomFragment.activity.mSpeakState = message.arg1;
                if (roomFragment.roomInputDialog != null && roomFragment.roomInputDialog.isShowing())
                    roomFragment.roomInputDialog.updateState();
                break;
            case 17:
                roomFragment.refreshChat();
                break;
            case 20:
                // Simulates a tap on the chat input so that its own click handling runs.
                roomFragment.chatInputText.performClick();
                break;
            case 32: {
                VoteBean voteBean = (VoteBean) message.obj;
                // A null vote bean leaves the hint unchanged; otherwise the hint shows the vote
                // count as text.
                if (voteBean != null)
                    roomFragment.redPacketHint.setText(String.valueOf(voteBean.getVotenum()));
                break;
            }
            case 33:
                // Free votes are fetched only for a logged-in user, using that user's id.
                if (UserInfoUtils.getUserBean() != null)
                    roomFragment.freeVoteEngine.getFreeVotes(UserInfoUtils.getUserBean().getId());
                break;
            case 40:
                message.obj.toString();
                break;
            case 41:
                roomFragment.activity.showToast(message.obj.toString());
                break;
            case 43:
                // Every boxing update except 408 and 533 needs an existing layer. Without one, the
                // chat socket is restarted instead of updating.
                if (roomFragment.boxingLayer == null) {
                    LiveRoomOfCommonFragment.restartChatSocket(roomFragment);
                    break;
                }
                // With a layer present, code 43 only refreshes the vote UI.
                roomFragment.boxingLayer.flushBoxingVoteUi();
                break;
            case 113:
                // Each Changzhan update first calls addPromotionPage, then passes the cast bean to
                // promotionPage.
                LiveRoomOfCommonFragment.addPromotionPage(roomFragment);
                roomFragment.promotionPage.initGameInfo((ChangzhanBeginBean) message.obj);
                break;
            case 117:
                LiveRoomOfCommonFragment.addPromotionPage(roomFragment);
                roomFragment.promotionPage.clearGameInfo((ChangzhanFinishBean) message.obj);
                break;
            case 119:
                LiveRoomOfCommonFragment.addPromotionPage(roomFragment);
                roomFragment.promotionPage.updateGameInfo((ChangzhanTimeBean) message.obj);
                break;
            case 129:
                // Ignored when the final banner is absent. Otherwise the list is set, the
                // fragment's finalUsers is read back from the banner, and the adapter is told to
                // redraw.
                if (roomFragment.singWarFinalBanner != null) {
                    roomFragment.singWarFinalBanner.setData((List) message.obj);
                    roomFragment.finalUsers = roomFragment.singWarFinalBanner.getData();
                    roomFragment.singWarFinalBanner.getAdapter().notifyDataSetChanged();
                }
                break;
            case 408: {
                BoxingBean boxingBean = (BoxingBean) message.obj;
                // Code 408 builds a missing layer with argument 1 and 533 with argument 2; an
                // existing layer is initialized or started instead.
                if (roomFragment.boxingLayer == null) {
                    roomFragment.createBoxingLayer(boxingBean, 1);
                    break;
                }
                roomFragment.boxingLayer.initBoxing(boxingBean);
                break;
            }
            case 533: {
                BoxingBean boxingBean = (BoxingBean) message.obj;
                if (roomFragment.boxingLayer == null) {
                    roomFragment.createBoxingLayer(boxingBean, 2);
                    break;
                }
                roomFragment.boxingLayer.startBoxing(boxingBean);
                break;
            }
            case 534:
                if (roomFragment.boxingLayer == null) {
                    LiveRoomOfCommonFragment.restartChatSocket(roomFragment);
                    break;
                }
                roomFragment.boxingLayer.voteBoxing((BoxingVoteBean) message.obj);
                break;
            case 535:
                if (roomFragment.boxingLayer == null) {
                    LiveRoomOfCommonFragment.restartChatSocket(roomFragment);
                    break;
                }
                roomFragment.boxingLayer.winningBoxing((BoxingWinningBean) message.obj);
                break;
            case 536:
                if (roomFragment.boxingLayer == null) {
                    LiveRoomOfCommonFragment.restartChatSocket(roomFragment);
                    break;
                }
                roomFragment.boxingLayer.flushBoxingVotes((BoxingBoxerVotes) message.obj);
                break;
            case 537:
                if (roomFragment.boxingLayer == null) {
                    LiveRoomOfCommonFragment.restartChatSocket(roomFragment);
                    break;
                }
                roomFragment.boxingLayer.setBoxingWinVictory((BoxingWinVictoryBean) message.obj);
                break;
            case 538:
                if (roomFragment.boxingLayer == null) {
                    LiveRoomOfCommonFragment.restartChatSocket(roomFragment);
                    break;
                }
                roomFragment.boxingLayer.setBoxingClose((BoxingCloseBean) message.obj);
                break;
            case 1306: {
                ChangzhanStatusBean changzhanStatusBean = (ChangzhanStatusBean) message.obj;
                // Schedule "10" shows the honors and skips the banner. Other schedules create the
                // banner on the first status and refresh it after that.
                if ("10".equals(changzhanStatusBean.getSchedule())) {
                    LiveRoomOfCommonFragment.showChangzhanHonors(roomFragment, changzhanStatusBean);
                    break;
                }
                if (roomFragment.singWarBanner == null) {
                    LiveRoomOfCommonFragment.addSingWarBanner(roomFragment, changzhanStatusBean);
                    break;
                }
                roomFragment.singWarBanner.initData(changzhanStatusBean);
                break;
            }
            case 1514: {
                PigPkYellowDuckBean pigPkYellowDuckBean = (PigPkYellowDuckBean) message.obj;
                // The first bean creates the view, and later beans update it.
                if (roomFragment.pigPkDuckView == null) {
                    LiveRoomOfCommonFragment.addPigPkYellowDuckView(roomFragment, pigPkYellowDuckBean);
                    break;
                }
                // When the view's static zero-time flag is set and etm is positive, the flag is
                // cleared and a countdown restarts from etm; for example, etm "90" restarts it at
                // 90. etm must parse as a long or parseLong throws, and initData runs either way.
                if (PigPkYellowDuckView.mIfGameTimeIsZero && Long.parseLong(pigPkYellowDuckBean.getEtm()) > 0L) {
                    PigPkYellowDuckView.mIfGameTimeIsZero = false;
                    roomFragment.pigPkDuckView.countDownTime(Long.parseLong(pigPkYellowDuckBean.getEtm()), 0, roomFragment.pigPkDuckView.getTv_game_time());
                }
                roomFragment.pigPkDuckView.initData(pigPkYellowDuckBean);
                break;
            }
            default:
                break;
        }
    }

    final LiveRoomOfCommonFragment roomFragment;
}
