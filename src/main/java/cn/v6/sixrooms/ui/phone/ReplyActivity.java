/*
 * Shows one post above its list of replies and lets the user write a reply, with a soft keyboard
 * and an expression panel that take turns in the input bar. The post arrives as a serialized bean
 * in the intent. bindHeaderView turns it into a list header, and the same method is called again
 * whenever audio playback changes state. Replies are requested once in onCreate. Small listener
 * and callback classes each hold this activity and call its package-visible methods, so those
 * methods must keep working after the views are set up. Several one-time flags (needInitialScroll,
 * emptyMarginComputed) make the first layout pass decide the initial scroll position and the
 * placement of the empty hint.
 */
package cn.v6.sixrooms.ui.phone;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.DynamicMsgAdapter;
import cn.v6.sixrooms.adapter.MsgReplyAdapter;
import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.bean.MsgReplyBean;
import cn.v6.sixrooms.bean.WeiBoDetailsBean;
import cn.v6.sixrooms.bean.WeiBoListMsgBean;
import cn.v6.sixrooms.bean.WeiboBean;
import cn.v6.sixrooms.bean.WeiboMusicBean;
import cn.v6.sixrooms.bean.WeiboVideoBean;
import cn.v6.sixrooms.engine.MsgReplyAddEngine;
import cn.v6.sixrooms.engine.MsgReplyEngine;
import cn.v6.sixrooms.engine.ReadGiftEngine;
import cn.v6.sixrooms.utils.AudioPlayer;
import cn.v6.sixrooms.utils.DynamicDateUtils;
import cn.v6.sixrooms.utils.WeiboAnalysisUtils;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.statistic.StatisticValue;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;
import cn.v6.sixrooms.v6library.utils.ImprovedProgressDialog;
import cn.v6.sixrooms.v6library.utils.ListViewUtils;
import cn.v6.sixrooms.widgets.phone.ExpressionKeyboard;
import cn.v6.sixrooms.widgets.phone.ReplyWeiBoListView;
import cn.v6.sixrooms.widgets.phone.V6TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;

