/*
 * Abstract base activity that runs setContentView(), initUI(), initData() and initListener() in
 * that order during onCreate, so subclasses can count on their views existing before data and
 * listeners are set up. It also keeps the application context and its resources for lookups, and
 * offers toast helpers, a single AlertDialog.Builder shared by the tip and confirm dialogs, and
 * one progress dialog created the first time it is needed.
 */
package cn.v6.sixrooms.ui.phone;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Toast;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.utils.ImprovedProgressDialog;
import cn.v6.sixrooms.v6library.utils.LogUtils;

/**
 * 基类Activity，业务需要的Activity继承该类
 */
public abstract class BaseActivity extends BaseFragmentActivity {

	/**
	 * Set in onCreate; getStringMethod, getDemonIntegerMethod and the text toasts need it, so they
	 * only work after onCreate.
	 */
	private Context appContext;
	private Resources resources;
	private ImprovedProgressDialog progressDialog;

	protected abstract void setContentView();

	protected abstract void initUI();

	protected abstract void initData();

	protected abstract void initListener();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appContext = getApplicationContext();
		resources = appContext.getResources();
		// Layout first, so initUI can find views; data and listeners come after the views exist.
		setContentView();
		initUI();
		initData();
		initListener();
	}

	/**
	 * 长时间显示消息
	 * 
	 * @param message
	 */
	protected void showMsgLongTime(String message) {

		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	/**
	 * 短时间显示消息
	 * 
	 * @param message
	 */
	protected void showMsgShortTime(String message) {

		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	public String getStringMethod(int SourceCodeId) {
		return resources.getString(SourceCodeId);
	}

	public int getDemonIntegerMethod(int DemonSourceCodeId) {
		// getDimension gives pixels as a float and the cast cuts off the fraction, for example
		// 12.75 becomes 12.
		return (int) resources.getDimension(DemonSourceCodeId);
	}

	/**
	 * 显示短时间提示信息
	 * 
	 * @param LogCatTag
	 *            日志TAG标签
	 * @param id
	 *            R.string.[id]
	 */
	protected void showShortText(String LogCatTag, int id) {
		// An exception such as an unknown string id is logged under the given tag, so it does not
		// crash the caller.
		try {
			Toast.makeText(appContext, getString(id),
					Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			LogUtils.e(LogCatTag, e.getMessage());
		}
	}

	/**
	 * 显示长时间提示信息
	 * 
	 * @param LogCatTag
	 *            日志TAG标签
	 * @param id
	 *            R.string.[id]
	 */
	protected void showLongText(String LogCatTag, int id) {
		try {
			Toast.makeText(appContext, getString(id),
					Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			LogUtils.e(LogCatTag, e.getMessage());
		}
	}

	/**
	 * 提示对话框
	 * 
	 * @param title
	 *            对话框的标题
	 * @param msg
	 *            对话框的需要显示的信息
	 */
	private AlertDialog.Builder builder;

	public void showTipDialog(String title, String msg) {
		// The builder is created once and shared with showDialogOpration; each show() builds a new
		// dialog from the settings it holds at that moment.
		if (builder == null)
			builder = new AlertDialog.Builder(this);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setPositiveButton(R.string.ensure, new BaseDialogOkListener(BaseActivity.this));
		builder.show();
	}

	/**
	 * Does nothing here; subclasses may override it.
	 */
	protected void dialogConfermOK() {

	}

	/**
	 * 确定执行框
	 * 
	 * @param type
	 *            -1代表没图片的情况 其他值代表有图片的情况
	 * @param size
	 *            对话框显示的信息
	 * @param title
	 *            标题
	 * @param activity
	 *            未使用
	 */
	public void showDialogOpration(int type, String size, String title,
			final Activity activity) {

		if (builder == null)
			builder = new AlertDialog.Builder(this);
		// A type of -1 means no icon is set on this call.
		if (type != -1)
			builder.setIcon(android.R.drawable.ic_dialog_info);
		builder.setTitle(title);
		builder.setMessage(size);
		builder.setPositiveButton(R.string.ensure, new DialogPositiveListener(BaseActivity.this));
		builder.setNegativeButton(R.string.cancel, new BaseDialogClickListener(BaseActivity.this));
		builder.show();

	}

	/**
	 * 显示进度框
	 * 
	 * @param mContext
	 */
	public void makeView(Context mContext) {
		// Created once with the first context passed in; later calls reuse it whatever mContext
		// is.
		if (progressDialog == null) {
			progressDialog = new ImprovedProgressDialog(mContext,"");
		}
		
		// Touching outside the dialog does not close it, so only dismiss() or a back press closes
		// it.
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();

	}

	/**
	 * 去除ProgressDialog
	 */
	public void dismiss() {
		// Does nothing if makeView has never run.
		if (progressDialog != null)
			progressDialog.dismiss();

	}

	/**
	 * Does nothing here; subclasses may override it.
	 */
	protected void dialogConfermOperation() {

	}

}
