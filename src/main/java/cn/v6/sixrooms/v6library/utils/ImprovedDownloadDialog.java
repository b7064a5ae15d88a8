/*
 * Shows a titled dialog with a numbered progress bar, a text line and one or two bottom buttons
 * for a download. The main constructor inflates the layout and chooses the button arrangement from
 * the type. Callers then push progress with setDownLoadInfo, can replace the progress with a
 * message, and can call changeButtonToFinish so confirm only closes. A click on either button
 * forwards to the listener when one is set and then dismisses.
 */
package cn.v6.sixrooms.v6library.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.widget.NumberProgressBar;

/**
 * 改进的Dialog
 *
 */
public class ImprovedDownloadDialog extends Dialog implements View.OnClickListener {

	/**
	 * 底部为单个按钮(灰色文字)
	 */
	public static final int type_gray_button = 0;
	/**
	 * 底部为单个按钮(红色按钮)
	 */
	public static final int type_red_button = 1;

	/**
	 * 底部为双按钮
	 */
	public static final int type_two_buttons = 2;
	/**
	 * 文字居中
	 */
	public static final int gravity_center = 1;
	/**
	 * 文字居左
	 */
	public static final int gravity_left = 2;
	private LinearLayout progressPart;
	private NumberProgressBar progressBar;
	private TextView progressText;
	private TextView titleView;
	private TextView cancelButton;
	private TextView confirmButton;
	private ImageView divider;
	/**
	 * Nullable; when null, button clicks only dismiss.
	 */
	private ImprovedDownloadDialogListener listener;
	private int buttonType;
	private int gravity;
	private Context context;

	/**
	 * No views are looked up here, so the view setters need one of the other constructors.
	 */
	public ImprovedDownloadDialog(Context context, boolean cancelable,
	                              DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	/**
	 * 构造函数
	 *
	 * @param context    context
	 * @param themeResId dialog分格
	 * @param type       0:底部单按钮(灰色文字); 1:底部单按钮; 2:底部双按钮
	 * @param gravity    1:文字居中；2:文字居左
	 */
	public ImprovedDownloadDialog(Context context, int themeResId, int type, int gravity) {
		super(context, themeResId);
		this.buttonType = type;
		this.gravity = gravity;
		this.context = context;
		// Must come before setContentView; Android rejects feature requests after content is set.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.phone_dialog_download);
		titleView = (TextView) findViewById(R.id.title);
		cancelButton = (TextView) findViewById(R.id.cancel);
		confirmButton = (TextView) findViewById(R.id.ok);
		divider = (ImageView) findViewById(R.id.onePxLineVertical);
		progressPart = (LinearLayout) findViewById(R.id.progressPart);
		progressBar = (NumberProgressBar) findViewById(R.id.update_progress);
		progressText = (TextView) findViewById(R.id.update_progress_text);
		// Type 0 hides cancel and the divider and greys the confirm text. Type 1 does the same
		// without changing the text colour. Type 2, or any other value, keeps both buttons.
		if (buttonType == 0) {
			cancelButton.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
			confirmButton.setBackgroundResource(R.drawable.rooms_third_dialog_center_button_selecter);
			confirmButton.setTextColor(this.context.getResources().getColor(R.color.cancelButtonText));
		} else if (buttonType == 1) {
			cancelButton.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
			confirmButton.setBackgroundResource(R.drawable.rooms_third_dialog_center_button_selecter);
		}

		cancelButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);

		// A touch outside does not close the dialog; only the buttons or back do.
		setCanceledOnTouchOutside(false);
	}

	public ImprovedDownloadDialog(Context context, int type, int gravity) {
		// Uses the ImprovedDialog theme by default.
		this(context, R.style.ImprovedDialog, type, gravity);
	}

	public void setProgress(int progress) {
		progressBar.setProgress(progress);
	}

	public void setProgressText(String progressText) {
		this.progressText.setText(progressText);
	}

	/**
	 * 设置标题
	 *
	 * @param title title
	 */
	public void setImprovedTitle(CharSequence title) {
		titleView.setText(title);
	}

	/**
	 * 设置右侧按钮文字
	 *
	 * @param confirmText 右侧按钮文字
	 */
	public void setImprovedConfirmText(CharSequence confirmText) {
		confirmButton.setText(confirmText);
	}

	/**
	 * 设置左则按钮文字
	 *
	 * @param cancelText 左侧按钮文字
	 */
	public void setImprovedCancelText(CharSequence cancelText) {
		cancelButton.setText(cancelText);
	}

	/**
	 * 下载进度：已下载/总大小 与百分比
	 */
	public void setDownLoadInfo(String downloaded, String total, int progress) {
		// For example, ("1.2M", "5.0M", 24) sets the bar to 24 and the text to "1.2M/5.0M".
		setProgress(progress);
		setProgressText(downloaded + "/" + total);
	}

	/**
	 * 显示一行说明（如下载出错），隐藏进度条
	 */
	public void setMessage(String message) {
		// The bar is hidden and the text row is reused for the message; nothing in this class
		// shows the bar again.
		progressBar.setVisibility(View.GONE);
		progressText.setText(message);
	}

	/**
	 * 按钮改为“确定”，点击只关闭对话框
	 */
	public void changeButtonToFinish() {
		// With the listener cleared, the next click only dismisses.
		listener = null;
		confirmButton.setText("确定");
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The callback runs before dismiss, so the listener still sees the dialog as showing.
		if (id == R.id.cancel) {
			if (null != listener) {
				listener.onCancelClick();
			}
			dismiss();
		} else if (id == R.id.ok) {
			if (null != listener) {
				listener.onConfirmClick();
			}
			dismiss();
		}
	}

	/**
	 * 单击事件监听
	 *
	 * @param listener listener
	 */
	public void setImprovedDialogListener(ImprovedDownloadDialogListener listener) {
		// Replaces any earlier listener; passing null leaves the buttons as plain close buttons.
		this.listener = listener;
	}
}
