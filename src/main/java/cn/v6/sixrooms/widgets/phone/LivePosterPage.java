/*
 * Drives an in-room poster capture overlay through four states: hidden, start prompt, live camera
 * preview, and captured picture ready to upload. setStation is the single switch that shows and
 * hides child views and reports visibility through PosterListenter.onPostTakeShow. onClick moves
 * the user between states: start opens the preview, capture disables both shutter buttons and asks
 * the host to take a picture, retake reopens the preview, and upload or cancel ends it. The host
 * closes the loop by handing the captured frame back through setPosterPic, which shows it for
 * upload. Preview and frame sizes follow the screen orientation and are recomputed on every state
 * change.
 */
package cn.v6.sixrooms.widgets.phone;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.DisPlayUtil;
import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

@SuppressLint({"ResourceAsColor"})
/**
 * 拍摄页面
 *
 */
public class LivePosterPage extends RelativeLayout implements View.OnClickListener{

	public static final int SIZE_UP_Y = 15;

	// 未保存状态
	public static final int STATION_START = 0;
	// 打开状态
	public static final int STATION_OPEN = 1;
	// 准备上传状态
	public static final int STATION_UPLOAD_READY = 2;
	// 隐藏状态
	public static final int STATION_END = 3;
	
	// Used for the landscape checks in setStation and adjustLayoutSize.
	private BaseRoomActivity roomActivity;
	// Receives capture, camera-switch and upload requests, and is told through onPostTakeShow
	// whether the overlay is showing.
	private PosterListenter posterListener;

	private View previewView;
    private View frameView;
    private View bottomBar;
    private View topBar;
    private View leftPanel;
    private View backgroundView;
    private ImageView changeCameraLeft;
    private ImageView changeCameraRight;
    private ImageView cancelImage;
    private TextView retakeTextLeft;
    private TextView retakeTextRight;
    private RelativeLayout previewPanel;
    private LinearLayout previewInfoLayout;
    private LinearLayout startLayout;
    private TextView uploadTextLeft;
    private TextView uploadTextRight;
    private View takePhotoLeft;
    private View takePhotoRight;
    private TextView startButton;
    private ImageView posterImage;
    
    private RelativeLayout operateLayout;
    private RelativeLayout panelLayout;

    
    // Frame set by setPosterPic and shown in STATION_UPLOAD_READY; it is recycled on STATION_END
    // and in hidePoster, so it must not be drawn after that.
    private Bitmap posterBitmap;

    
    // Starts hidden; changed by setStation and hidePoster and exposed by getStation.
    private int station = STATION_END;
    // Read only when entering STATION_OPEN, to decide whether the cancel icon is shown.
    public boolean isUpload = false;

	public LivePosterPage(Activity context,PosterListenter posterListener) {
		super(context);

        LayoutInflater.from(context).inflate(R.layout.layout_poster, this, true);

        // The context must be a BaseRoomActivity, or this cast throws ClassCastException.
        this.roomActivity = (BaseRoomActivity) context;
        // The listener must be set before setStation(STATION_END) below, because that call invokes
        // onPostTakeShow.
        this.posterListener = posterListener;
        
        startLayout = (LinearLayout) findViewById(R.id.layout_start);
        startLayout.setOnClickListener(this);
        
        startButton = (TextView) findViewById(R.id.btn_start);
        
        operateLayout = (RelativeLayout) findViewById(R.id.inner_layout);
        panelLayout = (RelativeLayout) findViewById(R.id.panel_layout);
        previewView = findViewById(R.id.ly_preview);
        frameView = findViewById(R.id.ly_frame);
        bottomBar = findViewById(R.id.inflate_controls_bottombar);
        topBar = findViewById(R.id.inflate_controls_topbar);
        leftPanel = findViewById(R.id.inflate_controls_panel);
        backgroundView = findViewById(R.id.inflate_controls_background);
        
        changeCameraLeft = (ImageView) findViewById(R.id.btn_changeCamera_left);
        changeCameraRight = (ImageView) findViewById(R.id.btn_changeCamera_right);
        cancelImage = (ImageView) findViewById(R.id.img_cancel);
        retakeTextLeft = (TextView) findViewById(R.id.text_retake_left);
        retakeTextRight = (TextView) findViewById(R.id.text_retake_right);
        previewPanel = (RelativeLayout) findViewById(R.id.preview_panel);
        previewInfoLayout = (LinearLayout) findViewById(R.id.preview_info);
        uploadTextLeft = (TextView) findViewById(R.id.text_upLoad_left);
        uploadTextRight = (TextView) findViewById(R.id.text_upLoad_right);
        takePhotoLeft = findViewById(R.id.image_takepicture_left);
        takePhotoRight= findViewById(R.id.image_takepicture_right);
        posterImage = (ImageView) findViewById(R.id.img_poster);
        
        // Sizes the preview and frame before the first state is applied.
        adjustLayoutSize();
        
        // The page starts hidden, so it stays invisible until setStation(STATION_START) or a start
        // click opens it.
        setStation(STATION_END);

        startButton.setOnClickListener(this);
        takePhotoLeft.setOnClickListener(this);
        takePhotoRight.setOnClickListener(this);
        uploadTextLeft.setOnClickListener(this);
        uploadTextRight.setOnClickListener(this);
        retakeTextLeft.setOnClickListener(this);
        retakeTextRight.setOnClickListener(this);
        changeCameraLeft .setOnClickListener(this);
        changeCameraRight .setOnClickListener(this);
        cancelImage.setOnClickListener(this);
        
        previewView.setOnClickListener(this);
        isUpload = false;
        
    }

