package cn.v6.sixrooms.widgets.phone;

import android.view.MotionEvent;

/**
 * Deletes once on press, then starts the repeat after one second; release cancels the repeat.
 */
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

                keyboard.handler.postDelayed(keyboard.deleteRunnable, 1000);
                break;
            case MotionEvent.ACTION_UP:
                keyboard.handler.removeCallbacks(keyboard.deleteRunnable);
                break;
            // Each move event deletes another smiley immediately.
            case MotionEvent.ACTION_MOVE:
                if(keyboard.smileyListener != null)
                {
                    keyboard.smileyListener.deleteSmileyVo(keyboard.currentSmiley);
                }

                break;
        }

    }
}
