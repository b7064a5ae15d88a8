/*
 * Stand-in for org.red5.server.messaging.IMessage, the media message type of the Red5 RTMP
 * library: the publisher passes encoded audio and video messages under this type to its network
 * client. The code reads no member of it.
 */
package org.red5.server.messaging;

public interface IMessage {
}
