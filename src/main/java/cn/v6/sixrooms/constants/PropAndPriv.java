package cn.v6.sixrooms.constants;

/**
 * 道具或特权
 * <p>
 * 1.vip服务
 * 2.超级vip服务
 * 3.vip和超级vip服务
 */
public class PropAndPriv {

    /**
     * 超级vip服务
     */
    public static final String SUPER_VIP = "7104";
    /**
     * vip服务
     */
    public static final String VIP = "7105";

    /**
     * vip和超级vip服务
     */
    public static final String VIP_AND_SUPER_VIP = SUPER_VIP + '-' + VIP;//7104-7105


}
