package cn.v6.sixrooms.engine;

/**
 * Result is passed with a possible exception, so implementations should check e before using the
 * result.
 */
public interface ShowSingVoteEngine$CallBack<T> {
	public void error(int errorTip);

	public void result(Exception e, T result);
}
