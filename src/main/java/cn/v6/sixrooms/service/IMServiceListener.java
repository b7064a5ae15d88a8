package cn.v6.sixrooms.service;

import android.text.TextUtils;

import cn.v6.sixrooms.bean.im.ImMessageRequestBean;
import cn.v6.sixrooms.bean.im.ImMessageUnreadBean;
import cn.v6.sixrooms.db.IM.IMUnreadDbTool;
import cn.v6.sixrooms.manager.IM.IMMessageLastManager;
import cn.v6.sixrooms.manager.IM.IMRequestManager;
import cn.v6.sixrooms.provider.IMProvider;
import cn.v6.sixrooms.socket.IM.IMListener;

import org.json.JSONObject;

/**
 * IMService 的 IM 监听：新消息（102）在用户没在看该会话或消息列表、且未设免打扰时记入未读并通知；
 * 好友申请与入群邀请（203）通知
 */
final class IMServiceListener implements IMListener {
	final IMService service;

	IMServiceListener(IMService service) {
		this.service = service;
	}

	@Override
	public void onActionReceive(int typeId, long tm, String action) {
		if (typeId == 102) {
			ImMessageUnreadBean bean = IMMessageLastManager.getInstance().getTempUnreadMsg();
			String uid = String.valueOf(bean.getUid());
			if (IMService.isNotChattingWith(bean.getUid()) && IMService.isNotInImHomeFirstTab()
					&& !IMProvider.getMsgMuteState(service, uid)) {
				if (IMUnreadDbTool.quaryUnreadMsgNum(service, uid) == -1) {
					IMUnreadDbTool.insert(service, uid);
				} else {
					IMUnreadDbTool.updateMsgNum(service, uid);
				}
				IMService.showUnreadMessageNotification(service, bean);
			}
		} else if (typeId == 203) {
			ImMessageRequestBean bean = IMRequestManager.getInstance().getLastBean();
			IMService.showApplyNotification(service, bean, TextUtils.isEmpty(bean.getGalias()));
		}
	}

	@Override
	public void onContentReceive(int typeId, long tm, String action, JSONObject content) {
		// 命令的应答由发出命令的界面处理
	}
}
