package cn.v6.sixrooms.photo.utils;

import java.io.Serializable;

/**
 * 相册中的一张图片；以路径区分
 */
public class ImageItem implements Serializable {
	private static final long serialVersionUID = 1L;

	public String imageId;
	public String imagePath;
	/** 文件大小（字节） */
	private long bitmapSize;
	private boolean isSelected;

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public long getBitmapSize() {
		return bitmapSize;
	}

	/**
	 * Package-private, so it is set from this package, as AlbumHelper does when reading the media
	 * store.
	 */
	void setBitmapSize(long bitmapSize) {
		this.bitmapSize = bitmapSize;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ImageItem)) {
			return false;
		}
		String other = ((ImageItem) o).imagePath;
		return imagePath == null ? other == null : imagePath.equals(other);
	}

	@Override
	public int hashCode() {
		return imagePath == null ? 0 : imagePath.hashCode();
	}
}
