/*
 * Shows one picture full screen in a PhotoView, with a progress dialog opened before loading
 * starts. When the "uid" extra is "no_2", the "url" extra is loaded straight into the view through
 * Universal Image Loader with imageLoadingListener attached. Any other uid is taken as a room id
 * and, together with the "pid" extra, sent through MBlogPicBigEngine, whose results go to
 * PicBigCallback. Taps on the image go to PicTapListener.
 */
package cn.v6.sixrooms.ui.phone;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.widget.LinearLayout;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.MBlogPicBigEngine;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.ImprovedProgressDialog;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.photoview.PhotoView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 显示图片activity
 */
public class PicActivity extends BaseFragmentActivity {

	protected static final String TAG = PicActivity.class.getSimpleName();
	PhotoView photoView;
	Handler handler = new PicMessageHandler(this);
	DisplayImageOptions displayOptions;
	ImprovedProgressDialog progressDialog;
	ImageLoadingListener imageLoadingListener = new PicImageLoadingListener(
			this);
	private LinearLayout container;
	private int screenWidth;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_pic);
		// Images are cached in memory and on disc; RGB_565 uses 2 bytes per pixel instead of 4 for
		// ARGB_8888, halving bitmap memory.
		displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
		// 屏幕宽度
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		container = (LinearLayout) findViewById(R.id.container);

		photoView = (PhotoView) findViewById(R.id.iv_pic);

		photoView.setOnViewTapListener(new PicTapListener(this));
		progressDialog = new ImprovedProgressDialog(this, "图片加载中！");
		progressDialog.show();

		String uid = getIntent().getStringExtra("uid");
		// Comparing against the literal tolerates a null uid, which simply takes the engine
		// branch.
		if ("no_2".equals(uid)) {
			String url = getIntent().getStringExtra("url");
			Log.e("url", String.valueOf(url));
			if (!TextUtils.isEmpty(url)) {
				ImageLoader.getInstance().displayImage(url, photoView,
						displayOptions, imageLoadingListener);
			} else {
				showToast(getResources().getString(R.string.showPicError));
			}
		} else {
			String pid = getIntent().getStringExtra("pid");
			if (!TextUtils.isEmpty(pid)) {
				// In this branch the uid extra is treated as the room id passed to the engine.
				String rid = uid;
				MBlogPicBigEngine dataEngine = new MBlogPicBigEngine(new PicBigCallback(this));
				String id = "";
				String encpass = "";
				UserBean user = UserInfoUtils.getUserBean();
				// With no logged-in user, id and encpass stay empty strings and the request is
				// still sent.
				if (user != null) {
					id = user.getId();
					encpass = Provider.readEncpass(PhoneApplication.mContext);
				}
				dataEngine.getMBlogPic(rid, id, encpass, pid);
			} else {
				showToast(getResources().getString(R.string.showPicError));
			}
		}

	}

}
