/*
 * Shows the result of a sing vote request as a toast. Flag "001" shows a fixed success text, and
 * any other flag shows the info's content field. A null info object shows nothing, the exception
 * argument is never read, and error ids go to showErrorToast.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.engine.ShowSingVoteEngine;

final class CommonRoomShowSingVoteCallBack  implements ShowSingVoteEngine.CallBack<ShowSingVoteEngine.ShowSingVoteInfo> {
	final CommonRoomFragment fragment;
	
	CommonRoomShowSingVoteCallBack(CommonRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void result(Exception e,ShowSingVoteEngine.ShowSingVoteInfo object) {
		ShowSingVoteEngine.ShowSingVoteInfo showSingVoteInfo = object;
		if(showSingVoteInfo != null){
			if("001".equals(showSingVoteInfo.flag)){
				fragment.activity.showToast("投票成功");
			}else{
				fragment.activity.showToast(showSingVoteInfo.content);
			}
		}
	}
	
	@Override
	public final void error(int warnid) {
		fragment.activity.showErrorToast(warnid);
	}
}
