package cn.v6.sixrooms.widgets.phone;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.v6.sixrooms.ui.phone.BaseRoomActivity;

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
		setContentView(getDialogContentView());
		setCanceledOnTouchOutside(true);
		Window window = getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	protected abstract View getDialogContentView();
}
