/*
 * Integer codes shared across the library: result and error codes mostly in the 1000s plus 10002,
 * event codes 101 to 106 for user changes and app foreground or background switches, request codes
 * 9001 and 9999, and AES_KEY_NUM as 32. All are compile-time constants inlined into callers, so a
 * changed value only takes effect in classes recompiled against it. USERNAME_FORBIDDEN_WORD and
 * RETRANSMIT_RESULT both equal 1011, so they cannot be told apart by value or both used as case
 * labels in one switch.
 */
package cn.v6.sixrooms.v6library.constants;

public class CommonInts {
	/**
	 * 成功返回码
	 */
	public static final int USER_SUCCESS = 1000;
	/**
	 * 用户名错误(为空或不符合要求)
	 */
	public static final int USERNAME_ERROE = 1001;
	/**
	 * 密码错误
	 */
	public static final int PASSWOED_ERROE = 1002;
	/**
	 * 该昵称已存在
	 */
	public static final int USER_EXIST = 1003;
	/**
	 * 验证码不正确
	 */
	public static final int VERIFY_CODE_ERROR= 1004;

	/**
	 * 注册频繁
	 */
	public static final int REGISTER_FREQUENTLY = 1005;

	/**
	 * json解析错误
	 */
	public static final int JSON_PARSE_ERROE = 1007;

	/**
	 * 系统繁忙
	 */
	public static final int SERVICE_ERROR = 1009;

	/**
	 * 用户名非法(为汉字开头)
	 */
	public static final int USERNAME_ILLEGAL = 1008;

	/**
	 * 用户名不存在
	 */
	public static final int USERNAME_NOT_EXIST = 1010;

	/**
	 * 转播失败,客户端提示语是"该昵称中含有感敏词汇"
	 */
	public static final int USERNAME_FORBIDDEN_WORD = 1011;

	/**
	 * 转播失败
	 */
	public static final int RETRANSMIT_RESULT = 1011;

	/**
	 * 送消息结果
	 */
	public static final int SENDMSG_RESULT = 1012;

	/**
	 * 回复结果
	 */
	public static final int REPLY_RESULT = 1013;
	
	/**
	 * Starts the 1015 to 1017 exception block; 1014 is not assigned in this class.
	 */
	public static final int NUMBER_FORMAT_EXCEPTION = 1015;
	/**
	 *	字符串越界异常
	 */
	public static final int STRING_OUTOFBOUNDS_EXCEPTION = 1016;
	
	public static final int STRING_NET_EXCEPTION = 1017;
	
	/**
	 * Kept in the 9000 range, clear of the 1000-range result codes and the 101 to 106 event codes.
	 */
	public static final int LIVE_DEFINITION_SETTING_REQUEST_CODE = 9001;
	
	/**
	 * IM建立连接成功
	 */
	public static final int IMSOCKETOPEN = 1101;

	/**
	 * Highest code here, also in the 9000 range.
	 */
	public static final int USER_MANAGER_REQUEST_CODE = 9999;

	/**
	 * 用户名修改成功
	 */
	public static final int USER_NAME_SUCCESS = 104;
	/**
	 * 头像修改成功
	 */
	public static final int USER_PIC_SUCCESS = 102;

	/**
	 * 注销成功
	 */
	public static final int USER_LOGOUT = 103;

	/**
	 * 评价
	 */
	public static final int USER_BEAN_EVALUATION = 101;

	/**
	 * app切换后台
	 */
	public static final int APP_BACKGROUND = 105;

	/**
	 * app切换前台
	 */
	public static final int APP_FOREGROUND = 106;
	/**
	 * 其他未知错误
	 */
	public static final int GT_ERROR = 10002;

	/**
	 * AES密钥位数
	 */
	public static final int AES_KEY_NUM = 32;

	/**
	 * 图片压缩异常
	 */
	public static final int PIC_COMPRESS_ERROR_CODE = 1022;

	/**
	 * 图片上传失败
	 */
	public static final int PIC_UPLOADING_ERROR_CODE = 1023;

	/**
	 * 语音上传失败
	 */
	public static final int VOICE_UPLOADING_ERROR_CODE = 1025;

	/**
	 * 尝试域名都无法连接错误
	 */
	public static final int NET_CONNECT_ERROE_RE = 1026;

	/**
	 * 其他网络异常
	 */
	public static final int NET_CONNECT_ERROE = 1006;

	/**
	 * 包名不匹配
	 */
	public static final int PCK_ERROE_CODE = 1027;
	
	/**
	 * OOM
	 */
	public static final int OUT_OF_MEMORY_ERROR_CODE = 1021;
}
