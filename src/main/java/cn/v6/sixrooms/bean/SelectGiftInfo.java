package cn.v6.sixrooms.bean;

public class SelectGiftInfo {

	public String gift;
	public String selectedGiftId;
	public String selectedViewHelp;
	public String view;


}
