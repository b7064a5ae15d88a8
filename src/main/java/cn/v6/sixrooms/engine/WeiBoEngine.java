/*
 * Requests microblog feed data and turns feed JSON into beans. Each public request method picks an
 * endpoint under UrlStrs.URL_INDEX_INFO and builds form pairs, with one of the two private
 * builders or inline. It sends them through NetworkService with a handler that is given this
 * engine, so results arrive later and asynchronously through the CallBack stored at construction.
 * The static parsers turn a JSON array of messages into WeiBoListMsgBean items, dropping filtered
 * messages, and fill each item's WeiBoDetailsBean according to its numeric type string.
 */
package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.WeiBoDetailsBean;
import cn.v6.sixrooms.bean.WeiBoForwardPicBean;
import cn.v6.sixrooms.bean.WeiBoListMsgBean;
import cn.v6.sixrooms.bean.WeiBoMp3Bean;
import cn.v6.sixrooms.bean.WeiBoPicBean;
import cn.v6.sixrooms.bean.WeiBoRootMsgBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see 微博业务引擎
 *
 */
@SuppressLint("HandlerLeak")
public class WeiBoEngine {

	/**
	 * Log tag; getDynamicMsg logs the parameter count under it.
	 */
	protected static final String TAG = WeiBoEngine.class.getSimpleName();

	/**
	 * Set once in the constructor and not reassigned in this class; each request hands this engine
	 * to its handler.
	 */
	CallBack callBack;

	public interface CallBack {

		void result(WeiBoRootMsgBean result);

		/**
		 * 未来微博有新消息的时候
		 */
		void addSingleItem(WeiBoListMsgBean positionBean);

		/**
		 * 未来微博没有新消息的时候
		 */
		void updateSingleItem(WeiBoListMsgBean positionBean);

		void resultSumPage(String resultSumPage);

		void error(int id);
		
		void handleErrorInfo(String id, String msg);

	}

