package cn.v6.sixrooms.avsolution.common;

/**
 * A live stream player page.
 */
public interface IPlayer {
	void play(String url);

	/**
	 * Both key and value are strings, so numbers must be passed as text.
	 */
	void setPlayerParameter(String key, String value);

	void release();
}
