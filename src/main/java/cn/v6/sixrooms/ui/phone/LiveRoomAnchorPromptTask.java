/*
 * Runnable that shows an AnchorPrompt's content in LiveRoomActivity's message confirm dialog; the
 * prompt is captured when the task is built and read only when it runs.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.AnchorPrompt;

final class LiveRoomAnchorPromptTask implements Runnable {
    final LiveRoomActivity activity;
    final AnchorPrompt prompt;
    
    LiveRoomAnchorPromptTask(LiveRoomActivity activity, AnchorPrompt prompt) {
        this.activity = activity;
        this.prompt = prompt;
    }

    @Override
    public final void run() {
        LiveRoomActivity.showMessageConfirmDialog(this.activity, this.prompt.getContent());
    }
}
