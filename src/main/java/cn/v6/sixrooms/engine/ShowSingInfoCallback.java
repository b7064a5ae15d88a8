package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

/**
 * 秀歌信息：flag和（成功时）content中的cpid；解析失败时把异常交给result
 */
final class ShowSingInfoCallback extends Handler {

	final ShowSingVoteEngine engine;
	final ShowSingVoteEngine.CallBack<ShowSingVoteEngine.ShowSingInfo> callBack;

	ShowSingInfoCallback(ShowSingVoteEngine engine, ShowSingVoteEngine.CallBack<ShowSingVoteEngine.ShowSingInfo> callBack) {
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
			ShowSingVoteEngine.ShowSingInfo info = new ShowSingVoteEngine.ShowSingInfo();
			info.flag = json.getString("flag");
			if ("001".equals(info.flag)) {
				info.cpid = json.getJSONObject("content").getString("cpid");
			}
			callBack.result(null, info);
		} catch (Exception e) {
			callBack.result(e, null);
		}
	}
}
