package cn.v6.sixrooms.widgets.phone;

/**
 * Called when the see-PK text in the banner is tapped.
 */
public interface SingWarPkBanner$SingWarPkBannerClickListener{
		void onSeeGame();
	}
