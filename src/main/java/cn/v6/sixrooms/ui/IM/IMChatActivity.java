/*
 * Runs one private or group chat screen: it loads stored history, asks the IM socket for newer
 * messages, and sends text, photos and recorded voice clips, showing each one at once as "sending"
 * until a confirmation with the same cmid arrives. Socket callbacks (onActionReceive,
 * onContentReceive) and engine callbacks post to uiHandler, whose message codes drive loading,
 * status changes and redraws. Loading works as a queue: pendingTasks holds progress points still
 * to fetch, chatTask records how far this screen has read, and requestMessages,
 * handleReadOnceList, removeFinishedTasks and continueTaskQueue repeat until the queue is empty.
 * messageItems backs the adapter, and after changing it the code calls notifyDataSetChanged,
 * directly or through refreshMessageList or doWhenHistory. onCreate posts the rest of setup to a
 * runnable 400 ms later, and onDestroy writes the list and progress back through IMChatModel.
 */
package cn.v6.sixrooms.ui.IM;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.IM.IMChatAdapter;
import cn.v6.sixrooms.avsolution.common.AVSolution;
import cn.v6.sixrooms.avsolution.player.PlayerManager;
import cn.v6.sixrooms.avsolution.recorder.IRecorderManager;
import cn.v6.sixrooms.avsolution.recorder.RecorderManager;
import cn.v6.sixrooms.bean.im.ChatTaskBean;
import cn.v6.sixrooms.bean.im.ImMessageChatBean;
import cn.v6.sixrooms.bean.im.ImMessageUnreadBean;
import cn.v6.sixrooms.db.IM.IMChatModel;
import cn.v6.sixrooms.engine.IM.ImSendChatPicEngine;
import cn.v6.sixrooms.engine.IM.ImUploadChatPicEngine;
import cn.v6.sixrooms.engine.IM.ImUploadVoiceEngine;
import cn.v6.sixrooms.engine.IM.ImVoiceSendEngine;
import cn.v6.sixrooms.manager.IM.IMFriendsDataManager;
import cn.v6.sixrooms.manager.IM.IMGrouplistManager;
import cn.v6.sixrooms.manager.IM.IMMessageLastManager;
import cn.v6.sixrooms.socket.IM.IMListener;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.net.NetworkState;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.CheckIsCompatibleCPU;
import cn.v6.sixrooms.v6library.utils.FileUtil;
import cn.v6.sixrooms.v6library.utils.GlobleValue;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.v6library.utils.bitmap.FileManager;
import cn.v6.sixrooms.widgets.phone.ExpressionKeyboard;
import cn.v6.sixrooms.widgets.phone.IM.CheckSoftInputRelativeLayout;
import cn.v6.sixrooms.widgets.phone.IM.CustomGifView;
import cn.v6.sixrooms.widgets.phone.IM.LocationTextView;
import cn.v6.sixrooms.widgets.phone.PullToRefreshWidgetOptimize;

import com.slidingmenu.lib.SlidingMenu;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import org.json.JSONObject;

/**
 * Receives its own button clicks through onClick and socket events through IMListener; it
 * registers itself on the socket in initData and onRestart and removes itself in onDestroy.
 */
public class IMChatActivity extends IMSlidingActivity implements View.OnClickListener, IMListener {

	/**
	 * Message kinds taken by addSentMessage and reSendMsg: 0 text, 1 picture, 2 audio.
	 */
	public static final int MSG_TYPE_TEXT = 0;
	public static final int MSG_TYPE_PIC = 1;
	public static final int MSG_TYPE_AUDIO = 2;
	/**
	 * Per-row send states kept in ImMessageChatBean: -1 failed, 0 received from the other side, 2
	 * waiting for confirmation, 3 confirmed (set by updateSentMessage).
	 */
	public static final int SEND_STATUS_SENT_FAILED = -1;
	public static final int SEND_STATUS_RECEIVED = 0;
	public static final int SEND_STATUS_IS_SENDING = 2;
	public static final int SEND_STATUS_SENT_SUCCEED = 3;

	protected static final String TAG = IMChatActivity.class.getSimpleName();
	/** 会话（ImMessageUnreadBean）的 extra 名 */
	public static final String KEY_UNREAD_MESSAGE = "unreadMessage";

	/**
	 * Preference key for the one-time recording explanation dialog; onClick shows the dialog while
	 * it reads true and then stores false.
	 */
	private static String firstRecordKey = "isfirstRecord";
	/**
	 * Taken from the sliding base class; its touch mode drops to 0 while the recorder or
	 * expression keyboard is up and goes back to 1 when they close.
	 */
	private SlidingMenu slidingMenu;// 侧边栏
	/** 用户处理收到的大图显示和关闭 */
	private PhotoPreviewDialog imagePreviewer;// 用户处理收到的大图显示和关闭
	/** 方便使用的输入法管理 以及控制输入法弹出和收起 */
	private InputMethodManager inputMethodManager;
	/** 和对方对话的uid */
	long chatUid;

	/** 对话是否已关闭 */
	boolean chatClosed;
	/**
	 * Pull-down loads older history through IMChatRefreshListener; pull-up is disabled, and
	 * pull-down is disabled too in the system conversation.
	 */
	PullToRefreshWidgetOptimize pullRefreshList;
	EditText inputEditText;
	TextView sendButton;
	ListView messageList;

	RelativeLayout voiceLayout;
	ImageView recordHintView;

	/** 上次加载的时间 */
	long lastLoadTime = 0;
	/**
	 * Set by the first send confirmation, so the conversation is moved to the top of the recent
	 * list only once per screen.
	 */
	boolean isTopUpdated = false;

	private RelativeLayout hintLayout;
	LinearLayout morePanelContent;
	RelativeLayout morePanelLayout;
	private TextView cameraButton;
	private TextView albumButton;
	private TextView cancelPanelButton;
	View emptyView;
	Point touchPoint;
	/** 录音控件 */
	private View voiceToggleButton;
	private ImageView plusButton;

	LocationTextView leftLocationText;
	LocationTextView voiceHoldText;
	TextView recordTimeText;
	private ImageView voiceSwitchButton;
	private RelativeLayout leftHintLayout;
	private RelativeLayout rightHintLayout;
	private CheckSoftInputRelativeLayout rootLayout;
	/**
	 * Kept by hand: hideSoftInput and onKeyDown clear it, and onKeyUp reads it to decide whether
	 * back should only close the keyboard.
	 */
	boolean isInputShown = false;
	/**
	 * Starts true; while it is true, tapping the send button in text mode switches to recording,
	 * and typed text is sent only when it is false.
	 */
	boolean isVoiceMode = true;
	/**
	 * Makes the first refreshMessageList jump straight to the newest row instead of checking the
	 * scroll position.
	 */
	private boolean isFirstLoad = true;
	/**
	 * 底部按钮对应的模式
	 * inputMode = 0; // 0 for text input, 1 for record input
	 */
	int inputMode = 0;
	private ExpressionKeyboard expressionKeyboard;
	Timer recordTimer = null;
	/**
	 * Recorder events go to IMRecorderListener, which holds this activity.
	 */
	IRecorderManager recorderListener = new IMRecorderListener(this);

	/**
	 * Created by initPicEngines and initVoiceEngines; uploadPic and sendVoiceMessage use them
	 * without null checks, so those initialisers must run first.
	 */
	ImUploadChatPicEngine uploadPicEngine;
	ImSendChatPicEngine sendPicEngine;
	ImVoiceSendEngine sendVoiceEngine;
	ImUploadVoiceEngine uploadVoiceEngine;

	/**
	 * Captured when the camera is launched and read again in onActivityResult to tell whether the
	 * photo went to a file or came back as a bitmap extra.
	 */
	private boolean hasSdcard = false;
	long myUid;
	private String myAlias;
	String chatAlias;
	String otherPicUrl;

	/**
	 * Time and id of the last confirmed one-to-one send; onDestroy uses them so saved progress is
	 * not behind the user's own messages.
	 */
	String lastSentTm;
	long lastSentMid;
	/**
	 * Row describing this conversation for the recent list, built in initData and pushed to the
	 * top when the first send is confirmed.
	 */
	ImMessageUnreadBean unreadMessage;

	private IMChatModel chatModel;
	IMChatAdapter chatAdapter;
	/**
	 * Created lazily by initAVSolution and closed in onDestroy.
	 */
	AVSolution avSolution = null;

