package cn.v6.sixrooms.photo.utils;

import java.util.List;

/**
 * 相册中的一个文件夹与其中的图片
 */
public class ImageBucket {
	/**
	 * Equals imageList.size() as AlbumHelper builds it.
	 */
	public int count;
	public String bucketName;
	public List<ImageItem> imageList;
}
