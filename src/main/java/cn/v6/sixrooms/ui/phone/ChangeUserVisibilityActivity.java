package cn.v6.sixrooms.ui.phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 隐身设置：选显身（"0"）或隐身（"1"），发给服务器保存，保存后把 currentUserStatus 交回设置页。
 * 启动参数 visibleStatus 为当前状态
 */
public class ChangeUserVisibilityActivity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener {
	private static final String VISIBLE = "0";
	private static final String INVISIBLE = "1";
	private RadioGroup group;
	private RadioButton visibleButton;
	private RadioButton invisibleButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int padding = DensityUtil.dip2px(12.0f);
		group = new RadioGroup(this);
		group.setOrientation(LinearLayout.VERTICAL);
		group.setPadding(padding, padding, padding, padding);
		visibleButton = new RadioButton(this);
		// Generated ids let checkSavedStatus and onCheckedChanged tell the two buttons apart.
		visibleButton.setId(View.generateViewId());
		visibleButton.setText("显身");
		invisibleButton = new RadioButton(this);
		invisibleButton.setId(View.generateViewId());
		invisibleButton.setText("隐身");
		group.addView(visibleButton);
		group.addView(invisibleButton);
		setContentView(group);
		// The saved state is selected with no listener attached, so opening the page sends
		// nothing.
		checkSavedStatus();
	}

	/** 选中已存的状态（启动参数），不发送；保存失败时也用，好让同一选择能再点 */
	void checkSavedStatus() {
		// The listener is removed while checking, so restoring the saved state does not send a
		// request.
		group.setOnCheckedChangeListener(null);
		String status = getIntent().getStringExtra("visibleStatus");
		// Any value other than "1", including a missing extra, selects visible.
		group.check(INVISIBLE.equals(status) ? invisibleButton.getId() : visibleButton.getId());
		group.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("logiuid", UserInfoUtils.getLoginUID()));
		params.add(new BasicNameValuePair("encpass", Provider.readEncpass(this)));
		// Every change of selection sends one request. The reply either closes the page or puts
		// the selection back to the saved state.
		params.add(new BasicNameValuePair("status", checkedId == visibleButton.getId() ? VISIBLE : INVISIBLE));
		new NetworkService().sendAsyncRequest(new ChangeUserVisibilityHandler(this), UrlStrs.URL_SET_USER_VISIBLE, params);
	}

	/** 服务器保存后把状态交回设置页 */
	void returnStatus(String status) {
		Intent data = new Intent();
		data.putExtra("currentUserStatus", status);
		// The status passed back is the one the server returned, not the button that was picked.
		setResult(RESULT_OK, data);
		finish();
	}
}
