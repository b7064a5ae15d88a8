/*
 * Drives the push connection: start requests the address list over HTTP, PushAddressHandler parses
 * the reply and calls run, and run seeds PushSocketAddress and starts a PushTcpFactory with this
 * object as its receive listener. Incoming "receivemessage" commands and heartbeat results then go
 * to the AlertService set by addChatListener. The address list, alert service and retry count are
 * package-visible so the handler can update them.
 */
package cn.v6.sixrooms.socket.push;

import cn.v6.sixrooms.service.AlertService;
import cn.v6.sixrooms.socket.PushReceiveListener;
import cn.v6.sixrooms.socket.ReceiveEvent;
import cn.v6.sixrooms.v6library.bean.AddressBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.socket.common.SocketUtil;
import cn.v6.sixrooms.v6library.socket.common.TcpCommand;

import java.util.List;

public class PushSocketService implements PushReceiveListener {

	private PushTcpFactory tcpFactory;
	private String uid;
	private String encpass;
	private String roomId;
	private String authKey;
	private long userListTm;
	
	public PushSocketService(String uid, String encpass, String roomId) {
		this.uid = uid;
		this.encpass = encpass;
		this.roomId = roomId;
	}

	final void requestNotification() {
		// The reply arrives asynchronously in PushAddressHandler, which calls run on success or
		// calls this method again to retry.
		new NetworkService().sendAsyncRequest(new PushAddressHandler(this), UrlStrs.GET_NOTIFICATION_URL + "?uid="
				+ uid, "");
	}
	
	public void start() {
		requestNotification();
	}
	
	List<String> addressList;
	public void run(List<String> addressList) {

		PushSocketAddress pushSocketAddress = PushSocketAddress.getInstance();
		pushSocketAddress.setPushAddressList(addressList);
		AddressBean currentPushAddress = pushSocketAddress.getCurrentPushAddress();
	
		tcpFactory = new PushTcpFactory();
		tcpFactory.setHost(currentPushAddress.getAddress());
		tcpFactory.setPort(currentPushAddress.getPort());
		tcpFactory.setLoginStr(SocketUtil.loginCommand(uid, encpass, roomId));
		tcpFactory.setEncpass(encpass);
		// Read timeout of 3 minutes (180000 ms); a read that waits longer is treated as a broken
		// connection and leads to a reconnect.
		tcpFactory.setTimeout(1000 * 60 * 3);
		tcpFactory.addReceiveListener(this);
		tcpFactory.start();	
		
	}

	public void stop() {
		if (null != tcpFactory) {
			tcpFactory.stop();
		}
	}

	AlertService alertService;
	/**
	 * Number of re-requests left before the failure notice; PushAddressHandler decrements it and
	 * resets it to 3.
	 */
	int retryCount = 3;
	
	public void addChatListener(AlertService alertService) {
		this.alertService = alertService;
	}
	/**
	 * 是否收到聊天信息
	 */
	@Override
	public void onReceive(ReceiveEvent ev) {
		TcpCommand recCmd = ev.getRecCmd();
		// Only "receivemessage" commands reach the alert service; other commands are dropped here.
		if ("receivemessage".equals(recCmd
				.getCommandValue())) {
			String contentValue = recCmd.getContentValue();
			if (null != alertService) {
				alertService.tipNotify(contentValue);
			}
		}
		
	}
		
	/**
	 * The value is true when it comes from the heartbeat thread after each interval, and false
	 * when it comes from the receive thread on a "send.success" reply.
	 */
	public void onHeartBreakReceive(boolean s){
		if (null != alertService) {
			alertService.tipHeartBeatNofify(s);
		}
	}
		
	/**
	 * Strings pass through unchanged; other objects are kept only if their text parses as an int,
	 * so 42 gives "42" but 4.2 gives "". A null argument throws NullPointerException.
	 */
	public String getString(Object o){
		String temp = "";
		if(o instanceof String){
			temp = o.toString();
		}else{
			try{
				temp = temp + Integer.parseInt(o.toString());
			}catch(NumberFormatException ns){
				temp = "";
			}
		}
		return temp;
	}

	public PushTcpFactory getTcpFactory() {
		return tcpFactory;
	}

	public void setTcpFactory(PushTcpFactory tcpFactory) {
		this.tcpFactory = tcpFactory;
	}


	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getEncpass() {
		return encpass;
	}

	public void setEncpass(String encpass) {
		this.encpass = encpass;
	}

	public String getRoomId() {
		return roomId;
	}

	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}


	public String getAuthKey() {
		return authKey;
	}

	public void setAuthKey(String authKey) {
		this.authKey = authKey;
	}

	public long getUserListTm() {
		return userListTm;
	}

	public void setUserListTm(long userListTm) {
		this.userListTm = userListTm;
	}

	
}
