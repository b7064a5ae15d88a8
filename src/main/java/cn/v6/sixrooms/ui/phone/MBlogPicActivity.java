/*
 * Shows a room's picture album as a grid loaded page by page, plus an inflated full-screen pager
 * view with a share panel. onCreate reads the picture total, room id and alias from the intent and
 * binds the grid adapter to the shared pics list. It then requests page 1 through MBlogPicEngine,
 * whose callback receives the results. Pages hold 18 pictures, or 6 with pull-up loading banned on
 * systems older than 3.0. Static helpers let the listener and callback classes report errors,
 * announce saved pictures and ask the user to log in. Back presses close the share panel first,
 * then the popup, and only then the activity.
 */
package cn.v6.sixrooms.ui.phone;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.MBlogPicAdapter;
import cn.v6.sixrooms.engine.MBlogPicEngine;
import cn.v6.sixrooms.pojo.NetPic;
import cn.v6.sixrooms.utils.phone.DrawableUtils;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.ImprovedProgressDialog;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.HackyViewPager;
import cn.v6.sixrooms.widgets.phone.SharePicPage;
import cn.v6.sixrooms.widgets.phone.WeiBoListView;

import java.io.File;
import java.util.ArrayList;

public class MBlogPicActivity extends BaseFragmentActivity {

	GridView gridView;

	WeiBoListView refreshListView;

	ArrayList<NetPic> pics;

	/**
	 * 相片页
	 */
	HackyViewPager viewPager;

	MBlogPicAdapter picAdapter;

	MBlogPicPagerAdapter pagerAdapter;

	PopupWindow popupWindow;

	View pageView;

	/**
	 * 当前图片索引页
	 */
	TextView pageIndexText;

	/**
	 * 图片总页
	 */
	TextView pageTotalText;

	/**
	 * 图片总数
	 */
	int total;

	/**
	 * 每页数量
	 */
	public String maxPerPage = "18";

	/**
	 * 当前页
	 */
	int pageNo = 1;

	private ImageView moreImage;

	/**
	 * 加载等待界面
	 */
	RelativeLayout loadingLayout;

	/**
	 * 当前图片
	 */
	NetPic currentPic;

	private MBlogPicEngine picEngine;

	private String roomId;

	DialogUtils dialogUtils;
	ImprovedProgressDialog progressDialog;
	int currentIndex;
	Dialog confirmDialog;

	SharePicPage sharePage;
	/**
	 * onDestroy removes every pending callback and message posted to this handler.
	 */
	Handler handler = new Handler();

	/**
	 * Delegates to the base activity's handleErrorResult, passing this activity as the context.
	 */
	static void handleError(MBlogPicActivity activity, String flag, String message) {
		activity.handleErrorResult(flag, message, activity);
	}

