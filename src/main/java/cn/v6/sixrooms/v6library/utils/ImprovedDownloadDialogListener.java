package cn.v6.sixrooms.v6library.utils;

/**
 * Button clicks of {@link ImprovedDownloadDialog} and {@link ImprovedDialog}; the dialog dismisses
 * itself after calling.
 */
public interface ImprovedDownloadDialogListener {
	/** 左侧（取消）按钮 */
	void onCancelClick();

	/** 右侧（确定）按钮 */
	void onConfirmClick();
}
