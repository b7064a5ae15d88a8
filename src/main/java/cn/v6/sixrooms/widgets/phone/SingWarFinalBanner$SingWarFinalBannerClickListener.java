package cn.v6.sixrooms.widgets.phone;

/**
 * onVote is called for the vote button. onUserItemClick receives the adapter position of the
 * tapped user.
 */
public interface SingWarFinalBanner$SingWarFinalBannerClickListener {
		void onVote();
		void onUserItemClick(int position);
	}
