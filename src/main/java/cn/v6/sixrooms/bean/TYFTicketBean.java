package cn.v6.sixrooms.bean;

/**
 * 带你飞的一张票：各状态的图片资源和是否选中。
 */
public class TYFTicketBean {

	/**
	 * Each drawable id stays 0 until its setter runs. 0 is never a valid Android resource id, so
	 * check before loading. selected starts false.
	 */
	private int priceDrawableId;
	private int ticketDrawableId;
	private int ticketPressDrawableId;
	private boolean selected;

	public int getPriceDrawableId() {
		return priceDrawableId;
	}

	public void setPriceDrawableId(int priceDrawableId) {
		this.priceDrawableId = priceDrawableId;
	}

	public int getTicketDrawableId() {
		return ticketDrawableId;
	}

	public void setTicketDrawableId(int ticketDrawableId) {
		this.ticketDrawableId = ticketDrawableId;
	}

	public int getTicketPressDrawableId() {
		return ticketPressDrawableId;
	}

	public void setTicketPressDrawableId(int ticketPressDrawableId) {
		this.ticketPressDrawableId = ticketPressDrawableId;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
