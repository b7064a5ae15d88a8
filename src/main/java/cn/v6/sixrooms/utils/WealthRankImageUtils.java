package cn.v6.sixrooms.utils;

import android.view.View;
import android.widget.ImageView;

import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.constants.WealthLevel;

/**
 * Shows a user's wealth (spending) level picture. A user with a god picture at a god level
 * shows the custom wealth picture.
 */
public class WealthRankImageUtils {

	public static void setWealthImageView(String uid, int rank, ImageView view) {
		setWealthImageView(uid, rank, view, false);
	}

	/**
	 * @param uid 用户 id，记在 view 的 tag 上
	 * @param isGodPic 是否使用神的专属图片
	 */
	public static void setWealthImageView(String uid, int rank, ImageView view, boolean isGodPic) {
		// The tag is set first, so the uid stays on the view even when the picture is hidden.
		view.setTag(uid);
		// Without isGodPic, a god-level user gets the ordinary level picture.
		if (isGodPic && rank >= WealthLevel.GOD) {
			show(view, ContextHolder.getContext().getResources().getIdentifier("custom_wealth_default", "drawable",
					ContextHolder.getContext().getPackageName()));
			return;
		}
		show(view, DrawableResourceUtils.getLocationWealthRankImg(rank));
	}

	/**
	 * 下一财富等级的图片；没有下一级时隐藏
	 */
	public static void setNextWealthImageView(String uid, int rank, ImageView view) {
		view.setTag(uid);
		// The top level has no rank + 1 picture, so the view is hidden.
		show(view, DrawableResourceUtils.getLocationWealthRankImg(rank + 1));
	}

	private static void show(ImageView view, int resId) {
		// -1 (no level picture) and 0 (no resource) both hide the view. INVISIBLE keeps its space
		// in the layout.
		if (resId == -1 || resId == 0) {
			view.setVisibility(View.INVISIBLE);
		} else {
			view.setImageResource(resId);
			view.setVisibility(View.VISIBLE);
		}
	}
}
