package cn.v6.sixrooms.avsolution.common;

/**
 * Thrown for invalid use of the recorder or player.
 */
public class SolutionException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so methods that throw it need not declare it.
	 */
	public SolutionException(String message) {
		super(message);
	}
}
