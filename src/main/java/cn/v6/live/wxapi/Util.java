package cn.v6.live.wxapi;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享用的小工具。
 */
public class Util {

	/** 把图片压成 PNG 字节，needRecycle 为 true 时压完回收图片 */
	public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// PNG is lossless, so quality 100 has no effect here.
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		if (needRecycle) {
			// Recycle only after compress; the bitmap cannot be drawn afterwards.
			bmp.recycle();
		}
		return output.toByteArray();
	}
}
