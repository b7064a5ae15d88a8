package cn.v6.sixrooms.ui.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.v6library.provider.Provider;

/** My bills: the server's bill page of the signed-in user, or the network error page. */
@RunWith(RobolectricTestRunner.class)
public class BillManagerActivityTest {
	static {
		StandIns.start();
	}

	@Test
	public void billsFromTheHallShowTheUsersBillPage() {
		Screens.login("bill_reader", 0);
		HallActivity hall = Screens.hall(R.id.menu_personal_normal);
		hall.findViewById(R.id.ll_bill).performClick();
		BillManagerActivity bills = Screens.follow(hall, BillManagerActivity.class);
		assertEquals("我的账单", ((TextView) bills.findViewById(R.id.titlebar_title)).getText().toString());
		WebView page = (WebView) bills.findViewById(R.id.withdrawals_webview);
		// The page carries the session's encpass as its ticket, so the expected URL is built from
		// what Provider holds after login.
		assertEquals(StandIns.api.getBaseUrl() + "/user/bill.php?ticket=" + Provider.readEncpass(bills),
				shadowOf(page).getLastLoadedUrl());
		// On a working network the error layout stays hidden.
		assertEquals(View.GONE, bills.findViewById(R.id.un_network_layout).getVisibility());
	}

	@Test
	public void withoutNetworkTheErrorPageShows() {
		Screens.login("offline_reader", 0);
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the activity shows the error layout and loads no URL, so the last
		// loaded URL stays null.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		BillManagerActivity bills = Robolectric.buildActivity(BillManagerActivity.class).setup().get();
		assertEquals(View.VISIBLE, bills.findViewById(R.id.un_network_layout).getVisibility());
		assertEquals(null, shadowOf((WebView) bills.findViewById(R.id.withdrawals_webview)).getLastLoadedUrl());
	}
}
