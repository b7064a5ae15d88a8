/*
 * Parses the reply returned after adding a message reply into a list holding one MsgReplyBean, for
 * the engine's callback. On flag 001 the content object's string fields are copied into the bean,
 * and an optional pic object becomes a WeiBoForwardPicBean. Other flags pass the content text to
 * handleErrorInfo. A missing required field throws JSONException and is reported as error 1007,
 * and the literal fail gives 1006.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.MsgReplyBean;
import cn.v6.sixrooms.bean.WeiBoForwardPicBean;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 * 添加回复的异步回调处理类 
 */
final class MsgReplyAddHandler extends Handler {
	final MsgReplyAddEngine engine;
	MsgReplyAddHandler(MsgReplyAddEngine engine) {
		this.engine = engine;
	}
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle b = msg.getData();
		String result = b.getString("result");
		LogUtils.i(MsgReplyAddEngine.TAG, "result_MsgReplyAddEngine==" + result);
		if (!("fail".equals(result))) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String retCode = jsonObject.getString("flag");
				if ("001".equals(retCode)) { // 成功返回码
					// The success result is always a list with exactly one entry.
					ArrayList<MsgReplyBean> listMsgReplyBeans = new ArrayList<MsgReplyBean>();
					JSONObject jsonObject2 = jsonObject.getJSONObject("content");
					MsgReplyBean msgReplyBean = new MsgReplyBean();
				
					// All nine fields are required: one absent field makes getString throw, so no
					// partly filled bean is delivered.
					String uid = jsonObject2.getString("uid");
					String tm = jsonObject2.getString("tm");
					String mgs = jsonObject2.getString("msg");
					String stm = jsonObject2.getString("stm");
					String tuid = jsonObject2.getString("tuid");
					String talias = jsonObject2.getString("talias");
					String rid = jsonObject2.getString("rid");
					String alias = jsonObject2.getString("alias");
					String userpic = jsonObject2.getString("userpic");
					
					// pic is optional and leaves the bean without a picture when absent. Inside
					// pic, url, smpicw and smpich each default to an empty string through
					// optString.
					JSONObject picJSONObject = jsonObject2.optJSONObject("pic");
					if (picJSONObject != null) {
						WeiBoForwardPicBean pic = new WeiBoForwardPicBean();
						String urlPicString = picJSONObject.optString("url");
						String smpicwString = picJSONObject.optString("smpicw");
						String smpichString = picJSONObject.optString("smpich");
						
						pic.setUrl(urlPicString);
						pic.setSmpich(smpichString);
						pic.setSmpicw(smpicwString);
						msgReplyBean.setPic(pic);
					}
					msgReplyBean.setUid(uid);
					msgReplyBean.setTm(tm);
					msgReplyBean.setMsg(mgs);
					msgReplyBean.setStm(stm);
					msgReplyBean.setTuid(tuid);
					msgReplyBean.setTalias(talias);
					msgReplyBean.setRid(rid);
					msgReplyBean.setAlias(alias);
					msgReplyBean.setUserpic(userpic);
					
					listMsgReplyBeans.add(msgReplyBean);
					engine.callback.result(listMsgReplyBeans);
				}else{ // 失败返回码
					// On failure content is read only here, so a failure body without content also
					// ends in error 1007.
					engine.callback.handleErrorInfo(retCode, jsonObject.getString("content"));
				}
			} catch (JSONException e) {
				engine.callback.error(1007);
				e.printStackTrace();
			}		
		} else {
			engine.callback.error(1006);
		}
	}
}
