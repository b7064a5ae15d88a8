/*
 * One FLV tag to be sent: type, stream id, timestamp, packet type and payload.
 */
package cn.v6.sixrooms.live;

import org.red5.server.messaging.IMessage;

 final class FlvTag implements IMessage {
	public int type;
	public int streamId;
	public int timestamp;
	
	// 9: video tag
	public boolean isVideo(){
		return type == 9;
	}
	
	// 8: audio tag
	public boolean isAudio(){
		return type == 8;
	}
	
	FlvTag(SrsHttpFlv flv) {
		super();
		owner	= flv;
	}

	/**
	 * 0 marks a sequence header, which FlvWorkerHandler stores.
	 */
	public int packetType;
	public FlvPayload payload;
	
	final SrsHttpFlv owner;
}
