/*
 * Shows a paged list of weibo-style dynamic messages and lets the user reply, repost, delete, view
 * pictures, open profiles and play voice clips from it. The list type and target user come from
 * the fragment arguments. The list loads once the activity exists, through a WeiBoEngine that
 * reports to DynamicMsgEngineCallback. Click, refresh, dialog and audio events reach this fragment
 * through small listener classes. Those classes call back into its package-level methods, which
 * open activities, run engines or show dialogs. A static mid and flag let other screens request a
 * refresh of one message, which is done on the next onResume.
 */
package cn.v6.sixrooms.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.DynamicMsgAdapter;
import cn.v6.sixrooms.bean.WeiBoListMsgBean;
import cn.v6.sixrooms.bean.WeiboBean;
import cn.v6.sixrooms.engine.DeleteMsgEngine;
import cn.v6.sixrooms.engine.WeiBoEngine;
import cn.v6.sixrooms.ui.phone.PersonMsgActivity;
import cn.v6.sixrooms.ui.phone.PersonalActivity;
import cn.v6.sixrooms.ui.phone.PicActivity;
import cn.v6.sixrooms.ui.phone.RetransmitActivitiy;
import cn.v6.sixrooms.utils.AudioPlayer;
import cn.v6.sixrooms.v6library.base.BaseFragment;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.net.NetworkState;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogForMBlogItem;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.ArrayList;

@SuppressLint({ "HandlerLeak", "ResourceAsColor" })
public class DynamicMsgFragment extends BaseFragment{

