/*
 * Lets the user pick one local JPEG and hands its file path back to the caller as the activity
 * result. onCreate chooses the result target from the "target" extra, sends a media-mounted
 * broadcast, loads the image paths and binds them to a grid through NativeImageAdapter. The chosen
 * grid index lives in selectedPosition, written through setPosition. The confirm button turns that
 * index back into a path from imagePaths.
 */
package cn.v6.sixrooms.ui.phone;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.NativeImageAdapter;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.ArrayList;

public class MyPicActivity extends BaseFragmentActivity implements OnClickListener {

	private GridView imageGrid;
	private NativeImageAdapter imageAdapter;
	private ArrayList<String> imagePaths;
	private TextView confirmButton;
	/**
	 * Used only as the component of the result intent built on confirm.
	 */
	Class targetActivity;
	public static final String TAG = "MyPicActivity";
	/**
	 * -1 means nothing is chosen yet, and confirm refuses to finish while it stays -1.
	 */
	private int selectedPosition=-1;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.mypic_layout);
		initDefaultTitleBar(null, getResources().getDrawable(R.drawable.back),
				null, null, getResources().getString(R.string.chooseLocalPic),
				new MyPicBackClickListener(this), null);
		String target=getIntent().getStringExtra("target");
		// Only the exact value "toPersonalActivity" selects PersonalActivity; a missing, empty or
		// other value falls back to SendMBlogActivity.
		if(!TextUtils.isEmpty(target)&&target.equals("toPersonalActivity")){
			targetActivity=PersonalActivity.class;
		}else{
			targetActivity=SendMBlogActivity.class;
		}

		 // Sent before loadImages so the query comes after the album refresh; any exception is
		 // only printed, so image loading still goes ahead.
		 try   
         {   
           //刷新相册 
           this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,   
                             Uri.parse("file://" + Environment.getExternalStorageDirectory().getAbsolutePath())));   
         }   
         catch (Exception e)   
         {   
           e.printStackTrace();   
         }  

		// Must run before the adapter is built, since the adapter receives imagePaths and the
		// field is null until this call.
		loadImages();
		confirmButton = (TextView) findViewById(R.id.confirmButton);
		confirmButton.setOnClickListener(this);
		imageGrid = (GridView) findViewById(R.id.imageGrid);
		imageGrid.setSelector(new ColorDrawable(0));
		imageAdapter = new NativeImageAdapter(this, imagePaths);
		imageGrid.setAdapter(imageAdapter);
	}

	/**
	 * 通过查询Android系统的ContentPrivider获取所有JPG图片
	 */
	private void loadImages() {
		final String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE};
		final String orderBy = "date_modified desc";
		final Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		// Only rows with MIME type image/jpeg are returned, newest date_modified first, so the
		// grid order follows modification time.
		Cursor cursor = getContentResolver().query(contentUri, columns,MediaStore.Images.Media.MIME_TYPE+"=?",new String[]{"image/jpeg"}, orderBy);
		imagePaths = new ArrayList<String>();
		if (cursor != null) {
			while (cursor.moveToNext()) {
					String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
					int size = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
					LogUtils.i(TAG,data+"大小："+size);
					// Zero-size entries are skipped, so grid positions index imagePaths directly
					// rather than cursor rows.
					if(size > 0) {
						imagePaths.add(data);
					}
			}
			// If the query returns null, imagePaths stays an empty list and the grid shows
			// nothing.
			cursor.close();
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirmButton:
			if(selectedPosition!=-1){
		      Intent intent = new Intent(this,targetActivity);
			  // selectedPosition is used as an index into imagePaths, so it must stay below
			  // imagePaths.size().
			  intent.putExtra("picPath", imagePaths.get(selectedPosition));
			  setResult(Activity.RESULT_OK,intent);
			  this.finish();
			}else{
				showToast("请选择一张图片！");
			}
			break;

		default:
			break;
		}
	}
    
	public void setPosition(int position){
		this.selectedPosition=position;
	}
	public int getPosition(){
		return selectedPosition;
	}
}
