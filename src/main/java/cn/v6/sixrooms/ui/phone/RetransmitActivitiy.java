/*
 * Lets the user forward a feed post. It reads the quoted text, author alias, post id and a
 * serialized post bean from the launching Intent, and pre-fills the editor with a red-tinted quote
 * chain. onCreate renders a preview of the source post: a type "18" wrapper is unwrapped to its
 * inner post, chooseImageUrl picks the image and buildContentSpannable turns the type code into
 * display text. onClick switches between the soft keyboard and the expression panel through
 * delayed messages on a shared handler. Submission goes through the title bar's send listener and
 * a RetransmitEngine built in initData.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.bean.WeiBoDetailsBean;
import cn.v6.sixrooms.bean.WeiBoListMsgBean;
import cn.v6.sixrooms.bean.WeiBoPicBean;
import cn.v6.sixrooms.engine.ReadGiftEngine;
import cn.v6.sixrooms.engine.RetransmitEngine;
import cn.v6.sixrooms.utils.DrawableResourceUtils;
import cn.v6.sixrooms.utils.Html2Text;
import cn.v6.sixrooms.utils.phone.PhoneSmileyParser;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;
import cn.v6.sixrooms.v6library.utils.ImprovedProgressDialog;
import cn.v6.sixrooms.widgets.phone.ExpressionKeyboard;
import cn.v6.sixrooms.widgets.phone.ImageSpanCenter;
import cn.v6.sixrooms.widgets.phone.V6TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Implements OnClickListener only for the emoji toggle and the "comment as well" row registered in
 * onCreate.
 */
public class RetransmitActivitiy extends BaseFragmentActivity implements View.OnClickListener {

	ImageView emojiToggle;
	RetransmitEngine retransmitEngine;
	/**
	 * Post id from the "mid" extra; null if the extra is absent.
	 */
	String originMid;

	InputMethodManager inputMethodManager;
	EditText contentEdit;
	ImprovedProgressDialog progressDialog;
	private TextView sourceNickname;
	private V6TextView sourceContent;
	private String originAlias;
	/**
	 * Stays null when the "text" extra is null or empty, and is empty for the two generated texts
	 * skipped in onCreate.
	 */
	private SpannableString prefixText;
	ExpressionKeyboard expressionKeyboard;
	RelativeLayout.LayoutParams keyboardLayoutParams;
	RelativeLayout rootLayout;
	private LinearLayout sourceContainer;
	private RelativeLayout commentCheckLayout;
	ImageView sourceAvatar;
	private WeiBoListMsgBean sourceBean;
	private TextView commentCheckLabel;
	CheckBox commentCheckBox;
	/**
	 * Queue for the delayed messages 1 and 7 posted by onClick; onDestroy clears it.
	 */
	private Handler handler = new RetransmitHandler(this);
	/**
	 * Intent extra key for the serialized WeiBoListMsgBean shown as the preview.
	 */
	public static final String FLAG_WEIBOLISTMSGBEAN = "WeiBoListMsgBean";

