package cn.v6.sixrooms.bean;

/**
 * 座驾：名称、房间号和各尺寸的座驾、标志图片的资源 id。
 */
public class CarBean {

	private int car;
	private int carLogo;
	private String carName;
	private String rid;
	private int carLarge;
	private int carLogoLarge;

	/**
	 * car, carLogo, carLarge and carLogoLarge hold drawable resource ids. 0 means unset, since 0
	 * is never a valid resource id.
	 */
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

	public int getCarLarge() {
		return carLarge;
	}

	public int getCarLogoLarge() {
		return carLogoLarge;
	}

	public void setCar(int car) {
		this.car = car;
	}

	public void setCarLogo(int carLogo) {
		this.carLogo = carLogo;
	}

	public void setCarName(String carName) {
		this.carName = carName;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	public void setCarLarge(int carLarge) {
		this.carLarge = carLarge;
	}

	public void setCarLogoLarge(int carLogoLarge) {
		this.carLogoLarge = carLogoLarge;
	}
}
