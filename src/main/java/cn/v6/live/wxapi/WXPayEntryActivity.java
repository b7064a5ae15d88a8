package cn.v6.live.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import cn.v6.sixrooms.v6library.constants.CommonStrs;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.R;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * wx接入乐币充值
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	
	/**
	 * Static, so the last payment result outlives this activity for other screens to read; it
	 * starts at 1, which matches none of the result constants below.
	 */
	public static  int resultType=1;
	
	/**
	 * These values match the errCode values a payment response carries and that onResp stores in
	 * resultType.
	 */
	public static final int RESULT_TYPE_SUCCEED = 0, 
			RESULT_TYPE_FAILED = -1,
			RESULT_TYPE_CANCEL = -2;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		LogUtils.d(TAG, "create");
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_weixin_test);
		api = WXAPIFactory.createWXAPI(this, CommonStrs.WEI_XIN_APP_ID);

		api.handleIntent(getIntent(), this);
		dialog=new DialogUtils(this);
		
	}

	@Override
	protected void onNewIntent(Intent intent) {
	
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {}

	private static final String TAG = "WXPayEntryActivity";
	private IWXAPI api;
	private DialogUtils dialog;

	@Override
	public void onResp(BaseResp resp) {
		
		// Stores the raw errCode, so codes other than 0, -1 and -2 also end up in resultType.
		resultType = resp.errCode;
		resp.getType();
		finish();
	}
	
}
