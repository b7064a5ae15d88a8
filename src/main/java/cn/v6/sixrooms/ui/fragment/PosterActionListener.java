/*
 * Connects the live poster page to the full-screen fragment. It passes upload, capture and
 * camera-switch actions through to the fragment or publisher. It also hides the live overlay while
 * the poster capture view is shown.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;

import cn.v6.sixrooms.widgets.phone.LivePosterPage.PosterListenter;

final class PosterActionListener implements PosterListenter 
{
	final LiveRoomOfFullScreenFragment fragment;
	
	PosterActionListener(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment)
	{
		this.fragment = liveRoomOfFullScreenFragment;
	}
	
	@Override
	public final void uploadPic() {
		fragment.uploadPoster();
	}

	@Override
	public final void takePic()
	{
		fragment.takePoster();
	}

	@Override
	public final void onChangeCamera() {
		fragment.mPublisher.changeCamera();
	}

	@Override
	public final void onPostTakeShow(boolean show) 
	{
		// The activity's wrapper is always set to the opposite of show.
		fragment.mActivity.showWraper(!show);
		if (show) 
		{
			fragment.mLivePublicChatPage.setVisibility(View
					.GONE);
			fragment.mJoinSender.setVisibility(View.GONE);
			fragment.setLiveViewsVisibility(View.GONE);
			fragment.hideRedAnim();
			fragment.setBtnStatus.setVisibility(View.GONE);
			// The LiveHours and surprise fields only guard the calls; the views that change are
			// mLiveHoursView and mSurpriseView.
			if (null != fragment.LiveHours)
				fragment.mLiveHoursView.setVisibility(View.GONE);
			if (null != fragment.surprise)
				fragment.mSurpriseView.setVisibility(View.GONE);
		} else if (fragment.isStreaming) 
		{
				fragment.mLivePublicChatPage.setVisibility(View.VISIBLE);
				fragment.mJoinSender.setVisibility(View.VISIBLE);
				fragment.setLiveViewsVisibility(View.VISIBLE);
				fragment.setBtnStatus.setVisibility(View.VISIBLE);
				fragment.showRedAnim();
				if (null != fragment.LiveHours)
					fragment.mLiveHoursView.setVisibility(View.VISIBLE);
				if (null != fragment.surprise)
					fragment.mSurpriseView.setVisibility(View.VISIBLE);
		}
	}
}
