package cn.v6.sixrooms.engine;

/**
 * Vote response fields, filled by the callback.
 */
public class ShowSingVoteEngine$ShowSingVoteInfo {
	public String flag;
	public String content;
}
