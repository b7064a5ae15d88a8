package cn.v6.sixrooms.v6library.statistic;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The values that statistic events carry: the page name the server gives each home list type,
 * the list's recid per page, and where the user came from (page and module) before entering a
 * room, recharging, registering or following.
 */
public class StatisticValue {
	/**
	 * volatile lets the double-checked locking in getInstance publish a fully built instance.
	 */
	private static volatile StatisticValue instance;

	/** 首页分类 → 服务器下发的 pagename */
	private final Map<String, String> homeTypePages = new HashMap<String, String>();
	/** 分类与页码 → recid */
	private final Map<String, String> typeRecids = new HashMap<String, String>();

	/**
	 * All of these start as "", so they are never null unless a setter is given null.
	 */
	private String registerPage = "";
	private String registerModule = "";
	private String rechargePage = "";
	private String rechargeModule = "";
	private String fromRegisterPageModule = "";
	private String fromRechargePageModule = "";
	private String fromRoomPageModule = "";
	private String fromAttentionPageModule = "";
	/** 音乐分类页当前的子分类 */
	private String pageType = "";
	/** 首页当前的分类位置 */
	private int pageTypePosition;
	/** 一次观看（进房）的标识 */
	private String watchid = "";

	private StatisticValue() {
	}

	public static StatisticValue getInstance() {
		if (instance == null) {
			synchronized (StatisticValue.class) {
				if (instance == null) {
					instance = new StatisticValue();
				}
			}
		}
		return instance;
	}

	private static String join(String page, String module) {
		if (TextUtils.isEmpty(module)) {
			// For example, join("index", "hot") gives "index-hot", join("index", "") gives "index"
			// and join(null, null) gives "". A null page with a module gives "null-hot".
			return page == null ? "" : page;
		}
		return page + "-" + module;
	}

	public synchronized void setHomeTypePage(String type, String pagename) {
		homeTypePages.put(type, pagename);
	}

	/**
	 * @return the page name the server gave for key, or key itself
	 */
	public synchronized String getHomeTypePage(String key) {
		String page = homeTypePages.get(key);
		// An empty page name from the server counts as missing, so key itself is returned.
		return TextUtils.isEmpty(page) ? key : page;
	}

	/**
	 * @return the page name the server gave for type, or source when it gave none
	 */
	public synchronized String getHomeTypePage(String type, String source) {
		String page = homeTypePages.get(type);
		return TextUtils.isEmpty(page) ? source : page;
	}

	/**
	 * 页面所在界面的 page（服务器未下发时为界面名）
	 */
	public String getHomePageOnActivity(String screenName) {
		return getHomeTypePage(screenName);
	}

	/**
	 * 分类列表中条目的 module：分类名加 "_m"
	 */
	public String getHomeModule(String type) {
		// For example, "music" gives "music_m".
		return type + "_m";
	}

	public synchronized void setTypeRecid(String type, String page, String recid) {
		// The key joins type and page, e.g. ("hot", "2") is stored as "hot/2".
		typeRecids.put(type + "/" + page, recid);
	}

	public synchronized void setPageType(String pageType) {
		this.pageType = pageType;
	}

	/**
	 * These getters are package-private, so only the statistic package reads them.
	 */
	synchronized String getPageType() {
		return pageType;
	}

	public synchronized void setPageTypePosition(int position) {
		this.pageTypePosition = position;
	}

	synchronized int getPageTypePosition() {
		return pageTypePosition;
	}

	/**
	 * 进房时开始新的一次观看
	 */
	public synchronized void setWatchid() {
		// 32 hex characters, a random UUID without its dashes.
		watchid = UUID.randomUUID().toString().replace("-", "");
	}

	public synchronized void clearWatchid() {
		watchid = "";
	}

	synchronized String getWatchid() {
		return watchid;
	}

	/** 注册所在的 page 与 module */
	public synchronized void setRegisterPageModule(String page, String module) {
		// Stored as given, unlike the from* values, which are joined by join().
		registerPage = page;
		registerModule = module;
	}

	public synchronized String getRegisterPage() {
		return registerPage;
	}

	public synchronized String getRegisterModule() {
		return registerModule;
	}

	/** 充值所在的 page 与 module */
	public synchronized void setRechargePageModule(String page, String module) {
		rechargePage = page;
		rechargeModule = module;
	}

	/** 进入注册前的 page 与 module */
	public synchronized void setFromRegisterPageModule(String page, String module) {
		fromRegisterPageModule = join(page, module);
	}

	public synchronized String getFromRegisterPageModule() {
		return fromRegisterPageModule;
	}

	/** 进入充值前的 page 与 module */
	public synchronized void setFromRechargePageModule(String page, String module) {
		fromRechargePageModule = join(page, module);
	}

	/** 进房前的 page 与 module */
	public synchronized void setFromRoomPageModule(String page, String module) {
		fromRoomPageModule = join(page, module);
	}

	synchronized String getFromRoomPageModule() {
		return fromRoomPageModule;
	}

	/** 关注前的 page 与 module */
	public synchronized void setFromAttentionPageModule(String page, String module) {
		fromAttentionPageModule = join(page, module);
	}

	public synchronized String getFromAttentionPageModule() {
		return fromAttentionPageModule;
	}
}
