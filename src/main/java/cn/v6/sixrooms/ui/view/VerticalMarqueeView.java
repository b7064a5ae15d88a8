package cn.v6.sixrooms.ui.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ViewFlipper;

/**
 * 竖直滚动的跑马灯：一次显示适配器中的一项，每 3 秒向上滚到下一项，点击某项时报告它的位置。
 */
public class VerticalMarqueeView extends ViewFlipper {
	private static final int INTERVAL = 3000;
	private static final int ANIM_DURATION = 500;

	private BaseAdapter adapter;
	private OnItemClickListener itemClickListener;
	/**
	 * Any data change rebuilds every child from the adapter, so item views are made again rather
	 * than reused.
	 */
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			rebuild();
		}
	};

	public VerticalMarqueeView(Context context) {
		this(context, null);
	}

	public VerticalMarqueeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFlipInterval(INTERVAL);
		// The incoming item starts one full height below and slides up into place. The outgoing
		// item slides from its place to one height above. Each takes 500 ms of the 3000 ms
		// interval.
		Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
		in.setDuration(ANIM_DURATION);
		Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
		out.setDuration(ANIM_DURATION);
		setInAnimation(in);
		setOutAnimation(out);
	}

	public void setAdapter(BaseAdapter adapter) {
		// Unregister from the old adapter first, so its changes no longer rebuild this view.
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		// The adapter must not be null. It is registered before the first build.
		adapter.registerDataSetObserver(observer);
		rebuild();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.itemClickListener = listener;
	}

	private void rebuild() {
		stopFlipping();
		removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			// No convertView is passed, so each item is inflated anew.
			final View item = adapter.getView(i, null, this);
			item.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (itemClickListener != null) {
						itemClickListener.onItemClick(position, item);
					}
				}
			});
			addView(item);
		}
		// With zero or one item there is nothing to scroll to, so flipping stays stopped.
		if (getChildCount() > 1) {
			startFlipping();
		}
	}

	public interface OnItemClickListener {
		void onItemClick(int position, View view);
	}
}
