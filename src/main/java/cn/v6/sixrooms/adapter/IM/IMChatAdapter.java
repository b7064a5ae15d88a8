/*
 * Binds a list of ImMessageChatBean chat messages to list rows, drawing a message as a
 * right-aligned bubble when its uid equals the signed-in user's id and as a left-aligned one
 * otherwise. getView picks one of four row forms by which field is set: text when msg is set, else
 * a picture when pic is set, else a voice clip when voice is set, else a blank placeholder. It
 * then adds a time header by comparing each row's tm with the row above it. startPlaying and
 * stopPlaying keep at most one bean flagged as playing and redraw the list so the voice animation
 * follows that flag. Click listeners are built with this adapter and the bean.
 */
package cn.v6.sixrooms.adapter.IM;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.im.ImMessageChatBean;
import cn.v6.sixrooms.ui.IM.IMChatActivity;
import cn.v6.sixrooms.ui.phone.PersonalActivity;
import cn.v6.sixrooms.utils.DateUtil;
import cn.v6.sixrooms.utils.Html2Text;
import cn.v6.sixrooms.utils.phone.PhoneSmileyParser;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.IM.CustomGifView;

import java.util.List;

public class IMChatAdapter extends BaseAdapter {

	/**
	 * Hosting activity, used for inflation, resources, starting the profile screen and the play
	 * and showPic callbacks.
	 */
	IMChatActivity chatActivity;
	private boolean isGroupChat; // 是否群聊
	private String peerPicUrl; // 聊天对方的头像地址
	private String ownPicUrl; // 自己的头像地址
	/**
	 * Stays 0 when the user bean's id is empty; each message's uid is compared against it to
	 * choose the side a bubble is drawn on.
	 */
	private int ownUid;// 自身的id
	private List<ImMessageChatBean> messages;
	/**
	 * Voice bubble width bounds in pixels, from 200dp and 40dp.
	 */
	private float maxVoiceWidth, minVoiceWidth;
	private int shortPadding, longPadding, verticalPadding, bottomPadding;
	/**
	 * One intent is reused for every profile jump; startActivity overwrites the same extras on
	 * each call.
	 */
	private Intent personalIntent;
	/**
	 * The only bean whose playing flag startPlaying set; null when nothing is playing.
	 */
	private ImMessageChatBean playingBean;

	public IMChatAdapter(IMChatActivity chatActivity, String headPicUrl, boolean isGroupChat,
			List<ImMessageChatBean> messages) {
		this.chatActivity = chatActivity;
		this.peerPicUrl = headPicUrl;
		this.isGroupChat = isGroupChat;
		// Read once at construction, so a later change to the user's picture is not shown until a
		// new adapter is built.
		this.ownPicUrl = UserInfoUtils.getUserBean().getPicuser();
		this.messages = messages;
		String tempId = UserInfoUtils.getUserBean().getId();
		if (!TextUtils.isEmpty(tempId)) {
			// Integer.parseInt throws NumberFormatException if the id is not numeric.
			this.ownUid = Integer.parseInt(tempId);
		}
		this.maxVoiceWidth = dpToPx(200);
		this.minVoiceWidth = dpToPx(40);
		this.shortPadding = (int) dpToPx(5);
		this.verticalPadding = (int) dpToPx(3);
		this.longPadding = (int) dpToPx(10);
		this.bottomPadding = verticalPadding;

		this.personalIntent = new Intent(chatActivity, PersonalActivity.class);
	}

