package cn.v6.sixrooms.socket.IM;

public class IMMsgSocket {
	public static IMMsgSocket createInstance(String uid, String encpass) { return null; }
	public static IMMsgSocket getInstanceForStop() { return null; }
	public void setImListener(IMListener l) {}
	public void removeImListener(IMListener l) {}
}
