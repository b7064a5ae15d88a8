/*
 * Holds a tag's ByteBuffer and its size, owned by one SrsHttpFlv.
 */
package cn.v6.sixrooms.live;

import java.nio.ByteBuffer;

final class FlvPayload {
	public int size;
	public ByteBuffer buffer;
	
	FlvPayload(SrsHttpFlv rtmp) {
		super();
		this.owner = rtmp;
	}
	
	
	final SrsHttpFlv	owner;
	
	
}
