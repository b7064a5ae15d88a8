/*
 * Runs on its Looper's thread and turns each message into a live-info request on the engine. It
 * passes the engine the cache key and callback fixed at construction, plus the message's "result"
 * and "tag" strings.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

final class AllLiveInfoHandler extends Handler {

    final AllLiveEngine engine;
    final boolean needRefresh;
    final String cacheKey;
    final AllLiveEngine.OnLiveInfoCallBack callBack;

    AllLiveInfoHandler(AllLiveEngine engine, boolean needRefresh, String cacheKey,
            AllLiveEngine.OnLiveInfoCallBack callBack) {
        this.engine = engine;
        this.needRefresh = needRefresh;
        this.cacheKey = cacheKey;
        this.callBack = callBack;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // getData never returns null, but a missing key makes getString return null, which goes to
        // requestLiveInfo as is.
        Bundle data = msg.getData();
        String result = data.getString("result");
        String tag = data.getString("tag");
        engine.requestLiveInfo(cacheKey, callBack, result, tag);
    }
}
