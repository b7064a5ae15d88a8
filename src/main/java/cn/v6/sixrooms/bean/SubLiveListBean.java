package cn.v6.sixrooms.bean;

/**
 * 点歌队列中的一首歌。
 */
public class SubLiveListBean {

	private String id;
	/**
	 * itemnum, songTime and status read 0 when never filled, because int fields default to 0.
	 */
	private int itemnum;
	private String mid;
	private String mscFirst;
	private String mscName;
	private String salias;
	private int songTime;
	private int status;
	private String uid;

	public String getId() {
		return id;
	}

	public int getItemnum() {
		return itemnum;
	}

	public String getMid() {
		return mid;
	}

	public String getMscFirst() {
		return mscFirst;
	}

	public String getMscName() {
		return mscName;
	}

	public String getSalias() {
		return salias;
	}

	public int getSongTime() {
		return songTime;
	}

	public int getStatus() {
		return status;
	}

	public String getUid() {
		return uid;
	}
}