public class ReplyActivity extends BaseFragmentActivity implements
		View.OnClickListener {

	/**
	 * Intent extra key under which the serialized post bean arrives; the post id is read
	 * separately from the "mid" extra, so the two can be supplied independently.
	 */
	public static final String FLAG_WEIBOLISTMSGBEAN = "WeiBoListMsgBean";


	/**
	 * 键盘收起
	 */
	public static final long DELAYED = 200;
	protected static final String TAG = ReplyActivity.class.getSimpleName();

	/**
	 * 评论是否有数据
	 */
	private boolean emptyComment = false;

	/**
	 * 是否是执行滚动到评论列表第一个item
	 * 
	 */
	boolean needInitialScroll = true;
	/**
	 * While true, judgmentDisplayEmptyComment hides the empty-reply hint without measuring
	 * anything.
	 */
	boolean replyLoaded = false;
	/**
	 * 当前页面的微博mid
	 */
	String weiboMid;
	/**
	 * 微博数据的Header
	 */
	private View headerView;
	/**
	 * headerview的ViewHolder
	 */
	private DynamicMsgAdapter.ViewHolder headerViewHolder;

	/**
	 * 数据实体
	 */
	WeiBoListMsgBean listMsgBean;
	String replyId = null;
	/**
	 * Its height is subtracted from the root height in scrollToFirstComment to get the visible
	 * area for the list.
	 */
	View bottomBar;

	/**
	 * 分页
	 */
	int replyPageIndex = 1;
	int replyLoadedCount = 0;
	int replyTotalPages;
	/**
	 * Page parameter sent as a string to the reply engine; onCreate requests page "1".
	 */
	String replyPageParam = "1";
	String replySinceId = "0";
	String replyMaxId = "0";
	/**
	 * 评论listView
	 */
	ListView replyListView;
	/**
	 * 输入框
	 */
	EditText inputEditText;
	/**
	 * 发送评论
	 */
	private TextView sendButton;

	/**
	 * 数据集合
	 */
	ArrayList<MsgReplyBean> replyList;
	MsgReplyAdapter replyAdapter;
	MsgReplyEngine replyEngine;
	MsgReplyAddEngine replyAddEngine;
	ExpressionKeyboard expressionKeyboard;
	/**
	 * Layout params of the input row; toggling its ALIGN_PARENT_BOTTOM rule lets the expression
	 * panel take the space below the row.
	 */
	RelativeLayout.LayoutParams bottomLayoutParams;
	ImageView expressionToggle;
	ImprovedProgressDialog progressDialog;

	/**
	 * Posts the delayed expression-panel display; onDestroy empties its queue so a pending
	 * runnable never runs against a finished activity.
	 */
	Handler uiHandler = new Handler();
	ProgressBar loadingBar;
	RelativeLayout loadingLayout;
	long lastRefreshTime = 0;
	ReplyWeiBoListView weiboListView;
	private InputMethodManager inputMethodManager;
	/**
	 * 评论为空时提示
	 */
	private TextView emptyCommentView;
	/**
	 * 在判断是否需要显示emptyCommentView时，只需要在第一次计算margin值
	 */
	private boolean emptyMarginComputed = false;
	/**
	 * 如果大于100就展示emptyComment
	 */
	private int emptyCommentMargin = -1;
	/**
	 * rootView
	 */
	View rootView;

	/**
	 * Built lazily on the first showConfirmDialog call and reused afterwards.
	 */
	Dialog confirmDialog;

	public boolean isEmptyComment() {
		return emptyComment;
	}

	public void setEmptyComment(boolean emptyComment) {
		this.emptyComment = emptyComment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView; Android rejects window feature requests once content has
		// been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题栏
		setContentView(R.layout.activity_reply);
		// Only the back icon, title text and back-click listener are supplied; the other slots are
		// left null.
		initDefaultTitleBar(
				null,
				getResources().getDrawable(
						R.drawable.default_titlebar_back_selector),
				null,
				null,
				getResources().getString(R.string.reply_title_name_v4),
				new ReplyBackClickListener(this),
				null);

		getWindow().setBackgroundDrawableResource(R.color.window_background);// 设置默认背景图
		Intent intent = null;
		if (getIntent() != null) {
			intent = getIntent();
			// May be null when the extra is absent; it is passed unchanged to the first reply
			// request.
			weiboMid = getIntent().getStringExtra("mid");
			listMsgBean = (WeiBoListMsgBean) intent
					.getSerializableExtra(FLAG_WEIBOLISTMSGBEAN);
			if (listMsgBean != null) {

				// Clears the playback flags carried in the serialized bean so the header starts in
				// the idle play state.
				listMsgBean.setPlayerLoding(false);
				listMsgBean.setPlayingAudio(false);
				// Runs before the activity's views are looked up because it only touches the
				// header layout; whether headerView ends up non-null decides below if the list
				// gets a header.
				bindHeaderView(listMsgBean);
			}
		}
		rootView = findViewById(R.id.root);
		bottomBar = findViewById(R.id.bottomBar);
		replyListView = (ListView) findViewById(R.id.comment_list);
		inputEditText = (EditText) findViewById(R.id.et_input_message);
		sendButton = (TextView) findViewById(R.id.btn_send);
		weiboListView = (ReplyWeiBoListView) findViewById(R.id.weibolist);
		expressionToggle = (ImageView) findViewById(R.id.expression_tool_bar_id);
		// The cast requires the input row's layout params to be RelativeLayout params, that is,
		// the row must sit inside a RelativeLayout.
		bottomLayoutParams = (RelativeLayout.LayoutParams) ((RelativeLayout) findViewById(R.id.rl_input_message))
				.getLayoutParams();
		expressionKeyboard = (ExpressionKeyboard) findViewById(R.id.expressionKeyboard);
		expressionKeyboard.disableExpress();
		expressionKeyboard.disableFinishButton();
		expressionKeyboard
				.setOnOperateListener(new ReplyExpressionListener(this));

		// Not cancelable, so the back key and outside taps leave it open; it is closed through
		// dismissProgressDialog.
		progressDialog = new ImprovedProgressDialog(ReplyActivity.this,
				"评论中...");
		progressDialog.setCancelable(false);
		loadingBar = (ProgressBar) findViewById(R.id.loadingBar);
		loadingLayout = (RelativeLayout) findViewById(R.id.floatingLoadingLayout);
		emptyCommentView = (TextView) findViewById(R.id.tv_reply_empty); 
		// Added before setAdapter below, because older Android versions throw if a header is added
		// after an adapter is set.
		if (headerView != null) {
			replyListView.addHeaderView(headerView);
		}
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		// The adapter is built over this list, and checkCommentCount reads replyList.size() to
		// decide whether replies exist.
		replyList = new ArrayList<MsgReplyBean>();
		replyAdapter = new MsgReplyAdapter(this, replyList);
		replyListView.setAdapter(replyAdapter);
		replyEngine = new MsgReplyEngine(new ReplyMsgCallback(this));
		replyAddEngine = new MsgReplyAddEngine(new ReplyMsgAddCallback(this));
		// First page request, sent with the stored encrypted pass; results arrive through
		// ReplyMsgCallback.
		replyEngine.getReplyMsg(weiboMid, replyPageParam,
				Provider.readEncpass(PhoneApplication.mContext)); // 获取评论信息

		// Global layout callbacks fire on every layout pass of the root, including when the soft
		// keyboard resizes the window.
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(
				new KeyboardVisibilityListener(this));

		replyAdapter.setOnClick(new ReplyTagClickListener(this));

		sendButton.setOnClickListener(new SendReplyClickListener(this));

		weiboListView
				.setOnHeaderRefreshListener(new ReplyHeaderRefreshListener(
						this));

		weiboListView
				.setOnFooterRefreshListener(new ReplyFooterRefreshListener(
						this));

		expressionToggle
				.setOnClickListener(new ReplyDeleteClickListener(this));
		inputEditText.setOnClickListener(new ReplyInputClickListener(this));
		replyListView.setOnItemClickListener(new ReplyItemClickListener(this));

		// One shared listener handles taps on the header body, the comment button, the text and
		// the forwarded text; it is wired only when a header exists, because headerViewHolder is
		// null otherwise.
		if (headerView != null) {	
			ReplyClearClickListener clearClickListener=new ReplyClearClickListener(this);
			headerView.setOnClickListener(clearClickListener);
			headerViewHolder.commentFrame.setOnClickListener(clearClickListener);
			headerViewHolder.contentV6.setOnClickListener(clearClickListener);
			headerViewHolder.forwardNameAndText.setOnClickListener(clearClickListener);
		}
	}

	/**
	 * 判断是否需要展示emptyComment
	 */
	protected void judgmentDisplayEmptyComment() {
		// The hint is hidden while replies have loaded or while the expression panel covers the
		// lower screen.
		if (replyLoaded || isExpressionVisible()) { // 表情键盘出现时,GONE
			hideEmptyCommentView();
			return;
		}

		// The margin is measured only on the first call that gets this far, and later calls reuse
		// the stored value. Example: list 1200 px, header 500 px gives 700, a bottom margin of
		// 350, and the hint is shown because 700 > 100.
		if (!emptyMarginComputed) {
			int desireContentHeight = weiboListView.getHeight(); // 获取listview总高度
			if (headerView != null) {
				desireContentHeight = desireContentHeight
						- headerView.getHeight(); // 获取listview除去第一个headerview剩下来的高度
													// 这就是emptyView需要显示的高度
			}
			// 计算emptyview的margin值

			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) emptyCommentView
					.getLayoutParams();
			// Half of the free height as the bottom margin lifts the hint toward the middle of the
			// space under the header; the cast requires the hint's parent to be a FrameLayout.
			params.bottomMargin = desireContentHeight / 2;
			emptyCommentView.setLayoutParams(params);
			emptyMarginComputed = true;
			emptyCommentMargin = desireContentHeight;
		}

		// Threshold in pixels, since getHeight returns pixels; with a header leaving only 80 px
		// free, the hint stays hidden.
		if (emptyCommentMargin > 100) {
			emptyCommentView.setVisibility(View.VISIBLE);
		} else {
			hideEmptyCommentView();
		}
	}

	/**
	 * 解析数据和赋值
	 */
	private void bindHeaderView(WeiBoListMsgBean listMsgBean2) {
		// Only the first call inflates; later calls from updateAudioState rebind the same view, so
		// the list keeps its header object.
		View view = null;
		if (headerView == null) {
			view = View.inflate(this, R.layout.reply_header, null);
		}else{
			view=headerView;
		}

		// Built once; the view lookups and the hiding of the retransmit and delete controls run
		// only on the first bind.
		if (headerViewHolder == null) {
			headerViewHolder = new DynamicMsgAdapter.ViewHolder();
			headerViewHolder.name = (TextView) view
					.findViewById(R.id.tv_title);
			headerViewHolder.avatar = (ImageView) view
					.findViewById(R.id.iv_image);
			headerViewHolder.date = (TextView) view
					.findViewById(R.id.tv_date);
			headerViewHolder.contentV6 = (V6TextView) view
					.findViewById(R.id.tv_content);
			headerViewHolder.msgImg = (ImageView) view
					.findViewById(R.id.iv_content);
			headerViewHolder.comment = (TextView) view
					.findViewById(R.id.tv_comment);
			headerViewHolder.commentFrame = (FrameLayout) view
					.findViewById(R.id.fl_comment);
			headerViewHolder.commentImage = (ImageView) view
					.findViewById(R.id.iv_comment);
			headerViewHolder.retransmit = (TextView) view
					.findViewById(R.id.tv_retransmit);
			headerViewHolder.retransmitFrame = (FrameLayout) view
					.findViewById(R.id.fl_retransmit);
			headerViewHolder.msgDel = (FrameLayout) view
					.findViewById(R.id.fl_delete);
			headerViewHolder.line = (View) view
					.findViewById(R.id.v_line);
			headerViewHolder.forwardWrapper = (RelativeLayout) view
					.findViewById(R.id.rl_footer);
			headerViewHolder.forwardNameAndText = (V6TextView) view
					.findViewById(R.id.tv_footer_info);
			headerViewHolder.forwardImg = (ImageView) view
					.findViewById(R.id.iv_footer);
			headerViewHolder.reply_header_line = (View) view
					.findViewById(R.id.v_reply_header_line);
			headerViewHolder.msg_video = (SimpleDraweeView) view
					.findViewById(R.id.msg_video);
			headerViewHolder.msg_video_wrapper = (FrameLayout) view
					.findViewById(R.id.msg_video_wrapper);
			headerViewHolder.weibo_video_start = (ImageView) view
					.findViewById(R.id.weibo_video_start);
			headerViewHolder.msg_audio_wrapper = (RelativeLayout) view
					.findViewById(R.id.msg_audio_wrapper);
			headerViewHolder.msg_audio_start = (ImageView) view
					.findViewById(R.id.msg_audio_start);
			headerViewHolder.msg_audio_stop = (ImageView) view
					.findViewById(R.id.msg_audio_stop);
			headerViewHolder.msg_audio_tx_music_name = (TextView) view
					.findViewById(R.id.msg_audio_tx_music_name);
			headerViewHolder.msg_audio_tx_music_from = (TextView) view
					.findViewById(R.id.msg_audio_tx_music_from);
			headerViewHolder.forward_video = (SimpleDraweeView) view
					.findViewById(R.id.forward_video);
			headerViewHolder.forward_video_wrapper = (FrameLayout) view
					.findViewById(R.id.forward_video_wrapper);
			headerViewHolder.forward_weibo_video_start = (ImageView) view
					.findViewById(R.id.forward_weibo_video_start);
			headerViewHolder.forward_audio_wrapper = (RelativeLayout) view
					.findViewById(R.id.forward_audio_wrapper);
			headerViewHolder.forward_audio_start = (ImageView) view
					.findViewById(R.id.forward_audio_start);
			headerViewHolder.forward_audio_stop = (ImageView) view
					.findViewById(R.id.forward_audio_stop);
			headerViewHolder.forward_audio_tx_music_name = (TextView) view
					.findViewById(R.id.forward_audio_tx_music_name);
			headerViewHolder.forward_audio_tx_music_from = (TextView) view
					.findViewById(R.id.forward_audio_tx_music_from);
			
			//隐藏与回帖页面不相关的东西
			headerViewHolder.retransmitFrame.setEnabled(false);
			headerViewHolder.retransmitFrame.setVisibility(View.GONE);
			headerViewHolder.msgDel.setEnabled(false);
			headerViewHolder.msgDel.setVisibility(View.INVISIBLE);
			headerViewHolder.line.setVisibility(View.GONE);		
			headerViewHolder.commentImage
					
					.setBackgroundResource(R.drawable.reply_comment_icon);
			headerViewHolder.reply_header_line.setVisibility(View.VISIBLE);
		}
		// Converts the list bean into a WeiboBean, whose fields feed every view set below.
		WeiboBean weiboBean = WeiboAnalysisUtils.analysis(this,
				listMsgBean2);
		// The same placeholder is used while loading, for an empty URI and on failure; RGB_565
		// stores 2 bytes per pixel instead of 4.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.cacheInMemory(true)
		.showStubImage(R.drawable.pad_home_hall_sliding_anchor_default)
		.showImageForEmptyUri(R.drawable.pad_home_hall_sliding_anchor_default)
		.showImageOnFail(R.drawable.pad_home_hall_sliding_anchor_default)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		String alias = weiboBean.getAlias();
		String userpic = weiboBean.getUserpic();
		String tm = weiboBean.getTm();
		String commnum = weiboBean.getCommnum();
		String forwardnum = weiboBean.getForwardnum();
		Spannable text = weiboBean.getText();
		String imgUrl = weiboBean.getImgUrl();

		// A forwarded post is shown in a footer block; when absent, the whole block is hidden.
		WeiboBean forWardInfo = weiboBean.getForWardBean();
		if (forWardInfo != null) {
			headerViewHolder.forwardWrapper.setVisibility(View.VISIBLE);
			if (forWardInfo.isDeleted()) {

				// On a deleted original, only the text and image are changed; the audio and video
				// wrappers keep whatever state they had.
				headerViewHolder.forwardNameAndText.setText("原帖已经删除！");
				headerViewHolder.forwardImg.setVisibility(View.GONE);
			} else {
				String forWardName = forWardInfo.getAlias();
				// The ": " separator becomes part of the clickable name span that covers the whole
				// prefix.
				forWardName = forWardName + ": ";
				String forWardCommnum = forWardInfo.getCommnum();
				forWardCommnum = String.format(
						getResources().getString(
								R.string.msg_comment),
						forWardCommnum);
				
				String forWardForwardnum = forWardInfo.getForwardnum();
				forWardForwardnum = String.format(
						getResources().getString(
								R.string.msg_forward), 
								TextUtils.isEmpty(forWardForwardnum) ? "0" : forWardForwardnum);
				Spannable forWardText = forWardInfo.getText();
				String forWardImgUrl = forWardInfo.getImgUrl();

				SpannableStringBuilder builder = null;
				
				SpannableString name = new SpannableString(
						forWardName);
				if (forWardName != null) {
					// The profile span covers characters 0 to the prefix length, so "Ann: " gets a
					// span over 5 characters.
					name.setSpan(new UserProfileSpan(ReplyActivity.this,forWardInfo),
						0, forWardName.length(),
						Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				}
				builder = new SpannableStringBuilder().append(name);
									
				if (TextUtils.isEmpty(forWardImgUrl)) {
					headerViewHolder.forwardImg.setVisibility(View.GONE);
				} else {
					headerViewHolder.forwardImg.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().displayImage(forWardImgUrl, headerViewHolder.forwardImg, options);
					// The click reaches onClick under iv_footer, which reads this tag back as a
					// WeiboBean.
					headerViewHolder.forwardImg.setOnClickListener(this);
					headerViewHolder.forwardImg.setTag(forWardInfo);
				}

				if (forWardText != null) {
					builder.append(forWardText);
				}
				// Gift lookup reads the forward bean from listMsgBean2 directly, not from
				// forWardInfo.
				Gift forWardGift =findGift(listMsgBean2.getForWardBean().getMsgBean());//获取物品信息
				
				
				headerViewHolder.forwardNameAndText.setVisibility(View.VISIBLE);
				
				//可点击
				headerViewHolder.forwardNameAndText.setMovementMethod(LinkMovementMethod
						.getInstance());
				
				// With a gift, the text view gets the small image URL and the "[gift]" insert tag,
				// and the medium image is loaded into it separately.
				if (forWardGift != null) {// 添加物品
					headerViewHolder.forwardNameAndText.setText(builder);
					headerViewHolder.forwardNameAndText.setUrl(forWardGift.getSpic().getImg());
					headerViewHolder.forwardNameAndText.setInsertTag("[gift]");
					ImageLoaderUtil.showGiftImageAware(headerViewHolder.forwardNameAndText, forWardGift.getMpic().getImg());
				} else {					
					headerViewHolder.forwardNameAndText.setText(builder);
				}
				
				headerViewHolder.forwardNameAndText.setTag(forWardInfo);
				
				WeiboMusicBean musicBean2 = forWardInfo.getMusicBean();
				WeiboVideoBean videoBean2 = forWardInfo.getVideoBean();
				// Music is checked before video, so a forward carrying both shows only the audio
				// block.
				if(musicBean2!=null){
					//音乐
					headerViewHolder.forward_video_wrapper.setVisibility(View.GONE);
					String aid = musicBean2.getAid();
					String ualias = musicBean2.getUalias();
					String audname = musicBean2.getAudname();
					headerViewHolder.forward_audio_tx_music_name.setText(audname);
					headerViewHolder.forward_audio_tx_music_from.setText(ualias);
					// Playing shows the stop icon and hides the start icon; INVISIBLE keeps both
					// occupying the same layout space.
					if(listMsgBean2.isPlayingAudio()){
						headerViewHolder.forward_audio_stop.setVisibility(View.VISIBLE);
						headerViewHolder.forward_audio_start.setVisibility(View.INVISIBLE);
					}else{
						headerViewHolder.forward_audio_start.setVisibility(View.VISIBLE);
						headerViewHolder.forward_audio_stop.setVisibility(View.INVISIBLE);
					}
					// The loading spinner runs on the start icon; stopping it resets that icon's
					// image.
					if(listMsgBean2.isPlayerLoding()){
						startLoadingAnimation(headerViewHolder.forward_audio_start);
					}else{
						stopLoadingAnimation(headerViewHolder.forward_audio_start);
					}
					//音乐内容显示
					headerViewHolder.forward_audio_wrapper.setVisibility(View.VISIBLE);
					// The plain tag holds the audio id and the keyed tag holds the list bean;
					// onClick reads both to call playAudio.
					headerViewHolder.forward_audio_start.setTag(aid);
					headerViewHolder.forward_audio_start.setTag(R.id.forward_audio_start, listMsgBean2);
				}else if(videoBean2!=null){
					//视频
					headerViewHolder.forward_audio_wrapper.setVisibility(View.GONE);
					// The thumbnail is loaded from the video URL into the SimpleDraweeView.
					Uri uri = Uri.parse(videoBean2.getUrl());
					headerViewHolder.forward_video.setImageURI(uri);
					headerViewHolder.forward_video.setVisibility(View.VISIBLE);
					headerViewHolder.forward_video_wrapper.setVisibility(View.VISIBLE);
					headerViewHolder.forward_video.setTag(videoBean2);
					headerViewHolder.forward_weibo_video_start.setTag(videoBean2);
				}else{
					headerViewHolder.forward_audio_wrapper.setVisibility(View.GONE);
					headerViewHolder.forward_video_wrapper.setVisibility(View.GONE);
				}
				
			}
		} else {
			headerViewHolder.forwardWrapper.setVisibility(View.GONE);
		}

		// An empty or "0" count shows the label text instead of a number.
		if (TextUtils.isEmpty(commnum) || commnum.equals("0")) {
			headerViewHolder.comment.setText(getString(R.string.comment));
		} else {
			headerViewHolder.comment.setText(commnum);
		}

		if (TextUtils.isEmpty(forwardnum) || forwardnum.equals("0")) {
			headerViewHolder.retransmit.setText(getString(R.string.retransmit));
		} else {
			headerViewHolder.retransmit.setText(forwardnum);
		}

		headerViewHolder.name.setText(alias);
		if (TextUtils.isEmpty(imgUrl)) {
			headerViewHolder.msgImg.setVisibility(View.GONE);
		} else {
			headerViewHolder.msgImg.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(imgUrl, headerViewHolder.msgImg, options);
			headerViewHolder.msgImg.setOnClickListener(this);
			headerViewHolder.msgImg.setTag(weiboBean);
		}
		// TextUtils.isEmpty is true for a null or zero-length Spannable, which hides the content
		// view.
		if (TextUtils.isEmpty(text)) {
			
			headerViewHolder.contentV6.setVisibility(View.GONE);

		} else {
			//可点击
			Gift gift =findGift(listMsgBean2.getMsgBean());//获取物品信息
			headerViewHolder.contentV6.setVisibility(View.VISIBLE);
			headerViewHolder.contentV6.setMovementMethod(LinkMovementMethod.getInstance());

			// The gift image is inserted only when the type equals "17"; other types show the
			// plain text even if a gift was found.
			if ("17".equals(listMsgBean2.getType())) {

				if (gift != null) {//添加物品
					headerViewHolder.contentV6.setText(text);
					headerViewHolder.contentV6.setUrl(gift.getSpic().getImg());
					headerViewHolder.contentV6.setInsertTag("[gift]");
					ImageLoaderUtil.showGiftImageAware(headerViewHolder.contentV6, gift.getMpic().getImg());
				} else {
					headerViewHolder.contentV6.setText(text);
				}
			} else {
				headerViewHolder.contentV6.setText(text);
			}
		}
		

		// Same music-before-video precedence as the forwarded block, for the post's own media.
		WeiboMusicBean musicBean = weiboBean.getMusicBean();
		WeiboVideoBean videoBean = weiboBean.getVideoBean();
		if(musicBean!=null){
			//音乐
			headerViewHolder.msg_video_wrapper.setVisibility(View.GONE);
			String aid = musicBean.getAid();
			String ualias = musicBean.getUalias();
			String audname = musicBean.getAudname();
			headerViewHolder.msg_audio_tx_music_name.setText(audname);
			headerViewHolder.msg_audio_tx_music_from.setText(ualias);
			if(listMsgBean2.isPlayingAudio()){
				headerViewHolder.msg_audio_stop.setVisibility(View.VISIBLE);
				headerViewHolder.msg_audio_start.setVisibility(View.INVISIBLE);
			}else{
				headerViewHolder.msg_audio_start.setVisibility(View.VISIBLE);
				headerViewHolder.msg_audio_stop.setVisibility(View.INVISIBLE);
			}
			if(listMsgBean2.isPlayerLoding()){
				startLoadingAnimation(headerViewHolder.msg_audio_start);
			}else{
				stopLoadingAnimation(headerViewHolder.msg_audio_start);
			}
			headerViewHolder.msg_audio_wrapper.setVisibility(View.VISIBLE);
			headerViewHolder.msg_audio_start.setTag(aid);
			headerViewHolder.msg_audio_start.setTag(R.id.msg_audio_start, listMsgBean2);
		}else if(videoBean!=null){
			//视频
			headerViewHolder.msg_audio_wrapper.setVisibility(View.GONE);
			Uri uri = Uri.parse(videoBean.getUrl());
			headerViewHolder.msg_video.setImageURI(uri);
			headerViewHolder.msg_video.setVisibility(View.VISIBLE);
			headerViewHolder.msg_video_wrapper.setVisibility(View.VISIBLE);
			headerViewHolder.msg_video.setTag(videoBean);
			headerViewHolder.weibo_video_start.setTag(videoBean);
		}else{
			headerViewHolder.msg_audio_wrapper.setVisibility(View.GONE);
			headerViewHolder.msg_video_wrapper.setVisibility(View.GONE);
		}
		
		ImageLoaderUtil.showRoundBitmap(
				headerViewHolder.avatar, userpic);
		String date = DynamicDateUtils.dateToStr(tm);
		headerViewHolder.date.setText(date);
		// Listeners are re-registered on every bind; each call replaces the previous one, so
		// repeated binds do not stack handlers.
		headerViewHolder.avatar.setOnClickListener(this);
		headerViewHolder.name.setOnClickListener(this);
		headerViewHolder.msg_video.setOnClickListener(this);
		headerViewHolder.weibo_video_start.setOnClickListener(this);
		headerViewHolder.msg_audio_start.setOnClickListener(this);
		headerViewHolder.msg_audio_stop.setOnClickListener(this);
		headerViewHolder.forward_video.setOnClickListener(this);
		headerViewHolder.forward_weibo_video_start.setOnClickListener(this);
		headerViewHolder.forward_audio_start.setOnClickListener(this);
		headerViewHolder.forward_audio_stop.setOnClickListener(this);
		headerViewHolder.avatar.setTag(weiboBean);
		headerViewHolder.name.setTag(weiboBean);
		// Stored last; on the first call onCreate then finds it non-null and adds it to the list.
		headerView=view;
	}


	/**
	 * 检查评论量
	 */
	public void checkCommentCount() {
		// The header shows the larger of the stored count and the loaded reply count. Example:
		// stored "12" with 20 loaded shows 20 and writes "20" back to the bean; stored "12" with 5
		// loaded keeps 12.
		int commentCount = getCommentCount();//微博初始评论量
		int replyListCount = 0;
		if (replyList != null) {
			replyListCount = replyList.size();//评论回复量
		}

		// With nothing loaded, visibility of the hint depends on the measured free space.
		if (replyListCount == 0) {//无评论
			judgmentDisplayEmptyComment();
		} else {
			setEmptyComment(false);
			hideEmptyCommentView();
		}

		if (listMsgBean != null) { //求最大值
			if (commentCount < replyListCount) {
				setCommentCount(replyListCount);
			} else {
				setCommentCount(commentCount);
			}
		}

	}

	/**
	 * 设置已评论的个数
	 */
	private void setCommentCount(int commentCount) {
		// Zero shows a fixed label and leaves the bean's count untouched; only nonzero counts are
		// written back.
		if (commentCount == 0) {//无评论
			headerViewHolder.comment.setText("评论");
		} else {
			headerViewHolder.comment.setText(String.valueOf(commentCount));
			listMsgBean.setCommnum(String.valueOf(commentCount));
		}
	}
	/**
	 * 获取评论个数
	 */
	private int getCommentCount() {
		int commentCount = 0;

		if (listMsgBean != null) {
			String commentCountStr = listMsgBean.getCommnum();
			try {
				// A null or non-numeric string makes Integer.valueOf throw, and the exception is
				// swallowed so the count stays 0.
				commentCount = Integer.valueOf(commentCountStr);
			} catch (Exception e) {

			}
		}

		return commentCount;
	}

	/**
	 * 关闭progressDialog
	 */
	final void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onBackPressed() {
		dismissProgressDialog();

		// The first back press only closes the expression panel; the next one finishes the
		// activity.
		if (isExpressionVisible()) {
			hideExpression();
		} else {
			ReplyActivity.this.finish();
		}
	}

	/**
	 * 根据gift的id获取gift
	 */
	private static Gift findGift(WeiBoDetailsBean bean) {
		// A new engine is created on each lookup, using the gift id carried by the details bean.
		ReadGiftEngine engine = new ReadGiftEngine();
		return engine.getGiftBeanById(bean.getGift());
	}
	

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {

		// Tapping the name falls through to the avatar case; both carry the WeiboBean tag set in
		// bindHeaderView.
		case R.id.tv_title:

		case R.id.iv_image:
			WeiboBean weiboBean = (WeiboBean) v.getTag();
			openPersonalPage(weiboBean);
			break;
		case R.id.iv_content: {
			WeiboBean weiboBean1 = (WeiboBean) v.getTag();
			// The pid and uid come from the post's link string via parseLinkParams.
			String[] params = parseLinkParams(weiboBean1);
			openPicActivity(params[0], params[1]);
			break;
		}
		case R.id.msg_video:
			//做进入视频的业务
		case R.id.weibo_video_start:{
			WeiboVideoBean videoBean1 = (WeiboVideoBean) v.getTag();
			intent = new Intent(this, WeiboVideoActivity.class);
			intent.putExtra("video", (Serializable)videoBean1);
			startActivity(intent);
		}
			
			break;
		case R.id.forward_video:
			//做进入视频的业务
		case R.id.forward_weibo_video_start:{
			WeiboVideoBean videoBean2 = (WeiboVideoBean) v.getTag();
			intent = new Intent(this, WeiboVideoActivity.class);
			intent.putExtra("video", (Serializable)videoBean2);
			startActivity(intent);
		}
			
			break;
		case R.id.msg_audio_start:
		// Both start icons share this path; the keyed tag is read with the id matching the tapped
		// view.
		case R.id.forward_audio_start:{	
			//做开始播放音乐的业务
			String aid = (String) v.getTag();
			WeiBoListMsgBean weiBoListMsgBean = 
					(WeiBoListMsgBean) (v.getId()==R.id.msg_audio_start? v.getTag(R.id.msg_audio_start):v.getTag(R.id.forward_audio_start));
			playAudio(aid,weiBoListMsgBean);
		}
			
			break;
		case R.id.msg_audio_stop:
		// Both stop icons stop the single shared player.
		case R.id.forward_audio_stop:
			//做停止播放音乐的业务
			playMusicStop();
			break;
		case R.id.iv_footer:{
			// 点击展开图片
			WeiboBean forWardInfo = (WeiboBean) v.getTag();
			String[] params = parseLinkParams(forWardInfo);
			openPicActivity(params[0], params[1]);
			break;
		}
		}
	}
	private void playAudio(String aid,WeiBoListMsgBean weiBoListMsgBean){
		// An empty audio id is ignored. The first play creates the player with a callback to this
		// activity, and later plays switch the id on that same player.
		if(!TextUtils.isEmpty(aid)){
			if(audioPlayer==null){
				audioPlayer = new AudioPlayer(aid, new ReplyAudioCallback(this),weiBoListMsgBean);
			}else{
				audioPlayer.changePlayAid(aid,weiBoListMsgBean);
			}
		}
	}
	/**
	 * 关闭音乐
	 */
	protected void playMusicStop() {
		// Does nothing when no player exists, for example after onPause released it.
		if(audioPlayer!=null){
			audioPlayer.onStop(true);
		}
	
	}
	/**
	 * 点击头像和姓名进入个人中心
	 */
	private void openPersonalPage(WeiboBean weiboBean) {
		Intent intent = new Intent(ReplyActivity.this,
				PersonalActivity.class);
		// The uid of the tapped post's author is passed together with a byte tag of -1.
		intent.putExtra("tag", (byte) -1);
		intent.putExtra("uid", weiboBean.getUid());
		startActivity(intent);
	}

	/**
	 * 获取pid和uid
	 */
	private static String[] parseLinkParams(WeiboBean weiboBean) {
		String picUrl = weiboBean.getLink();
		String[] result = new String[2];
		// Values are taken by position, not by key: for "p?a=1&pid=7&uid=3", piece 1 is "pid=7"
		// giving "7" and piece 2 is "uid=3" giving "3".
		String[] params = picUrl.split("&");
		String pid = params[1].split("=")[1];
		String uid = params[2].split("=")[1];
		result[0] = pid;
		result[1] = uid;
		return result;
	}
	/**
	 * 点击进入图片
	 */
	private void openPicActivity(String pid, String uid) {
		Intent intent = new Intent(this, PicActivity.class);
		intent.putExtra("pid", pid);
		intent.putExtra("uid", uid);
		startActivity(intent);
	}

	@Override
	protected void onPause() {
		// The player is released on every pause and the field cleared, so the next playAudio
		// builds a new one.
		if(audioPlayer!=null){
			audioPlayer.destroy();
			audioPlayer=null;
		}
		
		super.onPause();
	}
	@Override
	protected void onDestroy() {
		if(uiHandler != null) {
			// A null token removes every pending callback and message, including a delayed
			// expression toggle.
			uiHandler.removeCallbacksAndMessages(null);
		}

		super.onDestroy();
	}
	/**
	 * A single animator is shared by both start icons; stopLoadingAnimation ends whichever one is
	 * stored here.
	 */
	private ObjectAnimator rotateAnimator;
	private AudioPlayer audioPlayer;
	/**
	 * Animation loading
	 * @param iconView
	 */
	@SuppressLint("NewApi")
	private void startLoadingAnimation(ImageView iconView) {
		iconView.setImageResource(R.drawable.audio_loading);
		// Rotates 0 to 359 degrees in 1000 ms; with a repeat count of 100 it runs at most 101
		// cycles, about 101 seconds.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			rotateAnimator = ObjectAnimator.ofFloat(iconView, "rotation", 0f, 359f).setDuration(1000);
			rotateAnimator.setRepeatCount(100);
			rotateAnimator.start();
		} else {
			// Fallback for older versions: a view animation from resources with a linear
			// interpolator for even speed.
			Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.loading_rotate);
			operatingAnim.setInterpolator(new LinearInterpolator());
			iconView.setAnimation(operatingAnim);
			operatingAnim.startNow();
		}
	}
	 /**
	 * Animation stop
	 * @param iconView
	 */
	@SuppressLint("NewApi")
	private void stopLoadingAnimation(ImageView iconView) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			if (rotateAnimator != null) {
				rotateAnimator.end();
				rotateAnimator = null;
			}
		} else {
			// Only the view's own animation is cancelled on this path.
			Animation operatingAnimation = iconView.getAnimation();
			if (operatingAnimation != null) {
				operatingAnimation.cancel();
				iconView.clearAnimation();
			}
		}
		// Restores the start icon after the loading spinner replaced it.
		iconView.setImageResource(R.drawable.audio_start);
		
	}

	/**
	 * 隐藏评论为空提示
	 */
	final void hideEmptyCommentView() {
		emptyCommentView.setVisibility(View.GONE);
	}

	/**
	 * 隐藏表情
	 */
	final void hideExpression() {
				
		if( isExpressionVisible()) {
			// A non-zero value enables the rule, pinning the input row to the bottom again once
			// the panel is gone.
			bottomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);

			expressionKeyboard.setVisibility(View.GONE);
			expressionToggle.setBackgroundResource(
					R.drawable.expression_button_icon);
		}
	}

	/**
	 * 判断表情是否显示
	 * @return
	 */
	final boolean isExpressionVisible() {
		// Visibility of the panel view is the only state tracking whether expressions are shown.
		return (expressionKeyboard.getVisibility() == View.VISIBLE);
	}
	/**
	 * 显示键盘
	 */
	final void showSoftInput() {
		// Focus comes first because the input method attaches to the focused view.
		inputEditText.requestFocus();
		inputMethodManager.showSoftInput(inputEditText,
				InputMethodManager.SHOW_IMPLICIT);
	}

	/**
	 * 隐藏键盘
	 */
	final void hideSoftInput() {
		IBinder token = inputEditText.getWindowToken();
		// HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
		inputMethodManager.hideSoftInputFromWindow(token,
				InputMethodManager.HIDE_NOT_ALWAYS);
	}

	/**
	 * 切换表情键盘和软键盘
	 */
	void toggleExpression() {
		// Opening hides the soft keyboard first, then shows the panel after 200 ms so the two do
		// not share space while the window resizes; closing swaps back at once.
		if (!isExpressionVisible()) {
			hideSoftInput();
			uiHandler.postDelayed(new ExpressionToggleRunnable(this), DELAYED);
		} else {
			hideExpression();
			showSoftInput();
		}
	}

	/**
	 * 显示表情
	 */
	void showExpression() {
		// Zero removes the bottom rule so the input row can sit above the panel.
		bottomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
		expressionKeyboard.setVisibility(View.VISIBLE);
		expressionToggle.setBackgroundResource(R.drawable.rooms_third_room_keyboard);
	}

	/**
	 * 隐藏加载布局
	 */
	void hideLoadingLayout() {
		// The layout is hidden only while its progress bar is visible.
		if (loadingBar.getVisibility() == View.VISIBLE) {
			loadingLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 根据播放状态刷新header
	 */
	void updateAudioState(WeiBoListMsgBean bean, int state) {
		// State 102 sets only the loading flag and leaves the playing flag as it was; unknown
		// states change nothing but still rebind.
		switch (state) {
		case 5:// 播放中
			bean.setPlayerLoding(false);
			bean.setPlayingAudio(true);
			break;
		case 8:// 已停止
			bean.setPlayerLoding(false);
			bean.setPlayingAudio(false);
			break;
		case 102:// 加载中
			bean.setPlayerLoding(true);
			break;
		default:
			break;
		}
		// Rebinding redraws the header icons from the updated flags.
		bindHeaderView(bean);
	}

	/**
	 * 点击评论用户进入个人中心
	 */
	void openUserPage(String uid) {
		// This class's name is recorded as both the page and module source before opening the
		// profile.
		StatisticValue.getInstance().setFromRoomPageModule(
				ReplyActivity.class.getSimpleName(),
				ReplyActivity.class.getSimpleName());
		Intent intent = new Intent(this, PersonalActivity.class);
		intent.putExtra("tag", (byte) -1);
		intent.putExtra("uid", uid);
		startActivity(intent);
	}

	/**
	 * 滚动到评论列表第一个item
	 */
	void scrollToFirstComment() {
		// Runs once. Content height (with 1 header when a post bean exists) plus 50 is compared
		// with the root height minus the bottom bar. Example: 900 + 50 against 1600 - 120 = 1480
		// selects position 0; taller content selects position 1, the first reply, which scrolls
		// the header off.
		if (needInitialScroll) {
			if (ListViewUtils.getTotalHeigh(replyListView, listMsgBean == null ? 0 : 1) + 50
					> rootView.getHeight() - bottomBar.getHeight() && listMsgBean != null) {
				replyListView.setSelection(1);
			} else {
				replyListView.setSelection(0);
			}
			needInitialScroll = false;
		}
	}

	/**
	 * 显示确认对话框
	 */
	void showConfirmDialog() {
		// Reused after the first creation; the isShowing check prevents stacking the same dialog
		// twice.
		if (confirmDialog == null) {
			confirmDialog = new DialogUtils(this).createConfirmDialog(1,
					getResources().getString(R.string.InfoAbout),
					getResources().getString(R.string.tip_this_function_need_login),
					getResources().getString(R.string.tip_login_after),
					getResources().getString(R.string.tip_login_now),
					new ReplyConfirmDialogListener(this));
		}
		if (!confirmDialog.isShowing()) {
			confirmDialog.show();
		}
	}

}
