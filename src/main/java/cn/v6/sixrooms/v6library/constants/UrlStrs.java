package cn.v6.sixrooms.v6library.constants;

import java.net.URI;

/**
 * 服务器地址。主机由系统属性 v6.server 给出（如 http://localhost:18080），缺省为本机8080端口；
 * 读取发生在类加载时，所以须在首次使用前设好。
 */
public class UrlStrs {

	/** 服务器根地址，不带结尾的"/" */
	public static final String HOST = System.getProperty("v6.server", "http://localhost:8080");

	/** 登录域（主机名），修改密码时随请求发送 */
	public static final String DOMAIN_lOGIN = URI.create(HOST).getHost();

	/** 移动接口入口，接口名由padapi参数给出 */
	public static final String URL_INDEX_INFO = HOST + "/coop/mobile/index.php";

	/** 通行证（登录、注册），回复加密或为["错误码"] */
	public static final String URL_PASSPORT = HOST + "/sso";

	/** 第三方登录方式列表 */
	public static final String URL_COOP_LOGIN = HOST + "/coop/coopLogin.php";

	/** 修改密码，结果在响应头Location的retcode中 */
	public static final String URL_MODIFY_PASSWORD = HOST + "/user/modifyPwd.php";

	/** 隐身设置，post logiuid、encpass 与 status（"1"隐身，"0"显身） */
	public static final String URL_SET_USER_VISIBLE = URL_INDEX_INFO + "?padapi=coop-mobile-setUserVisible.php";

	/** 修改密码后的回跳地址 */
	public static final String CALLBACK_URL = HOST + "/login_test.php";

	/** 默认头像地址，用户未上传头像时picuser为此值 */
	public static final String UNKNOW_PORTRAIT = HOST + "/pic/noavatar.gif";

	/** 充值协议页 */
	public static final String URL_RECHARGE_PROTOCOL = HOST + "/pay/protocol.html";

	/** 更换绑定手机页，调用方追加&ticket= */
	public static final String URL_CHANGE_PHONE_NUMBER = HOST + "/user/changePhone.php?from=app";

	/** 歌手大战投票信息 */
	public static final String EVENT_FIGHT_SING_INFO = HOST + "/event/fightsing/info.php";

	/** 秀歌投票信息 */
	public static final String EVENT_SHOW_SING_INFO = HOST + "/event/showsing/info.php";

	/** 上传图片 */
	public static final String UPLOAD_FOR_GENERAL = HOST + "/upload/pic.php";

	/** 上传语音 */
	public static final String UPLOAD_FOR_VOICE = HOST + "/upload/voice.php";

	/** 推送服务器地址 */
	public static final String GET_NOTIFICATION_URL = HOST + "/push/address.php";

	/** 帧率统计 */
	public static final String FRAME_STATISTICS_URL = HOST + "/stat/frame.php";
}
