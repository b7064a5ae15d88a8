/*
 * Java side of a native recorder loaded from the RecorderManager library. The setters store audio
 * and video settings, and openRecorder stores the context and callback. startRecorder creates a
 * native handle and starts recording to a path, and stopRecorder stops and releases that handle.
 * The handle lives in mJNI, is 0 when none exists, and is passed to start, stop and release, so
 * startRecorder must come before stopRecorder. Events given to reportEvent go to the callback set
 * by openRecorder.
 */
package cn.v6.sixrooms.avsolution.recorder;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.view.SurfaceView;

import java.io.File;

import cn.v6.sixrooms.avsolution.common.Event;
import cn.v6.sixrooms.avsolution.common.SolutionException;

public class RecorderManager {

	private static final String TAG = "RecorderManager";
	/**
	 * Native handle returned by initialize; it is 0 before startRecorder and reset to 0 after
	 * stopRecorder releases it.
	 */
	private long mJNI;

	private Context mContext;

	private IRecorderManager mCallback;

	private int mChannels;
	private int mSampleRate;

	private String mURL;

	private int mWidth;
	private int mHeight;

	private int mFrameRate;

	private int mCameraWidth;
	private int mCameraHeight;
	private int mCameraFacing;

	private int mRotation;
	private int mOrientation;

	private SurfaceView mSurface;

	static {
		try {
			System.loadLibrary("RecorderManager");
		} catch (Exception e) {
			Log.w(TAG, "Can't load library libRecorderManager.so");
		}
	}

	public RecorderManager() {
		mJNI = 0L;

		mChannels = 2;
		mSampleRate = 44100;

		mWidth = 640;
		mHeight = 480;

		mFrameRate = 20;

		mCameraFacing = 1;
	}

	public void setSize(int wight, int height) {

		// round the width up to a multiple of 16
		int extra = (int) Math.ceil((double) wight / 16);
		// E.g. wight 630 gives ceil(39.375) = 40, so mWidth is 640; 640 stays 640, and height is
		// stored unchanged.
		mWidth = extra * 16;
		mHeight = height;

	}

	public void setFrameRate(int frameRate) {

		mFrameRate = frameRate;

	}

	public void setFacing(int facing) {
		mCameraFacing = facing;
	}

	public void setChannels(int channels) {
		mChannels = channels;
	}

	public void setSampleRate(int sampleRate) {

		mSampleRate = sampleRate;

	}

	public void openRecorder(Context context, IRecorderManager callback) {

		mContext = context;
		mCallback = callback;

		// Both fields are assigned before this check, so after the throw they still hold the null
		// values passed in.
		if (mCallback == null || mContext == null)
			throw new SolutionException("Invalid Parameter");

		Log.d(TAG, "Video size " + mWidth + " X " + mHeight);
		Log.d(TAG, "Camera size " + mCameraWidth + " X " + mCameraHeight);

	}

	public void startRecorder(String path) {

		// Each start creates a fresh native handle, which stopRecorder later stops and releases.
		mJNI = initialize();

		// The native start takes the path wrapped in a one-element array.
		String[] params = { path };

		start(params, mJNI);

	}

	public void stopRecorder() {

		// Stop runs before release, and mJNI is zeroed afterwards so the released handle is not
		// passed again.
		stop(mJNI);

		release(mJNI);

		mJNI = 0L;

	}

	public void reportEvent(Event event) {

		// Events are dropped when openRecorder has not set a callback.
		if (mCallback != null) {
			// type 14 marks an error event
			if (event.type == 14) {

				mCallback.reportError(event);

			}
			else {
				
				mCallback.reportEvent(event);

			}
		}

	}

	/**
	 * Returns the external storage directory as a string, or null unless the storage state is
	 * MEDIA_MOUNTED.
	 */
	public String getSDPath() {

		File sdDir = null;
		String sdCardStatus = Environment.getExternalStorageState();
		if (sdCardStatus.equals(Environment.MEDIA_MOUNTED)) {
			sdDir = Environment.getExternalStorageDirectory();
		}
		return sdDir == null ? null : sdDir.toString();

	}

	/**
	 * Returns a new native handle for start, stop and release.
	 */
	private native long initialize();

	private native boolean start(String[] filename, long jni);

	private native void stop(long jni);

	private native void release(long jni);
}
