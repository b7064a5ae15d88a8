/*
 * Casts a vote for a player in a boxing event. voteForPlayers builds one parameter list, uses it
 * to form the URL and also sends it as the request parameters. A BoxingVoteHandler carries the
 * chosen player code so the result can be matched to that player.
 */
package cn.v6.sixrooms.engine;

import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.net.NetworkService;
import cn.v6.sixrooms.v6library.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BoxingVoteEngine {
	BoxingVoteCallBack callBack;
	
	public BoxingVoteEngine(BoxingVoteCallBack callBack) {
		this.callBack = callBack;
	}
	public void voteForPlayers(String logiuid,String encpass, int currentViewJoynumCode, String liveID) {

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// padapi selects the endpoint here because getUrl, unlike getPadapiUrl, takes the whole
		// parameter list.
		params.add(new BasicNameValuePair("padapi", "event-boxing-matching.php"));
		params.add(new BasicNameValuePair("act", "vote"));
		params.add(new BasicNameValuePair("logiuid", logiuid));
		params.add(new BasicNameValuePair("encpass", encpass));
		params.add(new BasicNameValuePair("id", liveID));
		// The player code is sent as its decimal text, for example 2 becomes "2".
		params.add(new BasicNameValuePair("player", String.valueOf(currentViewJoynumCode)));
		String strURL = UrlUtils.getUrl(UrlStrs.URL_INDEX_INFO, params);

		NetworkService networkService = new NetworkService();
		// The player code is passed along so that result(flag, code) can report which player the
		// vote was for.
		BoxingVoteHandler handler = new BoxingVoteHandler(this, currentViewJoynumCode);
		networkService.sendAsyncRequest(handler, strURL, params);
	}
	
	public interface BoxingVoteCallBack {
		
		void result(String flag, int currentViewJoynumCode);
		
		void error(int code);
		
		/**
		 * loginState is an extra flag next to the message fields. Its meaning is set by the
		 * handler.
		 */
		void handleErrorInfo(String messageToastCode, String msgbox, boolean loginState);
	}
}
