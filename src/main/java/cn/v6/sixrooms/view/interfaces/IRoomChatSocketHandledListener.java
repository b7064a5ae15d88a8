package cn.v6.sixrooms.view.interfaces;

/**
 * A room fragment that takes the chat socket's fans list updates.
 */
public interface IRoomChatSocketHandledListener {
	/**
	 * fansTm arrives as a string. Parsing it is up to the listener.
	 */
	void receiveFansTm(String fansTm);
}
