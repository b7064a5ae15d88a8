package cn.v6.sixrooms.live;

import org.red5.server.messaging.IMessage;

/**
 * Takes the muxed audio and video messages, in timestamp order, for sending to the server.
 */
public interface IFrameControl {
    void sendAudioMessage(IMessage message);

    void sendVideoMessage(IMessage message);
}
