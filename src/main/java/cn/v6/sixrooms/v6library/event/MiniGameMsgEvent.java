package cn.v6.sixrooms.v6library.event;

/**
 * Carries a mini game message to be shown in the public chat.
 */
public class MiniGameMsgEvent {
	/**
	 * Set only at construction, since there is no setter.
	 */
	private String msg;

	public MiniGameMsgEvent(String msg) {
		this.msg = msg;
	}

	public String getMsg() {
		return msg;
	}
}
