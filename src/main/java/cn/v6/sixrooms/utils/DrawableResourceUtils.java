package cn.v6.sixrooms.utils;

import android.content.Context;

import cn.v6.sixrooms.bean.CarBean;
import cn.v6.sixrooms.v6library.ContextHolder;

/**
 * Level pictures by number, looked up by drawable name: the anchor star level (from the
 * anchor's wealth rank) "rooms_{first|second|third|fourth|five}_anchor_level_N", 15 levels to a
 * tier; the spending (coin6) rank "consumer_level_N"; the six-bean exchange items
 * "exchange_bean6_N"; a car (by its prop id) "car_ID", "car_logo_ID", "car_large_ID",
 * "car_logo_large_ID" with its name in the string "car_name_ID". Each level method gives -1 when
 * there is no such picture.
 */
public class DrawableResourceUtils {
	private static final String[] STAR_TIERS = { "first", "second", "third", "fourth", "five" };
	private static final int LEVELS_PER_TIER = 15;

	private static int resource(String name, String type) {
		Context context = ContextHolder.getContext();
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	private static int drawable(String name) {
		int id = resource(name, "drawable");
		// getIdentifier gives 0 for an unknown name. The level methods report -1 instead.
		return id == 0 ? -1 : id;
	}

	/** 主播星级图片 */
	public static int getStarLevelImageResource(int level) {
		if (level < 0) {
			return -1;
		}
		// Levels 0-14 use "first" and 15-29 use "second". Everything from 60 up uses "five", so
		// level 70 looks up rooms_five_anchor_level_70.
		int tier = Math.min(level / LEVELS_PER_TIER, STAR_TIERS.length - 1);
		return drawable("rooms_" + STAR_TIERS[tier] + "_anchor_level_" + level);
	}

	/** 财富（消费）等级图片 */
	public static int getLocationWealthRankImg(int rank) {
		return rank < 0 ? -1 : drawable("consumer_level_" + rank);
	}

	/** 六豆兑换列表第 position 项的图片 */
	public static int getBean6ImageResourceByPosition(int position) {
		return position < 0 ? -1 : drawable("exchange_bean6_" + position);
	}

	/**
	 * 座驾的图片与名称
	 *
	 * @param carId 座驾道具 id
	 * @param rid 座驾主人的房间号
	 * @return null when there is no picture for the car
	 */
	public static CarBean getCarType(String carId, String rid) {
		int car = resource("car_" + carId, "drawable");
		// A car without a base picture gives null. Missing logo or large pictures stay 0 in the
		// bean.
		if (car == 0) {
			return null;
		}
		CarBean bean = new CarBean();
		bean.setCar(car);
		bean.setCarLogo(resource("car_logo_" + carId, "drawable"));
		bean.setCarLarge(resource("car_large_" + carId, "drawable"));
		bean.setCarLogoLarge(resource("car_logo_large_" + carId, "drawable"));
		int name = resource("car_name_" + carId, "string");
		// A missing name string gives an empty name.
		bean.setCarName(name == 0 ? "" : ContextHolder.getContext().getString(name));
		bean.setRid(rid);
		return bean;
	}
}
