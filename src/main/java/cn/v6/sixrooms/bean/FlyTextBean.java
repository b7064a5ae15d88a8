package cn.v6.sixrooms.bean;

public class FlyTextBean {

	public String content;
	public String from;


}
