package cn.v6.sixrooms.socket;

import cn.v6.sixrooms.v6library.socket.common.TcpCommand;

import java.util.EventObject;

/**
 * 收到一条命令的事件，source 为收到它的连接
 */
public class ReceiveEvent extends EventObject {

	private final TcpCommand recCmd;

	/**
	 * The source is the connection that read the command, for example a ChatSocketService.
	 */
	public ReceiveEvent(Object source, TcpCommand recCmd) {
		super(source);
		this.recCmd = recCmd;
	}

	public TcpCommand getRecCmd() {
		return recCmd;
	}
}
