package cn.v6.sixrooms.utils;

import java.util.HashMap;

/**
 * Maps an expression code to its drawable resource id.
 */
final class ExtraCodeIconMap extends HashMap<String, Integer> {

    ExtraCodeIconMap() {
        // Only two codes are mapped; any other code returns null.
        put("7104", 2130838661);
        put("7105", 2130838662);
    }
}
