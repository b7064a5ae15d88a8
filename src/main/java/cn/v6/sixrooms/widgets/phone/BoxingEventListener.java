/*
 * Opens an event page from a dialog's positive button. When the button code is 100 it starts
 * EventActivity with the stored URL and a "boxing" source tag; the negative button does nothing.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Intent;

import cn.v6.sixrooms.ui.phone.EventActivity;
import cn.v6.sixrooms.v6library.utils.DialogUtils.DialogListener;

final class BoxingEventListener implements DialogListener {
    final BoxingFloatingLayer layer;
    final String eventUrl;

    BoxingEventListener(BoxingFloatingLayer layer, String eventUrl) {
        this.layer = layer;
        this.eventUrl = eventUrl;
    }

    @Override
    public final void positive(int which) {
        // Any other code is ignored, so nothing is launched for it.
        if (which == 100) {
            Intent intent = new Intent(layer.context, EventActivity.class);
            intent.putExtra("eventurl", eventUrl);
            intent.putExtra("eventUrlFrom", "boxing");
            layer.context.startActivity(intent);
        }
    }

    @Override
    public final void negative(int which) {
    }
}
