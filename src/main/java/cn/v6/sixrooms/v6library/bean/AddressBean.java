package cn.v6.sixrooms.v6library.bean;

/**
 * 服务器地址：主机和端口。
 */
public class AddressBean {

	private String address;
	/**
	 * The port is 0 until set.
	 */
	private int port;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}
}
