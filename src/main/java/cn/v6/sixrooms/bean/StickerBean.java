package cn.v6.sixrooms.bean;

public class StickerBean {

	private String key;
	private String url;
	private boolean loaded;
	private boolean showProgress;

	public StickerBean(String key, String url, boolean loaded) {
		this.key = key;
		this.url = url;
		this.loaded = loaded;
	}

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
