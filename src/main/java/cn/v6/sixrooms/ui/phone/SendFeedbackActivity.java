/*
 * Collects a feedback message and a contact value and submits them to the server. onCreate builds
 * a title bar whose close and submit actions go to helper listeners holding this activity, styles
 * the content hint and creates the progress dialog and FeedbackEngine with a
 * FeedbackResultCallback. sendFeedback checks the network, requires both trimmed fields, adds the
 * optional intent extra in front of the contact, adds the user id and encpass when logged in,
 * shows the dialog and sends. dismissProgressDialog lets the result path close the dialog.
 */
package cn.v6.sixrooms.ui.phone;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.FeedbackEngine;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.net.NetworkState;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.ImprovedProgressDialog;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

public class SendFeedbackActivity extends BaseFragmentActivity implements
		View.OnClickListener {
	protected static final String TAG = SendFeedbackActivity.class
			.getSimpleName();
	private RelativeLayout rootLayout;
	EditText contentInput;
	EditText contactInput;
	FeedbackEngine feedbackEngine;
	ImprovedProgressDialog progressDialog;
	/**
	 * Replaced in onCreate by the "mExtraInfo" intent extra, which may be null; the
	 * TextUtils.isEmpty check in sendFeedback handles both null and "".
	 */
	String extraInfo = "";
	public int width;

	// Validates both inputs and submits the feedback when the network is available
	void sendFeedback() {
		if (NetworkState.checkNet(getApplicationContext())) {
			String contentText = contentInput.getText().toString().trim();
			String contactText = contactInput.getText().toString().trim();
			// For example, extraInfo "X" and contact "abc" give "Xabc"; with no extra, the contact
			// is sent unchanged.
			String contactWithExtra = TextUtils.isEmpty(extraInfo) ? contactText
					: extraInfo + contactText;
			// Validation uses the contact without the extra, so the extra alone does not count as
			// a contact.
			if (!TextUtils.isEmpty(contactText) && !TextUtils.isEmpty(contentText)) {
				String encpass = "";
				String userId = "";
				// Logged-out users send empty strings for both encpass and userId.
				if (UserInfoUtils.getUserBean() != null) {
					userId = UserInfoUtils.getUserBean().getId();
					encpass = Provider.readEncpass(PhoneApplication.mContext);
				}
				// The check keeps a second tap from calling show on a dialog that is already
				// visible.
				if (progressDialog != null && !progressDialog.isShowing()) {
					progressDialog.show();
				}
				feedbackEngine.sendSuggestion(contactWithExtra, contentText,
						encpass, userId);
			} else {
				new DialogUtils(this).createDiaglog(
						getResources().getString(R.string.please_putin_feedback)).show();
			}
		} else {
			showToast(getResources().getString(R.string.tip_no_network));
		}
	}

	void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_sendfeedback);
		initDefaultTitleBar(
				null,
				SendFeedbackActivity.this.getResources().getDrawable(
						R.drawable.title_icon_close),
				getResources().getString(R.string.feedback_send),
				null,
				getResources().getString(R.string.feedback_send_submit),
				new FeedbackCloseClickListener(this),
				new FeedbackSubmitClickListener(this));
		rootLayout = (RelativeLayout) findViewById(R.id.send_feedback_root);

		contentInput = (EditText) findViewById(R.id.send_feedback_content_input);
		SpannableString s = new SpannableString(
				getResources().getString(
						R.string.feedback_send_content_hint));
		// Colors only the hint text from index 8 to the end; the hint string must be at least 8
		// characters long or setSpan throws.
		s.setSpan(
				new ForegroundColorSpan(getResources().getColor(
						R.color.WhiteSmoke)), 8, s.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		contentInput.setHint(new SpannedString(s));
		contentInput.setClickable(true);

		contactInput = (EditText) findViewById(R.id.send_feedback_contact_input);
		contactInput.setClickable(true);
		extraInfo = getIntent().getStringExtra("mExtraInfo");
		progressDialog = new ImprovedProgressDialog(this, "发送中...");
		// Not cancelable, so the user cannot dismiss it while a send is running; only
		// dismissProgressDialog closes it.
		progressDialog.setCancelable(false);
		feedbackEngine = new FeedbackEngine(new FeedbackResultCallback(this));

	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The Back key finishes on key-up and returns true, so the base class never sees the
		// event.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

}
