/*
 * Routes clicks in the common event vote dialog. A paid vote opens the gift box with the vote
 * count; a free vote sends the count with the current room id.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.widgets.phone.CommonEventDialog.VoteClickListener;

final class VoteDialogListener implements VoteClickListener 
{
	final LiveRoomOfFullScreenFragment fragment;
	
	VoteDialogListener(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment)
	{
		this.fragment = liveRoomOfFullScreenFragment;
	}
	
	@Override
	public final void onVoteClick(String votenum) 
	{
		fragment.openGiftBox(votenum);
	}

	@Override
	public final void onFreeVoteClick(String votenum) 
	{
		// The room id comes from mWrapRoomInfo, so that object and its roominfo bean must already
		// be loaded when a free vote is clicked.
		fragment.mActivity.sendFreeVoteRequest(fragment.mWrapRoomInfo.getRoominfoBean().getId(), votenum);
	}
}
