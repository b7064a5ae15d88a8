/*
 * Colors indicator tab text during page transitions, switching between the selected and normal
 * colors as a tab's progress crosses the halfway point.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.R;
import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator.OnTransitionListener;

final class IndicatorTransitionListener implements OnTransitionListener {
    IndicatorTransitionListener(LiveHallFragment fragment) {
        liveHallFragment = fragment;
    }
    
    @Override
    public final void onTransition(View view, int i, float f) {
        TextView textView = (TextView) view;
        // Progress 0.7 gives the selected color, while exactly 0.5 still gives the normal one.
        if (f > 0.5F)
            textView.setTextColor(liveHallFragment.getResources().getColor(R.color.hall_indicator_selected));
        else
            textView.setTextColor(liveHallFragment.getResources().getColor(R.color.hall_indicator_normal));
    }

    final LiveHallFragment liveHallFragment;
}
