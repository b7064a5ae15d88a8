/*
 * Opens a connection from whatever thread runs it: the client's connector is prepared first, and
 * then connect is called on it with the host, port, params and the client itself.
 */
package cn.v6.sixrooms.live;

import java.util.Map;

final class ConnectRunnable implements Runnable {
    
    @Override
    public final void run() {
        client.initConnector();
        client.connector.connect(host, port, params, client, null);
    }

    final NetClient client;
    final Map params;
    final int port;
    final String host;

    ConnectRunnable(NetClient client, String host, int port, Map params) {
        this.client=client;
        this.host=host;
        this.port=port;
        this.params=params;
    }
}
