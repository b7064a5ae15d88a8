package cn.v6.sixrooms.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.widgets.phone.V6TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fields cached per row by DynamicMsgAdapter so getView avoids repeated findViewById; the msg_
 * prefix is the post itself and the forward_ prefix the post it forwards.
 */
public class DynamicMsgAdapter$ViewHolder {


	public ImageView avatar,  msgImg, forwardImg;
	public TextView name, date, comment, retransmit;
	public V6TextView contentV6, forwardNameAndText;
	public FrameLayout commentFrame, retransmitFrame,msgDel;
	/**
	 * reply_header_line is never assigned in the adapter's shown code, so it stays null.
	 */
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
