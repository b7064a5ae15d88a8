/*
 * Clickable span bound to one WeiboBean: a click records ReplyActivity as the statistics source
 * and opens PersonalActivity for the bean's uid, and its text is drawn in the blue color without
 * underline.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.WeiboBean;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;

final class UserProfileSpan extends ClickableSpan {
	final ReplyActivity activity;
	final WeiboBean bean;

	UserProfileSpan(final ReplyActivity activity, final WeiboBean bean) {
		this.activity = activity;
		this.bean = bean;
	}

	@Override
	public final void onClick(final View widget) {
		StatisticValue.getInstance().setFromRoomPageModule(ReplyActivity.class.getSimpleName(), ReplyActivity.class.getSimpleName());
		final Intent intent = new Intent(this.activity, PersonalActivity.class);
		// The tag extra is put as a byte of -1, so the receiver has to read it as a byte.
		intent.putExtra("tag", (byte) -1);
		intent.putExtra("uid", this.bean.getUid());
		this.activity.startActivity(intent);
	}

	@Override
	public final void updateDrawState(final TextPaint ds) {
		ds.setColor(this.activity.getResources().getColor(R.color.blue));
		ds.setUnderlineText(false);
	}
}