	/**
	 * 图片保存结果：关闭进度框，成功时通知媒体库扫描文件，并提示结果
	 */
	static void onPicSaved(MBlogPicActivity activity, boolean success, String path) {
		// The progress dialog is dismissed only while showing and is then nulled, so the next save
		// can assign a fresh one.
		if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
			activity.progressDialog = null;
		}
		// Only a successful save broadcasts a media-scan request for the file. A failure while
		// building the Uri is caught so the result dialog below still appears.
		if (success) {
			try {
				Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
				intent.setData(Uri.fromFile(new File(path)));
				activity.sendBroadcast(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		activity.dialogUtils.createDiaglog(success ? activity.getString(R.string.save_pic_success) : activity.getString(R.string.save_pic_fail)).show();
	}

	static void showConfirmDialog(MBlogPicActivity activity) {
		// The login prompt is built once and reused. The isShowing check stops repeated calls from
		// showing it twice.
		if (activity.confirmDialog == null) {
			activity.confirmDialog = activity.dialogUtils.createConfirmDialog(1,
					activity.getResources().getString(R.string.InfoAbout),
					activity.getResources().getString(R.string.tip_this_function_need_login),
					activity.getResources().getString(R.string.tip_login_after),
					activity.getResources().getString(R.string.tip_login_now),
					new MBlogPicConfirmDialogCallBack(activity));
		}
		if (!activity.confirmDialog.isShowing()) {
			activity.confirmDialog.show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mblog_pics);

		initDefaultTitleBar(null,
				getResources().getDrawable(R.drawable.back_selector),
				null,
				null,
				getResources().getString(R.string.mblog_pic_title),
				new LeftClickListener(this),
				null);

		// 获取传入参数（图片总数）
		total = this.getIntent().getIntExtra("total", 0);
		roomId = this.getIntent().getStringExtra("rid");

		gridView = (GridView) this.findViewById(R.id.grid_pics);
		loadingLayout = (RelativeLayout) findViewById(R.id.view_loading);
		refreshListView = (WeiBoListView) this.findViewById(R.id.view_reflesh_listview);
		
		// The page view is inflated without a parent. The pager, index texts, more icon and share
		// panel are all looked up inside it, not in the content view.
		pageView = View.inflate(this, R.layout.mblog_pic_view, null);
		viewPager = (HackyViewPager) pageView.findViewById(R.id.pager);
		pageIndexText = (TextView) pageView.findViewById(R.id.tv_index);
		pageTotalText = (TextView) pageView.findViewById(R.id.tv_total);
		moreImage = (ImageView) pageView.findViewById(R.id.iv_more);

		String alias = this.getIntent().getStringExtra("alias");
		sharePage = (SharePicPage) pageView.findViewById(R.id.share_bottom_view);
		sharePage.setTitle(alias);
		// 用来去获取分享所需要的数据
		sharePage.setDataForShare(new SharePicDataListener(this));

		TextView cancel = (TextView) pageView.findViewById(R.id.btn_reportcancle);
		DrawableUtils.setSelector(cancel, R.drawable.btn_lighpink, R.drawable.btn_pink, Color.WHITE);
		RelativeLayout cancelContainer = (RelativeLayout) pageView.findViewById(R.id.relativelayout_bottom_click);
		cancelContainer.setOnClickListener(new SharePicClickListener(this));
		// 禁用下拉刷新，只支持上拉分页
		refreshListView.isBanPullToRefresh(true);

		pics = new ArrayList<NetPic>();
		picAdapter = new MBlogPicAdapter(this, pics, roomId);

		gridView.setAdapter(picAdapter);

		initPager();

		// 如果系统版本小于 3.0 ，使用单页网络加载
		boolean simple = Build.VERSION.SDK_INT<Build.VERSION_CODES.HONEYCOMB;
		if(simple){ // 默认为每页 18，这里改为每页 6
			maxPerPage = "6";
			refreshListView.isBanPullUpRefresh(true);
		}

		picEngine = new MBlogPicEngine(new MBlogPicCallBack(this));

		// The first request must follow the engine creation and the page-size choice, because
		// requestPics reads both.
		requestPics("1");

		refreshListView.setOnFooterRefreshListener(new MBlogPicFooterRefreshListener(this));

		gridView.setOnItemClickListener(new MBlogPicItemClickListener(this));

		viewPager.setOnPageChangeListener(new MBlogPicPageChangeListener(this));

		pageIndexText.setOnClickListener(new MBlogPicPageIndexClickListener(this));

		moreImage.setOnClickListener(new MBlogPicMoreClickListener(this));

		// dialogUtils is set last, so onPicSaved and showConfirmDialog depend on onCreate having
		// finished.
		dialogUtils = new DialogUtils(this);
	}

	final void initPager(){
		pagerAdapter = new MBlogPicPagerAdapter(this);
		viewPager.setAdapter(pagerAdapter);
	}

	/**
	 * 获取相册
	 */
	final void requestPics(String page){
		// With no logged-in user, uid and encpass stay empty strings and the album is still
		// requested.
		UserBean user = UserInfoUtils.getUserBean();
		String uid = "",encpass = "";
		if (user!=null) {
			uid = user.getId();
			encpass = Provider.readEncpass(PhoneApplication.mContext);
		}
		picEngine.getMBlogPic(roomId, page, maxPerPage, uid, encpass);
	}
	/**
	 * 回退事件
	 */
	@Override
	public void onBackPressed(){
		// Order matters: an open share panel is hidden first, then a showing popup is dismissed,
		// and only when neither is open does back leave the screen.
		if (sharePage != null && sharePage.isShown()){
			sharePage.hide();
		}else if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handler.removeCallbacksAndMessages(null);
	}

}
