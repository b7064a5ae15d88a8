/*
 * Dispatches messages sent to the room's UI handler by msg.what and applies each one to the
 * CommonRoomFragment's views and state on the looper thread the handler was created on. For most
 * codes msg.obj carries the payload and is cast to the bean type that code expects, so a sender
 * must pair each code with the matching object. Chat messages go into capped lists, and sing-war,
 * pig pk and sofa events update their widgets. Boxing codes update the boxing layer or, when no
 * layer exists, reconnect the chat socket. Unknown codes are ignored.
 */
package cn.v6.sixrooms.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.v6.sixrooms.adapter.SongMenuAdapter;
import cn.v6.sixrooms.bean.BoxingBean;
import cn.v6.sixrooms.bean.BoxingBoxerVotes;
import cn.v6.sixrooms.bean.BoxingCloseBean;
import cn.v6.sixrooms.bean.BoxingVoteBean;
import cn.v6.sixrooms.bean.BoxingWinVictoryBean;
import cn.v6.sixrooms.bean.BoxingWinningBean;
import cn.v6.sixrooms.bean.ChangzhanBeginBean;
import cn.v6.sixrooms.bean.ChangzhanFinalUserBean;
import cn.v6.sixrooms.bean.ChangzhanFinishBean;
import cn.v6.sixrooms.bean.ChangzhanStatusBean;
import cn.v6.sixrooms.bean.ChangzhanTimeBean;
import cn.v6.sixrooms.bean.PigPkYellowDuckBean;
import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.bean.SofaBean;
import cn.v6.sixrooms.bean.VoteBean;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.PigPkYellowDuckView;

import java.text.NumberFormat;
import java.util.List;

final class CommonRoomHandler extends Handler {
	final CommonRoomFragment fragment;
	
