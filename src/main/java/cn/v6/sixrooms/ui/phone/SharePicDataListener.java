package cn.v6.sixrooms.ui.phone;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

import cn.v6.sixrooms.widgets.phone.SharePicPage;

/**
 * 分享当前图片：网络地址和已缓存到本地的文件
 */
final class SharePicDataListener implements SharePicPage.DataForShare {
	final MBlogPicActivity activity;

	SharePicDataListener(MBlogPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public File giveMeThePicFile() {
		String url = giveMeThePicUrl();
		// The file is looked up by the same url the picture was loaded with. It is null when there
		// is no current picture.
		return url == null ? null : ImageLoader.getInstance().getDiskCache().get(url);
	}

	@Override
	public String giveMeThePicUrl() {
		// currentPic is read at share time, so sharing follows the picture on screen now.
		return activity.currentPic == null ? null : activity.currentPic.getUrl();
	}
}
