package cn.v6.sixrooms.widgets.phone;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;
import cn.v6.sixrooms.v6library.utils.DensityUtil;

/**
 * 全屏房间里从按钮处弹出的小窗：上方一个指向按钮的箭头，下面是子类给出的内容。构造时依次调用
 * prepare、createContentView、initData；每次 showAsDropDown(anchor, xoff) 前调用 refresh。
 */
public abstract class BaseFullScreenPop extends PopupWindow {
	/** 弹窗宽度、每项宽度和图标边距，单位 dp */
	static final float POP_WIDTH_DP = 150;
	static final float ITEM_WIDTH_DP = 50;
	static final float ICON_PADDING_DP = 5;

	protected BaseRoomActivity mBaseRoomActivity;
	protected WrapRoomInfo mWrapRoomInfo;
	ImageView iv_arrow;

	/**
	 * @param iconPosition 箭头位置，小于 0 时不显示箭头
	 * @param leftMargin   箭头距左边的距离，单位 dp
	 */
	public BaseFullScreenPop(BaseRoomActivity baseRoomActivity, int width, int height, int iconPosition,
			float leftMargin, WrapRoomInfo wrapRoomInfo, OnDismissListener onDismissListener, boolean focusable) {
		super(width, height);
		this.mBaseRoomActivity = baseRoomActivity;
		this.mWrapRoomInfo = wrapRoomInfo;
		// prepare runs before createContentView so that a subclass can set up what its content
		// needs. Both run inside this constructor, before the subclass's own field initializers.
		prepare();
		LinearLayout container = new LinearLayout(baseRoomActivity);
		container.setOrientation(LinearLayout.VERTICAL);
		iv_arrow = new ImageView(baseRoomActivity);
		iv_arrow.setImageResource(android.R.drawable.arrow_up_float);
		// leftMargin is in dp and converted to px here. iconPosition is only checked for its sign.
		iv_arrow.setPadding(DensityUtil.dip2px(leftMargin), 0, 0, 0);
		iv_arrow.setVisibility(iconPosition < 0 ? View.GONE : View.VISIBLE);
		container.addView(iv_arrow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		container.addView(createContentView());
		setContentView(container);
		setOnDismissListener(onDismissListener);
		setFocusable(focusable);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// initData runs last, once the content view exists.
		initData();
	}

	/**
	 * 建内容之前的准备
	 */
	void prepare() {
	}

	abstract View createContentView();

	/**
	 * 内容建好之后填数据
	 */
	protected void initData() {
	}

	/**
	 * 显示之前按当前状态更新内容
	 */
	void refresh() {
	}

	public void showAsDropDown(View anchor, int xoff) {
		// The content is refreshed before every show so that it reflects the current state. The
		// vertical offset is always 0.
		refresh();
		showAsDropDown(anchor, xoff, 0);
	}
}
