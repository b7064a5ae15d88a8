package cn.v6.sixrooms.ui.IM;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.v6.sixrooms.manager.IM.IMMessageLastManager;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;

import org.json.JSONObject;

/**
 * Runs UI updates for MessageFragment on its handler; codes 0 to 3.
 */
final class MessageFragmentHandler extends Handler {
	final MessageFragment fragment;

	MessageFragmentHandler(MessageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case 0:// 刷新脏数据
				MessageFragment.notifyAdapterChanged(fragment);
				break;
			case 1:// 更新未读提示
				// Return value is unused; tipMessage reads the count itself.
				IMMessageLastManager.getInstance().getNewMsgCount();
				((IMHomeActivity) fragment.getActivity()).tipMessage();
				break;
			case 2:
				// Shows either the empty layout or the list, never both.
				if (IMMessageLastManager.getInstance().hasContact()) {
					fragment.emptyLayout.setVisibility(View.GONE);
					fragment.listView.setVisibility(View.VISIBLE);
					MessageFragment.notifyAdapterChanged(fragment);
				} else {
					fragment.emptyLayout.setVisibility(View.VISIBLE);
					fragment.listView.setVisibility(View.GONE);
				}
				break;
			case 3:
				fragment.loadingListener.onDismissDialog();
				// Code 3 expects a JSONObject in obj plus "typeId" and "t" in the data bundle.
				JSONObject json = (JSONObject) msg.obj;
				String typeId = JsonParseUtils.getString(json, "typeID");
				String content = JsonParseUtils.getString(json, "content");
				int typeId_int = msg.getData().getInt("typeId");
				String t = msg.getData().getString("t");
				// A typeID of "001" is success and only dismisses the dialog.
				if (!typeId.equals("001")) {
					fragment.homeActivity.handleIMSocketErrorResult(typeId_int, t, typeId, content);
				}
				break;
		}
	}
}