	public LivePosterPage(Activity context, PosterListenter posterListener, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
     * 设置状态
     * @param station
     */
    @SuppressWarnings("deprecation")
    
	public void setStation(int station) {
		this.station = station;
		// Recomputed on each state change, so a rotation since the last change is applied here.
		adjustLayoutSize();
		switch (station) {
		case STATION_START:
			startLayout.setVisibility(View.VISIBLE);
			operateLayout.setVisibility(View.GONE);
			changeCameraLeft.setVisibility(View.GONE);
	        changeCameraRight.setVisibility(View.GONE);
	        cancelImage.setVisibility(View.GONE);
			posterListener.onPostTakeShow(false);
			posterImage.setImageBitmap(null);
			takePhotoLeft.setEnabled(true);
			takePhotoRight.setEnabled(true);
			
			break;
		case STATION_OPEN:
			startLayout.setVisibility(View.GONE);
			operateLayout.setVisibility(View.VISIBLE);
			changeCameraLeft.setVisibility(View.VISIBLE);
	        changeCameraRight.setVisibility(View.VISIBLE);
	        // The cancel icon is shown only when the host has set isUpload before opening.
	        if (isUpload) {
	        	cancelImage.setVisibility(View.VISIBLE);
	        } else {
	        	cancelImage.setVisibility(View.GONE);
	        }
			
			previewPanel.setVisibility(View.GONE);
			previewInfoLayout.setVisibility(View.GONE);
			posterImage.setImageBitmap(null);
			posterListener.onPostTakeShow(true);
			backgroundView.setBackgroundColor(getResources().getColor(R.color.color_80000000));
			
			// Only one shutter button is visible: the left one in landscape and the right one in
			// portrait.
			if (DisPlayUtil.isLandscape(roomActivity)) {
				takePhotoLeft.setVisibility(View.VISIBLE);
				takePhotoRight.setVisibility(View.GONE);
				
			} else {
				takePhotoLeft.setVisibility(View.GONE);
				takePhotoRight.setVisibility(View.VISIBLE);
				
			}
			// Re-enables both shutters, which a capture click disabled.
			takePhotoLeft.setEnabled(true);
			takePhotoRight.setEnabled(true);
			return;
		case STATION_UPLOAD_READY:
			startLayout.setVisibility(View.GONE);
			operateLayout.setVisibility(View.VISIBLE);
			changeCameraLeft.setVisibility(View.GONE);
	        changeCameraRight.setVisibility(View.GONE);
	        cancelImage.setVisibility(View.GONE);
	        
			takePhotoLeft.setVisibility(View.GONE);
			takePhotoRight.setVisibility(View.GONE);
			
			posterListener.onPostTakeShow(true);
			// Displays the frame passed to setPosterPic; a null bitmap leaves the image empty.
			posterImage.setImageBitmap(posterBitmap);
			
			// In landscape the preview panel is shown translucent over a dimmed background and the
			// info strip stays invisible but keeps its space; in portrait the panel is hidden and
			// the info strip is shown instead.
			if (DisPlayUtil.isLandscape(roomActivity)) {

				backgroundView.setBackgroundColor(getResources().getColor(R.color.color_80000000));
				previewPanel.setBackgroundColor(getResources().getColor(R.color.translucence));
				previewPanel.setVisibility(View.VISIBLE);
				previewInfoLayout.setVisibility(View.INVISIBLE);
			} else {

				backgroundView.setBackgroundColor(getResources().getColor(R.color.color_4d));
				previewPanel.setBackgroundColor(getResources().getColor(R.color.color_80000000));
				previewPanel.setVisibility(View.INVISIBLE);
				previewInfoLayout.setVisibility(View.VISIBLE);
			}
			// Returns, skipping the common background reset at the end, because this case already
			// picked its own background colours.
			return;
		case STATION_END:
			startLayout.setVisibility(View.GONE);
			operateLayout.setVisibility(View.GONE);
			// The image view is cleared before the bitmap is recycled, so it never draws a
			// recycled bitmap.
			posterImage.setImageBitmap(null);
			posterListener.onPostTakeShow(false);
			takePhotoLeft.setEnabled(true);
			takePhotoRight.setEnabled(true);
			if (posterBitmap != null) {
				posterBitmap.recycle();
			}
			
			break;
		// An unknown value is still stored and the layout resized, but no view changes.
		default:
			return;
		}
		// Reached only from STATION_START and STATION_END, which share this dimmed background.
		backgroundView.setBackgroundColor(getResources().getColor(R.color.color_80000000));
	}
    
    
    
    // Hides the overlay like STATION_END and also hides the camera-switch buttons, but does not
    // call onPostTakeShow, so the host is not notified.
    public void hidePoster(){
		station = STATION_END;
		startLayout.setVisibility(View.GONE);
		operateLayout.setVisibility(View.GONE);
		changeCameraLeft.setVisibility(View.GONE);
        changeCameraRight.setVisibility(View.GONE);
		posterImage.setImageBitmap(null);
		takePhotoLeft.setEnabled(true);
		takePhotoRight.setEnabled(true);
		if (posterBitmap != null) {
			posterBitmap.recycle();
		}
		backgroundView.setBackgroundColor(getResources().getColor(R.color.color_80000000));
    }
    
    // Lets the host re-enable the shutters, for example after a capture attempt that returned no
    // picture.
    public void setTakePhotoEnable() {
		if (takePhotoLeft != null) {
			takePhotoLeft.setEnabled(true);
			takePhotoRight.setEnabled(true);
		}
    	
    }

	
	
	// Callback to the host: takePic and uploadPic perform the capture and upload, onChangeCamera
	// switches cameras, and onPostTakeShow reports whether the overlay is active.
	public interface PosterListenter {

		public void takePic();
		
		public void onChangeCamera();
		
		public void onPostTakeShow(boolean isShow);
		
		public void uploadPic();
		

	}



	@Override
	public void onClick(View v) {

		// A click is ignored whenever FastDoubleClickUtil.isFastLongClick returns true.
		if(!FastDoubleClickUtil.isFastLongClick()) {

			switch (v.getId()) {
			case R.id.btn_start:
				setStation(STATION_OPEN);

				break;
			case R.id.btn_changeCamera_left:
			case R.id.btn_changeCamera_right:
				posterListener.onChangeCamera();
				break;

				//拍照
			case R.id.image_takepicture_right:
			case R.id.image_takepicture_left:
				// Both shutters are disabled, so a second capture cannot start until the state
				// changes or setTakePhotoEnable is called.
				takePhotoLeft.setEnabled(false);
				takePhotoRight.setEnabled(false);
				posterListener.takePic();
				break;

			case R.id.img_cancel:
				setStation(STATION_END);
				break;

				//重拍
			case R.id.text_retake_right:
			case R.id.text_retake_left:
				setStation(STATION_OPEN);
				break;

				//上传
			case R.id.text_upLoad_right:
			case R.id.text_upLoad_left:
				// Upload is requested before STATION_END, because that state recycles
				// posterBitmap.
				posterListener.uploadPic();
				setStation(STATION_END);
				break;

			default:
				break;
			}
		}

	}





	// Entry point for the host's captured frame; the reference is kept, not copied, and recycled
	// when the page ends.
	public void setPosterPic(Bitmap poster) {
		posterBitmap = poster;
		setStation(STATION_UPLOAD_READY);
	}

	// Makes the preview square and the frame 30% taller in portrait; in landscape both span the
	// full height and are as wide as the screen height.
	private void adjustLayoutSize(){
		ViewGroup.LayoutParams previewParams = previewView.getLayoutParams();
		ViewGroup.LayoutParams frameParams = frameView.getLayoutParams();
		int h, w;
		if (DisPlayUtil.isLandscape(roomActivity)) {
			h = DensityUtil.getScreenHeight();
			frameParams.height = LayoutParams.MATCH_PARENT;
			frameParams.width = h;
			previewParams.height = LayoutParams.MATCH_PARENT;
			previewParams.width = h;
		} else {
			w = DensityUtil.getScreenWidth();
			frameParams.width = LayoutParams.MATCH_PARENT;
			// With integer math, a screen width of 1080 gives a frame height of 1080*130/100 =
			// 1404 and a square 1080 preview.
			frameParams.height = w * 130/100;
			previewParams.width = LayoutParams.MATCH_PARENT;
			previewParams.height = w;
		}
	}
	public int getStation() {
		return station;
	}
}
