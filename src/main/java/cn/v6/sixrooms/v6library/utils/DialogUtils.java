package cn.v6.sixrooms.v6library.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cn.v6.sixrooms.R;

/**
 * Builds the app's dialogs. In two-button dialogs the right button is positive and the left one
 * negative; the listener gets the id the dialog was made with. A button whose text is null is
 * not shown.
 */
public class DialogUtils {
	private final Context context;

	public DialogUtils(Context context) {
		this.context = context;
	}

	/**
	 * 对话框按钮的回调
	 */
	public interface DialogListener {
		/** 右侧（确定）按钮 */
		void positive(int id);

		/** 左侧（取消）按钮 */
		void negative(int id);
	}

	/**
	 * Maps ImprovedDialog's callbacks onto DialogListener: confirm goes to positive and cancel to
	 * negative, both with the dialog's id. A null listener makes both buttons only close the
	 * dialog.
	 */
	private static final class ButtonListener implements ImprovedDownloadDialogListener {
		private final int id;
		private final DialogListener listener;

		ButtonListener(int id, DialogListener listener) {
			this.id = id;
			this.listener = listener;
		}

		@Override
		public void onCancelClick() {
			if (listener != null) {
				listener.negative(id);
			}
		}

		@Override
		public void onConfirmClick() {
			if (listener != null) {
				listener.positive(id);
			}
		}
	}

	/**
	 * leftText and rightText are handed to ImprovedDialog in that order; which button reports
	 * confirm is decided there.
	 */
	private ImprovedDialog build(int id, String title, String content, int gravity, String leftText,
			String rightText, DialogListener listener) {
		ImprovedDialog dialog = new ImprovedDialog(context, gravity);
		dialog.setImprovedTitle(title);
		dialog.setImprovedContent(content);
		dialog.setImprovedButtons(leftText, rightText);
		dialog.setImprovedDialogListener(new ButtonListener(id, listener));
		return dialog;
	}

	/**
	 * 两个按钮的确认框，内容居中
	 */
	public Dialog createConfirmDialog(int id, String title, String content, String leftText,
			String rightText, DialogListener listener) {
		return build(id, title, content, ImprovedDialog.gravity_center, leftText, rightText, listener);
	}

	/**
	 * 默认标题与“取消”“确定”按钮的确认框
	 */
	public Dialog createConfirmDialog(int id, String content, DialogListener listener) {
		return createConfirmDialog(id, context.getString(R.string.dialog_default_title), content,
				context.getString(R.string.cancel), context.getString(R.string.confirm), listener);
	}

	/**
	 * 购买座驾的确认框：内容上方显示座驾图片
	 *
	 * @param carImage 座驾图片的资源 id
	 */
	public Dialog createConfirmDialog_shopCarSpecial(int id, int carImage, String title, String content,
			String confirmText, String cancelText, DialogListener listener) {
		// The parameters come in confirm, cancel order but are passed as left = cancelText, right
		// = confirmText.
		ImprovedDialog dialog = build(id, title, content, ImprovedDialog.gravity_center, cancelText, confirmText, listener);
		dialog.setImprovedContentImage(carImage);
		return dialog;
	}

	/**
	 * 内容与标题、一个按钮的提示框，按钮为 positive
	 */
	public Dialog createDiaglog(String content, String title, DialogListener listener) {
		// With no left text, only one button is shown; it reports positive with id 0.
		return build(0, title, content, ImprovedDialog.gravity_center, null, context.getString(R.string.confirm),
				listener);
	}

	/**
	 * 单个按钮的确认框，按钮为 positive
	 */
	public Dialog createConfirmDialogs(int id, String title, String content, String buttonText,
			DialogListener listener) {
		return build(id, title, content, ImprovedDialog.gravity_center, null, buttonText, listener);
	}

	/**
	 * 只有提示内容和“确定”按钮的对话框
	 */
	public Dialog createDiaglog(String content) {
		return createDiaglog(content, context.getString(R.string.confirm));
	}

	public Dialog createDiaglog(String content, String buttonText) {
		// No listener: pressing the button reaches no callback.
		return build(0, null, content, ImprovedDialog.gravity_center, null, buttonText, null);
	}

	/**
	 * 内容居左的两个按钮的对话框
	 */
	public ImprovedDialog createLeftMessageWithTwoButtons(int id, String title, String content,
			String leftText, String rightText, DialogListener listener) {
		return build(id, title, content, ImprovedDialog.gravity_left, leftText, rightText, listener);
	}

	/**
	 * 同 createLeftMessageWithTwoButtons，但返回键不能关闭
	 */
	public Dialog createLeftMessageWithTwoButtonsInvalidBack(int id, String title, String content,
			String leftText, String rightText, DialogListener listener) {
		ImprovedDialog dialog = createLeftMessageWithTwoButtons(id, title, content, leftText, rightText, listener);
		// setCancelable(false) blocks both the back key and a touch outside; only the buttons
		// close this dialog.
		dialog.setCancelable(false);
		return dialog;
	}

	/**
	 * 下载进度框：标题与一个按钮，按钮交给 listener 处理
	 */
	public ImprovedDownloadDialog createDownloadDialog(int id, String title, String buttonText,
			final View.OnClickListener listener) {
		ImprovedDownloadDialog dialog = new ImprovedDownloadDialog(context, ImprovedDownloadDialog.type_gray_button,
				ImprovedDownloadDialog.gravity_center);
		dialog.setImprovedTitle(title);
		dialog.setImprovedConfirmText(buttonText);
		// Both buttons get the same text and the same action. The listener receives a null view,
		// and must not be null or a press throws.
		dialog.setImprovedCancelText(buttonText);
		dialog.setImprovedDialogListener(new ImprovedDownloadDialogListener() {
			@Override
			public void onCancelClick() {
				listener.onClick(null);
			}

			@Override
			public void onConfirmClick() {
				listener.onClick(null);
			}
		});
		return dialog;
	}

	/**
	 * 两个按钮的下载进度框：左侧按钮为 positive，右侧为 negative
	 */
	public ImprovedDownloadDialog createDownloadDialogTwoBtn(final int id, String title, String positiveText,
			String negativeText, final DialogListener listener) {
		ImprovedDownloadDialog dialog = new ImprovedDownloadDialog(context, ImprovedDownloadDialog.type_two_buttons,
				ImprovedDownloadDialog.gravity_center);
		dialog.setImprovedTitle(title);
		// This is the reverse of ButtonListener: the cancel-side button carries the positive text
		// and calls positive, and the confirm side calls negative. The listener must not be null.
		dialog.setImprovedCancelText(positiveText);
		dialog.setImprovedConfirmText(negativeText);
		dialog.setImprovedDialogListener(new ImprovedDownloadDialogListener() {
			@Override
			public void onCancelClick() {
				listener.positive(id);
			}

			@Override
			public void onConfirmClick() {
				listener.negative(id);
			}
		});
		return dialog;
	}

	/**
	 * 动态条目的操作框（删除、取消）
	 */
	public static DialogForMBlogItem createMBlogDialog(Context context) {
		return new DialogForMBlogItem(context);
	}

	/**
	 * 退出发动态时的草稿框（保存、不保存、取消）
	 */
	public static DialogForSaveMBlog createSaveMBlogDialog(Context context) {
		return new DialogForSaveMBlog(context);
	}
}
