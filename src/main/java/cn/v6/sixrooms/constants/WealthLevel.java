package cn.v6.sixrooms.constants;

/**
 * 财富等级
 *
 */
public class WealthLevel {
    /**
     * 25 星光大神
     */
    public static final int GOD = 25;
    /**
     * 26 魅力创世神
     */
    public static final int GOD_OF_GODS = 26;
    /**
     * 27 造物主
     */
    public static final int CREATOR_GOD = 27;
}
