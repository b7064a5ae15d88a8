package cn.v6.sixrooms.utils;

import java.util.HashMap;

/**
 * Maps an index to its drawable resource id.
 */
final class GiftIconMap extends HashMap<Integer, Integer> {

    /**
     * Keys 0 to 27 are contiguous. The ids are not in key order: key 2 maps past key 19's range,
     * and keys 10 to 19 fill the gap after key 1.
     */
    GiftIconMap() {
        // An index outside 0 to 27 returns null from get, so callers must check before unboxing to
        // int.
        put(0, 2130839596);
        put(1, 2130839597);
        put(2, 2130839608);
        put(3, 2130839617);
        put(4, 2130839618);
        put(5, 2130839619);
        put(6, 2130839620);
        put(7, 2130839621);
        put(8, 2130839622);
        put(9, 2130839623);
        put(10, 2130839598);
        put(11, 2130839599);
        put(12, 2130839600);
        put(13, 2130839601);
        put(14, 2130839602);
        put(15, 2130839603);
        put(16, 2130839604);
        put(17, 2130839605);
        put(18, 2130839606);
        put(19, 2130839607);
        put(20, 2130839609);
        put(21, 2130839610);
        put(22, 2130839611);
        put(23, 2130839612);
        put(24, 2130839613);
        put(25, 2130839614);
        put(26, 2130839615);
        put(27, 2130839616);
    }
}
