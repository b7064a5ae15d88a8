package cn.v6.sixrooms.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import cn.v6.sixrooms.constants.PropAndPriv;
import cn.v6.sixrooms.v6library.constants.UrlStrs;

/**
 * User props (VIP services and badges) to the pictures shown for them.
 */
public class PropParseUtil {
	/** 道具图片地址：前缀 + 道具 id + ".png" */
	private static final String PROP_PIC_PREFIX = UrlStrs.HOST + "/pic/prop/";

	/**
	 * Puts the VIP service first (super VIP, which includes VIP, wins over VIP), then the other
	 * badges in their order.
	 *
	 * @return the picture URLs, empty when there is nothing to show
	 */
	public static List<String> parseVipAndBadge(List<String> props) {
		List<String> urls = new ArrayList<String>();
		if (props == null) {
			return urls;
		}
		// At most one VIP picture is added: super VIP wins when both are present.
		if (props.contains(PropAndPriv.SUPER_VIP)) {
			urls.add(PROP_PIC_PREFIX + PropAndPriv.SUPER_VIP + ".png");
		} else if (props.contains(PropAndPriv.VIP)) {
			urls.add(PROP_PIC_PREFIX + PropAndPriv.VIP + ".png");
		}
		for (String prop : props) {
			// VIP props are skipped here because they were placed first. Null or empty props give
			// no URL. Duplicates each give a URL.
			if (!TextUtils.isEmpty(prop) && !PropAndPriv.SUPER_VIP.equals(prop) && !PropAndPriv.VIP.equals(prop)) {
				urls.add(PROP_PIC_PREFIX + prop + ".png");
			}
		}
		return urls;
	}
}
