package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 一个沙发座位：坐着的人的头像（换人时上一张淡出、新的一张淡入）、名字和抢座需要的数量。
 */
public class CustomSofaView extends LinearLayout {
	final Context context;
	private final ViewSwitcher avatarSwitcher;
	private final TextView nameView;
	private String shownPic;

	public CustomSofaView(Context context) {
		super(context);
		this.context = context;
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		avatarSwitcher = new ViewSwitcher(context);
		avatarSwitcher.setFactory(new SofaViewFactory(new InnerClassSofaCrop(this), this));
		avatarSwitcher.setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
		avatarSwitcher.setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
		addView(avatarSwitcher);
		nameView = new TextView(context);
		nameView.setTextColor(Color.WHITE);
		nameView.setTextSize(10);
		nameView.setSingleLine();
		addView(nameView);
	}

	/**
	 * 显示座位上的人；头像变了才切换图片
	 */
	void setSeat(String pic, String name, String num) {
		// An empty name shows the grab-seat label and ignores num. Name "A" with num "5" shows
		// "A(5)".
		nameView.setText(TextUtils.isEmpty(name) ? "抢沙发" : name + "(" + num + ")");
		// An empty pic keeps the current avatar. The same url as last time does not fade in again.
		if (!TextUtils.isEmpty(pic) && !pic.equals(shownPic)) {
			shownPic = pic;
			((SimpleDraweeView) avatarSwitcher.getNextView()).setImageURI(Uri.parse(pic));
			avatarSwitcher.showNext();
		}
	}

	/**
	 * 头像工厂用来取座位的 context
	 */
	static final class InnerClassSofaCrop {
		final CustomSofaView sofaView;

		InnerClassSofaCrop(CustomSofaView sofaView) {
			this.sofaView = sofaView;
		}
	}
}