	// 弹出确认对话框
	void showConfirmDialog() {
		// The dialog texts come from the login-related string resources; the button choice is
		// handled by ConfirmDialogListener.
		new DialogUtils(this).createConfirmDialog(1, getResources().getString(R.string.InfoAbout),
				getResources().getString(R.string.tip_this_function_need_login), getResources().getString(R.string.tip_login_after),
				getResources().getString(R.string.tip_login_now), new ConfirmDialogListener(this)).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_retransmit);
		getWindow().setBackgroundDrawableResource(R.drawable.pop_bg_2x);
		Intent intent = getIntent();
		originAlias = intent.getStringExtra("alias");
		originMid = intent.getStringExtra("mid");
		String contentData = intent.getStringExtra("text");
		if (!TextUtils.isEmpty(contentData)){
			// These prefixes match the text buildContentSpannable generates for types 9 and 15, so
			// such posts add no quote to the editor.
			if (contentData.startsWith("财富等级升到") || contentData.startsWith("关注了")){
				prefixText = new SpannableString("");
			}else {
				prefixText = new SpannableString("//" + originAlias + " :" + contentData);
				// The span covers the alias and " :" but not the leading slashes: for alias "Ann"
				// and text "hi" the editor shows "//Ann :hi" and characters 2 to 7 ("Ann :") are
				// tinted. originAlias must be non-null here, because its length is read.
				prefixText.setSpan(new ForegroundColorSpan(Color.argb(0xff, 0xff, 0x66, 0x66)), "//".length(), "//".length() + originAlias.length() + " :".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}

		// May be null, and then the whole preview block below is skipped.
		sourceBean = (WeiBoListMsgBean) intent.getSerializableExtra(FLAG_WEIBOLISTMSGBEAN);
		initDefaultTitleBar(null, getResources().getDrawable(R.drawable.cancel),
								  null, getResources().getDrawable(R.drawable.send),
								  getResources().getString(R.string.retransmit),
								  new RetransmitCloseClickListener(this),
								  new RetransmitSubmitClickListener(this));
		rootLayout = (RelativeLayout) findViewById(R.id.retransmit_rl_root);
		contentEdit = (EditText) findViewById(R.id.et_add_retransmit_msg);
		emojiToggle = (ImageView) findViewById(R.id.iv_public_emotion);
		commentCheckLayout = (RelativeLayout) findViewById(R.id.rl_contribute_keeprun);
		commentCheckLabel = (TextView) findViewById(R.id.tv_contribute_keeprun);
		commentCheckBox = (CheckBox) findViewById(R.id.cb_contribute_keeprun);
		sourceAvatar = (ImageView) findViewById(R.id.riv_role_head);
		sourceNickname = (TextView) findViewById(R.id.role_name);
		sourceContent = (V6TextView) findViewById(R.id.role_content);
		sourceContainer = (LinearLayout) findViewById(R.id.retransmit_ll_source_container);
		commentCheckLabel.setText("同时评论");
		contentEdit.setText(prefixText);
		// Puts the cursor before the quoted chain, so the user's own words come first.
		contentEdit.setSelection(0);
		// Keeps the bottom bar's layout params so that onClick and onBackPressed can re-add
		// ALIGN_PARENT_BOTTOM when the expression panel closes.
		keyboardLayoutParams = (RelativeLayout.LayoutParams) ((RelativeLayout) findViewById(R.id.ll_bottom)).getLayoutParams();
		expressionKeyboard = (ExpressionKeyboard) findViewById(R.id.eicv);
		progressDialog = new ImprovedProgressDialog(this, "发送中...");
		// Back cannot cancel the sending dialog; it is closed through dismissProgress.
		progressDialog.setCancelable(false);
		emojiToggle.setOnClickListener(this);
		commentCheckLayout.setOnClickListener(this);
		// The listener is called on every layout pass of the root view.
		rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new RetransmitKeyboardListener(this));
		// Creates the engine before any send can happen.
		initData();

		if (sourceBean != null){
			String nickName = sourceBean.getAlias();
			String usrpic = sourceBean.getUserpic();
			String type = sourceBean.getType();
			String content;
			Spannable sourceSpanablestr;
			Gift sourceGiftBean;
			// A type "18" post wraps another post, and the preview shows the inner post's author,
			// image and content.
			if (type.equals("18")){
				WeiBoListMsgBean forWardBean = sourceBean.getForWardBean();
				if (forWardBean == null){
					// The early return skips the tail of onCreate, so the soft-input setup is
					// repeated here; onClick needs inputMethodManager to be set.
					showDeletedHint();
					// 设置软键盘显示模式，总是显示软键盘
					inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
					// 解决键盘弹出影响view上下移动问题
					getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
					return;
				}

				if (forWardBean.getMsgBean() == null){
					showDeletedHint();
					// 设置软键盘显示模式，总是显示软键盘
					inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
					// 解决键盘弹出影响view上下移动问题
					getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
					return;
				}

				nickName = forWardBean.getAlias();
				usrpic = forWardBean.getUserpic();
				WeiBoDetailsBean msgBean = forWardBean.getMsgBean();
				type = forWardBean.getType();
				// Despite its name, content holds the image URL for the avatar view.
				content = chooseImageUrl(usrpic, msgBean.getPic(), msgBean.getUrl());
				sourceSpanablestr = buildContentSpannable(type, msgBean);
				sourceGiftBean = getGiftBean(msgBean);
			}else{
				WeiBoDetailsBean msgBean = sourceBean.getMsgBean();
				content = chooseImageUrl(usrpic, msgBean.getPic(), msgBean.getUrl());
				sourceSpanablestr = buildContentSpannable(type, msgBean);
				sourceGiftBean = getGiftBean(msgBean);
			}
			ImageLoader.getInstance().displayImage(content, sourceAvatar, new RetransmitImageLoadingListener(this));
			sourceNickname.setText(nickName);
			// Clears the text first, so the preview is blank when a gift exists but no text was
			// built.
			sourceContent.setText("");
			if (sourceGiftBean != null){
				if (sourceSpanablestr != null){
					sourceContent.setText(sourceSpanablestr);
					// Gives the view the gift's small image URL and the "[gift]" placeholder that
					// types 6, 7 and 17 append to their text.
					sourceContent.setUrl(sourceGiftBean.getSpic().getImg());
					sourceContent.setInsertTag("[gift]");
					ImageLoaderUtil.showGiftImageAware(sourceContent, sourceGiftBean.getSpic().getImg());
				}
			}else{
				if (sourceSpanablestr != null){
					sourceContent.setText(sourceSpanablestr);
				}else{
					// Reached for type 5, for unknown types, for an unknown gift in type 7 or 17,
					// and for a level image lookup that returned -1.
					showDeletedHint();
				}
			}
		}

		// 设置软键盘显示模式，总是显示软键盘
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		// 解决键盘弹出影响view上下移动问题
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}

