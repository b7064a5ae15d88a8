/*
 * Turns the reply to a friend-request query into IM manager updates and calls on the owning
 * engine's callBack; the reply arrives as the "result" string in the Message's data bundle. A
 * "fail" string maps to error 1006, unparsable JSON to 1007, and a flag other than "001" to
 * handleErrorInfo. A "001" flag with content is parsed into an IMFriendManageBean, whose act field
 * chooses which store is updated before the bean is passed on.
 */
package cn.v6.sixrooms.engine.IM;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.v6.sixrooms.bean.im.IMFriendManageBean;
import cn.v6.sixrooms.manager.IM.IMBlackListManager;
import cn.v6.sixrooms.manager.IM.IMRequestManager;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class FriendRequestHandler extends Handler {
    /**
     * Passed back with every error so the caller can tell which request failed; the success
     * callback does not receive it.
     */
    final String requestId;
    final ImUndisposedFriendRequestionsEngine imUndisposedFriendRequestionsEngine;

	FriendRequestHandler(ImUndisposedFriendRequestionsEngine imUndisposedFriendRequestionsEngine,
	                     String requestId) {
		this.imUndisposedFriendRequestionsEngine = imUndisposedFriendRequestionsEngine;
        this.requestId = requestId;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);

		String result = msg.getData().getString("result");
		LogUtils.i(ImUndisposedFriendRequestionsEngine.TAG, result);
        // Every callBack call below is guarded by a null check, so an engine without a callback
        // still gets its manager updates.
        if(!"fail".equals(result)){
        try {
            JSONObject jsonObject = new JSONObject(result);
            String content = jsonObject.getString("content");
            String flag = jsonObject.getString("flag");
			if ("001".equals(flag)) {
                // With flag "001" but empty content no manager is touched and no callback fires.
                if(!TextUtils.isEmpty(content)) {
                    IMFriendManageBean imFriendManageBean = JsonParseUtils.json2Obj(content, IMFriendManageBean.class);
					if (imFriendManageBean.getAct().equals("r")) {
						IMRequestManager.getInstance().setFriendList(imFriendManageBean.getRequestList());
					} else if (imFriendManageBean.getAct().equals("rq")) {
						IMRequestManager.getInstance().setGroupList(imFriendManageBean.getRequestList());
					} else if (imFriendManageBean.getAct().equals("b")) {
                        // For the black list only the count is kept, e.g. three entries set the
                        // number to 3.
                        IMBlackListManager.getInstance().setBlackListNum(imFriendManageBean.getRequestList().size());
                    }
                    // 回调
                    if (imUndisposedFriendRequestionsEngine.callBack != null) {
                        imUndisposedFriendRequestionsEngine.callBack.result(imFriendManageBean);
                    }
                }
            } else {
                if (imUndisposedFriendRequestionsEngine.callBack != null) {
					imUndisposedFriendRequestionsEngine.callBack.handleErrorInfo(flag, content, requestId);
				}
				}
		} catch (JSONException e) {
			int errorCode = 1007;
			if (imUndisposedFriendRequestionsEngine.callBack != null) {
				imUndisposedFriendRequestionsEngine.callBack.error(errorCode, requestId);
			}
			e.printStackTrace();
		}
        } else {
			int errorCode = 1006;
            if (imUndisposedFriendRequestionsEngine.callBack != null) {
                imUndisposedFriendRequestionsEngine.callBack.error(errorCode, requestId);
            }
        }
    }

}
