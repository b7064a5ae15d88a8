/*
 * Turns a stretch of text into a link to a user's page: a click records the source module and
 * opens PersonalActivity for the stored uid, and drawing uses a fixed opaque colour with no
 * underline.
 */
package cn.v6.sixrooms.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.v6.sixrooms.ui.phone.PersonalActivity;
import cn.v6.sixrooms.ui.phone.ReplyActivity;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;

// 用户信息点击事件
final class UserProfileSpan extends ClickableSpan {
		private final Context context;
		private final String uid;

		UserProfileSpan(Context context, String uid) {
			super();
			this.context = context;
			this.uid = uid;
		}

		@Override
		public void onClick(View widget) {
			//统计
			StatisticValue.getInstance().setFromRoomPageModule(ReplyActivity.class.getSimpleName(),ReplyActivity.class.getSimpleName());
			Intent intent = new Intent(context, PersonalActivity.class);
			// The tag is stored as a byte, so the receiving activity has to read it as a byte
			// extra to get -1.
			intent.putExtra("tag", (byte) -1);
			intent.putExtra("uid", uid);
			context.startActivity(intent);
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			ds.setARGB(255, 255, 102, 102);
			ds.setUnderlineText(false);
		}

	}
