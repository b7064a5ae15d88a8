package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

/**
 * 秀歌投票的结果：flag和content；解析失败时把异常交给result
 */
final class ShowSingVoteCallback extends Handler {

	final ShowSingVoteEngine engine;
	final ShowSingVoteEngine.CallBack<ShowSingVoteEngine.ShowSingVoteInfo> callBack;

	ShowSingVoteCallback(ShowSingVoteEngine engine, ShowSingVoteEngine.CallBack<ShowSingVoteEngine.ShowSingVoteInfo> callBack) {
		this.engine = engine;
		this.callBack = callBack;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		if ("fail".equals(result)) {
			callBack.error(1006);
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			ShowSingVoteEngine.ShowSingVoteInfo info = new ShowSingVoteEngine.ShowSingVoteInfo();
			info.flag = json.getString("flag");
			info.content = json.getString("content");
			callBack.result(null, info);
		} catch (Exception e) {
			callBack.result(e, null);
		}
	}
}
