package cn.v6.sixrooms.socket.IM;

import org.json.JSONObject;

public interface IMListener {
	void onActionReceive(int typeId, long tm, String action);
	void onContentReceive(int typeId, long tm, String action, JSONObject content);
}
