/*
 * Counter and sent flag for one SrsHttpFlv, starting at zero and false.
 */
package cn.v6.sixrooms.live;

final class CacheState {

	public int count ;  
	public boolean sent;
	final SrsHttpFlv owner;
	
	CacheState(SrsHttpFlv rtmp) {
		this.owner = rtmp;
		count = 0;
		sent  = false;
	}

}
