/*
 * Pairs a public byte array with a public int length.
 */
package cn.v6.sixrooms.v6library.socket.common;

abstract class PayloadHolder {
	public byte[] data;
	public int length;
}
