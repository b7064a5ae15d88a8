/*
 * Queries audioCodec's sound status and makes the controls match it. When sound is on, the mic,
 * music and sound volume seek bars are enabled and the switch is checked; when off, all are
 * disabled and unchecked.
 */
package cn.v6.sixrooms.widgets.phone;

final class MusicRepertorySoundStatusTask implements Runnable {
    final MusicRepertoryView view;

    MusicRepertorySoundStatusTask(MusicRepertoryView musicrepertoryview)
    {
        super();
        view = musicrepertoryview;
    }

    public final void run()
    {
        if (!view.audioCodec.querySoundStatus())
        {
            view.micVolumeSeekBar.setEnabled(false);
            view.musicVolumeSeekBar.setEnabled(false);
            view.soundVolumeSeekBar.setEnabled(false);
            view.soundSwitchButton.setChecked(false);
            return;
        } else
        {
            view.micVolumeSeekBar.setEnabled(true);
            view.musicVolumeSeekBar.setEnabled(true);
            view.soundVolumeSeekBar.setEnabled(true);
            view.soundSwitchButton.setChecked(true);
            return;
        }
    }
}
