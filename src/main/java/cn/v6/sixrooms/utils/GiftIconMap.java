/*
 * Maps each integer from 0 through 27 to the matching gift_num drawable, so get(7) gives
 * R.drawable.gift_num_7.
 */
package cn.v6.sixrooms.utils;

import cn.v6.sixrooms.R;
import java.util.HashMap;

/**
 * Maps an index to its drawable resource id.
 */
final class GiftIconMap extends HashMap<Integer, Integer> {

    /**
     * Only 0 to 27 are keys. get(28) or get(-1) returns null, and unboxing that into an int throws
     * NullPointerException, so callers must keep indices within this range.
     */
    GiftIconMap() {
        put(0, R.drawable.gift_num_0);
        put(1, R.drawable.gift_num_1);
        put(2, R.drawable.gift_num_2);
        put(3, R.drawable.gift_num_3);
        put(4, R.drawable.gift_num_4);
        put(5, R.drawable.gift_num_5);
        put(6, R.drawable.gift_num_6);
        put(7, R.drawable.gift_num_7);
        put(8, R.drawable.gift_num_8);
        put(9, R.drawable.gift_num_9);
        put(10, R.drawable.gift_num_10);
        put(11, R.drawable.gift_num_11);
        put(12, R.drawable.gift_num_12);
        put(13, R.drawable.gift_num_13);
        put(14, R.drawable.gift_num_14);
        put(15, R.drawable.gift_num_15);
        put(16, R.drawable.gift_num_16);
        put(17, R.drawable.gift_num_17);
        put(18, R.drawable.gift_num_18);
        put(19, R.drawable.gift_num_19);
        put(20, R.drawable.gift_num_20);
        put(21, R.drawable.gift_num_21);
        put(22, R.drawable.gift_num_22);
        put(23, R.drawable.gift_num_23);
        put(24, R.drawable.gift_num_24);
        put(25, R.drawable.gift_num_25);
        put(26, R.drawable.gift_num_26);
        put(27, R.drawable.gift_num_27);
    }
}
