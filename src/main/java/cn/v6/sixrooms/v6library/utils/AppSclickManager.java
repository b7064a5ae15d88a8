package cn.v6.sixrooms.v6library.utils;

import java.util.Locale;

import cn.v6.sixrooms.v6library.statistic.StatisticManager;

/**
 * Click statistics by page, area of the page and module, reported through
 * {@link StatisticManager}; each code is its constant's name in lower case.
 */
public class AppSclickManager {
	private static volatile AppSclickManager instance;

	/** 页面 */
	public enum Page {
		INDEX
	}

	/** 页面中的区域 */
	public enum Area {
		BOTTOM, TOP_BANANER, U_PANEL
	}

	/** 区域中的模块 */
	public enum Mod {
		INDEX, BOTTOM_FOLLOW, TOP, UPANEL, HISTORY, RGIFTS, HEVENT
	}

	private AppSclickManager() {
	}

	public static AppSclickManager getInstance() {
		if (instance == null) {
			synchronized (AppSclickManager.class) {
				if (instance == null) {
					instance = new AppSclickManager();
				}
			}
		}
		return instance;
	}

	private static String code(Enum<?> value) {
		// Locale.US keeps the lower-casing the same on every device locale. For example,
		// TOP_BANANER gives "top_bananer".
		return value.name().toLowerCase(Locale.US);
	}

	/**
	 * 上报一次点击：module 为 “区域/模块”
	 */
	public void send(Page page, Area area, Mod mod) {
		// For example, send(INDEX, U_PANEL, HISTORY) reports page "index" and module
		// "u_panel/history".
		StatisticManager.getInstance().clickStatistic(code(page), code(area) + "/" + code(mod));
	}
}
