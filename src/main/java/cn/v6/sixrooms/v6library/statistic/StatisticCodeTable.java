package cn.v6.sixrooms.v6library.statistic;

/**
 * Each constant is the literal code string sent with a statistic event, so renaming a field is
 * harmless but changing a value changes what gets recorded.
 */
public interface StatisticCodeTable {
    String FRFOLLOW = "frfollow";

    /**
     * larking用
     */
    String MORE = "more";//更多按钮
    String DISCOVER = "discover";//发现页
    String ROOM = "room";//房间
    String FVANGLE = "fvangle";//发现页横屏直播点击按钮
    String FIQRFEDUC = "fiqrfeduc";//扫一扫-新手指南入口
    String LOCATION = "location";//首页同城最上方：全部；女生；男生；新主播；娱乐
    /**
     * Many codes come in pairs where the plain code and the same code with an "_m" suffix are
     * distinct values, so the two must never be merged.
     */
    String LOCATION_M = "location_m";
    /**
     * This holds the same string "follow" as StatiscEvent.FOLLOW, so an event name and a page code
     * can carry equal text.
     */
    String FOLLOW = "follow";//首页关注最上方：关注的人；关注的房间
    String PRO_BILL = "pro_bill";//账户管理-房间账单
    String PRO_MY = "pro_my";//账户管理——我
    String PRO_PAY = "pro_pay";//账户管理-自助充值
    String PRO_GETGIFT = "pro_getgift";//账户管理-流光值兑换豪华礼物
    String PRO_FANS = "pro_fans";//账户管理-流光值兑换豪华粉丝
    /**
     * Spellings such as "exchage", "histroy" and "bananer" are part of the reported values, so
     * correcting them would change the codes that get sent.
     */
    String PRO_EXCHAGE = "pro_exchage";//账户管理-钻石兑换流光值
    String PRO_FOLLOW = "pro_follow";//账户管理-关注列表
    String PRO_HISTROY = "pro_histroy";//账户管理-浏览记录
    String PRO_TIXIAN = "pro_tixian";//账户管理-房间主——申请提现
    String PRO_PROP = "pro_prop";//账户管理-房间主——声明管理
    String PRO_MYADMIN = "pro_myadmin";//账户管理-自助充值——房间管理
    String PRO_LIVENOTICE = "pro_livenotice";//账户管理-设置——直播通知
    String PRO_IM = "pro_im";//账户管理-设置——我的消息
    String RMORE_LIVENOTICE = "rmore_livenotice";//房间点击更多
    String RMORE_IM = "rmore_im";//房间点击更多
    String RMORE_HEADLINE = "rmore_headline";//房间点击更多
    String RMORE_GIFT = "rmore_gift";//房间点击更多
    String RMORE_SHARE = "rmore_share";//房间点击更多
    String INDEX = "index";//首页
    String CHAT = "chat";//私信首页
    String ME = "me";//我页面
    String SEARCH = "search";//搜索页面
    String FRED = "fred";//个人名片点击红娘

    /**
     * These are declared out of numeric order, but the order has no effect because only the values
     * are used.
     */
    String R1 = "r1";
    String R4 = "r4";
    String R2 = "r2";
    String R5 = "r5";

    String FGIFT = "fgift";//送礼界面
    String MLIVE = "mlive";//b端麦序页界面
    String PCHAT = "pchat";//对话
    String FTALK = "ftalk";//语音房间界面
    String FRANK = "frank";//排行榜界面
    String FSHARE = "fshare";//分享界面
    String FPROFILE = "fprofile";//设置界面
    String PROFILE = "profile";
    String HOT = "hot";//A,B房热门
    String HOT_M = "hot_m";//B房热门坑位点击
    String MALE = "male";//男神
    String FUPROFILE = "fuprofile";//直播结束页
    String FUP_PROFILE = "fup_profile";//直播结束页点击女主播旗下banner
    String FUP_CHAT = "fup_chat";//直播结束页点击私聊
    String FUP_PCHAT = "fup_pchat";//直播结束页点击对话
    String FUP_ADDFRIEND = "fup_addfriend";//直播结束页点击添加好友
    String FUP_FOLLOW = "fup_follow";//直播结束页点击关注主播
    String FUP_SENDGIFT = "fup_sendgift";//直播结束页点击送礼
    String FSCREEN = "fscreen";//直播间点击横竖屏按钮
    String FPRO_PROFILE = "fpro_profile";//直播间个人名片改为进入个人主页
    String FPRO_ADDFRIEND = "fpro_addfriend";//直播间个人主页点击添加好友
    String FPRO_LIVENOTICE = "fpro_livenotice";//直播间个人主页点击开播提醒
    String FPRO_FOLLOW = "fpro_follow";//直播间个人主页点击关注主播
    String FPRO_JUBAO = "fpro_jubao";//直播间个人主页点击举报
    String RMORE = "rmore";//直播间更多按钮
    String RMORE_RANK = "rmore_rank";//听播间点击更多中的排行榜接口
    String RMORE_CALL = "rmore_call";//直播间更多联系客服
    String RMORE_SHOP = "rmore_shop";// 直播间点击更多栏的商店
    String RMORE_QIANGXING = "rmore_qiangxing";// 直播间点击更多栏的强星联盟
    String RMORE_ANGLE = "rmore_angle";//直播间点击更多栏的横竖屏
    String RMORE_AMESSAGE = "rmore_amessage";//直播间点击更多栏的稍后查看
    String U0 = "u0";
    String U1 = "u1";
    String U2 = "u2";
    String U1_M = "u1_m";
    String U0_M = "u0_m";
    String U2_M = "u2_m";
    String MALE_M = "male_m";
    String ROOMLIST = "roomlist";//查看全部房间点击
    String R1_M = "r1_m";
    /**
     * This code carries an "_a" suffix, which sets it apart from both U0 and U0_M.
     */
    String U0_A = "u0_a";
    String VERTICAL_BANANER = "vertical_bananer";
    String R4_M = "r4_m";
    String R5_M = "r5_m";
    String R10 = "r10";
    String U3 = "u3";
    String R10_M = "r10_m";
    String U3_M = "u3_m";
    String XIANCHANG_M = "xianchang_m";
    String CREATIVE = "creative";//创意直播
    /**
     * The field name differs from its neighbours, but the value matches the "xianchang" stem used
     * by XIANCHANG_M.
     */
    String XIAN_CHANG = "xianchang";//新功能引导
    String MLIVE_M = "mlive_m";//点击进入指定麦序即进入b房
    String DIS_MESSAGE = "dis_message";//发现页私信统计
    String DIS_GAME_CENTER = "dis_game_center";//发现页 游戏中心
    String DIS_EVENT_HOT = "dis_event_hot";//发现页 活动中心 热门活动
    String DIS_PAY = "dis_pay";//发现页 支付
    String DIS_RANK = "dis_rank";//发现页 粉丝排行榜
    String DIS_SHOP = "dis_shop";//发现页 商店
    String BANANER = "bananer";//上麦弹框-banner位
    //九宫格对战
    String MOBILE_STAR = "mobilestar";
}
