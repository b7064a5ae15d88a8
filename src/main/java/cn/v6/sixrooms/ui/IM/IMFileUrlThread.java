/*
 * Worker thread that turns a network file URL into a local path with FileHelper. It posts that
 * path to the activity's UI handler as message 8, under the "url" key.
 */
package cn.v6.sixrooms.ui.IM;

import android.os.Bundle;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.bitmap.FileHelper;

final class IMFileUrlThread extends Thread {
    final IMChatActivity activity;
    final String url;

    IMFileUrlThread(IMChatActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            String localUrl = FileHelper.getFileForNet(url);
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("url", localUrl);
            msg.setData(data);
            msg.what = 8;
            activity.uiHandler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
