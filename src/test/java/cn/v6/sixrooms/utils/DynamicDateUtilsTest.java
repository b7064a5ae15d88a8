package cn.v6.sixrooms.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Application;

/** The relative times that posts and replies show beside each entry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DynamicDateUtilsTest {

	@Test
	public void recentPostsShowRelativeTimes() {
		// Times are in seconds. 30 s before now shows 刚刚. 150 s before now shows 2分钟前, because 150
		// / 60 is 2 once the fraction is dropped.
		long now = 1700000000L;
		assertEquals("刚刚", DynamicDateUtils.dateToStr(String.valueOf(now - 30), String.valueOf(now)));
		assertEquals("2分钟前", DynamicDateUtils.dateToStr(String.valueOf(now - 150), String.valueOf(now)));
	}

	@Test
	public void absentOrBrokenTimesShowNothingOrTheFullDate() {
		assertEquals("", DynamicDateUtils.dateToStr("0", "1700000000"));
		assertEquals("", DynamicDateUtils.dateToStr("abc", "1700000000"));
		// With an empty now, the full date is shown. The post time is in seconds and allDateFormat
		// takes ms, hence 1600000000 × 1000.
		assertEquals(DynamicDateUtils.allDateFormat(1600000000000L), DynamicDateUtils.dateToStr("1600000000", ""));
	}
}
