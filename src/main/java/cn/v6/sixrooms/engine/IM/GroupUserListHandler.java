/*
 * Turns the reply to a group member list request into one call on the owning engine's callback.
 * The reply is the raw response string taken from the message bundle. "fail" from the network
 * layer is reported as error 1006, and JSON that cannot be parsed is reported as 1007. Flag "001"
 * builds a member list bean from the content object, gathering room entries and counting those
 * marked online. Any other flag goes to handleErrorInfo with the content text.
 */
package cn.v6.sixrooms.engine.IM;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.im.ImGroupInfoBean;
import cn.v6.sixrooms.bean.im.ImGroupUserListBean;
import cn.v6.sixrooms.bean.im.ImGroupUserRoomInfoBean;
import cn.v6.sixrooms.bean.im.ImUserTypeBean;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class GroupUserListHandler extends Handler {
	/**
	 * Only this engine's callBack is used; each reply ends in exactly one of its three methods
	 * unless the callback itself throws.
	 */
	final IMGroupUserListEngine engine;

	GroupUserListHandler(IMGroupUserListEngine imGroupUserListEngine) {
		this.engine = imGroupUserListEngine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle b = msg.getData();
		String result = b.getString("result");
		LogUtils.i(IMGroupUserListEngine.TAG, "IMGroupUserListEngine==" + result);
		if ("fail".equals(result)) {
			engine.callBack.error(1006);

		} else {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String flag = jsonObject.getString("flag");

				if ("001".equals(flag)) {
				
					JSONObject jsonObject2 = jsonObject.getJSONObject("content");
					ImGroupUserListBean imGroupUserListBean = new ImGroupUserListBean();
					imGroupUserListBean.setGroupUserNum(jsonObject2.getString("groupUserNum"));
					imGroupUserListBean.setImGroupInfoBean(JsonParseUtils.json2Obj(jsonObject2.getString("groupInfo"), ImGroupInfoBean.class));
					imGroupUserListBean.setImUserTypeBean(JsonParseUtils.json2Obj(jsonObject2.getString("userType"), ImUserTypeBean.class));
					
					
					ImGroupUserRoomInfoBean roomInfoBean;
					List<ImGroupUserRoomInfoBean> imUserlist = new ArrayList<ImGroupUserRoomInfoBean>();
					JSONObject jSONObject3 = jsonObject2.getJSONObject("roomInfoAry");
					
					int onlinenum=0;
					
				    // Only the keys "1", "2" and "3" are read, and an absent or null key is
				    // skipped. Entries under "1" and "3" therefore come out in that key order.
				    for (int i = 1; i < 4; i++) {
				    	if(!jSONObject3.isNull(Integer.toString(i))){
				    		 JSONArray jsonArray = jSONObject3.getJSONArray(Integer.toString(i));
							 for (int j = 0; j < jsonArray.length(); j++) {
							 roomInfoBean = JsonParseUtils.json2Obj(jsonArray.getJSONObject(j).toString(), ImGroupUserRoomInfoBean.class);
							 // The online count counts entries whose online value is "1". For
							 // example, three entries marked "1", "0" and "1" give 2.
							 if(roomInfoBean.getOnline().equals("1")){
								 onlinenum++;
							 }
						      imUserlist.add(roomInfoBean);
					    }
				    	 }
					  
				} 
				    imGroupUserListBean.setImRoomInfoBeans(imUserlist);
				    // The count is stored as a string, and the list stored beside it also holds
				    // the offline entries.
				    imGroupUserListBean.setOnlineNum(Integer.toString(onlinenum));
                    engine.callBack.groupUserListSucceed(imGroupUserListBean);
				
				} else {
					String content = jsonObject.getString("content");
					engine.callBack.handleErrorInfo(flag, content);
				}

			} catch (JSONException e) {
				// A missing groupUserNum, groupInfo, userType or roomInfoAry field throws, so a
				// partial reply gives 1007 and no success callback.
				engine.callBack.error(1007);
			}
		}

	}

}
