/*
 * Marks the tapped position as selected in the mini-game dialog's adapter and redraws the list.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;
import android.widget.AdapterView;

final class MiniGameDialogItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
    final MiniGameDialog dialog;

    MiniGameDialogItemClickListener(MiniGameDialog minigamedialog)
    {
        super();
        dialog = minigamedialog;
    }

    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        dialog.gameAdapter.setSeclection(i);
        // Without this refresh the new selection would not show until the list next redraws.
        dialog.gameAdapter.notifyDataSetChanged();
    }
}
