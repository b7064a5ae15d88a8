/*
 * Updates the first-fan badge when the fans presenter reports a result. If a top fan exists, it
 * shows their round avatar and records their uid on the activity. If there is none, it shows a
 * skin-specific crown placeholder.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;
import android.view.ViewGroup.LayoutParams;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.FansBean;
import cn.v6.sixrooms.presenter.FansPresenter.FirstFansCallBack;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

final class FirstFansListener implements FirstFansCallBack 
{
	final LiveRoomOfFullScreenFragment fragment;
	
	FirstFansListener(LiveRoomOfFullScreenFragment roomOfFullScreenFragment)
	{
		this.fragment = roomOfFullScreenFragment;
	}
	
	@Override
	public final void firstFans(FansBean fans) 
	{
		fragment.mFirstFansFrame.setVisibility(View.VISIBLE);
		// The avatar is forced to 25 dp square, converted to pixels by DensityUtil, so that images
		// of any size show at one fixed size.
		fragment.iv_wealthofthird.getLayoutParams().width = DensityUtil.dip2px(25.0F);
		fragment.iv_wealthofthird.getLayoutParams().height = DensityUtil.dip2px(25.0F);
		ImageLoaderUtil.showRoundBitmap(fragment.iv_wealthofthird, fans.getPicuser());
		// The activity keeps this uid for other code to read.
		fragment.mActivity.mFistFansUid = fans.getUid();
	}

	@Override
	public final void noFans() 
	{
		// INVISIBLE, unlike GONE, keeps the frame's space in the layout.
		fragment.mFirstFansFrame.setVisibility(View.INVISIBLE);
		// Wrap-content undoes the 25 dp size set by firstFans, so the crown drawable shows at its
		// own size.
		fragment.iv_wealthofthird.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
		fragment.iv_wealthofthird.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
		if (fragment.isAlternateSkin()) {
			fragment.iv_wealthofthird.setImageResource(R.drawable.gril_nomal_crown);
		}else {
			fragment.iv_wealthofthird.setImageResource(R.drawable.fans_crown_big_icon);
		}
	}
}
