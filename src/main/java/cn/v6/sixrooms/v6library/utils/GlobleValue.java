package cn.v6.sixrooms.v6library.utils;

/**
 * 全局共享的状态值
 */
public class GlobleValue {
	/** 屏幕密度，由首页读取屏幕参数时设置 */
	public static float density = 1.0f;
	/** 应用是否在前台 */
	public static boolean status;
	/** 为 true 时应用转到后台也保持 IM socket 连接（如选图、拍照时） */
	public static boolean keep_ImSocket_Alive;
	/** 房间内网络类型是否发生过变化 */
	public static boolean networkRoomChange;
	/** 房间内是否已提示过网络变化 */
	public static boolean networkRoomHint;
	/** 从个人页返回首页时带回的结果 */
	public static String RESULT_BACK_FROM_PERSONAL;
	/** 微信返回的授权 code */
	public static String weixinCode;
}
