package cn.v6.sixrooms.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.mvp.interfaces.IRemoteLoginRunnable;
import cn.v6.sixrooms.mvp.interfaces.IUnBindMobileRunnable;
import cn.v6.sixrooms.mvp.interfaces.IVerifyMessageRunnable;
import cn.v6.sixrooms.presenter.RemoteLoginPresenter;
import cn.v6.sixrooms.presenter.UnBindMobilePresenter;
import cn.v6.sixrooms.presenter.VerifyMessagePresenter;
import cn.v6.sixrooms.ui.phone.MsgVerifyFragmentActivity;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.ImprovedProgressDialog;
import cn.v6.sixrooms.v6library.widget.GetVerificationCodeView;

/**
 * 短信验证页：按来源分三种模式，1绑定手机、2解绑手机、3异地登录验证。
 * 用户获取并填写验证码后，确认按钮交给对应的presenter。
 */
public class MsgVerifyFragment extends Fragment implements IVerifyMessageRunnable, IUnBindMobileRunnable,
		IRemoteLoginRunnable {

	MsgVerifyFragmentActivity mActivity;
	// 返回上一步（打开侧滑菜单即关闭本页）
	MsgVerifyFragmentActivity menuDialog;
	// 绑定模式下重新填写手机号
	MsgVerifyFragmentActivity mRebindHandler;

	int mMode;
	int verifyType;
	private String phoneNumber;
	private String password;

	VerifyMessagePresenter mBindPresenter;
	UnBindMobilePresenter mUnbindPresenter;
	RemoteLoginPresenter mRemoteLoginPresenter;

	InputMethodManager mInputMethodManager;
	private EditText codeEdit;
	ImageView mClearButton;
	Button mConfirmButton;
	private ImprovedProgressDialog progressDialog;
	private final Handler handler = new Handler();

	public static MsgVerifyFragment newInstance(Bundle args) {
		MsgVerifyFragment fragment = new MsgVerifyFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be a MsgVerifyFragmentActivity.
		mActivity = (MsgVerifyFragmentActivity) activity;
		menuDialog = mActivity;
		mRebindHandler = mActivity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// Missing arguments or any "from" value other than "bundle" or "unbundle" fall into mode
		// 3, remote login verification.
		String from = args == null ? null : args.getString("from");
		if ("bundle".equals(from)) {
			mMode = 1;
		} else if ("unbundle".equals(from)) {
			mMode = 2;
		} else {
			mMode = 3;
		}
		// verifyType always equals mMode here, so it is 1, 2 or 3.
		verifyType = mMode;
		// Bundle.getString gives null for a missing key, so phoneNumber can be null even with
		// arguments. Later checks use TextUtils.isEmpty, which covers both null and "".
		phoneNumber = args == null ? "" : args.getString("phoneNumber");
		// Read under the key "isneedpaawd" as spelled. The result can be null in the same way.
		password = args == null ? "" : args.getString("isneedpaawd");
		// All three presenters are built whatever the mode. requestVerificationCode picks one by
		// mMode.
		mBindPresenter = new VerifyMessagePresenter(this);
		mUnbindPresenter = new UnBindMobilePresenter(this);
		mRemoteLoginPresenter = new RemoteLoginPresenter(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Context context = getActivity();
		// 12dp is converted to pixels once and used on all four sides.
		int padding = DensityUtil.dip2px(12.0f);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(padding, padding, padding, padding);

		TextView phoneText = new TextView(context);
		phoneText.setTextColor(Color.DKGRAY);
		phoneText.setText(TextUtils.isEmpty(phoneNumber) ? "" : "验证码将发送至 " + phoneNumber);
		root.addView(phoneText);

		LinearLayout codeRow = new LinearLayout(context);
		codeEdit = new EditText(context);
		codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		codeEdit.setHint("请输入验证码");
		codeEdit.addTextChangedListener(new CodeTextWatcher(this));
		// Width 0 with weight 1 gives the field whatever space the clear button and code view
		// leave.
		codeRow.addView(codeEdit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
		mClearButton = new ImageView(context);
		mClearButton.setImageResource(R.drawable.cancel);
		// Starts hidden. afterCodeCleared puts it back to this state.
		mClearButton.setVisibility(View.GONE);
		mClearButton.setOnClickListener(new ClearCodeClickListener(this));
		codeRow.addView(mClearButton);
		GetVerificationCodeView codeView = new GetVerificationCodeView(context, null);
		codeView.setOnGetVerificationCodeListener(new VerifyCodeClickListener(this));
		codeRow.addView(codeView);
		root.addView(codeRow);

		mConfirmButton = new Button(context);
		mConfirmButton.setText(getString(R.string.confirm));
		// Starts disabled. afterCodeCleared disables it again when the field is emptied.
		mConfirmButton.setEnabled(false);
		mConfirmButton.setOnClickListener(new ConfirmClickListener(this));
		root.addView(mConfirmButton);

		Button retryButton = new Button(context);
		// In bind mode the user can go back and enter another number; otherwise this returns.
		retryButton.setText(mMode == 1 ? "重新绑定" : "返回");
		retryButton.setOnClickListener(new MenuOrRetryClickListener(this));
		root.addView(retryButton);
		return root;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// This runs after onCreateView, so codeEdit already exists for the focus request.
		mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		codeEdit.requestFocus();
		// The keyboard opens once the page is shown.
		handler.postDelayed(new ShowKeyboardRunnable(this), 300L);
		// Bind mode cannot send a code without a number, so the user is asked for one first.
		if (mMode == 1 && TextUtils.isEmpty(phoneNumber)) {
			new DialogUtils(getActivity()).createConfirmDialog(0, "提示", "请先填写要绑定的手机号",
					getString(R.string.cancel), getString(R.string.confirm), new ShowMenuDialogListener(this)).show();
		}
	}

	@Override
	public void onDestroy() {
		// A null token removes every pending callback and message, including the delayed keyboard
		// runnable, so it cannot run after destroy.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	void clearCode() {
		// This only empties the field. Hiding the clear button, disabling confirm and refocusing
		// are left to afterCodeCleared.
		codeEdit.setText("");
	}

	void afterCodeCleared() {
		mClearButton.setVisibility(View.GONE);
		mConfirmButton.setEnabled(false);
		codeEdit.requestFocus();
	}

	void requestVerificationCode() {
		switch (mMode) {
		case 1:
			mBindPresenter.getBindVerifyCode();
			break;
		case 2:
			mUnbindPresenter.getUnBindVerifyCode();
			break;
		// Mode 3, and any value other than 1 or 2, requests the remote-login code.
		default:
			mRemoteLoginPresenter.getVerifyCode();
			break;
		}
	}

	@Override
	public String getCode() {
		// Trimmed so leading or trailing spaces are not sent with the code.
		return codeEdit.getText().toString().trim();
	}

	@Override
	public String getPhoneNumber() {
		return phoneNumber;
	}

	@Override
	public String getPassword() {
		return password;
	}

	@Override
	public void showLoading(boolean show) {
		// The dialog is created lazily and then reused. A hide before any show still creates it,
		// only to dismiss it.
		if (progressDialog == null) {
			progressDialog = new ImprovedProgressDialog(getActivity(), "");
		}
		if (show) {
			progressDialog.show();
		} else {
			progressDialog.dismiss();
		}
	}

	@Override
	public void hideLoading() {
		showLoading(false);
	}

	@Override
	public void handleErrorInfo(String flag, String content) {
		new DialogUtils(getActivity()).createConfirmDialog(0, "提示", content, getString(R.string.cancel),
				getString(R.string.confirm), new ConditionalMenuDialogListener(this, flag)).show();
	}

	@Override
	public void error(int errorCode) {
		mActivity.showErrorToast(errorCode);
	}

	@Override
	public void handleVerifySucceed(String verifyCodeExpire) {
		mActivity.showToast("验证码已发送");
	}

	/** 绑定、解绑或异地登录完成：提示，把结果（issucceed）交回打开本页的设置页后关闭 */
	@Override
	public void handleSucceed(String msg) {
		mActivity.showToast(msg);
		mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("issucceed", true));
		mActivity.finish();
	}
}
