/*
 * Builds a StateListDrawable from resource ids loaded through PhoneApplication.mContext, which
 * must already be set, and can install it as a view's background.
 */
package cn.v6.sixrooms.utils.phone;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import cn.v6.sixrooms.PhoneApplication;

public class DrawableUtils {
    public static void setSelector(View v, int normalRes, int pressRes, int disableRes) {
        v.setBackgroundDrawable(createSelector(normalRes, pressRes, disableRes));
    }

    public static Drawable createSelector(int normalRes, int pressRes, int disableRes) {

        StateListDrawable sd = new StateListDrawable();
        // A value of -1 means no drawable for that state.
        Drawable normal = normalRes == -1 ? null : PhoneApplication.mContext.getResources().getDrawable(normalRes);
        Drawable press = pressRes == -1 ? null : PhoneApplication.mContext.getResources().getDrawable(pressRes);

        // StateListDrawable picks the first added state that matches, so pressed must come before
        // enabled. A pressed, enabled view shows press. A disabled view falls through to the empty
        // set, which matches any state, and shows normal.
        sd.addState(new int[]{android.R.attr.state_pressed}, press);//按下
        sd.addState(new int[]{android.R.attr.state_enabled}, normal);//普通
        sd.addState(new int[]{}, normal);//默认

        return sd;
    }
}
