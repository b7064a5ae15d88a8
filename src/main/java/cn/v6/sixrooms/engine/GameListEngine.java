/*
 * Loads the game-center list through the shared network service. The caller supplies a CallBack on
 * each call rather than at construction, and GameListHandler receives it together with the engine.
 * Caller values are paired with fixed names and sent to the padapi URL.
 */
package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.bean.GameCenterBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkServiceSingleton;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class GameListEngine {

	/**
	 * Order matters: values[i] is paired with paramNames[i].
	 */
	private static final String[] paramNames = new String[] {"encpass", "logiuid"};
	
	public static interface CallBack {
		public void onGetGame(ArrayList<GameCenterBean> beans);
		
		public void getFail(String msg);
	}
	
	/**
	 * Needs at least two values: buildParams({"a","b"}) gives encpass=a, logiuid=b. Fewer values
	 * throw ArrayIndexOutOfBoundsException, and extra values are ignored.
	 */
	private static List<NameValuePair> buildParams(String[] values) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		for (int i = 0; i < paramNames.length; i++) {
			params.add(new BasicNameValuePair(paramNames[i], values[i]));
		}
		return params;
	}
	
	public void getGameList(CallBack callBack, String... values){
		NetworkServiceSingleton.createInstance().sendAsyncRequest(new GameListHandler(this,callBack), UrlStrs.URL_INDEX_INFO+ "?padapi=coop-mobile-getGameList.php",
				buildParams(values));
	}
}
