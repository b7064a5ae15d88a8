/*
 * Makes the user name in a dynamic message clickable. A click first records "rmore_amessage",
 * under the fragment's simple class name, as the source module for four statistic page types. It
 * then opens PersonalActivity for the message's uid. The span is drawn in its own resource color
 * with no underline.
 */
package cn.v6.sixrooms.adapter;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.WeiboBean;
import cn.v6.sixrooms.ui.fragment.DynamicMsgFragment;
import cn.v6.sixrooms.ui.phone.PersonalActivity;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;

final class DynamicMsgUserSpan extends ClickableSpan {

	DynamicMsgUserSpan(DynamicMsgAdapter dynamicMsgAdapter,
			WeiboBean msg) {
		this.adapter = dynamicMsgAdapter;
		this.bean = msg;
	}

	final DynamicMsgAdapter adapter;
	final WeiboBean bean;

	@Override
	public final void onClick(View paramView) {
		StatisticValue.getInstance().setFromRoomPageModule(
				DynamicMsgFragment.class.getSimpleName(), "rmore_amessage");

		StatisticValue
				.getInstance()
				.setFromRechargePageModule(
						DynamicMsgFragment.class.getSimpleName(),
						"rmore_amessage");

		StatisticValue
				.getInstance()
				.setFromRegisterPageModule(
						DynamicMsgFragment.class.getSimpleName(),
						"rmore_amessage");

		StatisticValue
				.getInstance()
				.setFromAttentionPageModule(
						DynamicMsgFragment.class.getSimpleName(),
						"rmore_amessage");
		Intent localIntent = new Intent(adapter.context, PersonalActivity.class);
		// The tag extra is stored as a byte of -1, so a reader has to fetch it as a byte extra.
		localIntent.putExtra("tag", (byte) -1);
		localIntent.putExtra("uid", this.bean.getUid());
		adapter.context.startActivity(localIntent);
	}

	@Override
	public final void updateDrawState(TextPaint paramTextPaint) {
		paramTextPaint.setColor(adapter.context.getResources().getColor(
				R.color.dynamic_userspan_color));
		// ClickableSpan underlines text by default, and this call turns that off.
		paramTextPaint.setUnderlineText(false);
	}
}
