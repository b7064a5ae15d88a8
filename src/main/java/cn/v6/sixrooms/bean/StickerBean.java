package cn.v6.sixrooms.bean;

/**
 * 一个贴纸：key、下载地址，是否已下载和是否显示进度。
 */
public class StickerBean {

	private String key;
	private String url;
	private boolean loaded;
	private boolean showProgress;

	/**
	 * Leaves every field at its default: null strings and both flags false.
	 */
	public StickerBean() {
	}

	/**
	 * showProgress starts false here too. Only setShowProgress changes it.
	 */
	public StickerBean(String key, String url, boolean loaded) {
		this.key = key;
		this.url = url;
		this.loaded = loaded;
	}

	/**
	 * key has no setter, so it is fixed once the three-argument constructor has run.
	 */
	public String getKey() {
		return key;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	public boolean isShowProgress() {
		return showProgress;
	}

	public void setShowProgress(boolean showProgress) {
		this.showProgress = showProgress;
	}
}
