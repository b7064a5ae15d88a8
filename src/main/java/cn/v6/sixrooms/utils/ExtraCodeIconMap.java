package cn.v6.sixrooms.utils;

import cn.v6.sixrooms.R;
import java.util.HashMap;

/**
 * Maps an expression code to its drawable resource id.
 */
final class ExtraCodeIconMap extends HashMap<String, Integer> {

    ExtraCodeIconMap() {
        // Only two codes are mapped; any other code returns null.
        put("7104", R.drawable.iv_vip_purple);
        put("7105", R.drawable.iv_vip_yellow);
    }
}
