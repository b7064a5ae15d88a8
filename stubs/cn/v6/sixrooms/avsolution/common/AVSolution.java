/*
 * Stand-in for the native audio/video decoding library (a device: nothing is loaded). Opening and
 * closing only track whether the library is open; it never fails, so IAVSolution is never told.
 */
package cn.v6.sixrooms.avsolution.common;

public class AVSolution {
	private final IAVSolution callback;
	private boolean opened;

	public AVSolution(IAVSolution callback) {
		this.callback = callback;
	}

	public void openAVSolution() {
		opened = true;
	}

	public void closeAVSolution() {
		opened = false;
	}
}
