/*
 * Single-method callback that passes a StarlightCount to its implementer.
 */
package cn.v6.sixrooms.socket.chat;

import cn.v6.sixrooms.bean.StarlightCount;

public interface SuperGMsgCallBack {
	public void receiveStartlightCount(StarlightCount starlightCount);
}
