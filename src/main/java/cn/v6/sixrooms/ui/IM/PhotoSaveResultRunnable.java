/*
 * Carries a finished save's outcome and file path back to showSaveResult when the uiHandler runs
 * it.
 */
package cn.v6.sixrooms.ui.IM;

final class PhotoSaveResultRunnable implements Runnable
{
	final PhotoSaveTask saveTask;
	final boolean isSuccess;
	final String path;

	PhotoSaveResultRunnable(PhotoSaveTask saveTask, boolean isSuccess,
			String path) {
		this.saveTask = saveTask;
		this.isSuccess = isSuccess;
		this.path = path;
	}

	public final void run() {
		this.saveTask.photoPreview.showSaveResult(this.isSuccess,
				this.path);
	}
}