	CommonRoomHandler(CommonRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(android.os.Message msg) {
		// bean is shared by cases 1 and 2; the other cases use their own locals.
		RoommsgBean bean = null;
		switch (msg.what) {
		case 1:
			// Case 1 appends a public chat message.
			bean = (RoommsgBean) msg.obj;
			// With 200 entries, the oldest at index 0 is dropped first, so the size is still 200
			// after the add; below 200 the list just grows by one.
			if (fragment.publicMsgList.size() >= 200) {// 对公聊和悄悄话的消息设定一个消息上限，避免数据累积，内存费用太高
				fragment.publicMsgList.remove(0);
			}
			fragment.publicMsgList.add(bean);
			fragment.refreshPublicAdapter();

			// While hasNewPublic is set, each public message also redraws goldCount as grouped
			// digits without a fractional part.
			if (fragment.hasNewPublic) {
				NumberFormat format = NumberFormat.getInstance();
				format.setMinimumFractionDigits(0); // 设置精度到小数点后0位，数字后面不补0
				format.setMaximumIntegerDigits(64);// 设置整数位的上限，64位小于Double的最大值,这样写之后就不会用科学计数法了
				fragment.goldCountText.setText(format.format(fragment.goldCount));
			}

			break;
		case 2:
			// Case 2 is the private counterpart of case 1 and has the same 200-entry cap.
			bean = (RoommsgBean) msg.obj;
			if (fragment.privateMsgList.size() >= 200) {// 对公聊和悄悄话的消息设定一个消息上限，避免数据累积，内存费用太高
				fragment.privateMsgList.remove(0);
			}
			fragment.privateMsgList.add(bean);
			fragment.refreshPrivateAdapter();

			// The private bar is shown for every chat mode except 12.
			if (fragment.chatMode != 12) {
				fragment.privateBar.setVisibility(View.VISIBLE);
			}

			break;
		case 6:
			fragment.activity.isCanSpeak = true;
			break;
		case 7:
			// Side panels are hidden only in panel state 2, a state CommonRoomAnimationListener
			// sets.
			if (fragment.panelState == 2) {
				CommonRoomFragment.hideSidePanels(fragment);
			}
			break;
		case 11:
			fragment.mFansPage.updateNowFans();
			break;
		case 32:// 获取到当前的票数
			// A null vote bean leaves the count text unchanged.
			VoteBean voteBean = (VoteBean) msg.obj;
			if (null != voteBean) {
				fragment.rednum_text.setText(String.valueOf(voteBean.getVotenum()));
			}
			break;
		case 33:
			// Free votes are requested only for a logged-in user, using that user's id.
			if (UserInfoUtils.getUserBean() != null) {
				fragment.freeVoteEngine.getFreeVotes(UserInfoUtils.getUserBean().getId());
			}
			break;
		case 17:
            
			fragment.refreshChat();
			break;
			
	    case 18:
	        // Each time, a new SongMenuAdapter is built, but only when the live data is non-empty
	        // and both the music page and its list exist.
	        if (null != fragment.liveBeanData && fragment.liveBeanData.size() > 0) {
	            if (null != fragment.musicPage && null != fragment.musicPage.getLv_song_menu()) {
	                SongMenuAdapter songMenuAdapterAlive = new SongMenuAdapter(fragment.activity, fragment.liveBeanData);
	                fragment.musicPage.getLv_song_menu().setAdapter(songMenuAdapterAlive);
	                fragment.musicPage.updateLiveBeanData(fragment.liveBeanData);
	            }
	        }
	        break;
	    case 20:
	        // Simulates a tap on the chat input view.
	        fragment.chatInput.performClick();
	        break;
	    case 41:
	    	// msg.obj must be non-null; its toString becomes the toast text.
	    	fragment.activity.showToast(msg.obj.toString());
	    	break;
		case 16://刷新聊天室状态
			// Stores arg1 as the speak state, then refreshes the input dialog only if it is
			// showing; case 15 does only the refresh.
			fragment.activity.mSpeakState = msg.arg1;
			if (null != fragment.roomInputDialog && fragment.roomInputDialog.isShowing()) {
				fragment.roomInputDialog.updateState();
			}
			break;
		case 15:
			if (null != fragment.roomInputDialog && fragment.roomInputDialog.isShowing()) {
				fragment.roomInputDialog.updateState();
			}
			break;
	    case 43:
	    	// Message 43 comes from the boxing vote callback; without a layer it reconnects the
	    	// chat socket instead of refreshing.
	    	if(fragment.boxingFloatingLayer == null){
				CommonRoomFragment.reconnectChatMsgSocket(fragment);
	    	} else {
	    		fragment.boxingFloatingLayer.flushBoxingVoteUi();
	    	}
	        break;
		case 113:
			// Cases 113, 119 and 117 each first make sure the promotion page is shown, then
			// initialize, update or clear its game info with the bean.
			CommonRoomFragment.showChangzhanPromotionPage(fragment);
			ChangzhanBeginBean changzhanBegin = (ChangzhanBeginBean) msg.obj;
			fragment.changzhanPromotionPage.initGameInfo(changzhanBegin);
			break;
		case 119:
			CommonRoomFragment.showChangzhanPromotionPage(fragment);
			ChangzhanTimeBean changzhanTime = (ChangzhanTimeBean) msg.obj;
			fragment.changzhanPromotionPage.updateGameInfo(changzhanTime);
			break;
		case 117:
			CommonRoomFragment.showChangzhanPromotionPage(fragment);
			ChangzhanFinishBean changzhanFinish = (ChangzhanFinishBean) msg.obj;
			fragment.changzhanPromotionPage.clearGameInfo(changzhanFinish);
			break;
		case 129:
			// Ignored when no final banner exists; otherwise the fragment's finalist list is read
			// back from the banner after setData.
			if (null != fragment.singWarFinalBanner) {
				List<ChangzhanFinalUserBean> data = (List<ChangzhanFinalUserBean>) msg.obj;
				fragment.singWarFinalBanner.setData(data);
				fragment.changzhanFinalUsers = fragment.singWarFinalBanner.getData();
				fragment.singWarFinalBanner.getAdapter().notifyDataSetChanged();
			}
			break;
		case 1514://猪的pk和大黄鸭的吃东西
			PigPkYellowDuckBean bean3 = (PigPkYellowDuckBean) msg.obj;
			// The first pig pk message creates the view; later messages update it.
			if(fragment.pigPkYellowDuckView == null){
				CommonRoomFragment.showPigPkYellowDuck(fragment, bean3);
			} else {
				// mIfGameTimeIsZero is a static flag. When it is set and the message's etm is
				// positive, the countdown restarts from etm and the flag clears; for example, etm
				// "30" restarts it from 30, while "0" leaves it stopped. A non-numeric etm makes
				// Long.parseLong throw NumberFormatException.
				if(PigPkYellowDuckView.mIfGameTimeIsZero){
					if(Long.parseLong(bean3.getEtm()) > 0){
						PigPkYellowDuckView.mIfGameTimeIsZero = false;
						fragment.pigPkYellowDuckView.countDownTime(Long.parseLong(bean3.getEtm()), 0, fragment.pigPkYellowDuckView.getTv_game_time());
					}
				}
				fragment.pigPkYellowDuckView.initData(bean3);
			}
			break;
		case 1306:
			ChangzhanStatusBean changzhanStatusBean = (ChangzhanStatusBean) msg.obj;
			// Same choice as CommonRoomChangzhanStatusCallBack, except that an existing banner is
			// refreshed with initData.
			if("10".equals(changzhanStatusBean.getSchedule())){
				CommonRoomFragment.showChangzhanHonor(fragment,changzhanStatusBean);
			}else{
				if(fragment.singWarBanner == null){
					CommonRoomFragment.showSingWarBanner(fragment,changzhanStatusBean);
				}else{
					fragment.singWarBanner.initData(changzhanStatusBean);
				}
			}
			break;
		case 10086:
			// Sofa events are dropped when the sofa view is absent.
			if(fragment.sofaView != null){
				SofaBean sofaBean = (SofaBean) msg.obj;
				fragment.sofaView.kickSofa(sofaBean);
			}
			break;
		case 408:
			BoxingBean boxingBean = (BoxingBean) msg.obj;
			// Codes 408 and 533 create the boxing layer when it is missing, passing 1 or 2 to
			// createBoxingLayer; otherwise they initialize or start the existing layer.
			if(fragment.boxingFloatingLayer == null){
				fragment.createBoxingLayer(boxingBean, 1);
			} else {
				fragment.boxingFloatingLayer.initBoxing(boxingBean);
			}
			break;
		case 533:
			BoxingBean boxingBeanResult = (BoxingBean) msg.obj;
			if(fragment.boxingFloatingLayer == null){
				fragment.createBoxingLayer(boxingBeanResult, 2);
			} else {
				fragment.boxingFloatingLayer.startBoxing(boxingBeanResult);
			}
			break;
		case 534:
			final BoxingVoteBean voteResultBean = (BoxingVoteBean) msg.obj;
			// Codes 534 to 538 need an existing layer; without one they reconnect the chat socket
			// instead of creating a layer.
			if(fragment.boxingFloatingLayer == null){
				CommonRoomFragment.reconnectChatMsgSocket(fragment);
			} else {
				fragment.boxingFloatingLayer.voteBoxing(voteResultBean);
			}
			break;
		case 535:
			BoxingWinningBean boxingWinningBean = (BoxingWinningBean) msg.obj;
			if(fragment.boxingFloatingLayer == null){
				CommonRoomFragment.reconnectChatMsgSocket(fragment);
			} else {
				fragment.boxingFloatingLayer.winningBoxing(boxingWinningBean);
			}
			break;
		case 536:
			BoxingBoxerVotes boxerVotes = (BoxingBoxerVotes) msg.obj;
			if(fragment.boxingFloatingLayer == null){
				CommonRoomFragment.reconnectChatMsgSocket(fragment);
			} else {
				fragment.boxingFloatingLayer.flushBoxingVotes(boxerVotes);
			}
			break;
		case 537:
			BoxingWinVictoryBean boxingWinVictory = (BoxingWinVictoryBean) msg.obj;
			if(fragment.boxingFloatingLayer == null){
				CommonRoomFragment.reconnectChatMsgSocket(fragment);
			} else {
				fragment.boxingFloatingLayer.setBoxingWinVictory(boxingWinVictory);
			}
			break;
		case 538:
			BoxingCloseBean closeBean = (BoxingCloseBean) msg.obj;
			if(fragment.boxingFloatingLayer == null){
				CommonRoomFragment.reconnectChatMsgSocket(fragment);
			} else {
				fragment.boxingFloatingLayer.setBoxingClose(closeBean);
			}
			break;
		default:
		    break;
		}

	}
}
