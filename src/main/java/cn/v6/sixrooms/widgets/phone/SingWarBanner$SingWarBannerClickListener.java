package cn.v6.sixrooms.widgets.phone;

/**
 * Callback for taps on the vote button, which is visible only while the details are open.
 */
public interface SingWarBanner$SingWarBannerClickListener {
		void onVoteClick();
	}
