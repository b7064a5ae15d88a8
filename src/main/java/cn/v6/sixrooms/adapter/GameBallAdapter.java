/*
 * Places one image view per resource id in a three-column grid inside a container, and can later
 * swap those images in place. The constructor builds and adds every view through getView with no
 * view to reuse. refresh walks the container's existing children and passes each back to getView,
 * which then only changes its placeholder image.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.v6.sixrooms.v6library.utils.DisPlayUtil;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

public class GameBallAdapter {

	int columns = 3;
	public static final int rowMargin = 110;// 两行之间的间距
	public static final int topMargin = 60;// 第一行距离列表顶部的间距
	public static final int[] positionX = new int[] { 170, 300, 425 };// 第一行三个图片的横坐标
	/**
	 * Each entry holds two sizes and a position. The third value is the matching column's x plus
	 * 25, and the fourth starts at 90 and grows by 110 for each row.
	 */
	public static final int[][] ballPosition = new int[][] {
			new int[] { 70, 105, positionX[0] + 25, 90 },
			new int[] { 70, 105, positionX[1] + 25, 90 },
			new int[] { 70, 105, positionX[2] + 25, 90 },
			new int[] { 70, 105, positionX[0] + 25, 90 + 110 },//200 
			new int[] { 70, 105, positionX[1] + 25, 90 + 110 },
			new int[] { 70, 105, positionX[2] + 25, 90 + 110 },
			new int[] { 70, 105, positionX[0] + 25, 90 + 110 * 2 },//310 
			new int[] { 70, 105, positionX[1] + 25, 90 + 110 * 2 },
			new int[] { 70, 105, positionX[2] + 25, 90 + 110 * 2 },
	};
	int[] imageResIds;

	Context context;
	/** 存放球图片的容器 */
	ViewGroup container;

	public GameBallAdapter(Context context, ViewGroup container,
			int[] imageResIds) {
		this.imageResIds = imageResIds;
		this.container = container;
		this.context = context;
		for (int i = 0, len = imageResIds.length; i < len; i++) {
			container.addView(getView(i, null));
		}
	}

	/**
	 * Layout is left untouched. The new array needs at least as many ids as the container has
	 * children.
	 */
	public  void refresh(int[] imageResIds) {
		this.imageResIds = imageResIds;
		for (int i = 0, len = container.getChildCount(); i < len ; i++) {
			getView(i, container.getChildAt(i));
		}
	}

	public  View getView(int position, View convertView) {
		SimpleDraweeView imageView = null;
		if (convertView == null) {
			imageView = new SimpleDraweeView(context);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisPlayUtil.getPix(context,
					172), DisPlayUtil.getPix(context,
							175));
			// The column comes from position mod 3 and the row from position div 3. For position
			// 4, the left margin is positionX[1]=300 and the top margin is 110*1 plus 60, each
			// converted by getPix.
			int j = position % columns;
			params.leftMargin = DisPlayUtil.getPix(context, positionX[j]);
			params.topMargin = DisPlayUtil.getPix(context, rowMargin) * (position / columns)
					+ DisPlayUtil.getPix(context, topMargin);
			GenericDraweeHierarchyBuilder hierarchyBuilder = new GenericDraweeHierarchyBuilder(context.getResources());
			//加载过程中显示图片
		    hierarchyBuilder.setPlaceholderImage(context.getResources().getDrawable(imageResIds[position]), ScalingUtils.ScaleType.FIT_XY);
		    imageView.setHierarchy(hierarchyBuilder.build());
			imageView.setLayoutParams(params);
		} else {
			((SimpleDraweeView)convertView).getHierarchy().setPlaceholderImage(imageResIds[position]);
			imageView = (SimpleDraweeView) convertView;
		}
		return imageView;
	}
}
