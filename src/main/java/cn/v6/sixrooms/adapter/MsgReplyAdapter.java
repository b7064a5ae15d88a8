/*
 * Shows replies to messages in a list based on BaseListAdapter. Each row shows a round avatar, the
 * alias, the message with smiley spans, an optional picture and a formatted time. Replies to
 * another user get a "回复 @ name:" prefix, and the "@ name" part is colored. The avatar and alias
 * both carry the author's uid as a tag and share the listener passed to setOnClick. The whole row
 * carries its bean under the msg_bean key.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.MsgReplyBean;
import cn.v6.sixrooms.bean.WeiBoForwardPicBean;
import cn.v6.sixrooms.utils.DynamicDateUtils;
import cn.v6.sixrooms.utils.Html2Text;
import cn.v6.sixrooms.utils.phone.PhoneSmileyParser;
import cn.v6.sixrooms.v6library.base.BaseListAdapter;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 消息回复adapter
 */
public class MsgReplyAdapter extends BaseListAdapter<MsgReplyBean> {
	private Context context;
	private DisplayImageOptions displayOptions;
	private View.OnClickListener clickListener;

	/**
	 * Only rows bound after this call get the new listener. Rows already on screen keep the old
	 * one until they are redrawn.
	 */
	public void setOnClick(View.OnClickListener click) {

		clickListener = click;
	}

	public MsgReplyAdapter(Context context, ArrayList<MsgReplyBean> list) {
		super(context, list);
		this.context = context;
		// RGB_565 decodes the reply pictures at 2 bytes per pixel, against 4 for ARGB_8888. It has
		// no alpha channel.
		displayOptions = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		MsgReplyBean bean = getItem(position);

		ItemViewHolder hander;

		if (convertView != null){
			hander = (ItemViewHolder) convertView.getTag();
		}else {

			hander = new ItemViewHolder();
			convertView = View.inflate(context, R.layout.msg_reply_item, null);
			hander.image1 = (ImageView) convertView.findViewById(R.id.image1);
			hander.text1 = (TextView) convertView.findViewById(R.id.text1);
			hander.text2 = (TextView) convertView.findViewById(R.id.text2);
			hander.text3 = (TextView) convertView.findViewById(R.id.text3);
			hander.image2 = (ImageView) convertView.findViewById(R.id.image2);
			hander.view = convertView.findViewById(R.id.view);
			convertView.setTag(hander);
		}
		// The bean is stored under its own key, so it does not overwrite the holder stored with
		// the plain setTag.
		convertView.setTag(R.id.msg_bean, bean);

		String userpic = bean.getUserpic();

		ImageLoaderUtil.showRoundBitmap(hander.image1, userpic);
		// The uid is put on the avatar and on the alias so the shared click listener can tell
		// whose profile was tapped.
		hander.image1.setTag(bean.getUid());
		hander.image1.setOnClickListener(clickListener);

		String alias = bean.getAlias();

		hander.text1.setText(alias);
		hander.text1.setTag(bean.getUid());
		hander.text1.setOnClickListener(clickListener);

		PhoneSmileyParser smileParser = PhoneSmileyParser.getInstance(PhoneApplication.mContext);

		Spannable spannable;
		String tuid = bean.getTuid();
		// The raw message goes through Html2Text before the smiley spans are added.
		String content = Html2Text.Html2Text(bean.getMsg());
		// tuid "0" marks a plain message. Any other value is treated as a reply to talias. tuid
		// must not be null.
		if (tuid.equals("0")) {

			spannable = smileParser.addSmileySpans(content);

		} else {

			String mealias = bean.getAlias();
			String talias = bean.getTalias();
			//添加表情
			spannable = smileParser.addSmileySpans("回复 " + "@ " + talias + ": " + content);
			ForegroundColorSpan span = new ForegroundColorSpan(Color.argb(0xff, 0x00, 0xbd, 0x93));
			// The highlight covers "@ " plus the alias. For example, with talias "Ann", start = 3
			// and end = 3 + 2 + 3 = 8. These offsets are counted on the text passed to
			// addSmileySpans.
			int start = "回复 ".length();
			int end = "回复 ".length() + "@ ".length() + talias.length();
			spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		hander.text2.setText(spannable);
		
		WeiBoForwardPicBean bean2 = bean.getPic();
 		
		// Only replies with a picture show image2. It is set back to GONE otherwise, so a recycled
		// row does not keep an old picture.
		if (bean2 != null) {
			hander.image2.setVisibility(View.VISIBLE);
			String url = bean2.getUrl();
			ImageLoader.getInstance().displayImage(url, hander.image2, displayOptions);
		}else {

			hander.image2.setVisibility(View.GONE);
		}

		String tm = bean.getTm();
		// The raw tm value is turned into display text by DynamicDateUtils.dateToStr.
		String time = DynamicDateUtils.dateToStr(tm);
		hander.text3.setText(time);
		return convertView;
	}

}
