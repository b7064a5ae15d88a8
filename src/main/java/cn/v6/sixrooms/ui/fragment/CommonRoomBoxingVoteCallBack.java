/*
 * Applies the outcome of a boxing vote request to the fragment's boxing layer. On success it
 * stores the vote state and sends message 43 to uiHandler, which refreshes the layer, or
 * reconnects the chat socket if no layer exists. A non-ending error enables voting again. An
 * ending error sets vote state 3 and refreshes in the same way.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.engine.BoxingVoteEngine.BoxingVoteCallBack;

final class CommonRoomBoxingVoteCallBack implements BoxingVoteCallBack {
	final CommonRoomBoxingClickListener outer;
	
	CommonRoomBoxingVoteCallBack(CommonRoomBoxingClickListener outer) {
		this.outer = outer;
	}

	@Override
	public final void result(String msg, int isVote) {
		outer.fragment.boxingFloatingLayer.setIsVote(isVote);
		outer.fragment.uiHandler.sendEmptyMessage(43);
	}
	
	@Override
	public final void error(int what) {
		// The button is enabled again on failure so the user can retry.
		outer.fragment.boxingFloatingLayer.setVoteClickEnabled(true);
		outer.fragment.activity.showErrorToast(what);
	}

	@Override
	public final void handleErrorInfo(String errorCode,String errorMsg,boolean isEnd) {
		if(isEnd){
			outer.fragment.boxingFloatingLayer.setIsVote(3);
			outer.fragment.uiHandler.sendEmptyMessage(43);
		} else {
			outer.fragment.boxingFloatingLayer.setVoteClickEnabled(true);
		}
		outer.fragment.activity.handleErrorResult(errorCode, errorMsg, outer.fragment.activity);
	}
}
