package cn.v6.sixrooms.adapter.IM;

import android.view.View;

final class LocalFileOpenListener implements View.OnClickListener {
	final IMChatAdapter adapter;
	final String localFilePath;
	LocalFileOpenListener(IMChatAdapter adapter, String localFilePath) {
		this.adapter = adapter;
		this.localFilePath = localFilePath;
	}

	public final void onClick(View v) {
		adapter.openUrl("file://" + localFilePath);
	}
}
