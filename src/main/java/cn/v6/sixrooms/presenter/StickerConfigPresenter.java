package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.PhoneApplication;

import java.io.File;

/**
 * 贴纸配置：下载的配置文件保存在应用文件目录的sticker下
 */
public class StickerConfigPresenter {

	/** 贴纸配置文件（JSON，props数组）的路径 */
	public static String getStickerConfigPath() {
		return PhoneApplication.mContext.getFilesDir().toString() + File.separator + "sticker" + File.separator
				+ "config.json";
	}
}
