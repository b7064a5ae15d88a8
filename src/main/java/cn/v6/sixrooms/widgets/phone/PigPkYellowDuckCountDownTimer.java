/*
 * One-second countdown split by mode. Mode 0 shows the remaining time and, at the end, writes
 * "00:00" and sets mIfGameTimeIsZero. Mode 1 shows the remaining seconds in brackets and reports
 * game over when done.
 */
package cn.v6.sixrooms.widgets.phone;

import android.os.CountDownTimer;
import android.widget.TextView;

import cn.v6.sixrooms.utils.DateUtil;

final class PigPkYellowDuckCountDownTimer extends CountDownTimer
{
    final int mode;
    final TextView textView;
    final PigPkYellowDuckView view;

    PigPkYellowDuckCountDownTimer(PigPkYellowDuckView pigpkyellowduckview, long l, int i, TextView textview)
    {
        super(l, 1000L);
        view = pigpkyellowduckview;
        mode = i;
        textView = textview;
    }

    public final void onFinish()
    {
        switch (mode)
        {
        case 0:
            textView.setText("00:00");
            // The flag is static, so it is shared by every PigPkYellowDuckView instance.
            PigPkYellowDuckView.mIfGameTimeIsZero = true;
            break;

        case 1:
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

        case 1:
            // With 5000 ms left the text is "(4s)", since 5000/1000 gives 5 and one is subtracted.
            textView.setText((new StringBuilder("(")).append(l / 1000L - 1L).append("s)").toString());
            break;

        default:
            break;
        }
    }
}
