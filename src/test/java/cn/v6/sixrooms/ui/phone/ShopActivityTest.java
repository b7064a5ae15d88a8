package cn.v6.sixrooms.ui.phone;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.v6recharge.activity.PayCardActivity;

/** The shop: goods are paid from the user's six-coins on the server; a purchase beyond them is refused. */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {
	static {
		StandIns.start();
	}

	@Test
	public void vipBoughtFromTheHallIsPaidFromTheBalance() {
		Screens.login("vip_buyer", 1000);
		HallActivity hall = Screens.hall(R.id.menu_found_normal);
		hall.findViewById(R.id.rl_discovery_shop).performClick();
		ShopActivity shop = Screens.follow(hall, ShopActivity.class);
		Screens.idle(0);
		shop.findViewById(R.id.shop_tab_pvip).performClick();
		GridView tiers = (GridView) awaitList(shop, R.id.vip_gridView);
		assertEquals(3, tiers.getAdapter().getCount());

		tiers.performItemClick(null, 0, 0);
		assertEquals("购买VIP 1个月，300六币", Screens.dialogTexts().get(1));
		Screens.clickInDialog("确定");
		StandIns.await(() -> Screens.dialogTexts().contains("购买成功"));
		// the balance shown is the server's after the purchase
		assertEquals("700", UserInfoUtils.getUserBean().getCoin6());
		assertEquals(View.GONE, shop.findViewById(R.id.loading_view).getVisibility());
	}

	@Test
	public void carBeyondTheBalanceIsRefusedAndOffersRecharge() {
		Screens.login("car_buyer", 100);
		ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
		Screens.idle(0);
		ListView sections = (ListView) awaitList(shop, R.id.car_list_view);
		// the shop lists first a car the app has no picture for (7552): the grid on the screen leaves
		// it out and lays out the one car it can show
		GridView shown = (GridView) sections.getChildAt(0).findViewById(R.id.pannel_grid);
		assertEquals(1, shown.getChildCount());
		assertEquals("跑车", ((TextView) shown.getChildAt(0).findViewById(R.id.shop_title)).getText().toString());
		GridView cars = (GridView) sections.getAdapter().getView(0, null, sections).findViewById(R.id.pannel_grid);
		assertEquals(1, cars.getAdapter().getCount());

		cars.performItemClick(null, 0, 0);
		assertEquals("购买跑车，360天，1200六币", Screens.dialogTexts().get(1));
		Screens.clickInDialog("购买");
		StandIns.await(() -> Screens.dialogTexts().contains("六币余额不足"));
		Screens.clickInDialog("立即充值");
		PayCardActivity recharge = Screens.follow(shop, PayCardActivity.class);
		assertEquals("当前余额：100六币", ((TextView) recharge.findViewById(R.id.tv_coin6)).getText().toString());
		// nothing was spent: the server still has the whole balance
		StandIns.api.addCoin6(UserInfoUtils.getUserBean().getId(), 1100);
		cars.performItemClick(null, 0, 0);
		Screens.clickInDialog("购买");
		StandIns.await(() -> Screens.dialogTexts().contains("购买成功"));
		assertEquals("0", UserInfoUtils.getUserBean().getCoin6());
	}

	/** The list of this id once the stand-in's goods are in it. */
	static android.widget.AdapterView<?> awaitList(ShopActivity shop, int id) {
		StandIns.await(() -> {
			Screens.idle(100);
			android.widget.AdapterView<?> list = shop.findViewById(id);
			return list != null && list.getAdapter() != null;
		});
		return shop.findViewById(id);
	}
}
