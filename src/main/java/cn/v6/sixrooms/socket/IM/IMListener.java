package cn.v6.sixrooms.socket.IM;

import org.json.JSONObject;

/**
 * IM socket 的监听，在 socket 线程上回调（见 IMMsgSocket）
 */
public interface IMListener {

	/**
	 * 数据已更新到各 manager 的通知
	 *
	 * @param typeId 消息类型，701 为命令成功的应答，-1 为断线
	 * @param tm     服务器时间或相关消息的时间
	 * @param action 动作名，如 login_login、im_baduser
	 */
	void onActionReceive(int typeId, long tm, String action);

	/**
	 * 命令的应答内容，content 含 typeID（"001" 为成功，否则为错误码）与 content（数据或错误说明）
	 */
	void onContentReceive(int typeId, long tm, String action, JSONObject content);
}
