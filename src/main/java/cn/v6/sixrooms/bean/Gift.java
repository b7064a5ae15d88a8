package cn.v6.sixrooms.bean;

import cn.v6.sixrooms.surfaceanim.AnimScene;

/**
 * 礼物配置中的一个礼物：id、名称、类型、数量和小、中、大三张图。
 */
public class Gift extends AnimScene.SceneParameter {

	private String id;
	private String title;
	private String gtype;
	private int num;
	private boolean showCoolEffect;
	private GiftPic spic;
	private GiftPic mpic;
	private GiftPic bpic;
	private boolean selected;
	/** 送礼者昵称（房间里收到的礼物消息带） */
	private String from;

	public String getId() {
		return id;
	}

	/** 礼物 id 的数字形式 */
	public int getItem() {
		return Integer.parseInt(id);
	}

	public String getFrom() {
		return from;
	}

	public String getTitle() {
		return title;
	}

	public String getGtype() {
		return gtype;
	}

	public int getNum() {
		return num;
	}

	public boolean isShowCoolEffect() {
		return showCoolEffect;
	}

	public GiftPic getSpic() {
		return spic;
	}

	public GiftPic getMpic() {
		return mpic;
	}

	public GiftPic getBpic() {
		return bpic;
	}

	/** 在礼物面板里是否选中 */
	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/** 礼物的一张图 */
	public static class GiftPic {
		private String img;

		public String getImg() {
			return img;
		}
	}
}
