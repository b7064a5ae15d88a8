package cn.v6.sixrooms.constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 礼物 id
 */
public class GiftIdStrs {
	/** 烟花 */
	public static final String FIREWORKS = "1703";
	/** 超级烟花 */
	public static final String SUPER_FIREWORKS = "1704";

	/** 播放烟花动画的礼物 */
	public static final List<String> fireworksIds = Collections.unmodifiableList(Arrays.asList(FIREWORKS,
			SUPER_FIREWORKS));
}
