package cn.v6.sixrooms.socket;

import java.util.EventListener;

/**
 * 连接收到命令与心跳结果的监听
 */
public interface PushReceiveListener extends EventListener {

	/**
	 * ChatSocketService calls this on its own connection thread, so UI work must be handed to the
	 * main thread.
	 */
	void onReceive(ReceiveEvent ev);

	/** true：心跳已发出；false：收到心跳应答 send.success */
	void onHeartBreakReceive(boolean s);
}
