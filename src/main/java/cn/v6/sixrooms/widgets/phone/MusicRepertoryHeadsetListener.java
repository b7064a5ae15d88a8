/*
 * Handles the mix switch. Turning it on opens sound through audioCodec only when a wired headset
 * is plugged in; otherwise the switch is put back off and a toast is shown. Turning it off closes
 * sound.
 */
package cn.v6.sixrooms.widgets.phone;

import android.widget.CompoundButton;

import cn.v6.sixrooms.utils.AudioUtil;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

final class MusicRepertoryHeadsetListener implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final MusicRepertoryView view;

    MusicRepertoryHeadsetListener(MusicRepertoryView musicrepertoryview)
    {
        super();
        view = musicrepertoryview;
    }

    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        if (flag)
        {
            if (AudioUtil.isWiredHeadsetOn())
            {
                view.soundSwitchButton.setChecked(true, false);
                view.audioCodec.openSound();
                return;
            }
            // Without a headset the switch is reverted, so it does not show on while sound stays
            // closed.
            view.soundSwitchButton.setChecked(false, false);
            // The view's toast builder is installed on ToastUtils before showToast so the toast
            // uses it.
            ToastUtils.setToastBuilder(view.toastBuilder);
            ToastUtils.showToast("\u6DF7\u97F3\u672A\u5F00\u542F\uFF0C\u8BF7\u63D2\u5165\u8033\u9EA6");
            return;
        } else
        {
            view.soundSwitchButton.setChecked(false, false);
            view.audioCodec.closeSound();
            return;
        }
    }
}
