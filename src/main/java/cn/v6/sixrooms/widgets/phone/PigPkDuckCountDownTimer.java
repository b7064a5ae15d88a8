/*
 * One-second countdown whose behaviour depends on mode. Mode 0 shows the remaining time via
 * DateUtil and ends at "00:00". Mode 1 shows nothing while ticking; on finish it cancels the
 * view's timer if present and reports game over to the view's listener.
 */
package cn.v6.sixrooms.widgets.phone;

import android.os.CountDownTimer;
import android.widget.TextView;

import cn.v6.sixrooms.utils.DateUtil;

final class PigPkDuckCountDownTimer extends CountDownTimer
{
    final int mode;
    final TextView textView;
    final PigPkYellowDuckView view;

    PigPkDuckCountDownTimer(PigPkYellowDuckView pigpkduckview, long l, int i, TextView textview)
    {
        super(l, 1000L);
        view = pigpkduckview;
        mode = i;
        textView = textview;
    }

    public final void onFinish()
    {
        switch (mode)
        {
        case 0:
            textView.setText("00:00");
            break;

        case 1:
            if (view.getTimer() != null)
            {
                view.getTimer().cancel();
            }
            view.listener.onGameOver();
            break;

        default:
            break;
        }
    }

    public final void onTick(long l)
    {
        switch (mode)
        {
        case 0:
            textView.setText(DateUtil.getMinuteFromMillisecond(l));
            break;

        default:
            break;
        }
    }
}
