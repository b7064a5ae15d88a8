/*
 * Shows a grid of photos that the user can pick from. The intent supplies a title, a 1-based album
 * position and an optional earlier selection, and the selection is kept in the static
 * Bimp.tempSelectBitmap list that other screens share. Albums are loaded through AlbumHelper into
 * the static contentList, and the grid shows either one album or every album's images combined.
 * isShowOkBt enables or disables the preview and done buttons to match the selection, and it runs
 * on create and on restart.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.AlbumGridViewAdapter;
import cn.v6.sixrooms.photo.utils.AlbumHelper;
import cn.v6.sixrooms.photo.utils.Bimp;
import cn.v6.sixrooms.photo.utils.ImageBucket;
import cn.v6.sixrooms.photo.utils.ImageItem;
import cn.v6.sixrooms.photo.utils.Res;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * This class shows image gridview according to all like image type .
 * 
 * 
 */
public class AlbumActivity extends BaseFragmentActivity {
	private GridView gridView;
	private AlbumGridViewAdapter albumGridViewAdapter;
	private Button previewButton;
	private Button okButton;
	Context context;
	private TextView emptyView;
	/**
	 * Static and public, so other classes can read the albums; it is replaced on every onCreate.
	 */
	public static List<ImageBucket> contentList;
	private AlbumHelper albumHelper;
	List<ImageItem> imageList;
	private String title;
	
	/**
	 * 1-based album index taken from the intent; 0 or any value out of range shows all images.
	 */
	private int position;
	
	//图片最大大小，单位字节
	private final  long maxImageSize = 1024L*1024L*20;

	/** 已选中的图片取消选择，未选中时返回false */
	static boolean removeOneData(ImageItem imageItem) {
		// Returns true only when the item was in the shared selection, matched by
		// ImageItem.equals.
		return Bimp.tempSelectBitmap.remove(imageItem);
	}

	/**
	 * 判断显示 完成 和预览的 按钮状态
	 */
	public void isShowOkBt() {
		// The selected flag is used the inverse way: false gives the active look and true gives
		// the greyed look. When something is selected the button text is left as it is.
		if (Bimp.tempSelectBitmap.size() > 0) {

			previewButton.setSelected(false);
			okButton.setSelected(false);

			previewButton.setClickable(true);
			okButton.setClickable(true);
			
			okButton.setTextColor(getResources().getColor(R.color.res_send_titlebar_btn_text_color));
			previewButton.setTextColor(getResources().getColor(
					R.color.res_img_preview_btn_text_enable));
		} else {

			okButton.setText(getResources().getString(R.string.img_complete));
			previewButton.setText(getResources().getString(
					R.string.img_preview));

			previewButton.setClickable(false);
			okButton.setClickable(false);
			previewButton.setSelected(true);
			okButton.setSelected(true);
			
			okButton.setTextColor(getResources().getColor(
					R.color.res_send_unselected));
			previewButton.setTextColor(getResources().getColor(
					R.color.res_img_preview_btn_text_unenable));

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen, but false is returned for every key, so the event is never
		// reported as consumed.
		if( keyCode == android.view.KeyEvent.KEYCODE_BACK)
		{
			finish();
		}
		return false;
	}
	
	@Override
	protected void onRestart() {
		// The shared selection may have changed while another screen was in front, so the button
		// state is worked out again.
		isShowOkBt(); 
		super.onRestart();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.res_act_photo_select);
		
		title = getIntent().getStringExtra("title");
		
		position = getIntent().getIntExtra("position", 0);
		
		@SuppressWarnings("unchecked")
		ArrayList<ImageItem> select = (ArrayList<ImageItem>) getIntent().getSerializableExtra("data_photo_request");
		
		// The shared selection is replaced only when the intent carries one; otherwise the earlier
		// selection stays.
		if(select != null){
			
			Bimp.tempSelectBitmap = select;
		}		
			
		Res.init(this);

		getWindow().setBackgroundDrawableResource(R.drawable.res_img_point_bg);

		context = this;
		/**
		 * 初始化titleBar
		 */
		initDefaultTitleBar(
						null,
						getResources().getDrawable(R.drawable.icon_back),
						null,
						getResources().getDrawable(R.drawable.icon_res_send),
						TextUtils.isEmpty(title) ? "所有照片":title,
						new LeftClickListener(AlbumActivity.this),new RightClickListener(AlbumActivity.this));

		albumHelper = new AlbumHelper();
		albumHelper.init(getApplicationContext());
		contentList = albumHelper.getImagesBucketList(true);
		
		// Example: with 3 albums, position 2 shows contentList.get(1), while position 0 or 4
		// merges the images of all 3 albums in order.
		if(position > 0&&position<=contentList.size())
		{
			imageList = contentList.get(position-1).imageList;
		}else
		{
			imageList = new ArrayList<ImageItem>();
			for (int i = 0; i < contentList.size(); i++) {
				imageList.addAll(contentList.get(i).imageList);
			}
		}

		previewButton = (Button) findViewById(R.id.btn_preview);
		// Starts greyed out; the isShowOkBt call at the end of onCreate sets the real state.
		previewButton.setSelected(true);
		previewButton.setOnClickListener(new AlbumSendClickListener(AlbumActivity.this));

		getIntent();

		gridView = (GridView) findViewById(R.id.gridview);
		// The adapter is given the shared selection list so the grid can mark which images are
		// picked.
		albumGridViewAdapter = new AlbumGridViewAdapter(AlbumActivity.this,
				imageList, Bimp.tempSelectBitmap);
		gridView.setAdapter(albumGridViewAdapter);

		emptyView = (TextView) findViewById(R.id.ansyc_photo_empty_view);
		gridView.setEmptyView(emptyView);

		okButton = (Button) findViewById(R.id.ansyc_photo_ok);
		okButton.setSelected(true);

		albumGridViewAdapter.setOnItemClickListener(new AlbumItemClickListener(AlbumActivity.this));
		okButton.setOnClickListener(new OkClickListener(AlbumActivity.this));
		
		// Must run after both buttons have been found, because isShowOkBt uses each of them.
		isShowOkBt();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (albumGridViewAdapter != null) {
			// Redraws the grid so selection marks changed on other screens show up when the user
			// returns.
			albumGridViewAdapter.notifyDataSetChanged();
		}
	}
	
}
