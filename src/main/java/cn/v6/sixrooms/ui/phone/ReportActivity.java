package cn.v6.sixrooms.ui.phone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.engine.ReportUserEngine;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * 举报用户：选一个理由提交。启动参数 uid 为被举报的用户
 */
public class ReportActivity extends BaseFragmentActivity implements View.OnClickListener {
	private static final String[] REASONS = { "色情低俗", "政治敏感", "广告欺诈", "人身攻击", "其他" };
	private RadioGroup reasonGroup;
	private ReportUserEngine engine;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int padding = DensityUtil.dip2px(12.0f);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(padding, padding, padding, padding);
		reasonGroup = new RadioGroup(this);
		for (String reason : REASONS) {
			RadioButton button = new RadioButton(this);
			// RadioGroup tracks the checked button by id, so each button made here needs a unique
			// one.
			button.setId(View.generateViewId());
			button.setText(reason);
			reasonGroup.addView(button);
		}
		root.addView(reasonGroup);
		Button submit = new Button(this);
		submit.setText("举报");
		submit.setOnClickListener(this);
		root.addView(submit);
		setContentView(root);
		engine = new ReportUserEngine(new ReportUserCallback(this));
	}

	@Override
	public void onClick(View v) {
		// Login is checked before the reason, so a guest sees the login dialog even with nothing
		// chosen.
		String encpass = Provider.readEncpass(PhoneApplication.mContext);
		if (UserInfoUtils.getUserBean() == null || TextUtils.isEmpty(encpass)) {
			showLoginDialog();
			return;
		}
		// With nothing chosen the id is -1 (View.NO_ID) and the lookup gives null.
		RadioButton checked = (RadioButton) reasonGroup.findViewById(reasonGroup.getCheckedRadioButtonId());
		if (checked == null) {
			showToast("请选择举报理由");
			return;
		}
		// The reason text itself is sent, so renaming an entry in REASONS changes what is
		// submitted.
		engine.reportUser(UserInfoUtils.getUserBean().getId(), encpass, getIntent().getStringExtra("uid"),
				checked.getText().toString());
	}
}