	static final String tag = DynamicMsgFragment.class.getSimpleName();
	// page and index are not read by the code here; loadingFlag is set to 1 when a load starts.
	int page = 1,loadingFlag = 0,index;
	String targetUid = "0";
	private String encpass;
	ProgressBar progressBar;
	ReplyWeiBoListView refreshListView;
	ListView listView;
	ArrayList<WeiBoListMsgBean> msgList;
	DynamicMsgAdapter adapter;
	int msgType = 0;
	WeiBoEngine weiBoEngine;
	Context context;
	DialogForMBlogItem mBlogDialog;
	private Handler handler = new Handler();
	RelativeLayout emptyView;
	DialogUtils dialogUtils;
	RelativeLayout bottomLayout;
	private View rootView;
	BaseFragmentActivity baseActivity;
	// The type and tuid values travel in the arguments Bundle so onCreate can read them back after
	// the system recreates the fragment.
	public static DynamicMsgFragment newInstance(int type,String tuid) {
		DynamicMsgFragment fragment = new DynamicMsgFragment();
		Bundle args = new Bundle();
		args.putInt("type", type);
		args.putString("tuid", tuid);
		fragment.setArguments(args);
		return fragment;
	}
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Casting assumes the host is a BaseFragmentActivity; any other host fails here with a
		// ClassCastException.
		baseActivity = (BaseFragmentActivity) getActivity();
		msgType = getArguments().getInt("type");
		targetUid = getArguments().getString("tuid");
	}


	@Override
	public void onActivityCreated(Bundle arg0) {
		super.onActivityCreated(arg0);
		rootView = getView();
		context = rootView.getContext();
		// The left button does nothing and the right button opens the blog-posting flow; the
		// drawables and title come from resources.
		initDefaultTitleBar(null,
				getResources().getDrawable(R.drawable.sl_back),
				null,
				getResources().getDrawable(R.drawable.sl_mblog_item_edit),
				getResources().getString(R.string.dynamic_message), 
				new NoOpClickListener(this), new SendBlogClickListener(this));
		listView = (ListView) rootView.findViewById(R.id.listView_dynamic_msg);
		refreshListView = (ReplyWeiBoListView) rootView.findViewById(R.id.my_refresh_list);
		emptyView = (RelativeLayout) rootView.findViewById(R.id.empty_layout);
		progressBar = (ProgressBar) rootView.findViewById(R.id.progress_footer);
		bottomLayout = (RelativeLayout) rootView.findViewById(R.id.bottom);
		emptyView.setVisibility(View.GONE);
		msgList = new ArrayList<WeiBoListMsgBean>();
		encpass = Provider.readEncpass(PhoneApplication.mContext);
		// getMsgData must run before adapter.setOnClick below, because the adapter is only created
		// inside it.
		getMsgData();
		// Image loading pauses while the list scrolls and while it flings.
		listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true,true));
		refreshListView.setOnHeaderRefreshListener(new HeaderRefreshListener(this));
		refreshListView.setOnFooterRefreshListener(new FooterRefreshListener(this));
		adapter.setOnClick(new WeiboItemClickListener(this));

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		 View view = inflater.inflate(R.layout.fragment_dynamic_msg, container, false);
		return view;
	}
	
	
	// The engine and adapter are rebuilt on each call, and the adapter keeps using the same
	// msgList. Data is requested only for a logged-in user, or when the host is PersonMsgActivity,
	// which can show messages without a login.
	public void getMsgData() {
		weiBoEngine = new WeiBoEngine(new DynamicMsgEngineCallback(this));
		adapter = new DynamicMsgAdapter(context, msgList);
		listView.setAdapter(adapter);
		if (UserInfoUtils.getUserBean() != null || getActivity() instanceof PersonMsgActivity) {
			loadMsgData();
		}
	}

	// Empties the shared list in place so the adapter, which holds the same list, redraws as
	// empty.
	public void clearData(){		
		msgList.clear();		
		adapter.notifyDataSetChanged();
		emptyView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onStop() {
		if(audioPlayer != null) audioPlayer.destroy();
		super.onStop();
	}



	// The request always asks for page "1" and reads the stored encpass again instead of using the
	// field. Without a network it only shows a toast.
	public void loadMsgData(){
		if(NetworkState.checkNet(getActivity())) {
			emptyView.setVisibility(View.GONE);
			loadingFlag = 1;
			weiBoEngine.getDynamicMsg("1", msgType,targetUid,Provider.readEncpass(PhoneApplication.mContext));
		} else {
			((BaseFragmentActivity) getActivity()).showToast(getResources().getString(R.string.check_net));
		}
	}

	WeiBoListMsgBean selectedMsg;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The branch is chosen by resultCode, not requestCode. For example, a repost screen
		// finishing with result 1011 reaches the second case.
		switch (resultCode) {
		case 1013:
			// The message info reloads one second later on the fragment's main-thread handler
			// rather than right away.
			handler.postDelayed(new WeiboInfoLoadTask(this), 1000);
			break;
		case 1011:
			if(msgType == 0) {				
				// Only the all-messages list (type 0) shows the new repost at the top. selectedMsg
				// must already have been set by retransmit, or the refresh below dereferences
				// null.
				WeiBoListMsgBean newMsgBean = (WeiBoListMsgBean) data.getSerializableExtra("msgBean");
				msgList.add(0, newMsgBean);
				adapter.notifyDataSetChanged();
				weiBoEngine.getSingleWeiboInfo(selectedMsg.getId(), Provider.readEncpass(PhoneApplication.mContext), 1);
			}
			break;
		default:
			break;
		}
		
	}

	Dialog deleteConfirmDialog;
	DeleteMsgEngine deleteMsgEngine;
	AudioPlayer audioPlayer;
	public void setEncpass(String encpass) {
		this.encpass = encpass;
	}
	
	
	// An empty or null URL is ignored. The first clip creates the player and later clips reuse it
	// through changePlayAid.
	void playVoice(String voiceUrl, WeiBoListMsgBean msgBean) {
		if(!TextUtils.isEmpty(voiceUrl)) {
			if(audioPlayer == null) audioPlayer = new AudioPlayer(voiceUrl, new AudioPlaybackCallback(this), msgBean);
			else audioPlayer.changePlayAid(voiceUrl, msgBean);
		}
	}
	
	protected void playMusicStop() {
		if(audioPlayer != null)
			audioPlayer.onStop(true);
	}

	// Returns quietly if called before the views or adapter exist, so early callbacks do nothing.
	protected void updateListView(WeiBoListMsgBean msgBean, int position) {
		if (listView == null || adapter == null) {
			return;
		}
		adapter.updateSingleRow(listView, msgBean, position);
	}

	void startPersonalActivity(WeiboBean weiboBean) {
		Intent intent = new Intent(getActivity(), PersonalActivity.class);
		// The profile screen gets tag -1 as a byte, so it has to be read back with a byte getter.
		intent.putExtra("tag", (byte) -1);
		intent.putExtra("uid", weiboBean.getUid());
		startActivity(intent);
	}

	// The delete engine is created on first use and then reused. A logged-out user gets the login
	// prompt instead of a request.
	void deleteMsg(String msgId) {
		if(deleteMsgEngine == null) {
			deleteMsgEngine = new DeleteMsgEngine(new DynamicMsgDeleteCallback(this));
		}
		if(UserInfoUtils.getUserBean() != null) {
			deleteMsgEngine.delMsg(msgId, Provider.readEncpass(PhoneApplication.mContext));
		} else {
			tipLogin();
		}
	}

	void showPic(String pid, String uid) {
		Intent intent = new Intent(context, PicActivity.class);
		intent.putExtra("pid", pid);
		intent.putExtra("uid", uid);
		startActivity(intent);
	}

	// 从链接的第二、三个参数中取出 pid 与 uid
	static String[] parsePicLink(WeiboBean weiboBean) {
		// The parameters are taken by position, not by key. For example, "a?x=1&pid=5&uid=9"
		// splits into three parts and gives {"5","9"}. A link with fewer than three parts, or a
		// part without "=", throws ArrayIndexOutOfBoundsException.
		String link = weiboBean.getLink();
		String[] result = new String[2];
		String[] params = link.split("&");
		String[] pidParam = params[1].split("=");
		String[] uidParam = params[2].split("=");
		result[0] = pidParam[1];
		result[1] = uidParam[1];
		return result;
	}

	void handleErrorResult(String flag, String content) {
		// Callbacks can arrive after the fragment is detached, so with no activity the error is
		// dropped.
		if (getActivity() == null) {
			return;
		}
		((BaseFragmentActivity) getActivity()).handleErrorResult(flag, content, getActivity());
	}

	void showMBlogDialog() {
		if(dialogUtils == null) {
			dialogUtils = new DialogUtils(context);
		}
		// The dialog and its listener are built once and reused; the isShowing check stops a
		// second show of the same dialog.
		if(mBlogDialog == null) {
			mBlogDialog = DialogUtils.createMBlogDialog(context);
			mBlogDialog.setCommonDialogListener(new DynamicMsgBlogDialogListener(this));
		}
		if(!mBlogDialog.isShowing()) {
			mBlogDialog.show();
		}
	}

	void showDeleteConfirmDialog() {
		if(dialogUtils == null) {
			dialogUtils = new DialogUtils(context);
		}
		// The confirm dialog is built once with type 0, and its button handling goes to
		// DynamicMsgDialogListener.
		if(deleteConfirmDialog == null) {
			deleteConfirmDialog = dialogUtils.createConfirmDialog(0, getResources().getString(R.string.send_retweet_text),
					getResources().getString(R.string.dinamic_delete_confirm_tip), getResources().getString(R.string.cancel),
					getResources().getString(R.string.confirm), new DynamicMsgDialogListener(this));
		}
		if(!deleteConfirmDialog.isShowing()) {
			deleteConfirmDialog.show();
		}
	}

	void retransmit(View view) {
		if(UserInfoUtils.getUserBean() != null) {
			// The clicked view must carry the WeiboBean under tag_first and the list row under
			// tag_second. The row is kept in selectedMsg for the 1011 result.
			WeiboBean weiboBean = (WeiboBean) view.getTag(R.id.tag_first);
			selectedMsg = (WeiBoListMsgBean) view.getTag(R.id.tag_second);
			Intent intent = new Intent(getActivity(), RetransmitActivitiy.class);
			intent.putExtra("alias", weiboBean.getAlias());
			intent.putExtra("mid", weiboBean.getId());
			intent.putExtra("text",
					"18".equals(weiboBean.getType()) && !TextUtils.isEmpty(weiboBean.getText()) ? weiboBean.getText().toString() : "");
			intent.putExtra("WeiBoListMsgBean", selectedMsg);
			startActivityForResult(intent, 1011);
		} else {
			tipLogin();
		}
	}

	/**
	 * 若调用过 setMid，则通知上层页面并刷新对应的动态。
	 */
	@Override
	public void onResume() {
		super.onResume();
		LogUtils.i(tag, "super.onResume()");
		if(midChanged) {
			// The flag is cleared before anything else, so one setMid call causes at most one
			// refresh. An empty mid clears it and does nothing. Because both fields are static,
			// the first instance to resume consumes the request.
			midChanged = false;
			if(!TextUtils.isEmpty(mid)) {
				Intent it = new Intent();
				it.putExtra("hasDeletedBlog", true);
				getActivity().setResult(Activity.RESULT_OK, it);
				weiBoEngine.getSingleWeiboInfo(mid, Provider.readEncpass(PhoneApplication.mContext), 0);
			}
		}
	}

	@Override
	public void onPause() {
		// Releasing and nulling the player makes the next playVoice build a fresh one, since
		// onPause stops any clip that is playing.
		if(audioPlayer != null) {
			audioPlayer.destroy();
			audioPlayer = null;
		}
		super.onPause();
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		// Hiding the fragment releases the player just as onPause does, but showing it again does
		// nothing.
		if(hidden && audioPlayer != null) {
			audioPlayer.destroy();
			audioPlayer = null;
		}
		super.onHiddenChanged(hidden);
	}

	/*--------------------------删除动态自动刷新列表-----------------start------------------------*/
	private static boolean midChanged = false;
	private static String mid;
	// This can be called from any screen without an instance; the effect waits until a
	// DynamicMsgFragment resumes.
	public static void setMid(String _mid) {
		mid = _mid;
		midChanged = true;
	}
	
	private Dialog loginDialog;
	public void tipLogin(){
		// The prompt uses type 1 and is built once per fragment, and LoginDialogListener handles
		// the login button.
		if(loginDialog==null){
			loginDialog = new DialogUtils(getActivity()).createConfirmDialog(1, getResources().getString(R.string.send_retweet_text),
					getResources().getString(R.string.needlogin),
					getResources().getString(R.string.cancel), getResources().getString(R.string.login),
					new LoginDialogListener(this));
		}
		if(!loginDialog.isShowing()){
			loginDialog.show();
		}
	}
	/*--------------------------删除动态自动刷新列表-----------------end------------------------*/
}
