package cn.v6.sixrooms.widgets.phone;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.listener.SetClickableSpanListener;

/**
 * 聊天里可点的用户名：不加下划线，点击时把用户交给监听者。
 */
public class NoLineClickSpan extends ClickableSpan {
	private final UserInfoBean userInfoBean;
	private final SetClickableSpanListener listener;

	public NoLineClickSpan(UserInfoBean userInfoBean, SetClickableSpanListener listener) {
		this.userInfoBean = userInfoBean;
		this.listener = listener;
	}

	@Override
	public void onClick(View widget) {
		// userInfoBean must be non-null; its uname is sent along with it.
		listener.setClickableSpan(userInfoBean, userInfoBean.getUname());
	}

	/**
	 * Skipping super also skips the link color ClickableSpan would otherwise apply.
	 */
	@Override
	public void updateDrawState(TextPaint ds) {
		// 保留文字原来的颜色，只去掉下划线
		ds.setUnderlineText(false);
	}
}
