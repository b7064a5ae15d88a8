package cn.v6.sixrooms.adapter.IM;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.widgets.phone.IM.CustomGifView;

/**
 * Plain view cache for one chat row. Fields are set and read by the chat adapter; nothing here
 * fills them.
 */
final class IMChatViewHolder {
	
	public TextView timeText;
	
	public LinearLayout leftLayout;
	public CustomGifView emojiGifView;
	public ImageView avatarImage;
	public TextView nameText;

	public TextView contentText;
	public CustomGifView giftGifView;

	/**
	 * Views for the other side of the chat row, including send progress, error and retry state.
	 */
	public LinearLayout rightLayout;
	public RelativeLayout contentLayout;
	public ProgressBar sendProgress;
	public ImageView errorImage;
	public ImageView statusImage;
	public TextView retryText;
	public TextView titleText;
	public TextView subtitleText;

}
