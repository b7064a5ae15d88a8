package cn.v6.sixrooms.ui.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可加头部的网格：每个头部占满一整行。头部在网格里占 列数 个位置（第一个位置放头部，其余为空白），
 * 所以点击位置要先减去 getHeaderViewCount() * getNumColumns() 才是数据的位置。
 */
public class HeaderGridView extends GridView {
	private final List<View> headerViews = new ArrayList<View>();

	public HeaderGridView(Context context) {
		super(context);
	}

	public HeaderGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 须在 setAdapter 之前加入
	 */
	public void addHeaderView(View view) {
		// Takes effect only if at least one header exists when setAdapter runs; with none, the
		// adapter is never wrapped.
		headerViews.add(view);
	}

	public int getHeaderViewCount() {
		return headerViews.size();
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// With no headers the adapter passes through, so item positions need no offset.
		super.setAdapter(headerViews.isEmpty() ? adapter : new HeaderAdapter(adapter));
	}

	private int columns() {
		int columns = getNumColumns();
		// A non-positive column count, e.g. before layout, is treated as 1 to keep getView's
		// division and modulo valid.
		return columns > 0 ? columns : 1;
	}

	/**
	 * 把头部排在数据之前的适配器
	 */
	private final class HeaderAdapter extends BaseAdapter {
		private final ListAdapter wrapped;

		HeaderAdapter(ListAdapter wrapped) {
			this.wrapped = wrapped;
			// Forwards data changes so the grid refreshes when the wrapped adapter changes.
			wrapped.registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					notifyDataSetChanged();
				}

				@Override
				public void onInvalidated() {
					notifyDataSetInvalidated();
				}
			});
		}

		private int headerCells() {
			// For example 2 headers in a 3-column grid take 6 cells, so data item 0 is at position
			// 6.
			return headerViews.size() * columns();
		}

		@Override
		public int getCount() {
			return headerCells() + wrapped.getCount();
		}

		@Override
		public Object getItem(int position) {
			return position < headerCells() ? null : wrapped.getItem(position - headerCells());
		}

		@Override
		public long getItemId(int position) {
			return position < headerCells() ? -1 : wrapped.getItemId(position - headerCells());
		}

		@Override
		public boolean isEnabled(int position) {
			return position >= headerCells() && wrapped.isEnabled(position - headerCells());
		}

		@Override
		public int getViewTypeCount() {
			// One type is added; header cells return IGNORE_ITEM_VIEW_TYPE so their views are
			// never recycled.
			return wrapped.getViewTypeCount() + 1;
		}

		@Override
		public int getItemViewType(int position) {
			if (position < headerCells()) {
				return IGNORE_ITEM_VIEW_TYPE;
			}
			return wrapped.getItemViewType(position - headerCells());
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (position >= headerCells()) {
				return wrapped.getView(position - headerCells(), convertView, parent);
			}
			// With 3 columns, positions 3 to 5 belong to header 1, and only position 3 holds the
			// header itself.
			View header = headerViews.get(position / columns());
			if (position % columns() != 0) {
				// 头部所在行的其余格子：与头部同高的空白
				View blank = new View(getContext());
				// Uses the header's current height, which is 0 until the header has been laid out.
				blank.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, header.getHeight()));
				blank.setVisibility(INVISIBLE);
				return blank;
			}
			FullWidthLayout container = new FullWidthLayout(getContext());
			// A view can have only one parent, so the header leaves its previous container before
			// being added again.
			if (header.getParent() instanceof ViewGroup) {
				((ViewGroup) header.getParent()).removeView(header);
			}
			container.addView(header);
			return container;
		}
	}

	/**
	 * 宽度取整个网格的宽度，使头部横跨所有列
	 */
	private final class FullWidthLayout extends FrameLayout {
		FullWidthLayout(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// Grid width minus padding, so the header spans every column though it sits in the
			// first cell.
			int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft()
					- HeaderGridView.this.getPaddingRight();
			super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
		}
	}
}
