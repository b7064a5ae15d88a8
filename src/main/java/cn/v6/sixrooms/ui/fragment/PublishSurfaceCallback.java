/*
 * Follows FragmentPublish's camera preview surface: creation clears allowPublish and resumes
 * cameraDisplay, and destruction sets allowPublish and pauses cameraDisplay. Each step is logged
 * under the FragmentPublish tag.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.SurfaceHolder;

import cn.v6.sixrooms.v6library.utils.LogUtils;

final class PublishSurfaceCallback implements SurfaceHolder.Callback {
	final FragmentPublish publish;

	PublishSurfaceCallback(FragmentPublish publish) {
		this.publish = publish;
	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
		LogUtils.e("FragmentPublish", "surfaceDestroyed");
        // The flag is set before pausing, so it is already true while cameraDisplay.onPause()
        // runs.
        publish.allowPublish = true;

        publish.cameraDisplay.onPause();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		LogUtils.e("FragmentPublish", "surfaceCreated");
        publish.allowPublish = false;

        publish.cameraDisplay.onResume();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		LogUtils.e("FragmentPublish", "surfaceChanged");
	}
}
