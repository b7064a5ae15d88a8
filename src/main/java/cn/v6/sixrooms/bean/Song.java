package cn.v6.sixrooms.bean;

public class Song {

	private String artist;
	public String data;
	public String musicName;

	public String getArtist() {
		return artist;
	}
}