	private File tempImageFile;
	private Bitmap cameraBitmap;
	private Bitmap pickedBitmap;
	/**
	 * Camera output files, collected so onDestroy can delete them.
	 */
	private List<File> tempFiles;

	boolean hasNewMessage;

	// 语音部分
	public static final float MAX_SOUND_RECORD_TIME = 60;

	/**
	 * Past 50 seconds showRecordTime switches from a clock to a red countdown of the seconds left.
	 */
	public static final float WARNING_MAX_SOUND_RECORD_TIME = 50;
	private int sendDelay = 8000;

	boolean isRecording = false;
	/** 一次按住说话正在结束（松手后的停止还在进行），这时不开始新的录音 */
	boolean isUnusedFlag;
	/**
	 * Path of the clip being recorded, built in startRecord from the recorder folder, the current
	 * milliseconds and a .flv suffix.
	 */
	String audioPath;
	RecorderManager recorderManager;
	PlayerManager playerManager; // 语音播放
	/**
	 * Whole seconds recorded so far, set by updateRecordSeconds and capped at 60 by finishRecord.
	 */
	int recordSeconds;
	long recordStartTime;
	/**
	 * Decided in initData by IMMessageLastManager.isGroup; group progress is tracked by message id
	 * (mid), one-to-one progress by time (tm).
	 */
	boolean isGroupChat;
	/** 发送消息，接收消息之间的状态转换和刷新 */
	Handler uiHandler = new IMChatHandler(this);

	/**
	 * True from resetReadTimer until continueTaskQueue finds the queue empty; new-message events
	 * start a load only when it is false, so a running load is not started again.
	 */
	boolean isLoading = false;
	/**
	 * -1 空闲，0 正在请求消息
	 */
	int loadState = -1;

