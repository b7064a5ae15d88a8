/*
 * Parses a page of message replies into MsgReplyBean objects for the engine's callback. On flag
 * 001, a missing or non-object content calls resultNull. Otherwise pageCount goes to resultsumPage
 * first, then each entry of the nested content array is copied field by field, with an optional
 * pic turned into a WeiBoForwardPicBean, and the full list goes to result. Other flags send the
 * content text to handleErrorInfo, JSON errors give 1007, and the literal fail gives 1006.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.MsgReplyBean;
import cn.v6.sixrooms.bean.WeiBoForwardPicBean;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 
 * 我的回复列表的异步回调处理类 
 */
final class MsgReplyListHandler extends Handler {
	final MsgReplyEngine engine;
	MsgReplyListHandler(MsgReplyEngine engine) {
		this.engine = engine;
	}
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		Bundle b = msg.getData();
		String result = b.getString("result");
		LogUtils.i(MsgReplyEngine.TAG, "result_MsgReplyEngine==" + result);
		if (!("fail".equals(result))) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				String retCode = jsonObject.getString("flag");
				if ("001".equals(retCode)) { // 成功返回码
					ArrayList<MsgReplyBean> listMsgReplyBeans = new ArrayList<MsgReplyBean>();
					// optJSONObject gives null when content is absent or not an object, such as a
					// JSON string; that is treated as no data rather than an error.
					JSONObject jsonObject2 =jsonObject.optJSONObject("content");
					if (jsonObject2 == null) {
						engine.callback.resultNull();
					} else {
						// pageCount is delivered before the array is read, so a malformed entry
						// later on can follow resultsumPage with error 1007.
						String pageCount = jsonObject2.getString("pageCount");
						engine.callback.resultsumPage(pageCount);
						
						// The array uses the key content again, one level below the outer content.
						JSONArray jsonArray= jsonObject2.getJSONArray("content");
						for(int i=0;i<jsonArray.length();i++){
							MsgReplyBean msgReplyBean= new MsgReplyBean();						
							// All twelve fields are required; one missing field in any entry drops
							// the whole list, not only that entry.
							String uid = jsonArray.getJSONObject(i).getString("uid");
							String tm = jsonArray.getJSONObject(i).getString("tm");
							String mgs = jsonArray.getJSONObject(i).getString("msg");
							String stm = jsonArray.getJSONObject(i).getString("stm");
							String sit = jsonArray.getJSONObject(i).getString("sit");
							String tuid = jsonArray.getJSONObject(i).getString("tuid");
							String talias = jsonArray.getJSONObject(i).getString("talias");
							String rid = jsonArray.getJSONObject(i).getString("rid");
							String alias = jsonArray.getJSONObject(i).getString("alias");
							String userpic = jsonArray.getJSONObject(i).getString("userpic");
							String wealthrank = jsonArray.getJSONObject(i).getString("wealthrank");
							String coin6rank = jsonArray.getJSONObject(i).getString("coin6rank");
							
							// pic is optional per entry, and its fields default to empty strings
							// through optString.
							JSONObject picJSONObject = jsonArray.getJSONObject(i).optJSONObject("pic");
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
							msgReplyBean.setSit(sit);
							msgReplyBean.setTuid(tuid);
							msgReplyBean.setTalias(talias);
							msgReplyBean.setRid(rid);
							msgReplyBean.setAlias(alias);
							msgReplyBean.setUserpic(userpic);
							msgReplyBean.setWealthrank(wealthrank);
							msgReplyBean.setCoin6rank(coin6rank);
							
							listMsgReplyBeans.add(msgReplyBean);
						}
						// An empty array still reaches result, with an empty list, rather than
						// resultNull.
						engine.callback.result(listMsgReplyBeans);
					}
				} else { // 失败返回码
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
