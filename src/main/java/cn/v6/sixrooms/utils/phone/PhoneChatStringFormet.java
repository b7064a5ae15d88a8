package cn.v6.sixrooms.utils.phone;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.listener.SetClickableSpanListener;
import cn.v6.sixrooms.utils.Html2Text;

/**
 * Room chat messages as display text: the sender's name (and the receiver's) as clickable names,
 * then the gift or the words with their smileys. The current user is shown as "我".
 */
public class PhoneChatStringFormet {
	/** 私聊 */
	private static final String TYPE_PRIVATE = "103";
	/** 名字的颜色 */
	private static final int NAME_COLOR = Color.rgb(0xff, 0x99, 0x33);

	/**
	 * 点击名字时交给监听
	 */
	private static final class NameSpan extends ClickableSpan {
		private final UserInfoBean user;
		private final String from;
		private final SetClickableSpanListener listener;

		NameSpan(UserInfoBean user, String from, SetClickableSpanListener listener) {
			this.user = user;
			this.from = from;
			this.listener = listener;
		}

		@Override
		public void onClick(View widget) {
			if (listener != null) {
				listener.setClickableSpan(user, from);
			}
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			ds.setColor(NAME_COLOR);
			ds.setUnderlineText(false);
		}
	}

	private static void appendName(SpannableStringBuilder builder, String name, String uid, String rid,
			String userId, SetClickableSpanListener listener) {
		// The current user is written as "我" with no click span. An empty userId never matches, so
		// the check is skipped when nobody is logged in.
		if (!TextUtils.isEmpty(userId) && userId.equals(uid)) {
			builder.append("我");
			return;
		}
		// Falls back to the uid when there is no name. When both are empty, nothing is appended at
		// all.
		String shown = TextUtils.isEmpty(name) ? uid : name;
		if (TextUtils.isEmpty(shown)) {
			return;
		}
		UserInfoBean user = new UserInfoBean();
		user.setUid(uid);
		user.setUname(name);
		user.setUrid(rid);
		int start = builder.length();
		builder.append(shown);
		// The exclusive flags keep the text appended right after the name outside the span. The
		// listener gets the raw name, which may be empty even when the uid is shown.
		builder.setSpan(new NameSpan(user, name, listener), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	/**
	 * @param userId 当前用户的 id
	 * @param roomId 所在房间号（发给房间里所有人的消息不显示接收者）
	 */
	public static Spannable TextViewShowType(RoommsgBean bean, Context context, String userId, String roomId,
			SetClickableSpanListener listener) {
		// The builder is returned as the Spannable, so the name spans and the smiley spans both
		// stay in the result.
		SpannableStringBuilder builder = new SpannableStringBuilder();
		String typeID = bean.getTypeID();
		boolean hasSender = !TextUtils.isEmpty(bean.getFid()) || !TextUtils.isEmpty(bean.getFrom());
		// A receiver id equal to the room number means the message went to the whole room, so no
		// receiver is shown.
		boolean hasReceiver = !TextUtils.isEmpty(bean.getToid()) && !bean.getToid().equals(roomId);
		Gift gift = bean.getGiftItemBean();
		if (hasSender) {
			appendName(builder, bean.getFrom(), bean.getFid(), bean.getFrid(), userId, listener);
		}
		// Gift messages end here and never show the content. The receiver is appended without the
		// hasReceiver check, giving e.g. "A 送给 B 3个" plus the title.
		if (gift != null) {
			builder.append(" 送给 ");
			appendName(builder, bean.getTo(), bean.getToid(), bean.getTorid(), userId, listener);
			builder.append(" ").append(String.valueOf(gift.getNum())).append("个")
					.append(gift.getTitle() == null ? "" : gift.getTitle());
			return builder;
		}
		// Messages without a sender show only their content, with no colon.
		if (hasSender) {
			if (hasReceiver) {
				builder.append(TYPE_PRIVATE.equals(typeID) ? " 悄悄对 " : " 对 ");
				appendName(builder, bean.getTo(), bean.getToid(), bean.getTorid(), userId, listener);
				builder.append(" 说");
			}
			builder.append("：");
		}
		// Smileys are matched on the text after Html2Text, not on the raw HTML.
		String content = Html2Text.Html2Text(bean.getContent());
		builder.append(PhoneSmileyParser.getInstance(context).addSmileySpans(content));
		return builder;
	}
}
