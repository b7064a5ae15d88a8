package cn.v6.sixrooms.bean;

/**
 * 一张票：各状态的图片资源和是否选中。
 */
public class TicketBean {

	/**
	 * selected starts false. Only setSelected changes it.
	 */
	private boolean selected;
	/**
	 * One drawable id per state: normal, pressed and selected. Each stays 0, which is not a valid
	 * resource id, until its setter runs.
	 */
	private int ticketDrawableId;
	private int ticketPressDrawableId;
	private int ticketSelectDrawableId;

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setTicketDrawableId(int ticketDrawableId) {
		this.ticketDrawableId = ticketDrawableId;
	}

	public void setTicketPressDrawableId(int ticketPressDrawableId) {
		this.ticketPressDrawableId = ticketPressDrawableId;
	}

	public void setTicketSelectDrawableId(int ticketSelectDrawableId) {
		this.ticketSelectDrawableId = ticketSelectDrawableId;
	}

	public int getTicketDrawableId() {
		return ticketDrawableId;
	}

	public int getTicketPressDrawableId() {
		return ticketPressDrawableId;
	}

	public int getTicketSelectDrawableId() {
		return ticketSelectDrawableId;
	}
}
