package cn.v6.sixrooms.bean;

public class CarBean {

	private int car;
	private int carLogo;
	private String carName;
	private String rid;

	public int getCar() {
		return car;
	}

	public int getCarLogo() {
		return carLogo;
	}

	public String getCarName() {
		return carName;
	}

	public String getRid() {
		return rid;
	}
}
