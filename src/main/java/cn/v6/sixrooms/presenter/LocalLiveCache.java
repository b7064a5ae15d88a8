package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.bean.LocalLiveBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 各类型直播列表第一页的本地缓存（类型 -> 数据）
 */
final class LocalLiveCache {
	static final Map<String, LocalLiveBean> liveMap = new HashMap<String, LocalLiveBean>();
}