	/**
	 * Converts dp to pixels with the current display metrics; at a density of 2.0, dpToPx(200)
	 * returns 400.
	 */
	private float dpToPx(int dp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, chatActivity.getResources()
				.getDisplayMetrics());
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IMChatViewHolder holder;
		// Inflates only when there is no recycled row; the holder is kept in the view's tag so
		// later binds skip the findViewById lookups.
		if (convertView == null) {
			convertView = View.inflate(chatActivity, R.layout.item_phone_im_chat_content, null);
			holder = new IMChatViewHolder();
			holder.titleText = (TextView) convertView.findViewById(R.id.tv_im_chat_time);
			holder.subtitleText = (TextView) convertView.findViewById(R.id.tv_im_chat_subtitle);
			holder.avatarImage = (ImageView) convertView.findViewById(R.id.iv_im_chat_avatar);
			holder.statusImage = (ImageView) convertView.findViewById(R.id.iv_myPic);
			holder.timeText = (TextView) convertView.findViewById(R.id.tv_im_chat_content);
			holder.errorImage = (ImageView) convertView.findViewById(R.id.iv_im_chat_error);
			holder.giftGifView = (CustomGifView) convertView.findViewById(R.id.magicEffectV);
			holder.emojiGifView = (CustomGifView) convertView.findViewById(R.id.pheasant);
			holder.leftLayout = (LinearLayout) convertView.findViewById(R.id.linearLayout3);
			holder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.valuableName);
			holder.rightLayout = (LinearLayout) convertView.findViewById(R.id.gameDelete);
			holder.nameText = (TextView) convertView.findViewById(R.id.valuableLevel);
			holder.contentText = (TextView) convertView.findViewById(R.id.gtechEvent);
			holder.sendProgress = (ProgressBar) convertView.findViewById(R.id.pb_im_privatechat_send);
			holder.retryText = (TextView) convertView.findViewById(R.id.tv_im_privatechat_retry);
			convertView.setTag(holder);
		} else {
			holder = (IMChatViewHolder) convertView.getTag();
		}
		final ImMessageChatBean chatBean = messages.get(position);
		boolean isOwn;
		if (chatBean.getUid() == ownUid) {
			isOwn = true;
		} else {
			isOwn = false;
		}
		if (isOwn) {
			/* alignment right */
			holder.timeText.setTextColor(Color.WHITE);
			// Padding is mirrored by side: own bubbles get 5dp on the left and 10dp on the right,
			// and peer bubbles get the reverse.
			holder.timeText.setPadding(shortPadding, verticalPadding, longPadding, bottomPadding);
			ImageLoaderUtil.showIMRoundImage(holder.statusImage, ownPicUrl);
			holder.leftLayout.setGravity(Gravity.RIGHT);
			holder.contentLayout.setBackgroundResource(R.drawable.chatfrom_bg_focused);
			holder.avatarImage.setVisibility(View.GONE);
			// Rows are recycled between own and peer messages, so the hidden avatar's listener is
			// cleared to stop a stale click target.
			holder.avatarImage.setOnClickListener(null);
			holder.statusImage.setVisibility(View.VISIBLE);
			holder.statusImage.setOnClickListener(new ChatAvatarClickListener(this, chatBean));
		} else {
			// alignment left
			holder.timeText.setTextColor(Color.BLACK);
			holder.timeText.setPadding(longPadding, verticalPadding, shortPadding, bottomPadding);
			holder.leftLayout.setGravity(Gravity.LEFT);
			holder.contentLayout.setBackgroundResource(R.drawable.chatto_bg_focused);
			holder.statusImage.setVisibility(View.GONE);
			holder.statusImage.setOnClickListener(null);
			holder.avatarImage.setVisibility(View.VISIBLE);
			holder.avatarImage.setOnClickListener(new ChatNonSystemAvatarClickListener(this, chatBean));
			// In group chat senders differ, so each message's own picture is loaded; a one-to-one
			// chat uses the peer picture passed to the constructor.
			if (isGroupChat) {
				String tempPicUrl = chatBean.getPicuser();
				ImageLoaderUtil.showIMRoundImage(holder.avatarImage, tempPicUrl);
			} else {
				ImageLoaderUtil.showIMRoundImage(holder.avatarImage, peerPicUrl);
			}
		}
		// set title url if it is.
		final String url = chatBean.getUrl();
		// A message with a url gets underlined text and a click listener for that url.
		if (!TextUtils.isEmpty(url)) {
			holder.timeText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
			holder.timeText.setOnClickListener(new EventUrlClickListener(this, url));
		} else {
			// Clears only the underline bit and keeps any other paint flags, undoing what a
			// recycled row with a url had set.
			holder.timeText.setPaintFlags(holder.timeText.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
			holder.timeText.setOnClickListener(null);
		}
		// set nick name for group
		if (isGroupChat && !isOwn) {
			String alias = chatBean.getAlias();
			holder.subtitleText.setText(alias);
			holder.subtitleText.setVisibility(View.VISIBLE);
		} else {
			holder.subtitleText.setVisibility(View.GONE);
		}
		// Every optional view is hidden before the branch below, so a recycled row shows nothing
		// left over; each branch turns back on only what it needs.
		holder.retryText.setVisibility(View.GONE);
		holder.giftGifView.setVisibility(View.GONE);
		holder.emojiGifView.setVisibility(View.GONE);
		holder.nameText.setVisibility(View.GONE);
		holder.contentText.setVisibility(View.GONE);
		holder.sendProgress.setVisibility(View.GONE);
		String chatMsg = chatBean.getMsg();
		// The branch order sets the priority: msg wins over pic, and pic wins over voice, so a
		// bean that has both msg and pic is shown as text.
		if (TextUtils.isEmpty(chatMsg)) {

			String chatPicUrl = chatBean.getPic();
			if (TextUtils.isEmpty(chatPicUrl)) {
				String chatVoiceUrl = chatBean.getVoice();
				if (TextUtils.isEmpty(chatVoiceUrl)) {
					setBubbleWidth(holder, LayoutParams.WRAP_CONTENT);
					holder.nameText.setVisibility(View.GONE);
					holder.errorImage.setVisibility(View.GONE);
					holder.giftGifView.setVisibility(View.GONE);
					holder.timeText.setText(" ");
					if (isOwn) {
						updateSendState(holder, chatBean, 0);
					}
				} else {
					holder.errorImage.setVisibility(View.GONE);
					holder.timeText.setVisibility(View.GONE);
					int voiceSecond = chatBean.getSecond();
					// Width grows with length across 60 seconds of maxVoiceWidth and is raised to
					// minVoiceWidth if smaller: 15s gives 0.25 × 200dp = 50dp, while 6s gives 20dp
					// and is drawn at 40dp.
					float voiceWidth = voiceSecond / 60.0f * maxVoiceWidth;
					if (voiceWidth > minVoiceWidth) {
						setBubbleWidth(holder, (int) voiceWidth);
					} else {
						setBubbleWidth(holder, (int) minVoiceWidth);
					}
					int sendStatus = chatBean.getSendStatus();
					boolean isPlaying = chatBean.isPlaying();
					if (isOwn) {
						// Own voice messages use giftGifView and nameText for the duration; peer
						// voice messages use emojiGifView and contentText.
						holder.giftGifView.setImageResource(R.drawable.v5_1_4_add_magiceffect_effect0);
						holder.giftGifView.gifSetGifRes(R.drawable.v5_1_4_add_magiceffect_effect);
						holder.giftGifView.setVisibility(View.VISIBLE);
						holder.nameText.setVisibility(View.VISIBLE);
						// updateSendState always hides nameText, so the duration text has to be
						// shown again after this call, and only for status 3 or 0.
						updateSendState(holder, chatBean, 2);
						if (sendStatus == 3 || sendStatus == 0) {
							holder.nameText.setText(voiceSecond + "\"  ");
							holder.nameText.setVisibility(View.VISIBLE);
						}
						// The playing flag is set by startPlaying and stopPlaying; when stopped,
						// the view goes back to its first-frame image.
						if (isPlaying) {
							holder.giftGifView.gifPlay();
						} else {
							holder.giftGifView.gifStop();
							holder.giftGifView.setImageResource(R.drawable.v5_1_4_add_magiceffect_effect0);
						}
						holder.contentLayout.setOnClickListener(new PlayVoiceClickListener(this, chatBean));
					} else {
						holder.contentText.setText(" " + voiceSecond + "\"");
						holder.emojiGifView.setImageResource(R.drawable.v5_1_4_add_pheasant_effect0);
						holder.emojiGifView.gifSetGifRes(R.drawable.v5_1_4_add_pheasant_effect);
						holder.emojiGifView.setVisibility(View.VISIBLE);
						holder.contentText.setVisibility(View.VISIBLE);
						if (isPlaying) {
							holder.emojiGifView.gifPlay();
						} else {
							holder.emojiGifView.gifStop();
							holder.emojiGifView.setImageResource(R.drawable.v5_1_4_add_pheasant_effect0);
						}
						holder.contentLayout.setOnClickListener(new PlayRecordClickListener(this, chatBean));
					}
				}
			} else {
				// Picture messages are drawn without the bubble background.
				holder.contentLayout.setBackgroundResource(0);
				setBubbleWidth(holder, LayoutParams.WRAP_CONTENT);
				if (isOwn) {
					updateSendState(holder, chatBean, 1);
				}
				String originalUrl = chatBean.getOriginalPicUrl();
				if (originalUrl.startsWith("/")) {
					ImageLoaderUtil.showDefaultImage(holder.errorImage, "file://" + originalUrl,
							new RoundCornerImageListener(this, isOwn));
					holder.contentLayout.setOnClickListener(new LocalFileOpenListener(this, originalUrl));
				} else {
					ImageLoaderUtil.showDefaultImage(holder.errorImage, originalUrl, new RoundCornerImageListener(this,
							isOwn));
					holder.contentLayout.setOnClickListener(new UrlOpenListener(this, originalUrl));
				}
				holder.errorImage.setVisibility(View.VISIBLE);
				holder.giftGifView.setVisibility(View.GONE);
				holder.timeText.setVisibility(View.GONE);
				holder.nameText.setVisibility(View.GONE);
			}
		} else {
			setBubbleWidth(holder, LayoutParams.WRAP_CONTENT);
			if (isOwn) {
				updateSendState(holder, chatBean, 0);
			}
			holder.contentLayout.setOnClickListener(null);
			holder.errorImage.setVisibility(View.GONE);
			holder.giftGifView.setVisibility(View.GONE);
			// HTML is turned into plain text first, then smiley spans are added on top of it.
			String tempContent = Html2Text.Html2Text(chatMsg);
			Spannable span = PhoneSmileyParser.getInstance(PhoneApplication.mContext).addSmileySpans(tempContent);
			holder.timeText.setText(span);
			holder.timeText.setVisibility(View.VISIBLE);
		}
		// display time
		String chatTime = chatBean.getTm();
		// An empty tm counts as 0; Long.parseLong throws if tm is not numeric.
		long curTime = TextUtils.isEmpty(chatTime) ? 0 : Long.parseLong(chatTime);
		int sendStatus = chatBean.getSendStatus();
		// Only statuses 3 and 0 pass through DateUtil.getMilliSeconds here; other statuses, such
		// as 2 or -1, keep the raw value.
		if (sendStatus == 3 || sendStatus == 0) {
			curTime = DateUtil.getMilliSeconds(curTime);
		}
		if (TextUtils.isEmpty(chatTime)) {
			holder.titleText.setText("");
		} else {
			long preTime;
			// The first row compares against 0. A previous row with no tm compares against this
			// row's own time.
			if (position == 0) {
				preTime = 0;
			} else {
				ImMessageChatBean preChatInfoBean = messages.get(position - 1);
				String preChatTime = preChatInfoBean.getTm();
				if (!TextUtils.isEmpty(preChatTime)) {
					preTime = Long.parseLong(preChatTime);
					if (sendStatus == 3 || sendStatus == 0) {
						preTime = DateUtil.getMilliSeconds(preTime);
					}
				} else {
					preTime = curTime;
				}
			}
			preTime = DateUtil.getMilliSeconds(preTime);
			// The header is shown only when DateUtil.longThan2minutes returns true; otherwise its
			// text is cleared and it is hidden.
			if (DateUtil.longThan2minutes(curTime, preTime)) {
				String timeInfo = DateUtil.getTimeInfoInChat(curTime);
				holder.titleText.setText(timeInfo);
				holder.titleText.setVisibility(View.VISIBLE);
			} else {
				holder.titleText.setText("");
				holder.titleText.setVisibility(View.GONE);
			}
			// display the date next to timestamp if this message
			// is sent at the next day comparing to the previous message
			if (preTime != 0 && DateUtil.isInAnotherDay(curTime, preTime)) {
				holder.rightLayout.setVisibility(View.VISIBLE);
			} else {
				holder.rightLayout.setVisibility(View.GONE);
			}
		}

		return convertView;
	}

	/**
	 * Puts a byte tag of -1 and the uid as a string into the shared intent, then starts the
	 * profile activity.
	 */
	protected void startActivity(long uid) {
		// 跳到用户详情界面
		personalIntent.putExtra("tag", (byte) -1);
		personalIntent.putExtra("uid", String.valueOf(uid));
		chatActivity.startActivity(personalIntent);
	}

	/**
	 * Changes the layout params contentLayout already has from its inflated parent, so it relies
	 * on getLayoutParams returning them.
	 */
	private static void setBubbleWidth(IMChatViewHolder holder, int width) {
		LayoutParams params = holder.contentLayout.getLayoutParams();
		params.width = width;
		holder.contentLayout.setLayoutParams(params);
	}

	/**
	 * Callers pass dataType 0 for text and placeholder rows, 1 for pictures and 2 for voice; it
	 * reaches ResendMessageListener only when the status is -1. Status 2 shows the progress bar,
	 * -1 shows the retry text, and any other status hides both. Every path hides nameText, and the
	 * method returns the status it read.
	 */
	private int updateSendState(IMChatViewHolder holder, ImMessageChatBean chatBean, int dataType) {
		int sendStatus = chatBean.getSendStatus();
		if (sendStatus == 2) { // 正在发送
			holder.nameText.setVisibility(View.GONE);
			holder.sendProgress.setVisibility(View.VISIBLE);
			holder.retryText.setVisibility(View.GONE);
			holder.retryText.setOnClickListener(null);
		} else if (sendStatus == -1) { // 发送失败
			holder.nameText.setVisibility(View.GONE);
			holder.sendProgress.setVisibility(View.GONE);
			holder.retryText.setVisibility(View.VISIBLE);
			holder.retryText.setOnClickListener(new ResendMessageListener(this, dataType, chatBean));
		} else {
			// text, audio, image message has been sent, chatting message has
			// been recevied.
			holder.nameText.setVisibility(View.GONE);
			holder.sendProgress.setVisibility(View.GONE);
			holder.retryText.setVisibility(View.GONE);
			holder.retryText.setOnClickListener(null);
		}
		return sendStatus;
	}

	public void startPlaying(ImMessageChatBean chatBean) {
		LogUtils.d("IMChatAdapter", "startPlaying");
		// Beans not in the list are ignored. The previous bean is cleared first so at most one
		// bean is flagged, and the list is redrawn before chatActivity.play is called.
		if (messages.contains(chatBean)) {
			if (playingBean != null) {
				playingBean.setPlaying(false);
				playingBean = null;
			}
			playingBean = chatBean;
			playingBean.setPlaying(true);
			notifyDataSetChanged();
			chatActivity.play(chatBean.getVoice(), chatBean.getSendStatus());
		}
	}

	public void stopPlaying() {
		LogUtils.d("IMChatAdapter", "stopPlaying");
		// Does nothing, and skips the redraw, when no bean is playing.
		if (playingBean != null) {
			playingBean.setPlaying(false);
			playingBean = null;
			notifyDataSetChanged();
		}
	}

	/**
	 * 打开消息里的图片（网络地址或 file:// 本地文件）看大图
	 */
	void openUrl(String url) {
		chatActivity.showPic(url);
	}
}
