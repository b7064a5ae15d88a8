/*
 * String constants for the app: server status flags, list and download type codes, third-party
 * login and payment identifiers, and per-game room and user ids. The game ids start as online
 * values. When the class is first initialized, a static block reads config.properties from the app
 * assets and swaps in dev room ids if its type is dev. Class initialization therefore needs
 * ContextHolder to return a context, both for that block and for WEI_XIN_APP_ID, which is read
 * from a string resource. Final literal strings are inlined by the compiler, while the non-final
 * game ids are read live.
 */
package cn.v6.sixrooms.v6library.constants;

import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.R$string;

import java.io.IOException;
import java.util.Properties;

public class CommonStrs {

    /** 包名 */
    public static String pckName = "cn.v6.sixrooms";

    /**
     * Online defaults, non-final so the static block below can overwrite them; the block must stay
     * after these declarations, or their initializers would run later and undo the dev values.
     */
    public static String RID_GAME_BREAK_EGG = "32764712";
    public static String UID_GAME_BREAK_EGG = "19784595";

    public static String RID_GAME_CHINESE_ODYSSEY = "48176926";
    public static String UID_GAME_CHINESE_ODYSSEY = "37791039";

    public static String RID_GAME_WHERE_IS_THE_EGG = "30552089";
    public static String UID_GAME_WHERE_IS_THE_EGG = "16171783";

    public static String RID_GAME_AMUSEMENT_PARK = "202873851";
    public static String UID_GAME_AMUSEMENT_PARK = "50873529";

    public static String RID_GAME_TAKE_YOU_FLY = "204347742";
    public static String UID_GAME_TAKE_YOU_FLY = "52655182";

    public static String RID_GAME_CUPID = "214200170";
    public static String UID_GAME_CUPID = "67965534";

    public static String RID_GAME_LUCK_INDIANA = "209728665";
    public static String UID_GAME_LUCK_INDIANA = "65561082";

    static {
        try {
            Properties p = new Properties();
            // Only IOException is caught, so a null context here throws out of the initializer and
            // the class fails to load.
            p.load(ContextHolder.getContext().getResources().getAssets().open("config.properties"));
            // A missing type key counts as online; the match is exact and case-sensitive, so
            // type=DEV leaves the online ids in place.
            String env = p.getProperty("type", "online");
            if ("dev".equals(env)) {
                RID_GAME_BREAK_EGG = "30100551";
                // Same value as the online default; the other UID fields are not touched, so in
                // dev each game pairs its dev room id with its online user id.
                UID_GAME_BREAK_EGG = "19784595";

                RID_GAME_CHINESE_ODYSSEY = "30102632";

                RID_GAME_WHERE_IS_THE_EGG = "30100161";

                RID_GAME_AMUSEMENT_PARK = "30104134";

                RID_GAME_TAKE_YOU_FLY = "30104410";

                RID_GAME_CUPID = "30105165";

                RID_GAME_LUCK_INDIANA = "30104782";
            }
        } catch (IOException e1) {
            // Reached when the asset cannot be opened or read, for example when config.properties
            // is absent; all game ids then keep their online values, since no assignment runs
            // before load succeeds.
            e1.printStackTrace();
        }
    }

    // 登录的标记值
    public static final String LOGIN_KEY = "YOUR_LOGIN_KEY";
    public static final String SINA_LOGIN_KEY = "YOUR_SINA_LOGIN_KEY";
    public static final String WEI_XIN_LOGIN_KEY = "YOUR_WEI_XIN_LOGIN_KEY";

    /** 服务端正确返回的标识 */
    public static final String FLAG_TYPE_SUCCESS = "001";

    /**
     * Status flags are strings matched by exact value, so "001" and "1" differ.
     */
    public static final String FLAG_TYPE_SYSTEM_ERROR = "401";

    public static final String FLAG_TYPE_DATA_ERROR = "402";

    public static final String FLAG_TYPE_LOGIC_ERROR = "403";

    public static final String FLAG_TYPE_NEED_LOGIN = "203";

    public static final String FLAG_TYPE_SUBSCRIBE = "1116";

    public static final String FLAG_NOT_BOUND_MOBILE = "406";

    public static final String FLAG_NOT_CONTRACT = "408";

    public static final String FLAG_CONTRACT_NOT_THROUGH = "409";

    public static final String FLAG_TYPE_MONEY_NOT_ENOUGH = "105";

    /** 需要二次确认 */
    public static final String FLAG_TYPE_NEED_CONFIRM = "503";

    public static final String FLAG_COMPULSORY_CERTIFICATION = "410";

    /**
     * 网络连接失败错误
     */
    public static final String NET_CONNECT_FAIL = "fail";

