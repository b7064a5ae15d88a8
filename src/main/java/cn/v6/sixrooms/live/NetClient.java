package cn.v6.sixrooms.live;

import org.red5.server.messaging.IMessage;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import cn.v6.sixrooms.v6library.utils.LogUtils;

/**
 * The anchor's publish connection: connects to the push server over RTMP, creates a stream,
 * publishes it and then sends the muxed audio and video messages. State 0 is idle, 1 connecting,
 * 2 publishing.
 */
public class NetClient {
    private static final String TAG = "NetClient";
    /** RTMP application that the push server publishes under */
    private static final String APP = "live";

    final ILiveNetListener listener;
    volatile LiveRTMPClient connector;
    private volatile int state = 0;
    private volatile int streamId;
    private String streamName;

    public NetClient(ILiveNetListener listener) {
        this.listener = listener;
    }

    /** Connects to host:port and publishes stream; uid and encpass go with the connect command. */
    public void play(String host, int port, String stream, String uid, String encpass) {
        // Closes any earlier connection first, so only one connector is live and state restarts
        // from 0.
        stop();
        streamName = stream;
        state = 1;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("app", APP);
        params.put("tcUrl", "rtmp://" + host + ":" + port + "/" + APP);
        params.put("uid", uid);
        params.put("encpass", encpass);
        // Connecting runs on its own thread; play returns while state is still 1, and publishing
        // begins only when NetStream.Publish.Start arrives.
        new Thread(new ConnectRunnable(this, host, port, params), TAG).start();
    }

    /** A fresh socket client for each connection. */
    void initConnector() {
        connector = new LiveRTMPClient(listener);
    }

    public void stop() {
        state = 0;
        // The field is cleared before disconnecting, so pushMessage and the callbacks stop using
        // the old client.
        LiveRTMPClient current = connector;
        connector = null;
        if (current != null) {
            current.disconnect();
        }
    }

    public int getState() {
        return state;
    }

    /** Sends one FLV tag made by the muxer; dropped until the stream is published. */
    public void pushMessage(IMessage message) throws IOException {
        // The field is read once into a local, so a concurrent stop cannot null it between the
        // check and the write.
        LiveRTMPClient current = connector;
        if (state == 2 && current != null) {
            current.writeMedia(streamId, (FlvTag) message);
        }
    }

    final void onConnectResult(boolean success) throws IOException {
        if (success && connector != null) {
            connector.createStream();
        } else {
            LogUtils.e(TAG, "connect refused");
            listener.netError(2);
        }
    }

    final void onStreamCreated(int id) throws IOException {
        streamId = id;
        if (connector != null) {
            connector.publish(id, streamName);
        }
    }

    final void onPublishStatus(String level, String code) {
        LogUtils.i(TAG, "onStatus " + level + " " + code);
        // Only Publish.Start opens the gate in pushMessage; other statuses that are not errors are
        // only logged.
        if ("NetStream.Publish.Start".equals(code)) {
            state = 2;
            listener.onConnectSuccess();
        } else if ("error".equals(level)) {
            listener.netError(2);
        }
    }
}