	public WeiBoEngine(CallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * 
	 * @param encpass
	 *            密钥
	 * @param p
	 *            页码
	 */
	private static List<NameValuePair> buildBaseParams(String encpass, String p) {
		// Fixed order: encpass, p, logiuid, av. The current user's id is read without a null
		// check, so a user bean must exist before this is called.
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		NameValuePair encpassPair = new BasicNameValuePair("encpass", encpass);
		NameValuePair pagePair = new BasicNameValuePair("p", p);
		NameValuePair uidPair = new BasicNameValuePair("logiuid",
				UserInfoUtils.getUserBean().getId());
		// Every parameter list built in this class ends with av set to "1.3".
		NameValuePair av = new BasicNameValuePair("av", "1.3");

		nameValuePairs.add(encpassPair);
		nameValuePairs.add(pagePair);
		nameValuePairs.add(uidPair);
		nameValuePairs.add(av);
		return nameValuePairs;
	}

	/**
	 * 
	 * @param encpass
	 *            密钥
	 * @param p
	 *            页码
	 * @param uid
	 *            被访问着的id，自己为""
	 */
	private static List<NameValuePair> buildDynamicParams(String encpass,
			String p, String uid) {
		// Parameters for viewing a given user's feed. p and uid always come first, encpass and
		// logiuid are added only when a user bean exists, and av is last. Logged out, p "2" and
		// uid "55" give [p=2, uid=55, av=1.3]; logged in, encpass and logiuid come before av.
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		NameValuePair pagePair = new BasicNameValuePair("p", p);

		NameValuePair uidPair = new BasicNameValuePair("uid", uid);
		NameValuePair encpassPair = new BasicNameValuePair("encpass", encpass);
		NameValuePair av = new BasicNameValuePair("av", "1.3");
		nameValuePairs.add(pagePair);//页码
		nameValuePairs.add(uidPair);//被访问者id
		if (null != UserInfoUtils.getUserBean()) {
			NameValuePair moducheck = new BasicNameValuePair("logiuid",
					UserInfoUtils.getUserBean().getId());
			nameValuePairs.add(encpassPair);//密码
			nameValuePairs.add(moducheck);
		}
		nameValuePairs.add(av);
		

		return nameValuePairs;
	}

	/**
	 * 
	 * @param p
	 *            页码
	 * @param uid
	 *            被访问着的id
	 * @param type
	 *            (1:是分享的微博数，0:微博数)
	 */
	public void getDynamicCount(String p, String uid, int type, String encpass) {
		// Type 0 fetches the current user's feed with the base params, so uid is ignored there.
		// Type 1 fetches user uid's home feed with the dynamic params. Any other type leaves url
		// and the list empty, and the request is still sent.
		String url = "";
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();// 请求参数
		if (type == 0) {
			url = UrlStrs.URL_INDEX_INFO + "?padapi=message-message_get.php";

			nameValuePairs.clear();
			List<NameValuePair> params = buildBaseParams(encpass, p);
			nameValuePairs.addAll(params);
		} else if (1 == type) {
			url = UrlStrs.URL_INDEX_INFO + "?padapi=message-message_home_get.php";
			nameValuePairs.clear();
			List<NameValuePair> params = buildDynamicParams(encpass, p, uid);
			nameValuePairs.addAll(params);
		}

		// The reply goes to WeiBoPageHandler; getDynamicMsg uses the same endpoints and params but
		// WeiBoListHandler.
		new NetworkService().sendAsyncRequest(new WeiBoPageHandler(this), url,
				nameValuePairs);
	}

	/**
	 * 
	 * @param p
	 *            页码
	 * @param type
	 *            (1:是分享的微博数，0:微博数)
	 */
	public void getDynamicMsg(String p, int type, String uid, String encpass) {
		// Endpoint and parameter choice follow type exactly as in getDynamicCount.
		String url = "";
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();// 请求参数

		if (type == 0) {
			url = UrlStrs.URL_INDEX_INFO + "?padapi=message-message_get.php";
			nameValuePairs.clear();
			List<NameValuePair> params = buildBaseParams(encpass, p);
			nameValuePairs.addAll(params);
			// Only loading page "1" of type 0 marks the cached feed as read. The flag is written
			// before the request is sent, so it is set even if the request later fails.
			if ("1".equals(p)) {
				// 把缓存存为已读
				SharedPreferencesUtils.put(PhoneApplication.mContext,
						"dynamic_cache",
						0,
						"read", true);
			}
		} else if (1 == type) {
			url = UrlStrs.URL_INDEX_INFO + "?padapi=message-message_home_get.php";

			nameValuePairs.clear();
			List<NameValuePair> params = buildDynamicParams(encpass, p, uid);
			nameValuePairs.addAll(params);
		}
		// Logs 4 for type 0, and for type 1 logs 5 when logged in or 3 when not.
		LogUtils.i(TAG, "list size=" + nameValuePairs.size());
		new NetworkService().sendAsyncRequest(new WeiBoListHandler(this), url,
				nameValuePairs);
	}

	/**
	 * Fetches one message by tid for the current user, whose id is read without a null check. flag
	 * is passed unchanged to WeiBoSingleItemHandler.
	 */
	public void getSingleWeiboInfo(String tid, String encpass, int flag) {
		String url = UrlStrs.URL_INDEX_INFO + "?padapi=message-message_home_get_one.php";
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		NameValuePair pair1 = new BasicNameValuePair("tid", tid);
		NameValuePair pair2 = new BasicNameValuePair("encpass", encpass);
		NameValuePair pair3 = new BasicNameValuePair("uid",UserInfoUtils.getUserBean().getId());
		NameValuePair av = new BasicNameValuePair("av", "1.3");
		
		list.add(pair1);
		list.add(pair2);
		list.add(pair3);
		list.add(av);
		
		new NetworkService().sendAsyncRequest(new WeiBoSingleItemHandler(this,flag), url, list);
	}

	static ArrayList<WeiBoListMsgBean> parseListMsgArray(JSONArray jsonArray) throws JSONException {
		// Parses elements in order and keeps only non-null beans; for example, types "1", "100"
		// and "2" yield two beans. A JSONException from any element, such as a non-object entry or
		// a missing required key, aborts the whole array.
		ArrayList<WeiBoListMsgBean> list = new ArrayList<WeiBoListMsgBean>();
		for (int i = 0; i < jsonArray.length(); i++) {
			WeiBoListMsgBean weiBoMsgBean = parseListMsg(jsonArray.getJSONObject(i));
			// 被过滤掉的消息为null，不加入列表
			if (weiBoMsgBean != null) {
				list.add(weiBoMsgBean);
			}
		}
		return list;
	}

	static WeiBoListMsgBean parseListMsg(JSONObject jsonObject) throws JSONException {
		// Returns null for filtered messages: type "100", or type "18" whose forwarded message has
		// type "100" or "101".
		WeiBoListMsgBean weiBoMsgBean = new WeiBoListMsgBean();
		// type, id and content are required, and getString or getJSONObject throw JSONException
		// when they are absent. The other top-level fields use optString and become empty strings
		// when missing.
		String type = jsonObject.getString("type");
		if ("100".equals(type)) {
			weiBoMsgBean = null;
		} else {
			String id = jsonObject.getString("id");
			String commnum = jsonObject.optString("commnum");
			String forwardnum = jsonObject.optString("forwardnum");
			String tm = jsonObject.optString("tm");
			String uid = jsonObject.optString("uid");
			String rid = jsonObject.optString("rid");
			String alias = jsonObject.optString("alias");
			String userpic = jsonObject.optString("userpic");
			// content is read before the type-18 branch, so it is required for every message that
			// is not filtered, forwards included.
			JSONObject contentObj = jsonObject.getJSONObject("content");
			if ("18".equals(type)) {
				// forward is optional; without it a type-18 item is still parsed but carries no
				// forward bean.
				JSONObject forwardObj = jsonObject.optJSONObject("forward");
				if (null!=forwardObj) {
					
					WeiBoListMsgBean forwardBean = new WeiBoListMsgBean();
					// optString gives "" when the forwarded type is missing, which matches no
					// branch in parseDetailBean and so yields an empty details bean.
					String type2 = forwardObj.optString("type");
					if ("100".equals(type2)|| "101".equals(type2)) {// 被转发的消息类型为100或101时不解析
						return null;
					} else {
						String id2 = forwardObj.optString("id");
						String commnum2 = forwardObj.optString("commnum");
						String forwardnum2 = forwardObj.optString("forwardnum");
						String tm2 = forwardObj.optString("tm");
						String uid2 = forwardObj.optString("uid");
						String rid2 = forwardObj.optString("rid");
						String alias2 = forwardObj.optString("alias");
						String userpic2 = forwardObj.optString("userpic");
						// The forwarded message's content is required; if it is absent,
						// JSONException propagates out of parseListMsg.
						JSONObject contentObj2 = forwardObj.getJSONObject("content");
						// Details are parsed by the forward's own type, and the forward's own
						// "forward" key is never read, so nesting stops at one level.
						WeiBoDetailsBean detailsBean2 = parseDetailBean(
								contentObj2, type2);
						forwardBean.setType(type2);// 微博类型
						forwardBean.setId(id2);// 微博id
						forwardBean.setCommnum(commnum2);// 评论数;
						forwardBean.setForwardnum(forwardnum2);// 转播数
						forwardBean.setTm(tm2);// 发布时间
						forwardBean.setUid(uid2);// 用户id
						forwardBean.setRid(rid2);
						forwardBean.setAlias(alias2);// 用户昵称
						forwardBean.setUserpic(userpic2);// 用户头像路径
						forwardBean.setMsgBean(detailsBean2);// 信息
						weiBoMsgBean.setForWardBean(forwardBean);// 转发消息
					
					}
				}
			} 
			// The outer message's details use its own type. A type-18 item therefore gets msg,
			// mid, rootid and pic here, while the forwarded content sits in the forward bean.
			WeiBoDetailsBean detailsBean = parseDetailBean(contentObj, type);
			weiBoMsgBean.setType(type);// 微博类型
			weiBoMsgBean.setId(id);// 微博id
			weiBoMsgBean.setCommnum(commnum);// 评论数;
			weiBoMsgBean.setForwardnum(forwardnum);// 转播数
			weiBoMsgBean.setTm(tm);// 发布时间
			weiBoMsgBean.setUid(uid);// 用户id
			weiBoMsgBean.setRid(rid);
			weiBoMsgBean.setAlias(alias);// 用户昵称
			weiBoMsgBean.setUserpic(userpic);// 用户头像路径
			weiBoMsgBean.setMsgBean(detailsBean);// 信息
		}
		return weiBoMsgBean;
	}

	private static WeiBoDetailsBean parseDetailBean(JSONObject contentObj,
			String type) {
		// Fills only the fields of the branch matching type; unknown types, including "", return
		// an empty bean. All reads use optString or optJSONObject, so this never throws, and
		// missing fields become empty strings.
		WeiBoDetailsBean detailsBean = new WeiBoDetailsBean();
		if ("1".equals(type)) {// 时时秀（普通状态）
			String msg = contentObj.optString("msg");// 微博内容
			// For type 1 the pic bean is always set, left empty when there is no pic object, while
			// mp3 stays null without an mp3 object, so readers must handle the two differently.
			WeiBoPicBean picBean = new WeiBoPicBean();
			JSONObject picObj = contentObj.optJSONObject("pic");// 图片消息
			if (picObj!= null) {
				String url = picObj.optString("url");// 图片地址
				String pid = picObj.optString("pid");// 图片id
				String link = picObj.optString("link");// 外链地址
				picBean.setUrl(url);
				picBean.setPid(pid);
				picBean.setLink(link);
			}
			WeiBoMp3Bean mp3Bean = null;
			JSONObject mp3Obj = contentObj.optJSONObject("mp3");// mp3消息
			if (mp3Obj != null) {
				String audname = mp3Obj.optString("audname");// 音频名称
				String aid = mp3Obj.optString("aid");// 音频id
				String link = mp3Obj.optString("link");// 外链地址

				mp3Bean = new WeiBoMp3Bean();
				mp3Bean.setAid(aid);
				mp3Bean.setAudname(audname);
				mp3Bean.setLink(link);
			}
			detailsBean.setMsg(msg);
			detailsBean.setPic(picBean);
			detailsBean.setMp3(mp3Bean);

		} else if ("2".equals(type)) {// 分享
			String uid = contentObj.optString("uid");// 用户id
			String ualias = contentObj.optString("ualias");// 用户昵称
			String url = contentObj.optString("url");// 分享图片地址
			String pid = contentObj.optString("pid");// 图片id
			String link = contentObj.optString("link");// 外链地址

			detailsBean.setUid(uid);
			detailsBean.setUalias(ualias);
			detailsBean.setUrl(url);
			detailsBean.setPid(pid);
			detailsBean.setLink(link);
		} else if ("3".equals(type)) {// mp3
			String uid = contentObj.optString("uid");// 用户id
			String ualias = contentObj.optString("ualias");// 用户昵称

			String audname = contentObj.optString("audname");// 音频名称
			String aid = contentObj.optString("aid");// 音频id
			String link = contentObj.optString("link");// 外链地址

			detailsBean.setUid(uid);
			detailsBean.setUalias(ualias);

			detailsBean.setAudname(audname);
			detailsBean.setAid(aid);
			detailsBean.setLink(link);
		} else if ("4".equals(type)) {// 视频
			String uid = contentObj.optString("uid");// 用户id
			String ualias = contentObj.optString("ualias");// 用户昵称
			String url = contentObj.optString("url");// 微博视频图
			String link = contentObj.optString("link");// 视频地址

			detailsBean.setUid(uid);
			detailsBean.setUalias(ualias);
			detailsBean.setUrl(url);
			detailsBean.setLink(link);
		} else if ("5".equals(type)) {// 开通靓号
			String uid = contentObj.optString("uid");// 用户id
			String ualias = contentObj.optString("ualias");// 用户昵称

			detailsBean.setUid(uid);
			detailsBean.setUalias(ualias);
		} else if ("6".equals(type)) {// 道具消息
			String uid = contentObj.optString("uid");// 用户id
			String ualias = contentObj.optString("ualias");// 用户昵称
			String tuid = contentObj.optString("tuid");// 赠送用户uid
			String talias = contentObj.optString("talias");// 赠送用户昵称
			String gift = contentObj.optString("gift");// 道具名
			String num = contentObj.optString("num");// 道具数量

			detailsBean.setUid(uid);
			detailsBean.setUalias(ualias);
			detailsBean.setTuid(tuid);
			detailsBean.setTalias(talias);
			detailsBean.setGift(gift);
			detailsBean.setNum(num);
		} else if ("7".equals(type)) {// 送出直播
			String uid = contentObj.optString("uid");// 用户id
			String ualias = contentObj.optString("ualias");// 用户昵称
			String fuid = contentObj.optString("fuid");// 直播房间号
			String falias = contentObj.optString("falias");// 直播名称
			String gift = contentObj.optString("gift");// 道具名
			String num = contentObj.optString("num");// 道具数量

			detailsBean.setUid(uid);
			detailsBean.setUalias(ualias);
			detailsBean.setFuid(fuid);
			detailsBean.setFalias(falias);
			detailsBean.setGift(gift);
			detailsBean.setNum(num);
		} else if ("8".equals(type)) {// 收听电台
			String uid = contentObj.optString("uid");// 用户id
			String ualias = contentObj.optString("ualias");// 用户昵称
			String fuid = contentObj.optString("fuid");// 收听房间号
			String falias = contentObj.optString("falias");// 收听房间名称

			detailsBean.setUid(uid);
			detailsBean.setUalias(ualias);
			detailsBean.setFuid(fuid);
			detailsBean.setFalias(falias);
		} else if ("9".equals(type)) {// 靓号关注
			String uid = contentObj.optString("uid");// 用户id
			String ualias = contentObj.optString("ualias");// 用户昵称
			String num = contentObj.optString("num");// 关注人数

			detailsBean.setUid(uid);
			detailsBean.setUalias(ualias);
			detailsBean.setNum(num);
		} else if ("10".equals(type)) {// 认证主播
			String uid = contentObj.optString("uid");// 用户id
			String ualias = contentObj.optString("ualias");// 用户昵称
			String num = contentObj.optString("num");// 关注人数

			detailsBean.setUid(uid);
			detailsBean.setUalias(ualias);
			detailsBean.setNum(num);
		} else if ("11".equals(type)) {// 直播广播
			String uid = contentObj.optString("uid");// 用户id
			String ualias = contentObj.optString("ualias");// 用户昵称
			String num = contentObj.optString("num");// 观众数

			detailsBean.setUid(uid);
			detailsBean.setUalias(ualias);
			detailsBean.setNum(num);
		} else if ("12".equals(type)) {// 收听广播
			String uid = contentObj.optString("uid");// 用户id
			String ualias = contentObj.optString("ualias");// 用户昵称
			String num = contentObj.optString("num");// 收听数

			detailsBean.setUid(uid);
			detailsBean.setUalias(ualias);
			detailsBean.setNum(num);
		} else if ("13".equals(type)) {// 开通家族
			String uid = contentObj.optString("uid");// 用户id
			String ualias = contentObj.optString("ualias");// 用户昵称
			String fname = contentObj.optString("fname");// 公会名
			String fuid = contentObj.optString("fuid");// 公会id

			detailsBean.setUid(uid);
			detailsBean.setUalias(ualias);
			detailsBean.setFname(fname);
			detailsBean.setFuid(fuid);
		} else if ("14".equals(type)) {// 加入家族
			String uid = contentObj.optString("uid");// 用户id
			String ualias = contentObj.optString("ualias");// 用户昵称
			String fname = contentObj.optString("fname");// 公会名
			String fuid = contentObj.optString("fuid");// 公会id

			detailsBean.setUid(uid);
			detailsBean.setUalias(ualias);
			detailsBean.setFname(fname);
			detailsBean.setFuid(fuid);

		} else if ("15".equals(type)) {// 开通三产
			String uid = contentObj.optString("uid");// 用户id
			String ualias = contentObj.optString("ualias");// 用户昵称
			String tuid = contentObj.optString("tuid");// 开通三产用户id
			String talias = contentObj.optString("talias");// 开通三产用户昵称
			detailsBean.setUid(uid);
			detailsBean.setUalias(ualias);
			detailsBean.setTuid(tuid);
			detailsBean.setTalias(talias);

		} else if ("16".equals(type)) {// 管理三产
			String uid = contentObj.optString("uid");// 用户id
			String ualias = contentObj.optString("ualias");// 用户昵称
			String tuid = contentObj.optString("tuid");// 管理三产用户id
			String talias = contentObj.optString("talias");// 管理三产用户昵称
			detailsBean.setUid(uid);
			detailsBean.setUalias(ualias);
			detailsBean.setTuid(tuid);
			detailsBean.setTalias(talias);

		} else if ("17".equals(type)) {// 充值
			String uid = contentObj.optString("uid");// 用户id
			String ualias = contentObj.optString("ualias");// 用户昵称
			String game = contentObj.optString("game");// 游戏名
			String num = contentObj.optString("num");// 充值数量
			String gift = contentObj.optString("gift");// 嘉奖金币
			detailsBean.setUid(uid);
			detailsBean.setUalias(ualias);
			detailsBean.setGame(game);
			detailsBean.setNum(num);
			detailsBean.setGift(gift);
		} else if ("18".equals(type)) {
			String msg = contentObj.optString("msg");
			String mid = contentObj.optString("mid");
			String rootid = contentObj.optString("rootid");
			WeiBoForwardPicBean forwardPic = null;
			JSONObject picObj = contentObj.optJSONObject("pic");
			forwardPic = new WeiBoForwardPicBean();
			if (null!=picObj) {
				String url = picObj.optString("url");
				String smpicw = picObj.optString("smpicw");
				String smpich = picObj.optString("smpich");
				forwardPic.setUrl(url);
				forwardPic.setSmpich(smpich);
				forwardPic.setSmpicw(smpicw);
			}
			
			detailsBean.setMsg(msg);
			detailsBean.setMid(mid);
			detailsBean.setRootid(rootid);
			detailsBean.setForwardPic(forwardPic);
		}
		return detailsBean;
	}

}