	/** 待加载的任务队列 */
	private ArrayList<ChatTaskBean> pendingTasks = new ArrayList<ChatTaskBean>();
	/**
	 * Rows the adapter draws, oldest first: history is inserted at index 0, new and sent messages
	 * are appended.
	 */
	ArrayList<ImMessageChatBean> messageItems = new ArrayList<ImMessageChatBean>();
	/**
	 * Rows read from the local database in initData; copied into messageItems only when a server
	 * read brings nothing and the list is still empty.
	 */
	ArrayList<ImMessageChatBean> historyItems = new ArrayList<ImMessageChatBean>();
	/**
	 * Read progress for this chat: tm in microseconds for one-to-one chats, mid for group chats.
	 * It starts from the stored value, advances in handleReadOnceList and is saved in onDestroy.
	 */
	ChatTaskBean chatTask;
	/**
	 * Built on first use and reused; each slides the panel content by its own height over 200 ms
	 * and keeps the end position.
	 */
	private TranslateAnimation panelShowAnimation;
	private TranslateAnimation panelHideAnimation;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_im_chat);
		initDefaultTitleBar(null, getResources().getDrawable(R.drawable.ic_sm_back_w), " ", null, "", new IMChatCloseClickListener(IMChatActivity.this),
				new IMChatTitleClickListener(IMChatActivity.this));
		setTitleForIMChart("", "", "", 14);

		rootLayout = (CheckSoftInputRelativeLayout) findViewById(R.id.rl_root_layout);
		// The root slides in from the right screen edge to its place in 250 ms.
		int widthPixels = getWindowManager().getDefaultDisplay().getWidth();
		TranslateAnimation sA = new TranslateAnimation(widthPixels, 0, 0, 0);
		sA.setDuration(250);
		sA.setInterpolator(new AccelerateInterpolator());
		rootLayout.startAnimation(sA);
		initSlidingMenu();
		// -1 is the default when the intent carries no uid; such a screen shows an error and
		// closes.
		chatUid = getIntent().getLongExtra("uid", -1);
		if (chatUid == -1) {
			showToast(getString(R.string.system_error));
			finish();
		} else {
			// A fixed uid marks the system conversation, which gets no input bar and no right
			// title button.
			isSystemChat = chatUid == 900000000l;
			if (isSystemChat) {
				findViewById(R.id.rl_chatInputBar).setVisibility(View.GONE);
				getTitleBarRight().setVisibility(View.GONE);

			}
			// The remaining setup runs 400 ms later, so until then fields such as chatTask,
			// chatModel and chatAdapter are null; onDestroy checks them before saving.
			uiHandler.postDelayed(new IMChatInitRunnable(this), 400);
		}
	}

	/**
	 * Must be set in onCreate before initView reads it to block pull-down refresh.
	 */
	private boolean isSystemChat;

	/**
	 * The menu sits on the left edge (mode 0), and touch mode 1 lets a swipe anywhere on the
	 * content open it.
	 */
	private void initSlidingMenu() {
		slidingMenu = getSlidingMenu();
		setBehindContentView(R.layout.ac_im_chat_menu);
		slidingMenu.setShadowWidth(20);
		slidingMenu.setMode(0);
		slidingMenu.setTouchModeAbove(1);
		slidingMenu.setOnOpenedListener(new IMSlidingMenuOpenedListener(this));
		slidingMenu.setOnMoveddListener(new IMSlidingMenuMovedListener(this));
		slidingMenu.setOnClosedListener(new IMSlidingMenuClosedListener(this));
	}

	protected void onStop() {
		super.onStop();
	}

	/**
	 * Fetches the socket for the logged-in user again and registers this activity as its listener
	 * before the screen returns; a rejected uid or password shows the logout dialog, and a missing
	 * user or password goes through handleUserBeanNull.
	 */
	protected void onRestart() {
		UserBean userBean = UserInfoUtils.getUserBean();
		String encpass = Provider.readEncpass(PhoneApplication.mContext);
		if (userBean != null && !TextUtils.isEmpty(encpass)) {
			String uid = userBean.getId();
			IMMsgSocket instance;
			try {
				instance = IMMsgSocket.createInstance(uid, encpass);
				instance.setImListener(IMChatActivity.this);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				HandleErrorUtils.showLogoutDialog(this);
			}
		} else {
			handleUserBeanNull();
		}
		super.onRestart();
	}

	/**
	 * Called after older messages have been put in front of messageItems. It compares the row
	 * count before and after notifying the adapter and selects the first old row so the view does
	 * not jump: 20 rows before and 35 after selects row 15, the row that was on top.
	 */
	protected void doWhenHistory() {
		pullRefreshList.onRefreshComplete();
		int count = messageList.getCount();
		chatAdapter.notifyDataSetChanged();
		int newCount = messageList.getCount();
		int addCount = newCount - count;
		messageList.setSelection(addCount);
		messageList.post(new IMChatScrollRunnable(this));
	}

	@Override
	protected void onDestroy() {
		// Stops any clip still playing before the data is saved and resources are released.
		if (chatAdapter != null) {
			chatAdapter.stopPlaying();
		}
		// chatTask and chatModel are set in initData; if it never got that far, nothing is saved.
		if (chatTask == null || chatModel == null) {
			// Setup never ran, so there is no progress to save.
		} else if (isGroupChat) {
			// With an empty queue the saved id is the larger of the read progress and the last
			// sent id; otherwise the oldest queued task is saved, so progress is not stored past
			// messages still waiting to load.
			if (pendingTasks == null || pendingTasks.size() == 0) {
				chatTask.setMid((chatTask.getMid() > lastSentMid) ? chatTask.getMid() : lastSentMid);
			} else {
				chatTask.setMid(pendingTasks.get(0).getMid());
			}
			chatModel.addChatGroup(myUid + "", chatUid + "", messageItems, chatTask);
		} else {
			if (pendingTasks == null || pendingTasks.size() == 0) {
				// lastSentTm holds a time string; StringToLong brings it to microseconds to match
				// chatTask.getTm(), e.g. 1234567890 becomes 1234567890000000, and an empty value
				// counts as 0.
				long tmLong = StringToLong(TextUtils.isEmpty(lastSentTm) ? 0 : Long.parseLong(lastSentTm));
				chatTask.setTm((chatTask.getTm() > tmLong) ? chatTask.getTm() : tmLong);
			} else {
				chatTask.setTm(pendingTasks.get(0).getTm());
			}
			chatModel.addChatFriends(myUid + "", chatUid + "", messageItems, chatTask);
		}

		if (cameraBitmap != null) {
			cameraBitmap.recycle();
		}
		if (pickedBitmap != null) {
			pickedBitmap.recycle();
		}
		// Deletes the photo files created for the camera during this screen.
		if (tempFiles != null && tempFiles.size() > 0) {
			for (File file : tempFiles) {
				if (file != null && file.exists()) {
					file.delete();
				}
			}
		}
		// getIMSocket returns null when the user or password is gone, so the listener is removed
		// only when a socket exists.
		IMMsgSocket imSocket = getIMSocket();
		if (imSocket != null) {
			imSocket.removeImListener(this);
		}
		if (avSolution != null) {
			avSolution.closeAVSolution();
		}
		super.onDestroy();
	}

	/**
	 * Needs the views found by initView; any of them still null here throws.
	 */
	protected void initListener() {

		hintLayout.setOnClickListener(this);// 用于点击关闭隐藏提示
		morePanelLayout.setOnClickListener(this);
		cameraButton.setOnClickListener(this);
		albumButton.setOnClickListener(this);
		cancelPanelButton.setOnClickListener(this);
		voiceToggleButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		leftHintLayout.setOnClickListener(this);
		rightHintLayout.setOnClickListener(this);

		// List taps and pull-down refresh go to IMChatPullClickListener and IMChatRefreshListener,
		// and touches on leftLocationText go to IMChatVoiceTouchListener.
		pullRefreshList.setOnMyClickListener(new IMChatPullClickListener(IMChatActivity.this));
		leftLocationText.setOnTouchListener(new IMChatVoiceTouchListener(this));
		pullRefreshList.setOnRefreshListener(new IMChatRefreshListener(IMChatActivity.this));
		inputEditText.addTextChangedListener(new IMChatInputWatcher(IMChatActivity.this));
		expressionKeyboard.setOnOperateListener(new IMExpressionOperateListener(this));
		// Size changes of the root layout, such as those from the soft keyboard opening or
		// closing, are reported to IMSoftInputSizeListener.
		rootLayout.setOnSizeChangedListener(new IMSoftInputSizeListener(this));

	}

	/**
	 * Sends a missing login to the shared error handler with code 203, the same code used when no
	 * socket can be obtained.
	 */
	protected void handleUserBeanNull() {
		handleIMErrorResult("203", "", this);
	}

	/**
	 * Turns the send, voice, plus and hint controls on or off together.
	 */
	protected void setBaseButtonEnable(boolean b) {
		voiceToggleButton.setEnabled(b);
		plusButton.setEnabled(b);
		voiceSwitchButton.setEnabled(b);
		leftHintLayout.setEnabled(b);
		rightHintLayout.setEnabled(b);
		recordHintView.setEnabled(b);
		sendButton.setEnabled(b);
	}

	/**
	 * 用于显示大图
	 * @param picPath
	 */
	public void showPic(String picPath) {
		// Local paths become file URIs so the previewer loads them the same way as web addresses.
		if (picPath.startsWith("/")) {
			picPath = "file://" + picPath;
		}
		imagePreviewer.showPhoto(rootLayout, picPath);
	}

	/**
	 * 1 paints the window black, 2 makes it transparent, and any other value leaves it unchanged.
	 */
	private void applyWindowBackground(int chatBackground) {
		// chatBackground is one of the ChatMode values.
		switch (chatBackground) {
			case 1:
				getWindow().getDecorView().setBackgroundColor(Color.BLACK);
				break;
			case 2:
				getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
				break;
			default:
				break;
		}

	}

	protected void initView() {
		applyWindowBackground(ChatMode.chatBackground);

		hintLayout = (RelativeLayout) findViewById(R.id.im_hint_layout);
		// The hint layout stays visible until handleReadOnceList puts the first messages or
		// history on screen.
		hintLayout.setVisibility(View.VISIBLE);
		inputEditText = (EditText) findViewById(R.id.im_chat_text);
		messageList = (ListView) findViewById(R.id.list);

		voiceSwitchButton = (ImageView) findViewById(R.id.imv_voice_switch);
		plusButton = (ImageView) findViewById(R.id.imv_chat_plus);

		sendButton = (TextView) findViewById(R.id.im_chat_send);
		leftHintLayout = (RelativeLayout) findViewById(R.id.im_hint_left_layout);
		rightHintLayout = (RelativeLayout) findViewById(R.id.im_hint_right_layout);
		recordTimeText = (TextView) findViewById(R.id.record_time_text);
		leftLocationText = (LocationTextView) findViewById(R.id.card_hint_left_text);
		voiceHoldText = (LocationTextView) findViewById(R.id.voice_hint_left_text);

		pullRefreshList = (PullToRefreshWidgetOptimize) findViewById(R.id.pull_refresh_list);
		pullRefreshList.setPullText("下拉加载更多", "松开即可加载", "正在加载...");
		// Only pulling down for older history is allowed, and not even that in the system
		// conversation.
		pullRefreshList.banPullUpRefresh(true);
		pullRefreshList.banPullDownRefresh(isSystemChat);

		morePanelLayout = (RelativeLayout) findViewById(R.id.morepanel_layout);
		morePanelContent = (LinearLayout) findViewById(R.id.morepanel_zone);
		cameraButton = (TextView) findViewById(R.id.camera_btn);
		albumButton = (TextView) findViewById(R.id.album_btn);
		cancelPanelButton = (TextView) findViewById(R.id.cancel_panel_btn);
		expressionKeyboard = (ExpressionKeyboard) findViewById(R.id.widget_faceboard);
		expressionKeyboard.disableFinishButton();
		expressionKeyboard.disableExpress();

		voiceLayout = (RelativeLayout) findViewById(R.id.im_voice_layout);
		recordHintView = (ImageView) findViewById(R.id.im_record_hint);
		voiceToggleButton = findViewById(R.id.imv_voice_hint_show);
		emptyView = findViewById(R.id.emptyView);

	}

	final void hideHintLayout() {
		hintLayout.setVisibility(View.GONE);
	}

	public long getChatUid() {
		return chatUid;
	}

	protected void initData() {

		// The title and the recent-list row come from intent extras: alias, rid, status (1 shows
		// as online), otherPicUrl and type.
		chatAlias = getIntent().getStringExtra("alias");
		setTitleText(chatAlias);

		UserBean userBean = UserInfoUtils.getUserBean();
		// Without a logged-in user the rest of setup is skipped, leaving chatTask and chatModel
		// null so onDestroy saves nothing.
		if (userBean == null) {
			handleUserBeanNull();
			return;
		}
		myAlias = userBean.getAlias();
		myUid = Long.parseLong(userBean.getId());
		String rid = getIntent().getStringExtra("rid");
		int status = getIntent().getIntExtra("status", 0);
		otherPicUrl = getIntent().getStringExtra("otherPicUrl");
		int type = getIntent().getIntExtra("type", 0);
		unreadMessage = new ImMessageUnreadBean();
		unreadMessage.setUid(chatUid);
		unreadMessage.setRid(rid);
		unreadMessage.setLogin(status);
		unreadMessage.setType(type);
		unreadMessage.setAlias(chatAlias);
		unreadMessage.setUserpic(otherPicUrl);

		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		chatModel = new IMChatModel(this);
		isGroupChat = IMMessageLastManager.isGroup(chatUid);
		chatTask = new ChatTaskBean();
		// Group and one-to-one chats differ in title decoration and in which stored table history
		// and progress come from; the returned task is both the starting progress and the first
		// queued load.
		if (isGroupChat) {
			setTitleBarRight(null, getResources().getDrawable(R.drawable.im_chat_qunchengyuan_small_white_ic));
			getTitleDown().setVisibility(View.GONE);
			chatTask = chatModel.queryChatGroup(myUid + "", chatUid + "", historyItems);
			pendingTasks.add(chatTask);
		} else {
			setTitleBarRight(null, getResources().getDrawable(R.drawable.im_chat_haoyou_small_white_ic));
			getTitlePlus().setText("(" + rid + ")");
			String statusInfo = status == 1 ? "在线" : "离线";
			TextView titleDown = getTitleDown();
			titleDown.setText("[" + statusInfo + "]");
			chatTask = chatModel.queryChatFriends(myUid + "", chatUid + "", historyItems);
			pendingTasks.add(chatTask);
		}

		// This activity becomes the socket listener; without a socket the 203 error path runs, and
		// later sends take the same path.
		IMMsgSocket imSocket = getIMSocket();
		if (imSocket == null) {
			handleIMErrorResult("203", "", this);
		} else {
			imSocket.setImListener(this);
		}
		
		// The adapter holds messageItems itself, so changes to that list appear after the next
		// notifyDataSetChanged.
		chatAdapter = new IMChatAdapter(IMChatActivity.this, otherPicUrl, isGroupChat, messageItems);
		messageList.setAdapter(chatAdapter);

		imagePreviewer = new PhotoPreviewDialog(this, this);
		// Offline only a toast is shown, and a later login event restarts the queue through
		// continueTaskQueue; online, message 101 starts the first load.
		if (!NetworkState.checkNet(this))
			showToast(getString(R.string.toast_net_error));
		else {
			uiHandler.sendEmptyMessage(101);
		}

	}


	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.im_chat_send: {
				// inputMode 0 means the text field is showing; with isVoiceMode set the send
				// button switches to the recorder, otherwise it sends the typed text.
				if (inputMode == 0) {
					if (isVoiceMode) {
						if (!CheckIsCompatibleCPU.hasCompatibleCPU()) {
							showToast(getResources().getString(R.string.im_version_cpu_not_compatible));
							return;
						}
						if (SharedPreferencesUtils.getBooleanSettings(this, firstRecordKey)) {
							final Dialog explainDialog = new Dialog(this, R.style.ExplainDialogStyle);
							explainDialog.setContentView(R.layout.dialog_im_record_explain);
							ImageView closeButton = (ImageView) explainDialog.findViewById(R.id.close_dialog_btn);
							closeButton.setOnClickListener(new DialogDismissListener(this, explainDialog));
							// The explanation dialog fills the screen below the status bar: its
							// height is the display height minus the top of the visible frame.
							WindowManager.LayoutParams params = explainDialog.getWindow().getAttributes();
							DisplayMetrics metric = new DisplayMetrics();
							getWindowManager().getDefaultDisplay().getMetrics(metric);
							Rect rect = new Rect();
							View view = getWindow().getDecorView();
							view.getWindowVisibleDisplayFrame(rect);
							int statusBarHeight = rect.top;
							params.height = (int) (metric.heightPixels - statusBarHeight);
							params.width = metric.widthPixels;
							explainDialog.show();
							SharedPreferencesUtils.saveSettings(this, firstRecordKey, false);
						}
						hideExpressionKeyboard();
						recordHintView.setVisibility(View.VISIBLE);
						inputEditText.setVisibility(View.GONE);
						// Entering record mode hides both keyboards, shows the hold-to-talk area
						// and limits menu swipes by setting touch mode 0.
						inputMode = 1;
						sendButton.setBackgroundResource(R.drawable.im_chat_input_keyboard_selector);
						slidingMenu.setTouchModeAbove(0);
						hideSoftInput();
						messageList.postDelayed(new IMDelayedShowTask(this), 300);
					} else {
						String content = inputEditText.getText().toString().trim();
						if (!TextUtils.isEmpty(content)) {
							// The confirmation handled by updateSentMessage finds this row by
							// cmid; the row is added as "sending" right after the socket call.
							String cmid = createCmid();
							sendChatMessage(content, cmid);
							addSentMessage(MSG_TYPE_TEXT, cmid, content, "", 0);
							inputEditText.setText("");
						}
						// Message 102 is sent whether or not anything was typed.
						uiHandler.sendEmptyMessage(102);
					}
				} else if (inputMode == 1) {
					// Tapping again in record mode goes back to text input with the soft keyboard
					// up.
					resetInputState();
					showTextInput();
					inputEditText.setEnabled(true);
					inputEditText.requestFocus();
					showInputMethod();
				}
				break;
			}
			// Shows the expression keyboard in place of the soft keyboard and scrolls to the
			// newest row on a later pass of the UI queue.
			case R.id.im_hint_left_layout: {
				resetInputState();
				showTextInput();
				hideSoftInput();
				slidingMenu.setTouchModeAbove(0);
				expressionKeyboard.setVisibility(View.VISIBLE);
				scrollToBottomDelayed();
				break;
			}
			case R.id.im_hint_right_layout: {
				// The panel becomes visible first, then its content slides up from one own height
				// below; PanelShowAnimationListener handles the end.
				morePanelLayout.setVisibility(View.VISIBLE);
				if (panelShowAnimation == null) {
					panelShowAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
					panelShowAnimation.setDuration(200);
					panelShowAnimation.setFillAfter(true);
					panelShowAnimation.setAnimationListener(new PanelShowAnimationListener(this));
				}
				morePanelContent.startAnimation(panelShowAnimation);
				break;
			}
			case R.id.camera_btn: {
				// Stored because onActivityResult must know which of the two capture modes was
				// used.
				hasSdcard = hasSDcard();
				// The flag stays set while the camera or album is open and is cleared in
				// onActivityResult.
				GlobleValue.keep_ImSocket_Alive = true;
				Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
				String imageDirPath;
				if (hasSdcard) {
					// With external storage the camera writes the full image to this file through
					// EXTRA_OUTPUT.
					imageDirPath = createTempImagePath();
					tempImageFile = new File(imageDirPath);
					Uri uri = Uri.fromFile(tempImageFile);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				} else {
					// Without it, the file only receives the bitmap returned in the "data" extra,
					// which onActivityResult saves there.
					String filename = System.currentTimeMillis() + ".jpg";
					imageDirPath = getDir("photo", 0).getAbsolutePath() + filename;
					tempImageFile = new File(imageDirPath);
				}
				if (tempImageFile.exists())
					LogUtils.e(TAG, "tempFile 路径存在 -> " + tempImageFile.toString());
				else {
					LogUtils.e(TAG, "tempFile 路径不存在 -> " + tempImageFile.toString());
				}
				if (tempFiles == null) {
					tempFiles = new ArrayList<File>();
				}
				tempFiles.add(tempImageFile);
				intent.putExtra("return-data", true);
				// The result comes back under request code 1.
				startActivityForResult(intent, 1);
				hideMorePanel();
				break;
			}
			case R.id.album_btn: {
				GlobleValue.keep_ImSocket_Alive = true;
				// Request code 2: onActivityResult resolves the chosen image's Uri to a file path.
				Intent getAlbum = new Intent("android.intent.action.PICK", null);
				getAlbum.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
				startActivityForResult(getAlbum, 2);
				hideMorePanel();
				break;
			}
			case R.id.cancel_panel_btn: {
				if (morePanelLayout.getVisibility() == View.VISIBLE) {
					hideMorePanel();
				}
				break;
			}
			// Toggles: from the voice layout back to text, otherwise closes expressions and opens
			// the soft keyboard.
			case R.id.imv_voice_hint_show: {
				if (isVoiceLayoutShown())
				{
					resetInputState();
					showTextInput();
				} else {
					hideExpressionKeyboard();
					inputEditText.setEnabled(true);
					inputEditText.requestFocus();
					showInputMethod();
				}
				break;
			}
			case R.id.morepanel_layout: {
				hideMorePanel();
				break;
			}
			default:
				break;
		}
	}

	final void showTextInput() {
		recordHintView.setVisibility(View.GONE);
		inputEditText.setVisibility(View.VISIBLE);
	}

	final void hideExpressionKeyboard() {
		expressionKeyboard.setVisibility(View.GONE);
		// Closing the expression keyboard gives menu swipes back (touch mode 1).
		slidingMenu.setTouchModeAbove(1);
	}

	/**
	 * The send icon returns to the send style only when the field is empty; with text present the
	 * current background is kept.
	 */
	final void resetInputState() {
		inputMode = 0; // 0 for text input, 1 for record input
		if (TextUtils.isEmpty(inputEditText.getText().toString())) {
			sendButton.setBackgroundResource(R.drawable.im_chat_send_selector);
		}
		slidingMenu.setTouchModeAbove(1);
		voiceLayout.setVisibility(View.GONE);
	}

	// ----------------消息发送 ----------------------
	/**
	 * 发送文本消息
	 * @param content
	 * @param cmid
	 */
	final void sendChatMessage(String content, String cmid) {
		// Group and one-to-one sends use different socket calls with the same cmid; without a
		// socket only the 203 error path runs and the row added by the caller stays "sending".
		IMMsgSocket imSocket = getIMSocket();
		if (imSocket == null) {
			handleIMErrorResult("203", "", this);
		} else {
			if (isGroupChat) {
				imSocket.imSendGroupChatMessage(chatUid + "", content, cmid);
			} else {
				imSocket.imSendChatMessage(chatUid + "", content, cmid);
			}
		}

	}


	/**
	 * Returns the socket for the current user, or null when no user or stored password exists or
	 * createInstance rejects them; in each null case the error UI has already been triggered.
	 */
	final IMMsgSocket getIMSocket() {
		UserBean userBean = UserInfoUtils.getUserBean();
		IMMsgSocket instance = null;
		String encpass = Provider.readEncpass(PhoneApplication.mContext);
		if (userBean != null && !TextUtils.isEmpty(encpass)) {
			String uid = userBean.getId();
			try {
				instance = IMMsgSocket.createInstance(uid, encpass);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				HandleErrorUtils.showLogoutDialog(this);
			}
		} else {
			handleUserBeanNull();
		}
		return instance;
	}

	/**
	 * Client message id from the current millisecond count, e.g. a clock of 1234 ms gives "1234".
	 */
	static String createCmid() {
		return System.currentTimeMillis() + "";
	}

	final void openSlidingMenu() {
		// The menu window background is set before the menu is shown.
		applyWindowBackground(ChatMode.menuBackground);
		getSlidingMenu().showMenu();
	}

	/**
	 * Back closes the topmost layer first: photo preview, more panel, soft keyboard, expression
	 * keyboard, voice layout; with none open it opens the sliding menu. Back always returns true,
	 * so the activity is not closed from here.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (imagePreviewer != null && imagePreviewer.isPhotoShowing()) {
				imagePreviewer.dismissPhoto();
			} else {
				boolean isPanelShown = morePanelLayout != null && morePanelLayout.isShown();
				if (isPanelShown) {
					hideMorePanel();
				} else {
					if (isInputShown) {
						hideSoftInput();
					} else {
						if (isExpressionKeyboardShown()) {
							hideExpressionKeyboard();
						} else {
							if (isVoiceLayoutShown()) {
								resetInputState();
								showTextInput();
							} else {
								openSlidingMenu();
							}
						}
					}
				}
			}
		} else {
			return super.onKeyUp(keyCode, event);
		}
		return true;
	}

	/**
	 * A back key-down clears isInputShown, so the following onKeyUp skips the keyboard step and
	 * moves on to the next layer.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isInputShown)
				isInputShown = false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Returns whether the input method actually hid a keyboard.
	 */
	final boolean hideSoftInput() {
		isInputShown = false;
		return inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
	}

	final boolean isVoiceLayoutShown() {
		return voiceLayout != null && voiceLayout.isShown();
	}

	final boolean isExpressionKeyboardShown() {
		return expressionKeyboard != null && expressionKeyboard.isShown();
	}

	/**
	 * Data for animating an audio row: the gif view, the raw gif resource and the image restored
	 * after playback.
	 */
	public static class AudioPlayInfo {

		public CustomGifView gifView; // 播放动画

		public int defaultImage; // 播放前结束后用于恢复原来显示
		public int gifRawResId;

	}

	boolean isPlayingAudio = false;

	/**
	 * 播放语音：发送失败或发送中的语音直接播放，其余先获取文件再播放
	 * @param voiceUrl
	 * @param type
	 */

	public void play(String voiceUrl, int type) {
		stopVoiceRecord();// 在播放语音时，若进入录音状态，则停止。无论当前是否进入录音

		// type carries send-status values: -1 (failed) and 2 (sending) refer to a local file and
		// go straight to message 8 with the url; 0 (received) and 3 (sent) are resolved to a file
		// by IMFileUrlThread, which needs the network. The case labels reuse MSG_TYPE constants
		// that share those values.
		switch (type)
		{
			case -1:
			case MSG_TYPE_AUDIO: {
				Message msg = new Message();
				Bundle bundle = new Bundle();
				bundle.putString("url", voiceUrl);
				msg.setData(bundle);
				msg.what = 8;
				uiHandler.sendMessage(msg);
				break;
			}
			case MSG_TYPE_TEXT:
			case 3: {
				if (!NetworkState.checkNet(this))
					showToast(getString(R.string.toast_net_error));
				else {
					new IMFileUrlThread(IMChatActivity.this, voiceUrl).start();
				}
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Runs before recording and playback; the instance is closed in onDestroy.
	 */
	final void initAVSolution() {
		if (playerManager == null)
			avSolution = new AVSolution(new IMAVSolutionCallback(IMChatActivity.this));
	}

	// ----------------------状态回调提供者UI相应----------------------
	public void onActionReceive(int typeCode, long remainTime, String msg) {

		// A message text of "-1" marks the chat closed before any type code is checked;
		// requestMessages then sends nothing until a login event reopens it.
		if ("-1".equals(msg)) {
			chatClosed = true;
			return;
		}

		switch (typeCode) {
			case 102: {
				// unread information in pendingTasks queue
				ImMessageUnreadBean unreadData = IMMessageLastManager.getInstance().getTempUnreadMsg();
				/*
				 * 群聊中自己发送的消息(type 3)不再加入任务
				 */

				if (isGroupChat) {
					// This local myUid shadows the field and stays 0 without a user, in which case
					// every incoming group message is queued.
					int myUid = 0;

					if (UserInfoUtils.getUserBean() == null) {
						handleUserBeanNull();
					} else {
						myUid = Integer.parseInt(UserInfoUtils.getUserBean().getId());
					}
					long senduid = unreadData.getSenduid();
					int type = unreadData.getType();
					// A message is skipped only when both the sender and type 3 match; type 3 from
					// another uid is still queued.
					if (senduid != myUid || type != 3) {
						long tmLong = unreadData.getTmLong();
						int st = unreadData.getMid();
						// Group tasks carry tm and mid; one-to-one tasks carry tm with mid 0,
						// since progress there is compared by tm.
						pendingTasks.add(new ChatTaskBean(tmLong, st));
					}
				} else {
					long tmLong = unreadData.getTmLong();
					pendingTasks.add(new ChatTaskBean(tmLong, 0));
				}
				// A running load reaches the new task through continueTaskQueue, so only an idle
				// screen is started here.
				if (!isLoading) {
					uiHandler.sendEmptyMessage(101);
				}
				break;
			}
			// Status 1 or 2 becomes handler message 11, and only when the changed uid is this
			// chat's partner.
			case 104:
				sendStatusMessage(Long.parseLong(IMFriendsDataManager.getInstance().getLastOperateUid()), 1);
				break;
			case 105:
				sendStatusMessage(Long.parseLong(IMFriendsDataManager.getInstance().getLastOperateUid()), 2);
				break;
			case 110:
				sendStatusMessage(Long.parseLong(IMFriendsDataManager.getInstance().getLastOperateUid()), 1);
				break;
			case 113:
				sendStatusMessage(Long.parseLong(IMFriendsDataManager.getInstance().getLastOperateUid()), 2);
				break;
			// Refresh requests (message 12) are also limited to this chat; 212 compares against
			// the deleted group's id.
			case 115:
				sendRefreshMessage(Long.parseLong(IMFriendsDataManager.getInstance().getLastOperateUid()));
				break;
			case 212:
				sendRefreshMessage(Long.parseLong(IMGrouplistManager.getInstance().getCurrentDelGroup()));
				break;
			case 701: {
				if ("msg_readmsgonce".equals(msg)) {
					List<ImMessageChatBean> onceDatas = IMMessageLastManager.getInstance().getTempReadOnceList();
					// The batch goes to uiHandler as message 2 with the server time stored under
					// "tm".
					Message message = uiHandler.obtainMessage();
					Bundle data = new Bundle();
					data.putLong("tm", remainTime);
					message.setData(data);
					message.obj = onceDatas;
					message.what = 2;
					uiHandler.sendMessage(message);
					LogUtils.d(TAG, "readMsgOnce");
				} else if ("msg_readhistorymsg".equals(msg)) {
					List<ImMessageChatBean> historyList = IMMessageLastManager.getInstance().getTempHistoryList();
					Message message = uiHandler.obtainMessage();
					message.obj = historyList;
					message.what = 9;
					uiHandler.sendMessage(message);
				} else if ("msg_sendmsg".equals(msg)) {
					// The first confirmed send moves this conversation to the top of the recent
					// list, its time converted to microseconds by StringToLong.
					if (!isTopUpdated) {
						isTopUpdated = true;
						remainTime = StringToLong(remainTime);
						unreadMessage.setTmLong(remainTime);
						unreadMessage.setLasttm(String.valueOf(remainTime));
						IMMessageLastManager.getInstance().setTop(unreadMessage);
					}
					ImMessageChatBean sentMsg = IMMessageLastManager.getInstance().getTempSentSingleMsgBean();
					// Remembered for onDestroy; message 17 then passes the confirmed bean on.
					lastSentTm = sentMsg.getTm();
					lastSentMid = sentMsg.getMid();
					Message message = uiHandler.obtainMessage();
					message.obj = sentMsg;
					message.what = 17;
					uiHandler.sendMessage(message);
				} else if ("msg_sendgroupmsg".equals(msg)) {
					if (!isTopUpdated) {
						isTopUpdated = true;
						remainTime = StringToLong(remainTime);
						unreadMessage.setTmLong(remainTime);
						unreadMessage.setLasttm(String.valueOf(remainTime));
						IMMessageLastManager.getInstance().setTop(unreadMessage);
					}
					// Group confirmations take the same path without recording lastSentTm or
					// lastSentMid.
					ImMessageChatBean sentMsg = IMMessageLastManager.getInstance().getTempSentGroupMsgBean();
					Message message = uiHandler.obtainMessage();
					message.obj = sentMsg;
					message.what = 17;
					uiHandler.sendMessage(message);
				} else if ("login_login".equals(msg)) {
					// After a login the chat is open again; unread progress the manager holds for
					// this uid is queued when tm or mid is non-zero.
					chatClosed = false;
					IMMessageLastManager lastManager = IMMessageLastManager.getInstance();
					ChatTaskBean task = lastManager.hadUnreadMsg(chatUid);
					long tm = task.getTm();
					long mid = task.getMid();
					if ((tm != 0) || (mid != 0)) {
						pendingTasks.add(task);
					}
					if (!isLoading) {
						continueTaskQueue();
					}
				}
				break;
			}
			case 1051: {
				sendRefreshMessage(Long.parseLong(IMFriendsDataManager.getInstance().getLastOperateUid()));
				break;
			}
			case 1131: {
				sendRefreshMessage(Long.parseLong(IMFriendsDataManager.getInstance().getLastOperateUid()));
				break;
			}
			default:
				break;
		}
	}

	private void sendStatusMessage(long uid, int status) {
		// Events about other users are ignored.
		if (uid == chatUid) {
			Message msg = uiHandler.obtainMessage();
			msg.what = 11;
			msg.arg1 = status;
			uiHandler.sendMessage(msg);
		}
	}

	private void sendRefreshMessage(long uid) {
		if (uid == chatUid) {
			uiHandler.sendEmptyMessage(12);
		}
	}

	/**
	 * 删除已完成排队任务
	 */
	final void removeFinishedTasks() {
		// Drops every queued task at or before chatTask's progress (mid for groups, tm otherwise).
		// Example: progress tm 500 with queued 300, 500 and 700 leaves only 700.
		long mid;
		Iterator<ChatTaskBean> it = pendingTasks.iterator();
		while (it.hasNext()) {
			ChatTaskBean task = it.next();
			mid = isGroupChat ? task.getMid() : task.getTm();
			if (mid <= (isGroupChat ? chatTask.getMid() : chatTask.getTm())) {
				it.remove();
			}
		}
	}

	/**
	 * 队列为空时结束加载，否则继续加载下一个任务
	 */
	final void continueTaskQueue() {
		// An empty queue ends loading and puts loadState back to idle; otherwise message 101
		// starts the next task.
		if (pendingTasks.size() == 0) {
			loadState = -1;
			isLoading = false;
		} else {
			uiHandler.sendEmptyMessage(101);
		}
	}

	@Override
	public void onContentReceive(int typeIdCode, long millseconds, String tType, JSONObject contentObject) {

		// The JSON payload goes to uiHandler as message 15, with the type code and type string in
		// the bundle.
		Message message = uiHandler.obtainMessage();
		message.what = 15;
		message.obj = contentObject;
		Bundle bundle = new Bundle();
		bundle.putInt("typeId", typeIdCode);
		bundle.putString("t", tType);
		message.setData(bundle);
		uiHandler.sendMessage(message);
	}

	/** 刷新list显示列表 */
	final void refreshMessageList() {
		// Skipped while finishing. The first refresh jumps to the newest row; later ones follow
		// new rows only when the last row was already visible, so someone reading older messages
		// is not moved.
		if (!this.isFinishing()) {
			if (chatAdapter != null) {// list第一次显示界面
				if (isFirstLoad) {
					chatAdapter.notifyDataSetChanged();
					messageList.setSelection(messageList.getCount());
					isFirstLoad = false;

				} else {
					// judge if the listView are in the bottom
					boolean isBottom = messageList.getLastVisiblePosition() == messageList.getCount() - 1;
					if (isBottom)
					{
						chatAdapter.notifyDataSetChanged();
						// move the listView to bottom
						scrollToBottom();
					} else {// is scrolling
						chatAdapter.notifyDataSetChanged();
					}
				}
			}

		}

	}

	/**
	 * Cancels a recording without sending it: timer off, label and background back to idle,
	 * recorder stopped and dropped. finishRecord differs by also posting message 3.
	 */
	@SuppressLint("NewApi")
	final void stopVoiceRecord() {
		cancelRecordTimer();
		if (recordTimeText != null) {
			recordTimeText.setText("按住说话");
			recordTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			recordTimeText.setTextColor(getResources().getColor(R.color.im_grey13));
		}
		if (voiceHoldText != null) {
			voiceHoldText.setBackgroundDrawable(getResources().getDrawable(R.drawable.im_voice_input_left_selector));
		}
		if (recorderManager != null) {
			recorderManager.stopRecorder();
			recorderManager = null;
		}
		isRecording = false;
	}

	protected void onPause() {
		// Playback and recording both stop whenever the screen leaves the foreground.
		releasePlayer();
		stopVoiceRecord();
		super.onPause();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cleared because the camera or album activity has returned.
		GlobleValue.keep_ImSocket_Alive = false;
		switch (requestCode) {
		// 拍照成功
			case 1:
				if (hasSdcard) {
					// The camera wrote the file itself; a length of 0 means nothing was captured,
					// and nothing is sent.
					if (tempImageFile.length() > 0) {
						String cmid = createCmid();
						String absolutePath = tempImageFile.getAbsolutePath();
						uploadPic(tempImageFile.getAbsolutePath(), cmid);
					}
				} else {
					// Otherwise the image arrives as a bitmap in the "data" extra and is written
					// to tempImageFile before upload.
					if (data == null) {
						showToast(getResources().getString(R.string.im_data_null_error));
						break;
					}
					Bundle extras = data.getExtras();
					if (extras != null) {
						// get the photo object
						cameraBitmap = (Bitmap) extras.getParcelable("data");
						if (null != cameraBitmap) {
							FileUtil.saveBitmap(cameraBitmap, tempImageFile);
						} else {
							showToast(getResources().getString(R.string.im_image_null));
							break;
						}
						String cmid = createCmid();
						uploadPic(tempImageFile.getAbsolutePath(), cmid);
					}
					else
					{
						showToast(getResources().getString(R.string.im_image_null));
					}
				}
				break;
			case 2:// 读取相册图片成功
			{
				if (data != null) {
					// get the photo object
					Uri originalUri = data.getData();
					String[] proj = { MediaStore.Images.Media.DATA };
					// The album Uri is queried for its DATA column to get a file path; a missing
					// column or empty path sends nothing, and the cursor is closed either way.
					Cursor actualimagecursor = getContentResolver().query(originalUri, proj, null, null, null);
					if (actualimagecursor != null) {
						try {
							int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
							if (actualimagecursor.moveToFirst()) {
								String img_path = actualimagecursor.getString(actual_image_column_index);
								if (img_path != null && img_path.length() > 0) {
									uploadPic(img_path, createCmid());
								}
							}
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} finally {
							actualimagecursor.close();
						}
					}
				}
				break;
			}
			case 3:
			{
				// Request 3 returns a bitmap: the row is added first, then the engine uploads the
				// bitmap together with a new path under external storage.
				if (data != null) {
					Bundle extras = data.getExtras();
					if (extras != null) {
						// get the photo object
						pickedBitmap = (Bitmap) extras.getParcelable("data");
						if (null != pickedBitmap) {
							String imagePath = createTempImagePath();
							String cmid = createCmid();
							addSentMessage(MSG_TYPE_PIC, cmid, "", imagePath, 0);
							Bitmap bitmapNew = pickedBitmap;
							uploadPicEngine.uploadPic(bitmapNew, cmid, imagePath);
							break;
						}
					}
					// Reached only when no bitmap came back.
					showToast(getResources().getString(R.string.im_image_null));
				}
			}
			break;

			default:
				break;
		}
		super.onActivityResult(requestCode, resultCode, data);

	}

	/**
	 * 添加一条发送中的消息并刷新列表
	 * @param msgType
	 *            0文本消息 1图像消息 2语音消息
	 * @param cmid
	 *            客户端消息id，用于匹配服务器返回的发送状态
	 * @param sendContent
	 *            文本内容
	 * @param picPath
	 *            图片或语音路径
	 * @param second
	 *            语音时长
	 */

	final boolean addSentMessage(int msgType, String cmid, String sendContent, String picPath, int second) {
		// Builds the row for an outgoing message. Its type is 3, the value handleReadOnceList and
		// onActionReceive treat as the user's own, and its status is "sending" until a
		// confirmation with the same cmid updates it. tm is the phone's time in milliseconds until
		// the server's time replaces it.
		long tm = System.currentTimeMillis();

		ImMessageChatBean mcb = new ImMessageChatBean();
		mcb.setTm(String.valueOf(tm));
		mcb.setAlias(myAlias);
		mcb.setUid(myUid);
		mcb.setCmid(cmid);
		mcb.setSendStatus(SEND_STATUS_IS_SENDING);
		mcb.setType(3);
		mcb.setSendTm(System.currentTimeMillis());

		switch (msgType) {
			case MSG_TYPE_TEXT: {
				mcb.setMsg(sendContent);
				break;
			}
			case MSG_TYPE_PIC: {
				mcb.setPic(picPath);
				break;
			}
			case MSG_TYPE_AUDIO: {
				mcb.setVoice(picPath);
				mcb.setSecond(second);
				break;
			}
			default:
				break;
		}
		addSendMsg(mcb);
		chatAdapter.notifyDataSetChanged();
		scrollToBottom();
		// Always returns true.
		return true;
	}

	private void scrollToBottom() {
		messageList.setSelection(messageList.getCount());
	}

	final void scrollToBottomDelayed() {
		messageList.post(new IMScrollToBottomTask(this));
	}

	/**
	 * 检测sd卡是否存在
	 */
	public boolean hasSDcard() {
		// True only when external storage is mounted read-write; read-only media count as absent.
		String status = Environment.getExternalStorageState();
		if (status.equals(Environment.MEDIA_MOUNTED))
			return true;
		else
			return false;
	}

	private void hideMorePanel() {
		// Slides the panel content down by its own height; PanelHideAnimationListener handles the
		// end.
		if (panelHideAnimation == null) {
			panelHideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
			panelHideAnimation.setDuration(200);
			panelHideAnimation.setFillAfter(true);
			panelHideAnimation.setAnimationListener(new PanelHideAnimationListener(this));
		}
		morePanelContent.startAnimation(panelHideAnimation);
	}

	private static String createTempImagePath() {
		// The path has the form <storage root>/android/<millis>.jpg.
		String imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/android/" + System.currentTimeMillis() + ".jpg";
		return imagePath;
	}

	private void uploadPic(String fileName, String cmid) {
		uploadPicEngine.uploadPic(fileName, cmid);
	}

	// ----------------------图片发送----------------------

	public void updatePicMsgStatus(String cmid, final int sendStatus, String pic, String tm, long mid) {
		// 根据cmid查找消息，更新消息
		for (int i = messageItems.size() - 1; i >= 0; i--) {
			// Searched from the end because the newest rows are last; only the first match
			// changes, an empty tm keeps the local time, and with no match the list is still
			// refreshed.
			ImMessageChatBean mcb = messageItems.get(i);
			if (cmid.equals(mcb.getCmid())) {
				mcb.setSendStatus(sendStatus);
				mcb.setPic(pic);
				if (!TextUtils.isEmpty(tm)) {
					mcb.setTm(tm);
				}
				mcb.setMid(mid);
				break;
			}
		}
		chatAdapter.notifyDataSetChanged();
	}

	public void updateAudioMsgStatus(String cmid, int sendSucceed, String s, String tm, long mid) {
		for (int i = messageItems.size() - 1; i >= 0; i--) {
			// Same search as updatePicMsgStatus, storing the voice reference instead of the
			// picture.
			ImMessageChatBean mcb = messageItems.get(i);
			if (cmid.equals(mcb.getCmid())) {
				mcb.setSendStatus(sendSucceed);
				mcb.setVoice(s);
				if (!TextUtils.isEmpty(tm)) {
					mcb.setTm(tm);
				}
				mcb.setMid(mid);
				break;
			}
		}
		chatAdapter.notifyDataSetChanged();
	}

	public void addSendMsg(ImMessageChatBean histoy) {
		// Appends without notifying; addSentMessage refreshes the list afterwards.
		messageItems.add(histoy);
	}

	// 发送语音消息
	final void sendVoiceMessage(String imgPath, int second, String cmid) {
		// The stored password is read on every call and sent with the clip path, its length in
		// seconds as text, the user id and the cmid.
		String encpass = Provider.readEncpass(PhoneApplication.mContext);
		uploadVoiceEngine.sendByteVoice(imgPath, String.valueOf(second), encpass, myUid + "", cmid);
	}

	/**
	 * 重新发送消息
	 * @param type
	 *            0文本消息 1图像消息 2语音消息
	 * @param sendTask
	 */
	public void reSendMsg(int type, ImMessageChatBean sendTask) {
		String cmid;
		// The failed row is removed and sent again under its original cmid, so the confirmation
		// can still match it. Text and audio get a new "sending" row at the bottom; for a picture
		// only the upload restarts and no row is appended here.
		sendTask.setSendStatus(SEND_STATUS_IS_SENDING);
		cmid = sendTask.getCmid();
		messageItems.remove(sendTask);

		switch (type) {
			case MSG_TYPE_TEXT: {
				String content = sendTask.getMsg();
				sendChatMessage(content, cmid);
				addSentMessage(MSG_TYPE_TEXT, cmid, content, "", 0);
				break;
			}
			case MSG_TYPE_PIC: {
				String pic = sendTask.getPic();
				uploadPic(pic, cmid);
				break;
			}
			case MSG_TYPE_AUDIO: {
				String imgPath = sendTask.getVoice();
				int second = sendTask.getSecond();
				sendVoiceMessage(imgPath, sendTask.getSecond(), cmid);
				addSentMessage(MSG_TYPE_AUDIO, cmid, "", imgPath, second);
				break;
			}
			default:
				break;
		}

	}

	/**
	 * 将秒或毫秒时间统一换算为微秒，已是微秒或更大的值不变
	 * @param str
	 * @return
	 */
	static long StringToLong(long str) {
		long time;
		// Below 10^12 the value is treated as seconds (times 1,000,000), below 10^15 as
		// milliseconds (times 1,000), anything larger as microseconds. 1234567890 and
		// 1234567890123 become 1234567890000000 and 1234567890123000. Both products stay under
		// 10^18, inside the long range; 0 and negatives go through the first branch.
		if (str < 1000000000000l) {
			time = str * 1000000;
		} else if (str < 1000000000000000l) {
			time = str * 1000;
		} else {
			time = str;
		}
		return time;
	}

	final void showInputMethod() {
		inputMethodManager.showSoftInput(inputEditText, 0);
	}

	final void cancelRecordTimer() {
		// A second call finds the timer null and does nothing.
		if (recordTimer != null) {
			recordTimer.cancel();
			recordTimer = null;
		}
	}

	final void releasePlayer() {
		// A second call finds the player null and does nothing.
		if (playerManager != null) {
			playerManager.closePlayer();
			playerManager = null;
		}
	}

	final void updateRecordSeconds(int seconds) {
		this.recordSeconds = seconds;
		// Reaching 60 seconds posts message 6 instead of the usual 16: 59 posts 16, 60 posts 6.
		if (this.recordSeconds >= MAX_SOUND_RECORD_TIME) {
			uiHandler.sendEmptyMessage(6);
		} else {
			uiHandler.sendEmptyMessage(16);
		}
	}

	/** 开始录音，并每秒更新录音时长 */
	final void startRecord() {
		initAVSolution();
		// The file name is the current milliseconds with a .flv suffix, and its folder is created
		// when missing.
		audioPath = FileManager.getAudioRecoderPath() + System.currentTimeMillis() + ".flv";
		File parentFile = new File(audioPath).getParentFile();
		if (parentFile != null && !parentFile.exists()) {
			parentFile.mkdirs();
		}
		recorderManager = new RecorderManager();
		try {
			recorderManager.openRecorder(getApplicationContext(), recorderListener);
			recorderManager.startRecorder(audioPath);
			LogUtils.d(TAG, "startRecorder：" + audioPath);
			recordStartTime = System.currentTimeMillis();
			// After the recorder starts, the count begins at 0 and IMRecordTimerTask fires every
			// second after a one-second delay; any failure is only logged.
			updateRecordSeconds(0);
			recordTimer = new Timer();
			recordTimer.schedule(new IMRecordTimerTask(this), 1000L, 1000L);
		} catch (Exception e) {
			if (e.getMessage() != null) {
				LogUtils.e(TAG, e.getMessage());
			}
			e.printStackTrace();
		}
	}

	/**
	 * 处理一次读取到的消息列表，把新消息加入列表并更新任务进度
	 * @param tm
	 * @param list
	 */
	final void handleReadOnceList(long tm, List<ImMessageChatBean> list) {
		if (list.size() == 0) {
			// An empty batch still moves tm progress to the server time, given in seconds and
			// turned into microseconds (tm 5 becomes 5000000).
			long taskTm = 1000000L * tm;
			if (taskTm > chatTask.getTm()) {
				chatTask.setTm(taskTm);
				removeFinishedTasks();
			}
			// If nothing is on screen yet, the stored history becomes the list.
			if (messageItems.size() == 0) {
				messageItems.addAll(historyItems);
				hideHintLayout();
				refreshMessageList();
				lastLoadTime = taskTm;
			}
			continueTaskQueue();
		} else {
			// The last row of the batch is treated as the newest and compared with the progress.
			ImMessageChatBean lastBean = list.get(list.size() - 1);
			if (isGroupChat) {
				long lastMid = lastBean.getMid();
				long taskMid = chatTask.getMid();
				boolean hasItems = messageItems.size() > 0;
				// Only rows past the previous progress are added. The user's own rows (type 3) are
				// skipped when the list already has rows, since the rows added on send show them;
				// on an empty list they are kept.
				if (lastMid > taskMid) {
					for (int i = 0; i < list.size(); i++) {
						ImMessageChatBean bean = list.get(i);
						if (bean.getMid() > taskMid) {
							int type = bean.getType();
							// 自己发送的消息已在本地列表中
							if (bean.getUid() != myUid || type != 3 || !hasItems) {
								messageItems.add(bean);
							}
						}
					}
					// Progress moves to the last row's mid and tm, finished tasks are dropped and
					// the queue goes on. A batch with nothing newer changes nothing and does not
					// continue the queue here.
					chatTask.setMid(lastMid);
					long lastTm = Long.parseLong(lastBean.getTm());
					chatTask.setTm(lastTm);
					removeFinishedTasks();
					hideHintLayout();
					refreshMessageList();
					continueTaskQueue();
				}
			} else {
				// One-to-one chats run the same steps keyed on tm.
				long lastTm = Long.parseLong(lastBean.getTm());
				boolean hasItems = messageItems.size() > 0;
				long taskTm = chatTask.getTm();
				if (lastTm > chatTask.getTm()) {
					for (int i = 0; i < list.size(); i++) {
						ImMessageChatBean bean = list.get(i);
						if (Long.parseLong(bean.getTm()) > taskTm) {
							int type = bean.getType();
							// 自己发送的消息已在本地列表中
							if (bean.getUid() != myUid || type != 3 || !hasItems) {
								messageItems.add(bean);
							}
						}
					}
					chatTask.setTm(lastTm);
					removeFinishedTasks();
					hideHintLayout();
					refreshMessageList();
					continueTaskQueue();
				}
			}
		}
	}

	/** 根据cmid把发送中的消息标记为发送成功 */
	final void updateSentMessage(ImMessageChatBean sentBean) {
		String cmid = sentBean.getCmid();
		for (int i = messageItems.size() - 1; i >= 0; i--) {
			ImMessageChatBean mcb = messageItems.get(i);
			// Only a row still "sending" with that cmid is updated, so a repeated confirmation
			// leaves confirmed rows alone; the server's tm and mid replace the local ones.
			if (mcb.getSendStatus() == SEND_STATUS_IS_SENDING && cmid.equals(mcb.getCmid())) {
				mcb.setSendStatus(SEND_STATUS_SENT_SUCCEED);
				mcb.setTm(sentBean.getTm());
				mcb.setMid(sentBean.getMid());
				break;
			}
		}
		chatAdapter.notifyDataSetChanged();
	}

	/** 播放语音文件 */
	final void playAudioFile(String path) {
		initAVSolution();
		// Any earlier player is closed first so only one clip plays; open errors are logged.
		releasePlayer();
		try {
			playerManager = new PlayerManager(new IMPlayerCallback(this));
			playerManager.openPlayer(new SurfaceView(this), path);
		} catch (Exception e) {
			LogUtils.e(TAG, e.getMessage());
		}
	}

	final void addHistoryMessages(List<ImMessageChatBean> list) {
		// Older rows go in front, keeping the list oldest-first; doWhenHistory then restores the
		// scroll position.
		messageItems.addAll(0, list);
	}

	/** 结束录音 */
	final void finishRecord() {
		// Does nothing when no recorder is running. Seconds above 60 are capped to 60 before the
		// recorder stops and message 3 is posted.
		if (recorderManager != null) {
			if (recordSeconds > MAX_SOUND_RECORD_TIME) {
				recordSeconds = 60;
			}
			recorderManager.stopRecorder();
			cancelRecordTimer();
			uiHandler.sendEmptyMessage(3);
			recorderManager = null;
		}
	}

	/** 显示录音时长，接近上限时提示剩余秒数 */
	final void showRecordTime() {
		// Runs only while isRecording is false. Up to 50 seconds the label shows a clock (7 gives
		// "00:07", 42 gives "00:42"); past that it shows the seconds left in red, e.g. 55 gives 5.
		if (!isRecording) {
			if (recordSeconds <= WARNING_MAX_SOUND_RECORD_TIME) {
				recordTimeText.setTextColor(getResources().getColor(R.color.im_record_text_counting));
				recordTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
				if (recordSeconds < 10) {
					recordTimeText.setText("00:0" + recordSeconds);
				} else {
					recordTimeText.setText("00:" + recordSeconds);
				}
			} else {
				recordTimeText.setText("还可以说" + (int) (MAX_SOUND_RECORD_TIME - recordSeconds) + "秒");
				recordTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
				recordTimeText.setTextColor(Color.RED);
			}
		}
	}

	/** 向服务器请求当前任务之后的消息 */
	final void requestMessages() {
		// Asks for messages after the current tm and from mid + 1, and marks loadState busy;
		// message 100 is queued one second later and resetReadTimer removes it. Nothing is sent
		// while the chat is closed.
		IMMsgSocket imSocket = getIMSocket();
		if (imSocket == null) {
			handleIMErrorResult("203", "", this);
		} else if (!chatClosed) {
			imSocket.imGetMessage("" + chatUid, chatTask.getTm(), chatTask.getMid() + 1L);
			loadState = 0;
			uiHandler.sendEmptyMessageDelayed(100, 1000L);
		}
	}

	final void initVoiceEngines() {
		// Both voice engines report back through callback objects that hold this activity.
		uploadVoiceEngine = new ImUploadVoiceEngine(new IMVoiceUploadCallback(this));
		sendVoiceEngine = new ImVoiceSendEngine(new IMVoiceSendCallback(this));
	}

	/** 侧边菜单合上或拖动时换窗口背景 */
	final void switchChatMode(int mode) {
		// Uses the same background values as applyWindowBackground: 1 black, 2 transparent.
		applyWindowBackground(mode);
	}

	/** 开始一次已读消息请求：标记正在加载，超时计数从头开始 */
	final void resetReadTimer() {
		isLoading = true;
		// Also cancels the message 100 that requestMessages queued.
		uiHandler.removeMessages(100);
	}

	/** 自己发出消息后，本会话不再有未读 */
	final void unreadMessageSetUnreadNumToZero() {
		unreadMessage.setNum(0);
	}

	final void initPicEngines() {
		// Both picture engines report back through callback objects that hold this activity; they
		// must exist before any photo is sent.
		uploadPicEngine = new ImUploadChatPicEngine(new IMPicUploadCallback(this));
		sendPicEngine = new ImSendChatPicEngine(new IMPicSendCallback(this));
	}
}
