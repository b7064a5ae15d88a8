package cn.v6.sixrooms.bean;

/**
 * 一次崩溃的信息：异常、出错处的标记和附带的数据，交给崩溃上报接口。
 */
public class CustomExceptionBean {

	/**
	 * These are set only by the constructor and have no setters, so null arguments are stored as
	 * given.
	 */
	private Throwable e;
	private String tag;
	private String data;

	public CustomExceptionBean(Throwable e, String tag, String data) {
		this.e = e;
		this.tag = tag;
		this.data = data;
	}

	public Throwable getE() {
		return e;
	}

	public String getTag() {
		return tag;
	}

	public String getData() {
		return data;
	}
}
