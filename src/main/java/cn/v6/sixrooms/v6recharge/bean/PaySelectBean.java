package cn.v6.sixrooms.v6recharge.bean;

/**
 * 充值卡页面下拉框里的一项：类别、编号和显示的名称。
 * 运营商一栏的编号 0 为移动、1 为联通。
 */
public class PaySelectBean {

	/**
	 * Gson fills these by name from the mobile and unicom arrays.
	 */
	private int type;
	private int id;
	private String name;

	public PaySelectBean(int type, int id, String name) {
		this.type = type;
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
