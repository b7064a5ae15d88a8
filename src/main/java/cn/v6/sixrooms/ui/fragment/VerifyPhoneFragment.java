package cn.v6.sixrooms.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.mvp.interfaces.IVerifyPhoneRunnable;
import cn.v6.sixrooms.presenter.VerifyPhonePresenter;
import cn.v6.sixrooms.ui.phone.MsgVerifyFragmentActivity;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.ImprovedProgressDialog;
import cn.v6.sixrooms.v6library.utils.MobilePhoneUtils;

/**
 * 绑定手机第一步：填写要绑定的手机号（参数 isneedpaawd 为"1"时还要填密码），验证码发出后交给
 * {@link MsgVerifyFragment} 填验证码
 */
public class VerifyPhoneFragment extends Fragment implements IVerifyPhoneRunnable, View.OnClickListener {
	private EditText phoneEdit;
	private EditText passwordEdit;
	private VerifyPhonePresenter presenter;
	private ImprovedProgressDialog progressDialog;

	public static VerifyPhoneFragment newInstance(Bundle args) {
		VerifyPhoneFragment fragment = new VerifyPhoneFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter gets this fragment as its view and reads input back through the getters
		// below.
		presenter = new VerifyPhonePresenter(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Context context = getActivity();
		int padding = DensityUtil.dip2px(12.0f);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(padding, padding, padding, padding);
		phoneEdit = new EditText(context);
		phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
		phoneEdit.setHint("请输入要绑定的手机号");
		root.addView(phoneEdit);
		passwordEdit = new EditText(context);
		passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		passwordEdit.setHint("请输入密码");
		Bundle args = getArguments();
		// The password field shows only when isneedpaawd is "1". Missing arguments hide it.
		passwordEdit.setVisibility(args != null && "1".equals(args.getString("isneedpaawd")) ? View.VISIBLE : View.GONE);
		root.addView(passwordEdit);
		Button nextButton = new Button(context);
		nextButton.setText("获取验证码");
		nextButton.setOnClickListener(this);
		root.addView(nextButton);
		return root;
	}

	@Override
	public void onClick(View v) {
		// The trimmed number must pass the phone check before any request is made. Otherwise only
		// a toast is shown and nothing is sent.
		if (MobilePhoneUtils.isPhoneNumber(getPhoneNumber())) {
			presenter.getBundleVerifyCode();
		} else {
			((MsgVerifyFragmentActivity) getActivity()).showToast(getString(R.string.phone_number_error));
		}
	}

	@Override
	public String getPhoneNumber() {
		// Trimmed so stray spaces don't fail the phone number check.
		return phoneEdit.getText().toString().trim();
	}

	@Override
	public String getPassword() {
		// Returned as typed, unlike the phone number, which is trimmed.
		return passwordEdit.getText().toString();
	}

	@Override
	public void showLoading() {
		// One dialog is created on first use and reused for later requests.
		if (progressDialog == null) {
			progressDialog = new ImprovedProgressDialog(getActivity(), "");
		}
		progressDialog.show();
	}

	@Override
	public void hideLoading() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void handleErrorInfo(String flag, String content) {
		new DialogUtils(getActivity()).createDiaglog(content).show();
	}

	@Override
	public void error(int errorCode) {
		((MsgVerifyFragmentActivity) getActivity()).showErrorToast(errorCode);
	}

	/** 验证码已发到该手机：下一步填验证码 */
	@Override
	public void handleVerifySucceed(String verifyCodeExpire) {
		// Arguments for the host's next fragment. The key isneedpaawd here carries the typed
		// password, not the flag read in onCreateView.
		Bundle args = new Bundle();
		args.putString("from", "bundle");
		args.putString("phoneNumber", getPhoneNumber());
		args.putString("isneedpaawd", getPassword());
		((MsgVerifyFragmentActivity) getActivity()).showFragment(args);
	}

	@Override
	public void handleSucceed(String msg) {
	}
}
