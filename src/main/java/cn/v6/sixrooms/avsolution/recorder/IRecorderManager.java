/*
 * Callback that RecorderManager.reportEvent forwards events to: type 14 goes to reportError and
 * any other type goes to reportEvent.
 */
package cn.v6.sixrooms.avsolution.recorder;

import android.view.SurfaceView;

import cn.v6.sixrooms.avsolution.common.Event;

public interface IRecorderManager {

	public void reportError(Event event);

	public void reportEvent(Event event);

	public int getCurrentOrientation();

	public int getCurrentRotation();

	public SurfaceView getSurface();
}
