package cn.v6.sixrooms.bean;

/**
 * 本地的一首歌：歌名、歌手和文件路径 data。
 */
public class Song {

	private String artist;
	/**
	 * data and musicName are public and are written directly, unlike artist. All three are null
	 * until assigned.
	 */
	public String data;
	public String musicName;

	public String getArtist() {
		return artist;
	}

	public void setArtist(String artist) {
		this.artist = artist;
	}
}
