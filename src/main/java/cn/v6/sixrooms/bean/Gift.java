package cn.v6.sixrooms.bean;

public class Gift {

	private String bpic;
	private String gtype;
	private String id;
	private String mpic;
	private int num;
	private String spic;
	private String title;
	private boolean showCoolEffect;

	public String getBpic() {
		return bpic;
	}

	public String getGtype() {
		return gtype;
	}

	public String getId() {
		return id;
	}

	public String getMpic() {
		return mpic;
	}

	public int getNum() {
		return num;
	}

	public String getSpic() {
		return spic;
	}

	public String getTitle() {
		return title;
	}

	public boolean isShowCoolEffect() {
		return showCoolEffect;
	}
}
