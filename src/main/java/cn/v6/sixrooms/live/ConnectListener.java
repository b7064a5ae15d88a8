/*
 * Reports a failed connection attempt: if reading the session from the completed future throws,
 * netError(1) goes to the client's listener when one is set, and success does nothing.
 */
package cn.v6.sixrooms.live;

import org.apache.mina.core.future.IoFuture;
import org.apache.mina.core.future.IoFutureListener;

final class ConnectListener implements IoFutureListener {
    @Override
    public final void operationComplete(final IoFuture future) {
        try {
            future.getSession();
        }
        catch (Throwable e) {
        	if(client.listener != null){
        		client.listener.netError(1);
        	}
        }
    }

    final LiveRTMPClient client;

    ConnectListener(LiveRTMPClient client) {
        super();
        this.client = client;
    }
}
