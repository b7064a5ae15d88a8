/*
 * Captures a photo with the system camera, shows it scaled to the screen width, and returns its
 * file path to the caller when the user confirms. onCreate wires the three buttons and calls
 * takePhoto at once. onActivityResult routes by request code to showPhoto, which reads the file's
 * rotation, decodes it subsampled so the longer side stays near maxSize, rotates it upright and
 * sets it as the image view's background. photoFile is shared state: takePhoto or the thumbnail
 * branch sets it, and the confirm button reads it. The decoded bitmap is kept in a field so
 * onDestroy can recycle it.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.utils.DisPlayUtil;
import cn.v6.sixrooms.v6library.utils.FileUtil;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.io.File;

public class ShowPhotoActivity extends BaseFragmentActivity implements
		View.OnClickListener {

	public static final String TAG = ShowPhotoActivity.class.getSimpleName();

	private ImageView photoView, confirmButton, cancelButton, retakeButton;
	private String photoPath;
	private File photoFile;
	/**
	 * The two request codes tell onActivityResult whether the camera wrote a full-size file at
	 * photoFile (11) or returned only a small bitmap in the result extras (10).
	 */
	private final int requestCodeThumb = 10, requestCodeFile = 11;

	private Bitmap bitmap = null; // 显示的图片

	/**
	 * Upper limit, in pixels, for the longer side of the upright photo; it sets the power-of-two
	 * sample size in showPhoto.
	 */
	private double maxSize = 1920; // 允许的最大长宽

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sixrooms_showphoto_layout);
		photoView = (ImageView) findViewById(R.id.photoImageView);
		confirmButton = (ImageView) findViewById(R.id.confirmImageButton);
		cancelButton = (ImageView) findViewById(R.id.cancelImageButton);
		retakeButton = (ImageView) findViewById(R.id.retakeImageButton);
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		retakeButton.setOnClickListener(this);
		// The camera opens straight away, so this screen first shows content only after a picture
		// is taken or the camera is left.
		takePhoto();
	}

	private void takePhoto() {
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		// With external storage, the camera writes the full image to a fixed temp.jpg under the
		// storage root's android folder. Without it, only the small bitmap in the result's data
		// extra is requested.
		if (FileUtil.isSdCard()) {
			photoPath = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/android/temp.jpg";
			photoFile = new File(photoPath);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
			startActivityForResult(intent, requestCodeFile);
		} else {
			intent.putExtra("return-data", true);
			startActivityForResult(intent, requestCodeThumb);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirmImageButton:  //confirm button
			Intent returnIntent = new Intent();
			// photoFile holds the file last shown, set either by takePhoto's storage branch or by
			// the thumbnail branch of onActivityResult; the caller receives its absolute path as
			// picPath.
			returnIntent.putExtra("picPath", photoFile.getAbsolutePath());
			setResult(RESULT_OK, returnIntent);
			finish();
			break;
		case R.id.cancelImageButton:  //cancel button
			finish();
			break;
		case R.id.retakeImageButton:   //take photo button
			// Relaunches the camera with the same storage check; on return the new picture
			// replaces the one shown.
			takePhoto();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogUtils.i(TAG, "照相返回requestCode=" + requestCode);
		LogUtils.i(TAG, "照相返回resultCode=" + resultCode);
		switch (requestCode) { // 判断请求码，确定返回数据来自哪里
		case requestCodeThumb:
			if (resultCode == RESULT_OK) { // 调用系统相机，返回缩略图
				// 获得照片
				if (data != null) {
					Bundle bundle = data.getExtras();
					if (bundle != null) {
						Bitmap btp = (Bitmap) bundle.getParcelable("data");
						if (btp != null) {
							// The thumbnail is written to temp.jpg in the app-private photo
							// directory and recycled right after, so showPhoto works from a file
							// just as on the full-size path.
							photoPath = getDir("photo", Context.MODE_PRIVATE)
									.getAbsolutePath() + "/temp.jpg";
							LogUtils.i(TAG, "path=" + photoPath);
							photoFile = new File(photoPath);
							FileUtil.saveBitmap(btp, photoFile);
							if (btp!=null) btp.recycle();
							showPhoto(photoFile);
						} else { // bundle里的bitmap为null则finish
							finish();
						}
					} else {
						finish();
					}
				} else { // 获取不到图片，请稍后再试
					showToast(getResources().getString(R.string.take_photo_wrong));
					finish();
				}
			} else { // 调用系统相机，点击返回键时
				finish();
			}
			break;
		case requestCodeFile:
			if (resultCode == RESULT_OK) { // 调用系统相机，URI
				// The camera wrote straight to photoFile, set in takePhoto, so the returned intent
				// is not read.
				showPhoto(photoFile);
			} else { // 调用系统相机，点击返回键时
				finish();
			}
			break;
		}
	}

	/**
	 * 对原图进行处理并显示出来
	 * 
	 * @param file
	 */
	private void showPhoto(File file) {
		if (file != null) {
			String photoPath = file.getAbsolutePath();

			// A degree of -1 makes the method show nothing; 90 and 270 swap width and height for
			// the size check below.
			int degree = FileUtil.readPictureDegree(photoPath);
			if (degree != -1) {

				LogUtils.i(TAG, "degree=" + degree);
				LogUtils.i(TAG, "photoPath=" + photoPath);
				LogUtils.i(TAG, "path=" + this.photoPath);
				// 首先找到图片的宽高，判断是否超过允许的宽 或 高， 如果超过，按比例压缩，压缩比率为2的次方
				BitmapFactory.Options opt = new BitmapFactory.Options();
				opt.inJustDecodeBounds = true;
				// 第一次有inJustDecodeBounds属性，只获取长宽，此时BitmapFactory.decodeFile返回null
				bitmap = BitmapFactory.decodeFile(photoPath, opt);
				int photoW = opt.outWidth;
				int photoH = opt.outHeight;
				// 由于相片旋转了90・或 270・，与大屏幕对比时，宽高颠倒过来比较
				if (degree == 90 || degree == 270) { // 旋转了90・或 270・
					photoH = opt.outWidth;
					photoW = opt.outHeight;
				}
				LogUtils.i(TAG, "原始：btp.getWidth()=" + photoW);
				LogUtils.i(TAG, "原始：btp.getHeight()=" + photoH);
				// 1、如果宽大于高，并且超过 确定的最大值时，就按最大值比率来处理 2的次方
				if (photoW > photoH) {
					if (photoW > maxSize) {
						LogUtils.i(TAG, "宽大于最大值");
						opt.inSampleSize = (int) Math.pow(2, Math.ceil(Math
								.log10(photoW / maxSize)
								/ Math.log10(2)));
						LogUtils.i(TAG, "options.inSampleSize="
								+ opt.inSampleSize);
					}
					opt.inJustDecodeBounds = false;
					try {
						bitmap = BitmapFactory.decodeFile(photoPath, opt);
						// 然后处理图片，旋转成正方向
						bitmap = FileUtil.rotaingImageView(degree, bitmap);
						photoW = bitmap.getWidth();
						photoH = bitmap.getHeight();
					} catch (OutOfMemoryError e) {
						showToast(getString(R.string.photo_process_failed));
						e.printStackTrace();
						finish();
						return;
					}
				} else {
					// Same steps as above with height as the deciding side, which also covers
					// square photos.
					if (photoH > maxSize) {
						LogUtils.i(TAG, "高大于最大值");
						opt.inSampleSize = (int) Math.pow(2, Math.ceil(Math
								.log10(photoH / maxSize)
								/ Math.log10(2)));
						LogUtils.i(TAG, "options.inSampleSize="
								+ opt.inSampleSize);
					}
					opt.inJustDecodeBounds = false;
					try {
						bitmap = BitmapFactory.decodeFile(photoPath, opt);
						// 然后处理图片，旋转成正方向
						bitmap = FileUtil.rotaingImageView(degree, bitmap);
						photoW = bitmap.getWidth();
						photoH = bitmap.getHeight();
					} catch (OutOfMemoryError e) {
						showToast(getString(R.string.photo_process_failed));
						e.printStackTrace();
						finish();
						return;
					}
				}
				LogUtils.i(TAG, "处理后：options.outWidth=" + photoW);
				LogUtils.i(TAG, "处理后：options.outHeight=" + photoH);
				LogUtils.i(TAG, "处理后：btp.getWidth()=" + bitmap.getWidth());
				LogUtils.i(TAG, "处理后：btp.getHeight()=" + bitmap.getHeight());
				// 显示图片
				ViewGroup.LayoutParams imageLp = photoView.getLayoutParams();
				// The view takes the full screen width and a height that keeps the aspect ratio,
				// computed in integer math: a 1000 by 750 bitmap on a 1080-wide screen gives 750 ×
				// 1080 / 1000 = 810.
				imageLp.height = photoH
						* DisPlayUtil.getWidth(PhoneApplication.mContext)
						/ photoW;
				imageLp.width = DisPlayUtil
						.getWidth(PhoneApplication.mContext);
				photoView.setLayoutParams(imageLp);
				// The bitmap stays referenced by the field so onDestroy can free it.
				BitmapDrawable bd = new BitmapDrawable(bitmap);
				photoView.setBackgroundDrawable(bd);
			}
		}
	}

	@Override
	protected void onDestroy() {
		if (bitmap != null) {
			LogUtils.i(TAG, "销毁btp");
			// Frees the pixel memory before the activity goes away; clearing the field keeps later
			// code from using the recycled bitmap.
			bitmap.recycle();
			bitmap = null;
		}
		super.onDestroy();
	}
}
