package cn.v6.sixrooms.ui.phone;

import android.os.Bundle;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.provider.Provider;

/**
 * 我的账单：服务器上的账单网页，按登录凭证显示本人的充值与消费记录
 */
public class BillManagerActivity extends WithdrawalsActivity {
	private static final String BILL_URL = UrlStrs.HOST + "/user/bill.php?ticket=";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Both extras must be in the intent before super.onCreate, so the parent page finds them
		// when it starts. The ticket is the stored encpass.
		getIntent().putExtra("eventurl", BILL_URL + Provider.readEncpass(PhoneApplication.mContext));
		getIntent().putExtra("title", "我的账单");
		super.onCreate(savedInstanceState);
	}
}
