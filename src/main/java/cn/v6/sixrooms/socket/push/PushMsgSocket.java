/*
 * Entry point for the push connection: builds a PushSocketService whose roomId slot carries type
 * "2", starts its address request and routes its notifications to the given AlertService;
 * stopSocket stops its TCP factory if one was created.
 */
package cn.v6.sixrooms.socket.push;

import cn.v6.sixrooms.service.AlertService;

public class PushMsgSocket {
	private PushSocketService socketService;
	private String type = "2";
	private AlertService alertService;
	public PushMsgSocket(AlertService alertService, String uid, String encpass) {
		this.alertService = alertService;
		this.socketService = new PushSocketService(uid, encpass, type);
		this.socketService.start();
		this.socketService.addChatListener(this.alertService);
	}
	
	public void stopSocket() {
		if (null != this.socketService) {
			this.socketService.stop();
		}
	}

}
