/*
 * Shows a user's profile and lets the logged-in owner edit their own nickname and avatar, while
 * other visitors can follow the user, send a friend request or enter the user's room. onCreate
 * binds the views, decides between the owner and another user through isSelf, and wires engines
 * and listeners that each receive this activity. onResume then asks UserInfoEngine for the user,
 * and refreshUserInfo pushes the loaded UserBean out to the wealth bars, name, badges, photos,
 * buttons and counters. Shared state such as user, isFollowed, photosLoaded, cameraFile and
 * tempFiles lives in package-private fields that the static helpers read and write. Avatar changes
 * pass through the camera or gallery, the system crop screen and UploadHeadPortraitEngine, routed
 * by the onActivityResult request codes 1, 2 and 3.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.RoomManage;
import cn.v6.sixrooms.bean.UserPictureBean;
import cn.v6.sixrooms.engine.AddFollowEngine;
import cn.v6.sixrooms.engine.CancelFollowEngine;
import cn.v6.sixrooms.engine.NameModifyEngine;
import cn.v6.sixrooms.engine.PictureEngine;
import cn.v6.sixrooms.engine.UploadHeadPortraitEngine;
import cn.v6.sixrooms.pojo.HistroyWatch;
import cn.v6.sixrooms.socket.IM.IMListener;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.ui.view.UserInfoProgressBar;
import cn.v6.sixrooms.utils.DrawableResourceUtils;
import cn.v6.sixrooms.utils.PropParseUtil;
import cn.v6.sixrooms.utils.WealthRankImageUtils;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.LoginEvent;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.routers.Routers;
import cn.v6.sixrooms.v6library.statistic.StatisticManager;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.FileUtil;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;
import cn.v6.sixrooms.v6library.utils.ToastUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.v6library.widget.ChangeProFilePhotoDialog;
import cn.v6.sixrooms.widgets.phone.DraweeSpan;
import cn.v6.sixrooms.widgets.phone.DraweeTextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PersonalActivity extends BaseFragmentActivity{

	/**
	 * Intent extra keys. TAG carries one of the TAG_* bytes, and onCreate uses it to choose
	 * whether UID, CURRENT_LIVE_ROOMID or a serialized HISTROYWATCH is read.
	 */
	public static final String TAG = "tag";
	public static final String UID = "uid";
	public static final String HISTROYWATCH = "histroywatch";
	public static final String CURRENT_LIVE_ROOMID = "live_roomid";
	
	/**
	 * Values for the TAG extra. A missing TAG reads as 0, which matches none of them, so userId
	 * stays null and isSelf returns false.
	 */
	public static final byte TAG_ROOM = -2;
	public static final byte TAG_HISTORY = -3;
	public static final byte TAG_DEFAULT = -1;
	
	/**
	 * Request codes for startActivityForResult. They share onActivityResult with the photo codes
	 * 1, 2 and 3, so none of them may reuse those values.
	 */
	public static final int PERSON2ROOM = 100;
	public static final int PERSON2BLOG = 6;
	
	/**
	 * Id of the profile being shown. isSelf compares it with the login UID, and it is sent to
	 * UserInfoEngine on every resume.
	 */
	private String userId;
	/**
	 * Room the caller came from, set only for TAG_ROOM. When it equals the user's rid, enterRoom
	 * finishes this page instead of opening a new room.
	 */
	private String liveRoomId;

	private  DecimalFormat moneyFormat;

	private HistroyWatch histroyWatch;

	TextView liveTag;
	TextView ridText, followerText, fansText, microblogText;
	TextView followButton, titleView;
	ImageView pic1, pic2, pic3, closeInput, cancelInput;
	EditText nickName;

	private ImageView closeButton, avatarImage;

	View loadingView;

	boolean keyboardShown;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal);

		Intent intent = getIntent();
		// getByteExtra returns 0 when TAG is absent; that value falls to the default branch and
		// leaves userId null.
		byte tag = intent.getByteExtra(TAG, (byte) 0);
		switch (tag) {
		case TAG_DEFAULT:
			userId = intent.getStringExtra(UID);
			break;
		case TAG_ROOM:
			userId = intent.getStringExtra(UID);
			liveRoomId = intent.getStringExtra(CURRENT_LIVE_ROOMID);
			break;
		case TAG_HISTORY:
			// For history entries the uid comes from the serialized HistroyWatch rather than from
			// a UID extra.
			histroyWatch = (HistroyWatch) intent.getSerializableExtra(HISTROYWATCH);
			userId = histroyWatch.getUid();
			break;
		default:
			break;
		}
		
		loadingView = findViewById(R.id.rl_progressBar);
		closeButton = (ImageView) findViewById(R.id.id_iv_personal_goback);
		/** 标题 */
		titleView = (TextView) findViewById(R.id.id_tv_personal_title_name);
		/** 头像 */
		avatarImage = (ImageView) findViewById(R.id.id_iv_personal_profile_photo);
		/** 头像icon */
		picIcon = (ImageView) findViewById(R.id.id_iv_personal_profile_photo_tag);
		/** 直播标识 */
		liveTag = (TextView) findViewById(R.id.liveing_personal);
		headLayout = (RelativeLayout) findViewById(R.id.see_follow_personal);
		nickNameLayout = (RelativeLayout) findViewById(R.id.see_fans_personal);
		followerAndFansLayout = (RelativeLayout) findViewById(R.id.id_rl_add_follow_personal_layout);
		/** "关注" */
		followButton = (TextView) findViewById(R.id.id_tv_add_follow_personal);
		// Not clickable until refreshUserInfo has run, so a tap cannot toggle following before
		// user and isFollowed are loaded.
		followButton.setClickable(false);
		/** 关注数 */
		followerText = (TextView) findViewById(R.id.follow_number_personal);
		/** 粉丝数 */
		fansText = (TextView) findViewById(R.id.fans_number_personal);
		/** 昵称 */
		nickName = (EditText) findViewById(R.id.nickname_personal);
		cancelInput = (ImageView) findViewById(R.id.id_ivEdit);
		closeInput = (ImageView) findViewById(R.id.id_ivClear);
		/** 徽章 */
		badgeLayout = (RelativeLayout) findViewById(R.id.honor_layout_personal);
		rumorImage = (DraweeTextView) findViewById(R.id.honor_badge_personal);
		/** ID */
		followLayoutL = (RelativeLayout) findViewById(R.id.roomid_layout_personal);
		ridText = (TextView) findViewById(R.id.roomid_text_personal);
		/** 微博layout */
		wallLayout = (RelativeLayout) findViewById(R.id.dynamic_layout_personal);
		microblogText = (TextView) findViewById(R.id.dynamic_text_personal);
		/** 3个图layout */
		answerLayout = (RelativeLayout) findViewById(R.id.photo_album_layout_personal);
		zeroPic = (TextView) findViewById(R.id.not_photo_album_text);
		pic1 = (ImageView) findViewById(R.id.imageview_gallery_first);
		pic2 = (ImageView) findViewById(R.id.imageview_gallery_second);
		pic3 = (ImageView) findViewById(R.id.imageview_gallery_third);
		/** “加为好友” */
		friendButton = (TextView) findViewById(R.id.addfriend_personal);
		/** “加为好友”layout */
		friendLayout = (RelativeLayout) findViewById(R.id.addfriend_layout_personal);

		progressBar2 = (UserInfoProgressBar) findViewById(R.id.user_level_progressBar);
		badgeL1 = (ImageView) findViewById(R.id.iv_level);
		badgeR1 = (ImageView) findViewById(R.id.iv_level_next);
		textDesc2 = (TextView) findViewById(R.id.tv_level_desc);
		progressBar1 = (UserInfoProgressBar) findViewById(R.id.user_coin_level_progressBar);
		api1 = (ImageView) findViewById(R.id.iv_coin_level);
		api2 = (ImageView) findViewById(R.id.iv_coin_level_next);
		textDesc1 = (TextView) findViewById(R.id.tv_coin_level_desc);
		
		// The loading view starts visible. The edit and clear icons and the live tag start hidden;
		// refreshName and refreshUserInfo show them once data arrives.
		loadingView.setVisibility(View.VISIBLE);
		cancelInput.setVisibility(View.GONE);
		closeInput.setVisibility(View.GONE);
		liveTag.setVisibility(View.GONE);
		
		// Only the owner sees the avatar edit icon, and only the owner loses the follow/fans row
		// and the add-friend row. For anyone else the nickname field is made unfocusable, so it
		// behaves as plain text.
		if (isSelf()) {
			picIcon.setVisibility(View.VISIBLE);
			followerAndFansLayout.setVisibility(View.GONE);
			friendLayout.setVisibility(View.GONE);
			titleView.setText("我的资料");
		} else {
			nickName.setFocusable(false);
			nickName.setFocusableInTouchMode(false);
		}
		// Each engine gets a callback that wraps this activity. The engines must exist before
		// onResume, which calls userInfoEngine.
		userInfoEngine = new UserInfoEngine(new PersonalUserInfoCallback(this));
		pictureEngine = new PictureEngine(new PersonalPictureCallback(this));
		addFollowEngine = new  AddFollowEngine(new PersonalAddFollowCallback(this));
		cancelFollowEngine = new  CancelFollowEngine(new PersonalCancelFollowCallback(this));
		nickNameModifyEngine = new NameModifyEngine(new PersonalNameModifyCallback(this));
		
		// connectIm runs here and again in onStart. It attaches imListener only when a user is
		// logged in.
		connectIm();

		/** 背景 */
		findViewById(R.id.personal_layout).setOnTouchListener(new PersonalTouchListener(this));
		/** 关闭按钮 */
		closeButton.setOnClickListener(new PersonalBackClickListener(this));
		/** 头像 */
		avatarImage.setOnClickListener(new PersonalAvatarClickListener(this));
		/** ID */
		followLayoutL.setOnClickListener(new PersonalRefreshClickListener(this));
		/** 微博 */
		wallLayout.setOnClickListener(new PersonalWeiboClickListener(this));
		/** 查看照片 */
		answerLayout.setOnClickListener(new PersonalPhotosClickListener(this));
		/** 加为好友 */
		friendButton.setOnClickListener(new PersonalFriendClickListener(this));
		/** 关注 */
		followButton.setOnClickListener(new PersonalFollowClickListener(this));
		/** 直播标识 */
		liveTag.setOnClickListener(new PersonalReloadClickListener(this));
		
		// Nickname editing, keyboard tracking and the follow/fans list shortcuts are wired only on
		// the owner's own profile.
		if (isSelf()) {
			/** “修改昵称”画面 */
			nickName.setOnClickListener(new PersonalNicknameFocusClickListener(this));
			nickName.setOnFocusChangeListener(new PersonalNicknameFocusChangeListener(this));
			nickName.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
			/** 修改昵称的输入监听 */
			nickName.addTextChangedListener(new PersonalNicknameTextWatcher(this));
			/** 修改昵称的清除按钮 */
			closeInput.setOnClickListener(new PersonalClearNicknameClickListener(this));
			/** 关注数layout */
			headLayout.setOnClickListener(new PersonalFollowListClickListener(this));
			/** 粉丝数layout */
			nickNameLayout.setOnClickListener(new PersonalFansListClickListener(this));
		}
		
		// Groups digits by thousands; for example, 1234567 becomes "1,234,567". refreshWealth uses
		// it for the "还差" texts.
		moneyFormat = new DecimalFormat("###,###");
	}

	/**
	 * Registers imListener on the IM socket for the logged-in user. It needs both a login UID and
	 * a stored encpass; if either is empty, nothing happens. An IllegalArgumentException from
	 * createInstance is printed rather than thrown, which leaves the page without IM events.
	 */
	final void connectIm(){
		if (UserInfoUtils.isLogin()) {
			String loginUID = UserInfoUtils.getLoginUID();
			String encpass = Provider.readEncpass(PhoneApplication.mContext);
			if(!TextUtils.isEmpty(loginUID) && !TextUtils.isEmpty(encpass)){
				try {
					IMMsgSocket.createInstance(loginUID,
							encpass).setImListener(imListener);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		// User info is reloaded on every resume, so changes made while other screens were on top
		// appear when this page returns to the front.
		String encpass = Provider.readEncpass(PhoneApplication.mContext);
		userInfoEngine.getUserInfo(encpass, userId);
	}

	private EventObserver loginEvent;

	@Override
	protected void onStart() {
		super.onStart();
		// A new observer is attached on each start, and onStop detaches that same instance, which
		// keeps attach and detach paired.
		loginEvent = new PersonalLoginEventObserver(this);
		EventManager.getDefault().attach(loginEvent, LoginEvent.class);
		connectIm();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// The null check on getInstanceForStop lets the page stop without failing when no IM
		// instance exists.
		if (IMMsgSocket.getInstanceForStop() != null) {
			IMMsgSocket.getInstanceForStop().removeImListener(imListener);
		}
		EventManager.getDefault().detach(loginEvent, LoginEvent.class);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Deletes every camera file that takePhoto recorded, skipping files that no longer exist.
		if (tempFiles != null && tempFiles.size() > 0) {
			for (File f : tempFiles) {
				if (f != null && f.exists()) {
					f.delete();
				}
			}
		}
	}

	/**
	 * Coin (六币) level widgets: api1 and api2 show the current and next level, and progressBar1 and
	 * textDesc1 show the remaining gap.
	 */
	private ImageView api1,api2;
	/**
	 * Star (六豆) level widgets: badgeL1 and badgeR1 show the current and next star, and
	 * progressBar2 and textDesc2 show the remaining gap.
	 */
	private ImageView badgeL1,badgeR1;
	private UserInfoProgressBar progressBar1,progressBar2;
	private TextView textDesc1,textDesc2;

	/**
	 * 赋值相关数据
	 */
	final void refreshWealth() {

		// 根据得到的等级赋值图片
		Integer gE = Integer.valueOf(user.getCoin6rank());
		// user must be non-null here, and the rank string must parse as an integer, or
		// Integer.valueOf throws NumberFormatException.
		WealthRankImageUtils.setWealthImageView(user.getId(), gE.intValue(), api1, user.getIsGodPic() == 1);
		// 第二个等级
		if (user.getIsGodPic() == 1) {
			api2.setVisibility(View.INVISIBLE);// 神 不做第二个等级显示
		} else {
			api2.setVisibility(View.VISIBLE);
			WealthRankImageUtils.setNextWealthImageView(user.getId(), gE, api2);
		}
		// For example, a coin6late of "12500" is shown as "还差12,500六币".
		textDesc1.setText("还差" + moneyFormat.format(Long.valueOf(user.getCoin6late())) + "六币");

		// 进度条数据分析赋值
		long coinstep = Long.valueOf(user.getCoinstep());// 下一等级标准值
		long coin6late = Long.valueOf(user.getCoin6late());// 与下个等级的差距值
		// Progress is the share of the step already earned. With coinstep 1000, coin6late 250 and
		// a max of 100, (1000 - 250) * 100 / 1000 gives 75. Multiplying before dividing keeps the
		// long arithmetic from truncating to 0, and a zero step skips the update instead of
		// dividing by zero.
		if (coinstep != 0) {
			int p1 = (int) ((coinstep - coin6late) * progressBar1.getMax() / coinstep);
			progressBar1.setProgress(p1);
		}

		// 星级
		Integer wealthrank = Integer.valueOf(user.getWealthrank());
		badgeL1.setImageResource(DrawableResourceUtils
				.getStarLevelImageResource(wealthrank));

		// The next star is always the current rank plus one, and the value is passed to the
		// drawable helper unchecked.
		int wealthrank2 = wealthrank + 1;
		badgeR1.setImageResource(DrawableResourceUtils
				.getStarLevelImageResource(wealthrank2));
		textDesc2.setText("还差" + moneyFormat.format(Long.valueOf(user.getWealtlate())) + "六豆");

		long wealthstep = Long.valueOf(user.getWealthstep());// 下一等级标准值
		// Same calculation for the bean level: a step of 200 with 50 left gives 150 * 100 / 200 =
		// 75 on a max of 100.
		if (wealthstep != 0) {
			int p2 = (int) ((wealthstep - Long.valueOf(user.getWealtlate()))
					* progressBar2.getMax() / wealthstep);
			progressBar2.setProgress(p2);
		}

	}

	/**
	 * 赋用户数据
	 */
	final void refreshName() {
		// This also restores the stored alias after an edit that was not submitted, because
		// submitNickname calls this method when nothing changed.
		nickName.setText(user.getAlias());
		// The owner gets cancelInput (the edit icon) with the clear icon hidden; other users get
		// neither.
		if (isSelf()) {
			closeInput.setVisibility(View.GONE);
			cancelInput.setVisibility(View.VISIBLE);
		} else {
			closeInput.setVisibility(View.GONE);
			cancelInput.setVisibility(View.GONE);
		}
	}

	/**
	 * 加载照片
	 */
	final void loadPhotos() {
		// Asks PictureEngine for the shown user's photos, passing the strings "1" and "3" along
		// with the viewer's login UID and encpass.
		pictureEngine.getMBlogPic(user.getId(), "1", "3", UserInfoUtils.getLoginUID(), Provider.readEncpass(PhoneApplication.mContext));
	}

	/**
	 * 显示图片
	 * @param url		图片路径
	 */
	final void showPhoto(ImageView imageView, String url) {
		// Makes the slot visible before loading, so a slot that showPhotos left INVISIBLE for a
		// shorter list is shown again.
		imageView.setVisibility(View.VISIBLE);
		ImageLoaderUtil.showDefaultImage(imageView, url, new FadeInImageListener(this));
	}

	/**
	 * 加载个人徽章
	 */
	final void refreshBadges() {
		// The inner null check repeats the outer one. size stays 0 when getBadge returns null,
		// which hides the row.
		if(user!=null){
			int size = 0;
			if (user != null && null != user.getBadge()) {
				size = user.getBadge().size();
			}
			if (size > 0) {
				badgeLayout.setVisibility(View.VISIBLE);
				List<String> parseVipAndBadge = PropParseUtil
						.parseVipAndBadge(user.getBadge());
				// The row is shown first and hidden again if parsing yields no URLs.
				if (parseVipAndBadge == null || parseVipAndBadge.size() <= 0) {
					badgeLayout.setVisibility(View.GONE);
				} else {
					SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
							"");
					DraweeSpan.Builder builder;
					for (String url : parseVipAndBadge) {
						// Each URL gets a "* " prefix at index 0 and a DraweeSpan over that first
						// character, so later URLs end up left of earlier ones. For [a, b]: after
						// a, the text is "* " with a on 0..1; inserting for b shifts a to 2..3 and
						// puts b on 0..1, so b is shown before a.
						spannableStringBuilder.insert(0, "* ");
						builder = new DraweeSpan.Builder(url);
						// Each badge is drawn in a 17dp square, with badge_default shown until the
						// image loads.
						builder.setLayout(DensityUtil.dip2px(17),
								DensityUtil.dip2px(17));
						builder.setPlaceHolderImage(PhoneApplication.mContext
										.getResources().getDrawable(
												R.drawable.badge_default));
						spannableStringBuilder.setSpan(builder.build(), 0, 1,
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					rumorImage.setText(spannableStringBuilder);
				}
			} else {
				badgeLayout.setVisibility(View.GONE);
			}
		}
	}

	/** "加为好友"按钮 */
	final void refreshFriendButton() {
		if(user!=null){
			// Only "1" counts as already friends, which disables the button with a fixed label.
			// Any other value enables it and applies the add-friend style.
			if (user.getIsfriend().equals("1")) {
				friendButton.setEnabled(false);
				friendButton.setText("已经是好友");
			} else {
				friendButton.setEnabled(true);
				friendButton.setTextAppearance(this, R.style.personal_add_friend_style);
				friendButton.setText("加好友");
			}
		}
	}

	/** 展示大头像 */
	final void loadAvatar() {
		// Loads the avatar with the round cached-bitmap options. It runs only after user is set.
		ImageLoader.getInstance().displayImage(user.getPicuser(), avatarImage,
				ImageLoaderUtil.ROUND_CACHE_BITMAP_OPTIONS);
	}

	/** 进入直播房间 */
	final void enterRoom() {
		if (user == null) {
			return;
		}
		// For the owner: if the previous activity is a LiveRoomActivity for the same rid,
		// finishing returns to it. Otherwise a new LiveRoomActivity opens, but only on SDK 18 or
		// later; older systems get a dialog instead.
		if (isSelf()) {
			if (RoomManage.getInstance().getLastActivity() instanceof LiveRoomActivity
					&& !TextUtils.isEmpty(liveRoomId)
					&& liveRoomId.equals(user.getRid())) {
				finish();
			} else {
				if (Build.VERSION.SDK_INT < 18) {
					new DialogUtils(PersonalActivity.this).createDiaglog("系统版本过低，暂不支持开启直播。").show();
				} else {
					Intent intent2 = new Intent();
					intent2.setClass(this, LiveRoomActivity.class);
					intent2.putExtra("rid", user.getRid());
					intent2.putExtra("ruid", user.getId());
					startActivity(intent2);
				}
			}
		} else {
			// For other users the same rid check applies against RoomActivity. Otherwise
			// RoomManage.exit() runs before the new room starts, and the room is opened for result
			// PERSON2ROOM so that a follow change made inside it can flip isFollowed.
			if (RoomManage.getInstance().getLastActivity() instanceof RoomActivity
					&& !TextUtils.isEmpty(liveRoomId)
					&& liveRoomId.equals(user.getRid())) {
				finish();
			} else {
				RoomManage.getInstance().exit();
				Intent intent2 = new Intent(this, RoomActivity.class);
				intent2.putExtra("rid", user.getRid());
				intent2.putExtra("ruid", user.getId());
				startActivityForResult(intent2, PERSON2ROOM);
			}
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The padding positions the label by hand. With a 300px button, 40px text and 20dp equal
		// to 60px, p = 150 - (40 + 60) = 50. Before layout getWidth returns 0, so the value is
		// only meaningful once the button has been measured.
		if (friendButton != null) {
			int widthPixels = friendButton.getWidth();
			float textSize = friendButton.getTextSize();
			int p = (int) (widthPixels / 2 - (textSize + DensityUtil.dip2px(20)));
			friendButton.setPadding(p, DensityUtil.dip2px(1.5f), 0,
					DensityUtil.dip2px(1.5f));
		}
	}
	

	/**
	 * Accepts either a cropped Bitmap or a file path; anything that is not a Bitmap is sent as its
	 * toString(). The engine is created on the first upload and reused after that.
	 */
	private void uploadAvatar(Object url) {
		if(avatarUploadEngine == null){
			avatarUploadEngine = new UploadHeadPortraitEngine(new PersonalUploadHeadCallback(this));
		}
		
		if (url instanceof Bitmap) {
			avatarUploadEngine.sendPic((Bitmap) url, Provider.readEncpass(PhoneApplication.mContext), UserInfoUtils.getLoginUID());
		}else{
			avatarUploadEngine.sendPic(url.toString(), Provider.readEncpass(PhoneApplication.mContext), UserInfoUtils.getLoginUID());
		}
	}

	/** "关注"按钮 */
	final void refreshFollowButton() {
		// Reads only isFollowed, so callers flip that flag first and then call this method.
		if (!isFollowed) {
			followButton.setBackgroundResource(R.drawable.act_personal_on_follow_bg);
			followButton.setText("关注");
		} else {
			followButton.setBackgroundResource(R.drawable.act_personal_not_follow_bg);
			followButton.setText("已关注");
		}
	}

	/** 当前展示的是否是登录用户自己 */
	final boolean isSelf() {
		// Returns false when nobody is logged in or userId is null, so a page opened without a UID
		// always shows the other-user layout.
		return UserInfoUtils.getLoginUID() != null && UserInfoUtils.getLoginUID().equals(userId);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any returning screen may have changed the owner's coins, so the owner's bean is re-read
		// from the login state and the wealth bars are redrawn before the request code is handled.
		if (isSelf()) {
			user = UserInfoUtils.getLoginUserBean();
			refreshWealth();
		}
		switch (requestCode) {
		case 1: {
			// 拍照返回
			if (FileUtil.isSdCard()) {
				// With an SD card, the camera wrote the full image to cameraFile through the
				// output extra; a zero-length file skips cropping.
				if (cameraFile.length() > 0) {
					cropPhoto(Uri.fromFile(cameraFile));
				}
				break;
			}
			// Without an SD card no output file was given, so the thumbnail Bitmap in the "data"
			// extra is saved to cameraFile and uploaded directly, without cropping.
			if (data == null) {
				ToastUtils.showToast(getResources().getString(R.string.thereIsNoPhoto));
				break;
			}
			Bundle extras = data.getExtras();
			if (extras != null) {
				Bitmap bitmap = (Bitmap) extras.getParcelable("data");
				if (bitmap != null) {
					FileUtil.saveBitmap(bitmap, cameraFile);
					uploadAvatar(cameraFile.getAbsolutePath());
					break;
				}
			}
			ToastUtils.showToast(getResources().getString(R.string.saveFailedPlaeseRetry));
			break;
		}
		case 2:
			// 相册返回
			if (data != null) {
				// The picked image's Uri goes to the crop screen; a null result does nothing.
				cropPhoto(data.getData());
			}
			break;
		case 3:
			// 裁剪返回
			if (data != null) {
				// The crop screen returns its 150x150 Bitmap in the "data" extra because cropPhoto
				// asks for return-data. A missing bitmap shows the retry toast.
				Bundle extras = data.getExtras();
				if (extras != null) {
					Bitmap bitmap = (Bitmap) extras.getParcelable("data");
					if (bitmap != null) {
						uploadAvatar(bitmap);
						break;
					}
				}
				ToastUtils.showToast(getResources().getString(R.string.saveFailedPlaeseRetry));
			}
			break;
		case PERSON2BLOG:
			// Reloads the photo strip only when the blog screen reports a deleted post.
			if (data != null && data.getBooleanExtra("hasDeletedBlog", false)) {
				loadPhotos();
			}
			break;
		case PERSON2ROOM:
			// Result code 1 flips isFollowed and redraws the button without fetching the user
			// again.
			if (resultCode == 1) {
				isFollowed = !isFollowed;
				refreshFollowButton();
			}
			break;
		default:
			break;
		}
	}

	/** 裁剪图片 */
	private void cropPhoto(Uri uri) {
		// Uses the system crop action with a 1:1 aspect (4:4) and a 150x150 output returned as
		// data. The result comes back as request code 3.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 4);
		intent.putExtra("aspectY", 4);
		intent.putExtra("outputX", 150);
		intent.putExtra("outputY", 150);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 3);
	}

	/**
	 * The InputMethodManager is fetched once and cached on the activity; "input_method" is the
	 * input-method system service name.
	 */
	static void hideSoftInput(PersonalActivity activity, View view) {
		if (activity.inputMethodManager == null) {
			activity.inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
		}
		activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/** 触摸点是否落在view范围内 */
	static boolean isTouchInView(MotionEvent event, View view) {
		// Bounds are inclusive and taken in screen coordinates: a view at (100, 200) sized 50x30
		// accepts x from 100 to 150 and y from 200 to 230.
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		int left = location[0];
		int top = location[1];
		return !(event.getX() < left) && !(event.getX() > left + view.getWidth()) && !(event.getY() < top)
				&& !(event.getY() > top + view.getHeight());
	}

	static void showSoftInput(PersonalActivity activity, View view) {
		if (activity.inputMethodManager == null) {
			activity.inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
		}
		activity.inputMethodManager.showSoftInput(view, 0);
	}

	/**
	 * Making the field unfocusable stops further taps from reopening the keyboard until a listener
	 * makes it focusable again.
	 */
	static void clearNicknameFocus(PersonalActivity activity) {
		activity.nickName.setFocusable(false);
		activity.nickName.setFocusableInTouchMode(false);
		activity.nickName.clearFocus();
	}

	/** 提交修改后的昵称，未变化时恢复原昵称 */
	static void submitNickname(PersonalActivity activity) {
		// The trimmed name is sent only if it is non-empty and differs from the current alias.
		// Otherwise refreshName puts the stored alias back, discarding the edit.
		String name = activity.nickName.getText().toString().trim();
		if (!TextUtils.isEmpty(name) && !name.equals(activity.user.getAlias())) {
			activity.nickNameModifyEngine.modifyNewName(name, activity.user.getId(),
					Provider.readEncpass(PhoneApplication.mContext));
		} else {
			activity.refreshName();
		}
	}

	/**
	 * Requires activity.user to be loaded. followButton becomes clickable only here, after
	 * refreshFollowButton has drawn the current state.
	 */
	static void refreshUserInfo(PersonalActivity activity) {
		if (!activity.isSelf()) {
			activity.titleView.setText(activity.user.getAlias() + "的资料");
		}
		activity.refreshWealth();
		activity.refreshName();
		activity.refreshBadges();
		activity.loadPhotos();
		activity.refreshFriendButton();
		activity.loadAvatar();
		activity.refreshFollowButton();
		activity.ridText.setText(activity.user.getRid());
		activity.fansText.setText(activity.user.getFansnum());
		activity.followerText.setText(activity.user.getFollownum());
		String weiboall = activity.user.getWeiboall();
		// An empty weibo count is shown as "( 0 )".
		activity.microblogText.setText("( " + (TextUtils.isEmpty(weiboall) ? (Object) Integer.valueOf(0) : (Object) weiboall) + " )");
		activity.followButton.setClickable(true);
		// The live tag, whose click listener is set in onCreate, is shown only for other users
		// whose getIsLive is "1". It is never hidden again here.
		if (!activity.isSelf() && "1".equals(activity.user.getIsLive())) {
			activity.liveTag.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Marks the photos as loaded so that openPhotos will proceed; the return value is always true.
	 */
	static boolean setPhotosLoaded(PersonalActivity activity) {
		activity.photosLoaded = true;
		return true;
	}

	/** 自己：更换头像；他人：进入房间 */
	static void onAvatarClick(PersonalActivity activity) {
		if (activity.isSelf()) {
			ChangeProFilePhotoDialog dialog = new ChangeProFilePhotoDialog(activity);
			dialog.setOnChoiceAvatarClickListener(new PersonalAvatarChoiceListener(activity));
			dialog.show();
		} else {
			activity.enterRoom();
		}
	}

	/**
	 * Opened for result PERSON2BLOG so that a deletion there reloads the photo strip. The alias is
	 * trimmed, so it must not be null.
	 */
	static void openBlog(PersonalActivity activity) {
		if (activity.user != null) {
			Intent intent = new Intent(activity, PersonMsgActivity.class);
			intent.putExtra("tuid", activity.user.getId());
			intent.putExtra("nickname", activity.user.getAlias().trim());
			activity.startActivityForResult(intent, PERSON2BLOG);
		} else {
			ToastUtils.showToast(activity.getString(R.string.cantFindUser));
		}
	}

	static void openPhotos(PersonalActivity activity) {
		// Taps are ignored until setPhotosLoaded has run; photoCount is passed as the total.
		if (activity.photosLoaded) {
			if (activity.user != null) {
				Intent intent = new Intent(activity, MBlogPicActivity.class);
				intent.putExtra("rid", activity.user.getId());
				intent.putExtra("alias", activity.user.getAlias());
				intent.putExtra("total", activity.photoCount);
				activity.startActivity(intent);
			} else {
				ToastUtils.showToast(activity.getString(R.string.cantFindUser));
			}
		}
	}

	/**
	 * Both list screens open without extras and slide in with activity_in.
	 */
	static void openFollowList(PersonalActivity activity) {
		activity.startActivity(new Intent(activity, FollowActivity.class));
		activity.overridePendingTransition(R.anim.activity_in, 0);
	}

	static void openFansList(PersonalActivity activity) {
		activity.startActivity(new Intent(activity, FansActivity.class));
		activity.overridePendingTransition(R.anim.activity_in, 0);
	}

	/** 拍照，照片文件记入tempFiles以便销毁时删除 */
	static void takePhoto(PersonalActivity activity) {
		// With an SD card, the photo goes to a timestamped .jpg under the external storage
		// "android" folder, passed as the output extra. Without one, the file only serves as the
		// target that onActivityResult saves the returned thumbnail into.
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		if (FileUtil.isSdCard()) {
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/android/"
					+ System.currentTimeMillis() + ".jpg";
			activity.cameraFile = new File(path);
			intent.putExtra("output", Uri.fromFile(activity.cameraFile));
		} else {
			String path = activity.getDir("photo", 0).getAbsolutePath() + System.currentTimeMillis() + ".jpg";
			activity.cameraFile = new File(path);
		}
		// Every cameraFile is recorded, even one that stays empty, so that onDestroy can delete
		// it.
		if (activity.tempFiles == null) {
			activity.tempFiles = new ArrayList<>();
		}
		activity.tempFiles.add(activity.cameraFile);
		intent.putExtra("return-data", true);
		activity.startActivityForResult(intent, 1);
	}

	static void showPhotos(PersonalActivity activity, List list) {
		// Fills at most three slots. Unused slots become INVISIBLE rather than GONE; zero items
		// shows the zeroPic hint instead, and more than three items match no case and change
		// nothing.
		switch (list.size()) {
		case 0:
			activity.pic1.setVisibility(View.GONE);
			activity.pic2.setVisibility(View.GONE);
			activity.pic3.setVisibility(View.GONE);
			activity.zeroPic.setVisibility(View.VISIBLE);
			break;
		case 1:
			activity.zeroPic.setVisibility(View.GONE);
			activity.pic3.setVisibility(View.INVISIBLE);
			activity.pic2.setVisibility(View.INVISIBLE);
			activity.showPhoto(activity.pic1, ((UserPictureBean) list.get(0)).getSourcepath());
			break;
		case 2:
			activity.zeroPic.setVisibility(View.GONE);
			activity.pic3.setVisibility(View.INVISIBLE);
			activity.showPhoto(activity.pic1, ((UserPictureBean) list.get(0)).getSourcepath());
			activity.showPhoto(activity.pic2, ((UserPictureBean) list.get(1)).getSourcepath());
			break;
		case 3:
			activity.zeroPic.setVisibility(View.GONE);
			activity.showPhoto(activity.pic1, ((UserPictureBean) list.get(0)).getSourcepath());
			activity.showPhoto(activity.pic2, ((UserPictureBean) list.get(1)).getSourcepath());
			activity.showPhoto(activity.pic3, ((UserPictureBean) list.get(2)).getSourcepath());
			break;
		default:
			break;
		}
	}

	static void sendFriendRequest(PersonalActivity activity) {
		// Logged-out users get the login dialog; otherwise the request goes through the IM socket
		// instance for the current login.
		if (!UserInfoUtils.isLogin()) {
			activity.showLoginDialog();
		} else if (activity.user != null) {
			try {
				IMMsgSocket.createInstance(UserInfoUtils.getLoginUID(), Provider.readEncpass(PhoneApplication.mContext))
						.imSendFriendRequest(activity.user.getId());
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
	}

	static void toggleFollow(PersonalActivity activity) {
		// Logged-out users are sent to the login screen through its intent action.
		if (!UserInfoUtils.isLogin()) {
			Routers.routeActivity(activity, "cn.v6.live.android.intent.action.login", null);
			activity.overridePendingTransition(R.anim.activity_in, 0);
		} else if (activity.user != null) {
			// The button is made unclickable so repeat taps are ignored while the request runs;
			// refreshUserInfo sets it clickable again.
			activity.followButton.setClickable(false);
			if (activity.isFollowed) {
				activity.cancelFollowEngine.cancelFollow(activity.user.getId(), UserInfoUtils.getLoginUID(),
						Provider.readEncpass(PhoneApplication.mContext));
			} else {
				// Only a new follow is recorded in the click statistics; cancelling a follow is
				// not.
				StatisticManager.getInstance()
						.clickStatistic(StatisticValue.getInstance().getFromAttentionPageModule(), "", "follow", "");
				activity.addFollowEngine.addFollow(activity.user.getId(), UserInfoUtils.getLoginUID(),
						Provider.readEncpass(PhoneApplication.mContext));
			}
		}
	}

	/** 是否已关注*/
	boolean isFollowed;
	
	boolean pendingFlag;
	
	InputMethodManager inputMethodManager;
	
	/**
	 * Set by setPhotosLoaded, and checked by openPhotos before it opens the gallery.
	 */
	boolean photosLoaded;

	/** 图片总数 */
	int photoCount;

	/** 拍摄后保存的文件 */
	File cameraFile;
	
	/** 当前用户无图片时展示提示语 */
	TextView zeroPic;

	/** 装载缓存文件的list，在页面销毁时清除 */
	List<File> tempFiles;

	private PictureEngine pictureEngine;

	AddFollowEngine addFollowEngine;

	CancelFollowEngine cancelFollowEngine;

	private RelativeLayout friendLayout, followerAndFansLayout;
	private RelativeLayout answerLayout, headLayout, followLayoutL;
	private RelativeLayout wallLayout, badgeLayout,nickNameLayout;
	private TextView friendButton;
	private UserInfoEngine userInfoEngine;
	NameModifyEngine nickNameModifyEngine;
	/**
	 * The loaded profile. It is null until user info arrives, and for the owner it is replaced by
	 * the login bean on every activity result.
	 */
	UserBean user;
	private DraweeTextView rumorImage;//徽章
	private ImageView picIcon;

	private UploadHeadPortraitEngine avatarUploadEngine;

	/**
	 * Created during field initialisation with this activity, and registered on the nickname's
	 * tree observer only on the owner's profile.
	 */
	private ViewTreeObserver.OnGlobalLayoutListener keyboardListener = new PersonalKeyboardLayoutListener(this);

	/**
	 * connectIm adds this same instance and onStop removes it, so it must remain a single field
	 * rather than a new object per call.
	 */
	private IMListener imListener = new PersonalImListener(this);

}