	private void showDeletedHint() {
		// INVISIBLE hides the preview but keeps its space in the layout.
		sourceContainer.setVisibility(View.INVISIBLE);
		Toast.makeText(RetransmitActivitiy.this, "原帖已经删除!", Toast.LENGTH_LONG).show();
	}

	/**
	 * A non-empty source wins, then a non-empty picture URL, then the user picture: ("a", pic "b",
	 * "c") gives "c", and ("a", pic "b", "") gives "b".
	 */
	private static String chooseImageUrl(String user_pic, WeiBoPicBean pic, String source){
		String urlString = user_pic;
		if (pic != null && !TextUtils.isEmpty(pic.getUrl())){
			urlString = pic.getUrl();
		}
		if (!TextUtils.isEmpty(source)){
			urlString = source;
		}
		return urlString;
	}

	/**
	 * Turns a post type code into preview text. Gift and level entries carry a placeholder tag. It
	 * returns null for type 5, for unknown types, when a gift id is not found (7, 17) and when no
	 * level image exists (9, 10).
	 */
	private Spannable buildContentSpannable(String type, WeiBoDetailsBean msgBean) {
		// 文字
		Spannable roleContent = null;
		if (type.equals("1")) {

			// Strips the HTML, then adds smiley image spans scaled to 0.8.
			String strs = Html2Text.Html2Text(msgBean.getMsg());
			roleContent = PhoneSmileyParser.getInstance(PhoneApplication.mContext
					).addSmileySpansByRetransmit(strs, (float) 0.8);
		}
		else if (type.equals("2")) {
			roleContent = new SpannableString("");

		}
		else if (type.equals("3")) {
			String audname = msgBean.getAudname();
			roleContent = new SpannableString(audname);
		}
		else if (type.equals("4")) {
			String audname = msgBean.getAudname();
			roleContent = new SpannableString(audname);
		}
		else if (type.equals("5")) {
			roleContent = null;
		}
		else if (type.equals("6")) {
			String ualias = msgBean.getUalias();
			String talias = msgBean.getTalias();
			String gift = msgBean.getGift();
			String num = msgBean.getNum();// 礼物数量
			try {
				StringBuilder sb = new StringBuilder();
				// For ualias "A", talias "B" and num "3" the text is "A送给B3个[gift]". The gift
				// image itself comes from getGiftBean.
				sb.append(ualias).append("送给").append(talias).append(num).append("个").append("[gift]");
				roleContent = new SpannableString(sb.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		// 收到礼物
		else if (type.equals("7")) {
			String giftId = msgBean.getGift();
			String num = msgBean.getNum();
			// As in type 17, an unknown gift id gives no text.
			Gift giftBeanById = new ReadGiftEngine().getGiftBeanById(giftId);
			if (giftBeanById != null) {
				String giftName = giftBeanById.getTitle();
				StringBuilder sb = new StringBuilder();
				sb.append("收到").append(num).append("个").append(giftName).append("[gift]");
				roleContent = new SpannableString(sb.toString());
			}
		}
		else if (type.equals("8")) {
			String ualias = msgBean.getUalias();
			String falias = msgBean.getFalias();
			StringBuilder sb = new StringBuilder();
			sb.append(ualias).append("删除").append(falias);
			roleContent = new SpannableString(sb.toString());
		}
		// 财富等级升级
		else if (type.equals("9")) {
			// num must be a decimal integer string; parseInt throws otherwise, and this method
			// does not catch it.
			int num = Integer.parseInt(msgBean.getNum());
			int brandStatus = DrawableResourceUtils.getLocationWealthRankImg(num);
			if (brandStatus != -1) {
				Drawable brand = this.getApplicationContext().getResources().getDrawable(brandStatus);
				brand.setBounds(0, 0, brand.getIntrinsicWidth(),
						brand.getIntrinsicHeight());
				StringBuilder sb = new StringBuilder();
				sb.append("财富等级升到").append("[smile]");
				roleContent = new SpannableString(sb.toString());
				// The image replaces the placeholder: the prefix has 6 characters and "[smile]"
				// has 7, so the span runs from 6 to 13.
				roleContent.setSpan(new ImageSpanCenter(brand), "财富等级升到".length(), "财富等级升到".length() + "[smile]".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		// 明星等级升级
		else if (type.equals("10")) {
			int num = Integer.parseInt(msgBean.getNum());
			int brandStatus = DrawableResourceUtils.getStarLevelImageResource(num);
			if (brandStatus != -1) {
				Drawable brand = this.getApplicationContext().getResources().getDrawable(brandStatus);
				brand.setBounds(0, 0, brand.getIntrinsicWidth(), brand.getIntrinsicHeight());
				StringBuilder sb = new StringBuilder();
				sb.append("明星等级升级到").append("[img]");
				roleContent = new SpannableString(sb.toString());
				// The prefix has 7 characters and "[img]" has 5, so the span covers characters 7
				// to 12.
				roleContent.setSpan(new ImageSpanCenter(brand), "明星等级升级到".length(), "明星等级升级到".length() + "[img]".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			}
		}
		// 周明星排行
		else if (type.equals("11")) {
			String num = msgBean.getNum(); // 名次
			StringBuilder sb = new StringBuilder();
			// With num "3" this gives "获得了本周明星排行 第 3名".
			sb.append("获得了本周明星排行").append(" ").append("第").append(" ").append(num).append("名");
			roleContent = new SpannableString(sb.toString());
		}
		// 月排行
		else if (type.equals("12")) {
			String num = msgBean.getNum(); // 名次
			StringBuilder sb = new StringBuilder();
			sb.append("获得了本月明星排行").append("  ").append("第").append(num)
					.append("名");
			roleContent = new SpannableString(sb.toString());
		}
		else if (type.equals("13")) {
			String user = msgBean.getFname();
			roleContent =  new SpannableString(user);

		}
		else if (type.equals("14")) {
			String user = msgBean.getFname();
			roleContent = new SpannableString(user);
		}
		// 关注
		else if (type.equals("15")) {
			String talias = msgBean.getTalias();
			String tuid = msgBean.getTuid();
			StringBuilder sb = new StringBuilder();
			sb.append("关注了").append("  ").append(talias);
			roleContent = new SpannableString(sb.toString());
			int index = ("关注了").length();
			// The span starts after "关注了" and the two spaces: for talias "Bob" the text has 8
			// characters and the span covers 5 to 8, the alias only.
			roleContent.setSpan(new GrayClickableSpan(this), index + 2, roleContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		}
		else if (type.equals("16")) {
			String talias = msgBean.getTalias();
			roleContent =  new SpannableString(talias);

		}
		// 游戏赢得礼物
		else if (type.equals("17")) {
			String bet = msgBean.getGame();
			String betNumber = msgBean.getNum();
			// num "2" becomes "2个", placed before the gift name.
			betNumber += "个";
			String giftId = msgBean.getGift();
			Gift giftBeanById = new ReadGiftEngine().getGiftBeanById(giftId);
			if (giftBeanById != null) {
				String giftName = giftBeanById.getTitle();
				StringBuilder sb = new StringBuilder();
				sb.append(bet).append(",").append("赢得").append(betNumber).append(giftName).append("[gift]");
				roleContent = new SpannableString(sb.toString());
			}

		}
		return roleContent;
	}


	/**
	 * Looks the gift up again for each call; onCreate treats a null result as "no gift".
	 */
	private static Gift getGiftBean(WeiBoDetailsBean msgBean) {
		String giftId = msgBean.getGift();
		return new ReadGiftEngine().getGiftBeanById(giftId);
	}

	public void initData() {
		// The callback gets this activity and receives the engine's results.
		retransmitEngine = new RetransmitEngine(new RetransmitCallback(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_public_emotion:
				// Detaches the toggle's own listener, so further taps do nothing until it is
				// registered again.
				emojiToggle.setOnClickListener(null);
				expressionKeyboard.disableExpress();
				expressionKeyboard.setOnFinishButtonClickLister(new ExpressionFinishListener(this));
				expressionKeyboard.setOnOperateListener(new ExpressionOperateListener(this));
				int visibility = expressionKeyboard.getVisibility();
				// Opening the panel: the soft keyboard is hidden at once, and message 1 is posted
				// 300 ms later for the handler to act on.
				if (View.GONE == visibility){
					inputMethodManager.hideSoftInputFromWindow(contentEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					handler.sendEmptyMessageDelayed(1, 300L);
				}else if (visibility == View.VISIBLE){
					// Closing the panel: the keyboard comes back, the bottom bar is pinned to the
					// parent's bottom again, and the icon is reset.
					inputMethodManager.showSoftInput(contentEdit, 0);
					keyboardLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
					expressionKeyboard.setVisibility(View.GONE);
					emojiToggle.setImageResource(R.drawable.btn_emotion_selector);
				}
				// Posted on every tap, whichever branch ran; INVISIBLE matches neither branch and
				// only gets this message.
				handler.sendEmptyMessageDelayed(7, 300L);
				break;
			case R.id.rl_contribute_keeprun:
				// The whole row toggles the checkbox, not just the box itself.
				commentCheckBox.setChecked(!commentCheckBox.isChecked());
				break;
			default:
				break;
		}
	}

	final void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onBackPressed() {
		// Dismisses the sending dialog first, because setCancelable(false) stops back from closing
		// it.
		dismissProgress();
		// When the expression panel is open, back only closes it and restores the bottom bar;
		// otherwise the activity finishes.
		if (expressionKeyboard.getVisibility() == View.VISIBLE) {
			expressionKeyboard.setVisibility(View.GONE);
			keyboardLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
			emojiToggle.setImageResource(R.drawable.btn_emotion_selector);
		} else {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		// Drops pending messages 1 and 7 so that none runs after the activity is destroyed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
