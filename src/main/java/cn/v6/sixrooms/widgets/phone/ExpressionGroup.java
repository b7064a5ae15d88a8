/*
 * Binds a grid of emoticon icons, laid out as child LinearLayouts of ImageViews, to a list of
 * smileys by position. setData walks every child layout and cell. It loads each image
 * asynchronously by file name at a scale derived from screen height, or sets a resource ID when
 * there is no file name, and attaches per-cell listeners that hold this group.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.SmileyVo;
import cn.v6.sixrooms.utils.SmilyEncUtils;
import cn.v6.sixrooms.v6library.utils.DisPlayUtil;

import java.util.List;

public class ExpressionGroup extends LinearLayout {

	public ExpressionGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ExpressionGroup(Context context) {
		super(context);
	}

	public void setData(List<SmileyVo> smileList) {
		// 为每个表情图标设置图片和事件
		int sheetCount = getChildCount();
		for (int i = 0; i < sheetCount; i++) {
			LinearLayout sheetLayout = (LinearLayout) getChildAt(i);
			int viewCount = sheetLayout.getChildCount();
			for (int j = 0; j < viewCount; j++) {
				// Index is row times that row's icon count plus column, so row 1 with 20 icons and
				// column 3 gives 23; smileList must reach every such index or get throws.
				int emoticonPos = j + (i * viewCount);
				ImageView iv = (ImageView) sheetLayout.getChildAt(j);
				final String fileName = smileList.get(emoticonPos)
						.getFileName();
				// A null file name falls back to the entry's resource ID and attaches a different
				// click listener plus a touch listener.
				if (fileName != null) {
					// 异步表情获取
					SmilyEncUtils.getInstance().getAsyncSmilyByFileName(
							fileName, iv, new ExpressionImageLoadingListener(
									ExpressionGroup.this), getScale());
					// 添加点击事件
					iv.setOnClickListener(new ExpressionItemClickListener(
							ExpressionGroup.this, emoticonPos));
				} else {
					// 添加点击事件
					iv.setImageResource(smileList.get(emoticonPos).getResID());
					iv.setOnClickListener(new ExpressionEmptyClickListener(
							ExpressionGroup.this));
					iv.setOnTouchListener(new ExpressionTouchListener(
							ExpressionGroup.this));
				}
			}
		}
	}

	DeleteSmileyListener deleteSmileyListener;

	public void setDeleteSmileyListener(
			DeleteSmileyListener deleteSmileyListener) {
		this.deleteSmileyListener = deleteSmileyListener;
	}

	OnItemClickListener onItemClickListener;

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
	
	//获取对应屏幕项目放大的倍数
	public float getScale(){
		int height = DisPlayUtil.getHeight(PhoneApplication.mContext);
		// Integer division truncates before rounding: height 1920 gives 192000/1280 = 150, so 1.5;
		// height 800 gives 62, so 0.62.
		int roundBywidthPercent = Math.round(
				height * 100 / 1280);
		return roundBywidthPercent / 100f;
	}

	public interface DeleteSmileyListener {
		void onTouchAction(int action);
	}

	/**
	 * item的点击
	 */
	public interface OnItemClickListener {
		void onItemClick(final int pos);
	}
}
