/*
 * Holds a byte array of audio data together with its owning AudioCodecTask.
 */
package cn.v6.sixrooms.live;

final class  AudioFrame{
	public byte[] data;
	public AudioFrame(AudioCodecTask task , byte[] data){
		this.task = task;
		this.data = data;
	}
	final AudioCodecTask task;
}
