package cn.v6.sixrooms.engine;

/**
 * Fields are filled from the info response. cpid is the value later sent to the vote request.
 */
public class ShowSingVoteEngine$ShowSingInfo {
	public String flag;
	public String cpid;
}
