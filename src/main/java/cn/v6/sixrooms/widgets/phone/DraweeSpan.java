package cn.v6.sixrooms.widgets.phone;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.style.ReplacementSpan;
import android.view.View;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.concurrent.Executor;

/**
 * 文字中的一张网络图片：先显示占位图，图片取到后换上并让所在的 DraweeTextView 重绘。
 * 图片按给定的宽高画在该行文字的竖直中间。
 */
public class DraweeSpan extends ReplacementSpan {

	private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
	/**
	 * Pipeline callbacks are posted to the main thread, so the drawable swap and invalidate happen
	 * on the UI thread.
	 */
	private static final Executor MAIN_EXECUTOR = new Executor() {
		@Override
		public void execute(Runnable command) {
			MAIN_HANDLER.post(command);
		}
	};

	private final String url;
	private final int width;
	private final int height;
	private Drawable drawable;
	private View attachedView;
	private boolean requested;

	private DraweeSpan(Builder builder) {
		this.url = builder.url;
		this.width = builder.width;
		this.height = builder.height;
		this.drawable = builder.placeHolder;
	}

	// 只接受本次请求（key 为当前地址）的结果
	static void onImageResult(DraweeSpan span, String key, DataSource<CloseableReference<CloseableImage>> dataSource,
			CloseableReference<CloseableImage> bitmapRef, boolean isFinished) {
		// Results for a different url and unfinished (intermediate) results are ignored.
		if (!key.equals(span.url) || !isFinished) {
			return;
		}
		CloseableImage image = bitmapRef.get();
		// If no view is attached yet, the placeholder stays.
		if (image instanceof CloseableBitmap && span.attachedView != null) {
			span.drawable = new BitmapDrawable(span.attachedView.getResources(),
					((CloseableBitmap) image).getUnderlyingBitmap());
			span.attachedView.invalidate();
		}
	}

	// 取图失败时保留占位图，下次显示时再取
	static void onImageFailure(DraweeSpan span, String key, DataSource<CloseableReference<CloseableImage>> dataSource,
			Throwable throwable) {
		if (key.equals(span.url)) {
			// Clearing the flag lets the next onAttach request the image again.
			span.requested = false;
		}
	}

	/**
	 * 文字显示到控件上时开始取图
	 */
	void onAttach(View view) {
		attachedView = view;
		// Each span makes at most one request at a time. Later attaches only change which view
		// gets invalidated.
		if (requested) {
			return;
		}
		ImageRequest request = ImageRequest.fromUri(url);
		// When the url yields no request, the placeholder stays and requested stays false.
		if (request == null) {
			return;
		}
		requested = true;
		DataSource<CloseableReference<CloseableImage>> dataSource =
				Fresco.getImagePipeline().fetchDecodedImage(request, this);
		dataSource.subscribe(new DraweeSpanSubscriber(this, url), MAIN_EXECUTOR);
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		if (fm != null) {
			Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
			int textHeight = textMetrics.descent - textMetrics.ascent;
			if (height > textHeight) {
				// 图片比文字高时撑开行高，上下各分一半
				int extra = (height - textHeight) / 2;
				fm.ascent = textMetrics.ascent - extra;
				fm.top = fm.ascent;
				// The odd pixel goes below: height 40 with text height 25 gives 7 extra above and
				// 8 below.
				fm.descent = textMetrics.descent + (height - textHeight - extra);
				fm.bottom = fm.descent;
			}
		}
		// The width is fixed by the builder, whatever the text range.
		return width;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
			Paint paint) {
		// With no placeholder and no image yet, nothing is drawn, but getSize still reserves the
		// space.
		if (drawable == null) {
			return;
		}
		// The image is centred in the line: top 0, bottom 30 and height 20 give drawTop 5.
		int drawTop = top + (bottom - top - height) / 2;
		drawable.setBounds((int) x, drawTop, (int) x + width, drawTop + height);
		drawable.draw(canvas);
	}

	/**
	 * 按地址、大小和占位图构造 DraweeSpan
	 */
	public static class Builder {
		private final String url;
		/**
		 * The default size is 100 x 100 px.
		 */
		private int width = 100;
		private int height = 100;
		private Drawable placeHolder;

		public Builder(String url) {
			this.url = url;
		}

		public Builder setLayout(int width, int height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder setPlaceHolderImage(Drawable placeHolder) {
			this.placeHolder = placeHolder;
			return this;
		}

		public DraweeSpan build() {
			return new DraweeSpan(this);
		}
	}
}
