/*
 * Receives the ranking reply and either reports "fail" as error 1006 or hands the string to a
 * RankingParseTask, which parses it off the main thread.
 */
package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

final class RankingHandler extends Handler {
	final RankingEngine engine;

	RankingHandler(RankingEngine rankingEngine) {
		super();
		this.engine = rankingEngine;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		if (!"fail".equals(result)) {
			// A new task is made for each message because an AsyncTask instance can be executed
			// only once.
			RankingParseTask task = new RankingParseTask(this);
            task.execute(result);
		} else {
			engine.callBack.error(1006);
		}
	}
}
