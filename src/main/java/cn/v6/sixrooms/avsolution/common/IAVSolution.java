package cn.v6.sixrooms.avsolution.common;

/**
 * Told when the decoding library fails to start.
 */
public interface IAVSolution {
	/**
	 * exception is a numeric code, not a Throwable.
	 */
	void reportException(int exception);
}
