package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * 文字中可插入一张网络图片的控件（微博里的礼物图）。setUrl 给出图片地址，setInsertTag 给出文字中
 * 图片所在的标记（如 "[gift]"）；图片由图片加载器经 ImageAware 送来后换掉文字中的标记。
 */
public class V6TextView extends TextView implements ImageAware {
	private String url;
	private String insertTag;

	public V6TextView(Context context) {
		super(context);
	}

	public V6TextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setInsertTag(String insertTag) {
		this.insertTag = insertTag;
	}

	@Override
	public ViewScaleType getScaleType() {
		return ViewScaleType.CROP;
	}

	@Override
	public View getWrappedView() {
		return this;
	}

	@Override
	public boolean isCollected() {
		return false;
	}

	@Override
	public boolean setImageDrawable(Drawable drawable) {
		CharSequence text = getText();
		// Any missing piece (image, url, tag or text) leaves the text unchanged and reports false
		// to the loader.
		if (drawable == null || TextUtils.isEmpty(url) || TextUtils.isEmpty(insertTag) || text == null) {
			return false;
		}
		// Only the first occurrence of the tag is replaced; any later ones stay as plain text.
		int start = text.toString().indexOf(insertTag);
		if (start < 0) {
			return false;
		}
		// 图片按文字行高缩放，保持宽高比
		int height = getLineHeight();
		// The image is scaled to the line height and keeps its aspect ratio: a 60×30 image on a 45
		// px line becomes 90×45. An image with no intrinsic height is drawn as a line-high square.
		int width = drawable.getIntrinsicHeight() > 0
				? drawable.getIntrinsicWidth() * height / drawable.getIntrinsicHeight() : height;
		drawable.setBounds(0, 0, width, height);
		// The span goes on a copy that is set back as the text, since getText() need not be
		// spannable.
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		builder.setSpan(new ImageSpanCenter(drawable), start, start + insertTag.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		setText(builder);
		return true;
	}

	@Override
	public boolean setImageBitmap(Bitmap bitmap) {
		// A null bitmap is refused before any drawable is built.
		return bitmap != null && setImageDrawable(new BitmapDrawable(getResources(), bitmap));
	}
}
