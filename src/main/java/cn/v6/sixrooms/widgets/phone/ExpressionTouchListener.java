/*
 * Forwards press, release and cancel events from an expression cell to the group's
 * deleteSmileyListener; move and other actions are not passed on.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.MotionEvent;
import android.view.View;

final class ExpressionTouchListener implements View.OnTouchListener
{
    final ExpressionGroup group;

    ExpressionTouchListener(ExpressionGroup group)
    {
        this.group = group;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        switch(event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                if(group.deleteSmileyListener != null)
                {
                    group.deleteSmileyListener.onTouchAction(MotionEvent.ACTION_DOWN);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if(group.deleteSmileyListener != null)
                {
                    group.deleteSmileyListener.onTouchAction(event.getAction());
                }
                break;

        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
