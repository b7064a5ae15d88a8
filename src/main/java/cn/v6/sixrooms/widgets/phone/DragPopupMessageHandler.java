/*
 * Applies red-package updates, posted as messages, to DragPopupWindowManager, reading each
 * message's arguments from its data Bundle. Codes 1 to 6 each map to one manager operation, and
 * any other code does nothing.
 */
package cn.v6.sixrooms.widgets.phone;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

final class DragPopupMessageHandler extends Handler {

    final DragPopupWindowManager manager;

    DragPopupMessageHandler(DragPopupWindowManager dragPopupWindowManager) {
        this.manager = dragPopupWindowManager;
    }

    @Override
    public final void handleMessage(Message msg) {

        // Once the manager is released, every message is dropped, so late updates never reach a
        // released manager.
        if (!manager.released) {
            Bundle bundle = msg.getData();
            switch(msg.what) {
                // Code 1 removes packages by the "redid" array alone; code 3 instead passes both
                // the "id" and "redid" arrays.
                case 1:
                    String[] idArray = bundle.getStringArray("redid");
                    manager.removeRedPackages(idArray);
                    break;
                case 2:
                    String[] redIds = bundle.getStringArray("id");
                    // The "id" and "arrayTime" arrays are passed to the manager together in a
                    // single call.
                    String[] arrayTime = bundle.getStringArray("arrayTime");
                    DragPopupWindowManager.setRedPackageTimes(manager, redIds, arrayTime);
                    break;
                case 3:
                    String[] idArray2 = bundle.getStringArray("id");
                    String[] redidArray3 = bundle.getStringArray("redid");
                    DragPopupWindowManager.removeRedPackageById(manager, idArray2, redidArray3);
                    break;
                case 4:
                    String id = bundle.getString("redid");
                    String content = bundle.getString("content");
                    // Only content "100" gives state 2; any other value, null included, gives
                    // state 1.
                    DragPopupWindowManager.updateRedPackageState(manager, id, "100".equals(content) ? 2 : 1);
                    break;
                case 5:
                    String id2 = bundle.getString("redid");
                    String content2 = bundle.getString("content");
                    String state = bundle.getString("state");
                    DragPopupWindowManager.updateRedPackageContent(manager, id2, state, content2);
                    break;
                case 6:
                    // This is the last case, so it needs no break.
                    String id3 = bundle.getString("redid");
                    DragPopupWindowManager.closeRedPackage(manager, id3);
            }
        }
    }
}
