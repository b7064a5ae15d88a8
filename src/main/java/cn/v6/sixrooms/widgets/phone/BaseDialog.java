package cn.v6.sixrooms.widgets.phone;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.v6.sixrooms.ui.phone.BaseRoomActivity;
import cn.v6.sixrooms.ui.phone.PersonalActivity;
import cn.v6.sixrooms.v6library.utils.DensityUtil;

/**
 * 房间里从底部弹出、占满屏宽的对话框；内容由子类的 getDialogContentView 给出，构造时即装好，
 * 子类构造函数里就能 findViewById。
 */
public abstract class BaseDialog extends Dialog {
	protected BaseRoomActivity mBaseRoomActivity;

	public BaseDialog(BaseRoomActivity baseRoomActivity) {
		super(baseRoomActivity);
		this.mBaseRoomActivity = baseRoomActivity;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// This runs inside the superclass constructor, before subclass field initializers and
		// constructor bodies. Fields that getDialogContentView assigns must have no initializer,
		// or the initializer would overwrite them afterwards.
		setContentView(getDialogContentView());
		setCanceledOnTouchOutside(true);
		// The window is laid out after setContentView: at the bottom, full width, with a
		// transparent background.
		Window window = getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	protected abstract View getDialogContentView();

	/**
	 * 按房间类型摆放：3（视频全屏、横屏）时是靠右、占满高度的侧栏，其余时是底部占满宽度的面板
	 */
	public void setLayout(int roomType) {
		Window window = getWindow();
		// Any type other than 3 returns to the bottom, full-width layout that the constructor
		// applies.
		if (roomType == 3) {
			window.setGravity(Gravity.RIGHT);
			// 252 dp wide and the full screen height.
			window.setLayout(DensityUtil.dip2px(252), ViewGroup.LayoutParams.MATCH_PARENT);
		} else {
			window.setGravity(Gravity.BOTTOM);
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}

	/**
	 * 打开用户的个人页；rid 为其所在房间
	 */
	void gotoUserInfoPage(String uid, String rid) {
		Intent intent = new Intent(mBaseRoomActivity, PersonalActivity.class);
		intent.putExtra("tag", (byte) -2);
		intent.putExtra("live_roomid", rid);
		intent.putExtra("uid", uid);
		mBaseRoomActivity.startActivity(intent);
	}
}