    // 设置关注回流的type
    /** 关注-全部 */
    public static final String TYPE_FOLLOW = "followList";
    /** 全部房间列表 */
    public static final String TYPE_ALL_ROOMLIST = "roomList";
    /** 头条房间列表 */
    public static final String TYPE_HEADLINE = "headline";
    /** 特殊房间列表 */
    public static final String TYPE_SPECIAL = "special";
    /** 私APP */
    public static final String TYPE_SIX_LIVE = "six_live";
    public static final String TYPE_MLIVE = "mlive";
    /** 关注-常规回流类型 */
    public static final String TYPE_FOLLOW_COMMON = "follow_common";
    /** 关注-特殊回流类型 */
    public static final String TYPE_FOLLOW_FOCUS = "follow_focus";
    public static final String PRIVATE_CHAT = "PRIVATE";
    public static final String PUBLIC_CHAT = "PUBLIC";

    /**
     * Page size of 20 held as a string; parse it before doing arithmetic.
     */
    public static final String HALL_PAGE_SIZE = "20";

    /** 微博登录的回调地址 */
    public static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    /** 微博登录的权限 */
    public static final String SCOPE = "email,direct_messages_read,direct_messages_write," + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog," + "invitation_write";
    /** QQ互联唯一标识 */
    public static final String QQ_COOP = "qqlogin";
    /** 微信互联唯一标识 */
    public static final String WEI_XIN_COOP = "wx";
    /** 新浪互联唯一标识 */
    public static final String XIN_LANG_COOP = "sinawb";
    /**
     * Not a compile-time constant: it is read from the string resource during class
     * initialization, so reading it forces the static block above to run.
     */
    public static final String WEI_XIN_APP_ID = ContextHolder.getContext().getString(R$string.weixin_APP_ID);

    public static final String TYPE_ALL = "";

    /** 神秘人的uid */
    public static final String MYSTERY_MAN_UID = "1900000047";

    /* ******下载类型***** */
    public static final String TYPE_VRECOM = "vrecom";
    public static final String TYPE_STAR = "r1";
    public static final String TYPE_RED = "r2";
    public static final String TYPE_BIGSTAR = "r4";
    public static final String TYPE_SUPERSTAR = "r5";
    public static final String TYPE_HOTSTAR = "r10";
    public static final String TYPE_MALE = "male";
    public static final String TYPE_GIRL_TEAM = "girl_team";
    public static final String TYPE_MUSIC = "u0";
    public static final String TYPE_DANCE = "u1";
    public static final String TYPE_MC = "u2";
    public static final String TYPE_TALK = "u3";
    /** 同城女神 */
    public static final String TYPE_LOCATION = "location";
    /** 连麦 */
    public static final String TYPE_LIANMAI = "lianmai";

    /**
     * 付费道具--皇冠
     */
    public static final String STAKES_CROWN = "crown";
    /**
     * 付费道具--微香烟
     */
    public static final String STAKES_CIGARETTE = "cigarette";
    /**
     * 付费道具--飞吻
     */
    public static final String STAKES_KISS = "kiss";
    /**
     * 付费道具--飞机
     */
    public static final String STAKES_PLANE = "plane";

    /* ******房间引擎类型***** */
    public static final String ROOMINFOENGINE_COMMON = "common";
    public static final String ROOMINFOENGINE_PRIV = "priv";
    /* ******房间引擎类型***** */

    public static final String OFFICIAL_CHANNEL = "20079";// 官网二维码
    public static final String OFFICIAL_CUSTOM_NAME = "live_guanfangshengji_";// 官网二维码自定义名称(二维码版本检查用)
    /**
     * Same channel and custom name as the official QR-code pair above.
     */
    public static final String UPDATA_CHANNEL = "20079";// 官网
    public static final String UPDATA_CUSTOM_NAME = "live_guanfangshengji_";// 版本升级自定义名称

    /** 支付方式- 支付宝-快捷支付老接口*/
    public static final String GATETYPE_ALIPAYLESS = "alipayless";

    /** 支付方式- 支付宝-快捷支付新接口*/
    public static final String GATETYPE_ALIPAYLESS_NEW = "alipaylessnew";

    /** 支付方式- 银联*/
    public static final String GATETYPE_BANKLINE = "bankline";

    /** 支付方式- 微信支付*/
    public static final String GATETYPE_WEIXINPAY = "wxpayapp";

    /** 支付方式- 麦家微信支付*/
    public static final String GATETYPE_WEIXINPAY_MAIJIA = "mjwxpayapp";

    /** 支付方式- 易宝神州行*/
    public static final String GATETYPE_YEEPAYSZX = "yeepayszx";

    /** 支付方式- 易宝联通*/
    public static final String GATETYPE_YEEPAYUNICOM = "yeepayunicom";

    /**
     * Standard Java charset name, accepted wherever a charset string is expected.
     */
    public static final String CHARSET = "UTF-8";

    public static final String USERNAME_REGEX = "^[A-Za-z0-9_\\u4e00-\\u9fa5]+$";

    public static final String WEI_BO_APP_KEY = "YOUR_WEIBO_APP_KEY";
}
