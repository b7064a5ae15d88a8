/*
 * Turns touch events on the delete key into deletions: one at once on press, repeated ones while
 * the key is held, and none after release.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.MotionEvent;

final class DeleteSmileyTouchListener implements ExpressionGroup.DeleteSmileyListener
{
    final ExpressionKeyboard keyboard;

    DeleteSmileyTouchListener(ExpressionKeyboard keyboard)
    {
        this.keyboard = keyboard;
    }

    @Override
    public final void onTouchAction(int action)
    {
        switch(action)
        {
            case MotionEvent.ACTION_DOWN:
                if(keyboard.smileyListener != null)
                {
                    keyboard.smileyListener.deleteSmileyVo(keyboard.currentSmiley);
                }

                // The first repeat waits 1000 ms, then DeleteRepeatRunnable runs every 300 ms, so
                // a held press deletes at 0, 1000, 1300, 1600 ms and so on.
                keyboard.handler.postDelayed(keyboard.deleteRunnable, 1000);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Removing the pending runnable breaks the repeat chain; without this, deletion
                // would continue after the finger lifts.
                keyboard.handler.removeCallbacks(keyboard.deleteRunnable);
                break;
            // Move events delete nothing; the repeat handles a held press.
            case MotionEvent.ACTION_MOVE:
                break;
        }

    }
}
