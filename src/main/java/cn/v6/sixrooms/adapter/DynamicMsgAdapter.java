/*
 * Binds a feed of posts to list rows. Each WeiBoListMsgBean is parsed by
 * WeiboAnalysisUtils.analysis into a WeiboBean, which supplies the name, avatar, date, counts,
 * text and image, plus an optional forwarded post with its own image, audio or video. Beans that
 * parse to null are removed from the backing list, both in notifyDataSetChanged and while a row is
 * being bound. The views receive a bean or an id in their tags and all share the one listener set
 * through setOnClick. Audio play and loading state lives on each bean; updateSingleRow changes
 * that state and rebinds only the visible row showing that bean.
 */
package cn.v6.sixrooms.adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.bean.WeiBoDetailsBean;
import cn.v6.sixrooms.bean.WeiBoListMsgBean;
import cn.v6.sixrooms.bean.WeiboBean;
import cn.v6.sixrooms.bean.WeiboMusicBean;
import cn.v6.sixrooms.bean.WeiboVideoBean;
import cn.v6.sixrooms.engine.ReadGiftEngine;
import cn.v6.sixrooms.utils.DynamicDateUtils;
import cn.v6.sixrooms.utils.WeiboAnalysisUtils;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.widgets.phone.V6TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Iterator;

public class DynamicMsgAdapter extends BaseAdapter {
	private static final String TAG = DynamicMsgAdapter.class.getSimpleName();
	
	/**
	 * Held by reference, so removals and insertions here change the caller's list as well.
	 */
	private ArrayList<WeiBoListMsgBean> beans;
	Context context;
	/**
	 * One animator shared by all rows. Each startLoading call replaces the reference, and
	 * stopLoading ends only the animator held at that moment.
	 */
	private ObjectAnimator rotationAnimator;

	private View.OnClickListener clickListener;
	
	public void setOnClick(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public DynamicMsgAdapter(Context context, ArrayList<WeiBoListMsgBean> beans) {
		this.context = context;
		this.beans = beans;
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	/**
	 * Items that cannot be parsed are dropped before the list is told, so that the count stays the
	 * same while the list lays out its rows.
	 */
	@Override
	public void notifyDataSetChanged() {
		// The iterator's remove lets beans be dropped while the list is walked. Each bean is
		// parsed here and parsed again when its row is bound.
		Iterator<WeiBoListMsgBean> iterator = beans.iterator();
		while (iterator.hasNext()) {
			if (WeiboAnalysisUtils.analysis(context, iterator.next()) == null) {
				iterator.remove();
			}
		}
		super.notifyDataSetChanged();
	}

	@Override
	public WeiBoListMsgBean getItem(int position) {
		return beans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	
	/**
	 * A single holder field is overwritten on every getView call, so it refers only to the row
	 * bound most recently.
	 */
	private DynamicMsgAdapter.ViewHolder holder;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WeiBoListMsgBean msgBean = getItem(position);
		// A recycled view that is not a RelativeLayout, such as the hidden TextView placeholder
		// returned below, is not reused; a new row is inflated instead.
		if (null == convertView || !(convertView instanceof RelativeLayout)) {
			convertView = View.inflate(context, R.layout.item_weibo_details, null);
			holder = new DynamicMsgAdapter.ViewHolder();
			//微博内容部分开始
			holder.name = (TextView) convertView.findViewById(R.id.msg_name);// 名字
			holder.avatar = (ImageView) convertView.findViewById(R.id.msg_avatar);// 头像
			holder.date = (TextView) convertView.findViewById(R.id.tv_msg_date);// 日期
			holder.contentV6 = (V6TextView) convertView.findViewById(R.id.tv_msg_content);// 内容
			holder.msgImg = (ImageView) convertView.findViewById(R.id.msg_img);// 图片
			holder.comment = (TextView) convertView.findViewById(R.id.tv_msg_comment);
			//微博内容部分结束
			holder.commentFrame = (FrameLayout) convertView.findViewById(R.id.msg_comment_frame);
			holder.commentImage = (ImageView) convertView.findViewById(R.id.iv_msg_comment);
			holder.retransmit = (TextView) convertView.findViewById(R.id.tv_msg_retransmit);
			holder.retransmitFrame = (FrameLayout) convertView.findViewById(R.id.msg_retransmit_frame);
			
			holder.msgDel = (FrameLayout) convertView.findViewById(R.id.msg_operation);  //删除
			holder.line = (View) convertView.findViewById(R.id.view_msg_line);
			//转发的微博内容部分开始
			holder.forwardWrapper = (RelativeLayout) convertView.findViewById(R.id.rl_msg_forward_wrapper);
			holder.forwardNameAndText = (V6TextView) convertView.findViewById(R.id.tv_msg_forward_nameandtext);
			holder.forwardImg = (ImageView) convertView.findViewById(R.id.forward_img);
			holder.tv_type=(TextView) convertView.findViewById(R.id.tv_msg_type);
			holder.msg_video=(SimpleDraweeView)convertView.findViewById(R.id.msg_video);
			holder.msg_video_wrapper=(FrameLayout)convertView.findViewById(R.id.msg_video_wrapper);
			holder.weibo_video_start = (ImageView) convertView.findViewById(R.id.weibo_video_start);
			holder.msg_audio_wrapper=(RelativeLayout)convertView.findViewById(R.id.msg_audio_wrapper);
			holder.msg_audio_start = (ImageView) convertView.findViewById(R.id.msg_audio_start);	//播放
			holder.msg_audio_stop = (ImageView) convertView.findViewById(R.id.msg_audio_stop);	//暂停
			holder.msg_audio_tx_music_name = (TextView) convertView.findViewById(R.id.msg_audio_tx_music_name);
			holder.msg_audio_tx_music_from = (TextView) convertView.findViewById(R.id.msg_audio_tx_music_from);
			holder.forward_video=(SimpleDraweeView)convertView.findViewById(R.id.forward_video);
			holder.forward_video_wrapper=(FrameLayout)convertView.findViewById(R.id.forward_video_wrapper);
			holder.forward_weibo_video_start = (ImageView) convertView.findViewById(R.id.forward_weibo_video_start);
			holder.forward_audio_wrapper=(RelativeLayout)convertView.findViewById(R.id.forward_audio_wrapper);
			holder.forward_audio_start = (ImageView) convertView.findViewById(R.id.forward_audio_start);	//播放
			holder.forward_audio_stop = (ImageView) convertView.findViewById(R.id.forward_audio_stop);	//暂停
			holder.forward_audio_tx_music_name = (TextView) convertView.findViewById(R.id.forward_audio_tx_music_name);
			holder.forward_audio_tx_music_from = (TextView) convertView.findViewById(R.id.forward_audio_tx_music_from);
			//转发的微博内容部分结束
			convertView.setTag(holder);
		} else {
			holder = (DynamicMsgAdapter.ViewHolder) convertView.getTag();
		}
		
		// The divider is hidden under the last row only.
		if (position == beans.size() - 1) {
			holder.line.setVisibility(View.INVISIBLE);
		} else {
			holder.line.setVisibility(View.VISIBLE);
		}
		
		// When the bean at this position fails to parse, it is removed and the next bean, which
		// then moves into this position, is parsed in its place, repeating until one parses. Each
		// removal also runs the overridden notifyDataSetChanged, which drops every other bean in
		// the list that fails to parse. If the failing bean is the last one, a hidden empty
		// TextView is returned for this row.
		WeiboBean weiboBean = WeiboAnalysisUtils.analysis(context, msgBean);
		//微博中该字段没有分析出数据，直接不做处理给删掉。
		while(weiboBean == null){
			//判断，是不是后面没有数据了，如果后面没有则直接return
			if((position + 1) != beans.size()){
				msgBean = beans.get(position+1);
				weiboBean = WeiboAnalysisUtils.analysis(context, msgBean);
				beans.remove(position);
				this.notifyDataSetChanged();
			}else{
				beans.remove(position);
				this.notifyDataSetChanged();
				TextView temp = new TextView(context);
				temp.setVisibility(View.GONE);
				return temp;
			}
		}
		
		String name = weiboBean.getAlias();
		String img = weiboBean.getUserpic();
		String time = weiboBean.getTm();
		String commentcount = weiboBean.getCommnum();
		String retransmitcount = weiboBean.getForwardnum();
		Spannable content = weiboBean.getText();
		String contentimg = weiboBean.getImgUrl();
		String uid = weiboBean.getUid();

		holder.name.setText(name);
		holder.name.setTag(weiboBean);
		
		holder.date.setText(DynamicDateUtils.dateToStr(time));
		// 头像客户端缓存
		ImageLoaderUtil.showRoundCacheBitmap(holder.avatar, img);
		holder.avatar.setTag(weiboBean);
		
		//显示删除按钮的判定
		if (UserInfoUtils.getUserBean() != null) {
			String currentuid = UserInfoUtils.getUserBean().getId();
			if (currentuid.equals(uid)) {
				holder.msgDel.setVisibility(View.VISIBLE);
				holder.msgDel.setTag(msgBean);
			} else {
				holder.msgDel.setVisibility(View.INVISIBLE);
			}
		}
		
		// A missing or "0" count shows the label text instead of a number: "0" shows the
		// positive_comment string, while "12" shows 12.
		if (TextUtils.isEmpty(commentcount) || commentcount.equals("0")) {
			holder.comment.setText(context.getString(R.string.positive_comment));
		} else {
			holder.comment.setText(commentcount);
		}
		holder.commentFrame.setTag(msgBean);
		
		if (TextUtils.isEmpty(retransmitcount) || retransmitcount.equals("0")) {
			holder.retransmit.setText(context.getString(R.string.forward));
		} else {
			holder.retransmit.setText(retransmitcount);
		}
		// Two keyed tags pass both the parsed post and the raw bean to the click listener.
		holder.retransmitFrame.setTag(R.id.tag_first, weiboBean);
		holder.retransmitFrame.setTag(R.id.tag_second, msgBean);
		
		
		if (TextUtils.isEmpty(contentimg)) {
			holder.msgImg.setVisibility(View.GONE);
		} else {
			holder.msgImg.setVisibility(View.VISIBLE);
			ImageLoaderUtil.showNativeImage(holder.msgImg, contentimg);
			holder.msgImg.setTag(weiboBean);
		}
		

		// TextUtils.isEmpty treats a null Spannable as empty, so the text view is hidden when the
		// content is null or of zero length.
		if(TextUtils.isEmpty(content)) {
			holder.contentV6.setVisibility(View.GONE);
		} else {
			// The gift is looked up by the raw bean's gift id. Its image is inserted into the text
			// only for type "17" posts whose gift id resolves to a gift.
			Gift gift = getGiftFromMsg(msgBean.getMsgBean());
			
			holder.contentV6.setVisibility(View.VISIBLE);
			holder.contentV6.setMovementMethod(LinkMovementMethod.getInstance());
			//类型为17且有礼物信息时
			if("17".equals(msgBean.getType()) && gift != null) {
				holder.contentV6.setText(content);
				holder.contentV6.setUrl(gift.getMpic().getImg());
				holder.contentV6.setInsertTag("[gift]");
	            ImageLoaderUtil.showGiftImageAware(holder.contentV6, gift.getMpic().getImg());
	            
			}else{
				holder.contentV6.setText(content);
			}
			
		}

		WeiboBean forwardWeiboBean = weiboBean.getForWardBean();
		if (forwardWeiboBean != null) {
			holder.forwardWrapper.setVisibility(View.VISIBLE);
			if (forwardWeiboBean.isDeleted()) { //被转发的微博被删掉了
				holder.forwardNameAndText.setText("原帖已经删除！");
				holder.forwardImg.setVisibility(View.GONE);
				holder.forward_audio_wrapper.setVisibility(View.GONE);
				holder.forward_video_wrapper.setVisibility(View.GONE);
			} else {
				String forwardNameStr = forwardWeiboBean.getAlias() + ": "; // 被转发的微博的名字
				String forwardComment = forwardWeiboBean.getCommnum(); // 被转发的微博的评论数
				String forwardCommentStr = String.format(context.getResources().getString(R.string.forward_comments), forwardComment); //  评论人数		
				String forwardRetransmitStr = forwardWeiboBean.getForwardnum();// 被转发的微博的转发数
				forwardRetransmitStr = String.format(context.getResources().getString(R.string.forward_retransmits), TextUtils.isEmpty(forwardRetransmitStr) ? "0" : forwardRetransmitStr); // 转发人数
				Spannable forwardcontent = forwardWeiboBean.getText();
				String forwardContentImg = forwardWeiboBean.getImgUrl();// 被转发的微博的图片
				
				// The name part becomes a clickable DynamicMsgUserSpan, and the forwarded text is
				// appended after it, so the name always leads the line.
				SpannableString sp = new SpannableString(forwardNameStr);
				if(forwardNameStr != null) {
					sp.setSpan(new DynamicMsgUserSpan(this, forwardWeiboBean), 0, forwardNameStr.length()
                            , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				}
				SpannableStringBuilder sb = new SpannableStringBuilder()
						.append(sp);
			
				if (TextUtils.isEmpty(forwardContentImg)) {
					holder.forwardImg.setVisibility(View.GONE);
				} else {
					holder.forwardImg.setVisibility(View.VISIBLE);
					ImageLoaderUtil.showNativeImage(holder.forwardImg,
							forwardContentImg);
					holder.forwardImg.setTag(forwardWeiboBean);
				}
				if(forwardcontent != null) {
					sb.append(forwardcontent);
				}
			
				
				// Unlike the main text, the forwarded post shows its gift whenever the forwarded
				// bean's gift id resolves, whatever the post type.
				Gift gift = getGiftFromMsg(msgBean.getForWardBean().getMsgBean());
				
				holder.forwardNameAndText.setVisibility(View.VISIBLE);
				holder.forwardNameAndText.setMovementMethod(LinkMovementMethod.getInstance());
				
				// 有礼物信息的时候
				if (gift != null) {
					holder.forwardNameAndText.setText(sb);
					holder.forwardNameAndText.setUrl(gift.getSpic().getImg());
					holder.forwardNameAndText.setInsertTag("[gift]");
					
					ImageLoaderUtil.showGiftImageAware(holder.forwardNameAndText, gift.getMpic().getImg());					
				} else {
			       holder.forwardNameAndText.setText(sb);
				}
				
				holder.forwardNameAndText.setTag(forwardWeiboBean);
				
			
				WeiboMusicBean forwardWeiboMusicBean=forwardWeiboBean.getMusicBean();
				WeiboVideoBean forwardWeiboVideoBean = forwardWeiboBean.getVideoBean(); 
				//语音
				if(forwardWeiboMusicBean!=null){
					holder.forward_video_wrapper.setVisibility(View.GONE);
					String aid = forwardWeiboMusicBean.getAid();
					String ualias = forwardWeiboMusicBean.getUalias();
					String audname = forwardWeiboMusicBean.getAudname();
					holder.forward_audio_tx_music_name.setText(audname);
					holder.forward_audio_tx_music_from.setText(ualias);
					//开始播放 --------------- 
					if (msgBean.isPlayingAudio()) {
						holder.forward_audio_stop.setVisibility(View.VISIBLE);
						holder.forward_audio_start.setVisibility(View.INVISIBLE);
					} else {
						holder.forward_audio_start.setVisibility(View.VISIBLE);	//播放
						holder.forward_audio_stop.setVisibility(View.INVISIBLE);	//暂停
					}
					//---------- 加载图片 ---------
					if (msgBean.isPlayerLoding()) {
						startLoading(holder.forward_audio_start);
					} else {
						stopLoading(holder.forward_audio_start);
					}
					
					holder.forward_audio_wrapper.setVisibility(View.VISIBLE);
					
					// The plain tag carries the audio id and the keyed tag carries the bean, so
					// the listener can tell which item to play.
					holder.forward_audio_start.setTag(aid);
					holder.forward_audio_start.setTag(R.id.forward_audio_start, msgBean);
					//视频
				}else if(forwardWeiboVideoBean!=null){
					holder.forward_audio_wrapper.setVisibility(View.GONE);
					// The video bean's url is loaded into the drawee as the preview image.
					Uri uri = Uri.parse(forwardWeiboVideoBean.getUrl());
					holder.forward_video.setImageURI(uri);
					holder.forward_video.setVisibility(View.VISIBLE);
					holder.forward_video_wrapper.setVisibility(View.VISIBLE);
					//图片
					holder.forward_video.setTag(forwardWeiboVideoBean);
					//视频播放按钮
					holder.forward_weibo_video_start.setTag(forwardWeiboVideoBean);
				}else{
					holder.forward_audio_wrapper.setVisibility(View.GONE);
					holder.forward_video_wrapper.setVisibility(View.GONE);
				}
				
				
			}
		} else {
			holder.forwardWrapper.setVisibility(View.GONE);
		}


		// The main post follows the same audio-before-video order and also sets a type label
		// naming the media kind; the label is cleared and hidden when the post has neither.
		WeiboMusicBean weiboMusicBean=weiboBean.getMusicBean();
		WeiboVideoBean weiboVideoBean = weiboBean.getVideoBean(); 
		//语音
		if(weiboMusicBean!=null){
			holder.msg_video_wrapper.setVisibility(View.GONE);
			holder.tv_type.setText(context.getResources().getString(R.string.dynamic_message_select_voice));
			holder.tv_type.setVisibility(View.VISIBLE);
			String aid = weiboMusicBean.getAid();
			String ualias = weiboMusicBean.getUalias();
			String audname = weiboMusicBean.getAudname();
			holder.msg_audio_tx_music_name.setText(audname);
			holder.msg_audio_tx_music_from.setText(ualias);
			//开始播放 --------------- 
			if (msgBean.isPlayingAudio()) {
				holder.msg_audio_stop.setVisibility(View.VISIBLE);
				holder.msg_audio_start.setVisibility(View.INVISIBLE);
			} else {
				holder.msg_audio_start.setVisibility(View.VISIBLE);	//播放
				holder.msg_audio_stop.setVisibility(View.INVISIBLE);	//暂停
			}
			//---------- 加载图片 ---------
			if (msgBean.isPlayerLoding()) {
				startLoading(holder.msg_audio_start);
			} else {
				stopLoading(holder.msg_audio_start);
			}
			
			holder.msg_audio_wrapper.setVisibility(View.VISIBLE);
			
			holder.msg_audio_start.setTag(aid);//音频的id
			holder.msg_audio_start.setTag(R.id.msg_audio_start, msgBean);//点击播放的bean
			//视频
		}else if(weiboVideoBean!=null){
			holder.msg_audio_wrapper.setVisibility(View.GONE);
			holder.tv_type.setText(context.getResources().getString(R.string.dynamic_message_select_vedio));
			holder.tv_type.setVisibility(View.VISIBLE);
			Uri uri = Uri.parse(weiboVideoBean.getUrl());
			holder.msg_video.setImageURI(uri);
			holder.msg_video.setVisibility(View.VISIBLE);
			holder.msg_video_wrapper.setVisibility(View.VISIBLE);
			//图片
			holder.msg_video.setTag(weiboVideoBean);
			//视频播放按钮
			holder.weibo_video_start.setTag(weiboVideoBean);
		}else{
			holder.tv_type.setText("");
			holder.tv_type.setVisibility(View.GONE);
			holder.msg_audio_wrapper.setVisibility(View.GONE);
			holder.msg_video_wrapper.setVisibility(View.GONE);
		}


		
		// Listeners are assigned again on every bind, so rows bound before setOnClick was called
		// get the listener the next time they are bound.
		holder.avatar.setOnClickListener(clickListener);
		holder.name.setOnClickListener(clickListener);
		holder.commentFrame.setOnClickListener(clickListener);
		holder.retransmitFrame.setOnClickListener(clickListener);
		holder.msgDel.setOnClickListener(clickListener);
		holder.msgImg.setOnClickListener(clickListener);
		holder.forwardImg.setOnClickListener(clickListener);

		holder.msg_video.setOnClickListener(clickListener); 
		holder.weibo_video_start.setOnClickListener(clickListener); 
		
		holder.msg_audio_start.setOnClickListener(clickListener);
		holder.msg_audio_stop.setOnClickListener(clickListener);
		
		holder.forward_video.setOnClickListener(clickListener); 
		holder.forward_weibo_video_start.setOnClickListener(clickListener); 
		
		holder.forward_audio_start.setOnClickListener(clickListener);
		holder.forward_audio_stop.setOnClickListener(clickListener);

		return convertView;
	}
	
	@SuppressLint("NewApi")
	private void startLoading(ImageView lodingImageView) {
		lodingImageView.setImageResource(R.drawable.loding_loding);
		if (Build.VERSION.SDK_INT >= 14) {
			rotationAnimator = ObjectAnimator.ofFloat(lodingImageView, "rotation", 0, 359).setDuration(1000);
			rotationAnimator.setInterpolator(new LinearInterpolator());
			rotationAnimator.setRepeatCount(100);
			rotationAnimator.start();
		}else{
			Animation loadAnim = AnimationUtils.loadAnimation(context,  R.anim.anim_loding);
			loadAnim.setInterpolator(new LinearInterpolator());
			lodingImageView.setAnimation(loadAnim);
			loadAnim.startNow();
		}
	}

	@SuppressLint("NewApi")
	private void stopLoading(ImageView lodingImageView) {
		if (Build.VERSION.SDK_INT >= 14) {
			if (rotationAnimator != null) {
				rotationAnimator.end();
				rotationAnimator = null;
			}
		}else{
			Animation loadAnim = lodingImageView.getAnimation();
			if (loadAnim != null) {
				loadAnim.cancel();
				lodingImageView.clearAnimation();
			}
		}
		lodingImageView.setImageResource(R.drawable.loding_stop);
	}
	

	/**
	 * A new ReadGiftEngine is created on each call. Callers treat a null result as meaning the
	 * post has no gift.
	 */
	private static Gift getGiftFromMsg(WeiBoDetailsBean msgBean) {
		String giftId = msgBean.getGift();
		ReadGiftEngine engine = new ReadGiftEngine();
		Gift gift = engine.getGiftBeanById(giftId);
		return gift;
	}


	/**
	 * 删除微博消息
	 */
	public void deleteMsgItem(WeiBoListMsgBean msg) {
		// Removes the bean by equals, then refreshes, which also drops any bean that fails to
		// parse.
		beans.remove(msg);
		notifyDataSetChanged();
	}
	
	/**
	 * 更新列表数据
	 */
	public void updateSingleItem(WeiBoListMsgBean msg1, WeiBoListMsgBean msg2) {
		// msg1 must be in the list: indexOf returns -1 otherwise, and set then throws.
		int index = beans.indexOf(msg1);
		beans.set(index, msg2);
		notifyDataSetChanged();
	}
	
	public void addSingleItem(WeiBoListMsgBean msg2, int location) {
		// location must lie between 0 and the list size inclusive; a location equal to the size
		// appends.
		beans.add(location, msg2);
		notifyDataSetChanged();
	}
	
	/**
	 * 更新列表数据
	 */
	public void updateSingleRow(ListView listView, WeiBoListMsgBean msgBean, int event) {
		if (listView == null)
			return;
		if (msgBean == null)
			return;
		
		// Event codes other than these leave both flags unchanged, but the row is still redrawn.
		switch (event) {
		case 5://开始播放
			msgBean.setPlayerLoding(false);
			msgBean.setPlayingAudio(true);
			break;
		case 8://停止播放
			msgBean.setPlayerLoding(false);
			msgBean.setPlayingAudio(false);
			break;
		case 102://加载中
			msgBean.setPlayerLoding(true);
			break;
		}	

		//找到该View对象并获取(第一个可见的item,最后一个可见的item)
		int start = listView.getFirstVisiblePosition();
		int end = listView.getLastVisiblePosition();

		//逐个向上或向下查找该对象，并判断该item是否可见
		for (int i = start; i <= end; i++) {
			if (msgBean == listView.getItemAtPosition(i)) {
				View convertView = listView.getChildAt(i - start);
				// Rebinding in place updates this one row without a full notifyDataSetChanged.
				getView(i, convertView, listView);
				break;
			}
		}
	}
	
	/**
	 * One per inflated row, stored in the row's tag and read back when the row is recycled.
	 */
	public static class ViewHolder {


		public ImageView avatar,  msgImg, forwardImg;
		public TextView name, date, comment, retransmit;
		public V6TextView contentV6, forwardNameAndText;
		public FrameLayout commentFrame, retransmitFrame,msgDel;
		public View line,reply_header_line;
		public RelativeLayout forwardWrapper;
		public ImageView commentImage;
		public TextView forward_audio_tx_music_name,forward_audio_tx_music_from,msg_audio_tx_music_name,msg_audio_tx_music_from,tv_type;
		public ImageView forward_audio_start,forward_weibo_video_start,msg_audio_start,weibo_video_start,
		forward_audio_stop,msg_audio_stop;
		public FrameLayout forward_video_wrapper,msg_video_wrapper;
		public RelativeLayout forward_audio_wrapper,msg_audio_wrapper;
		public SimpleDraweeView forward_video,msg_video;

	}
}
