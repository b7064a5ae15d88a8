package cn.v6.sixrooms.engine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Random;

/**
 * 网络礼物动画管理类
 */
@SuppressLint("HandlerLeak")
public class ShowNetGiftEngine {
	public static final String TAG = "ShowNetGiftEngine";
	Activity activity;
	FrameLayout container;
	Random random;
	ArrayList<Gift> gifts;
	Handler handler = new GiftHandler(this);
	public static final int FINNISH = 999;
	public static final int REMOVE_VIEW = 2;
	public static final int CLEAR_VIEW = 3;
	public ShowNetGiftEngine$IndepTask indepTask;
	boolean stopped;
	boolean indepRunning;
	int topOffset;

	public ShowNetGiftEngine(Activity activity, FrameLayout container) {
		super();
		this.activity = activity;
		this.container = container;
		random = new Random();
		gifts = new ArrayList<Gift>();
		View decorView = activity.getWindow().getDecorView();
		Rect outRect = new Rect();
		decorView.getWindowVisibleDisplayFrame(outRect);
		topOffset = outRect.top;
	}

	final FrameLayout createLayer() {
		FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		FrameLayout layout = new FrameLayout(activity);
		container.addView(layout, contentParams);
		return layout;
	}

	/**
	 * 展示临时弹窗
	 */
	public void showTempAnim(Gift gift) {
		// Normal gifts draw at most 20 images. A gift with id "1" and 101 or more draws one image
		// per full 101, e.g. 250 draws 2.
		int count = gift.getNum();
		container.setVisibility(View.VISIBLE);
		FrameLayout layout = createLayer();

		// 特殊气泡动画
		if ("1".equals(gift.getId()) && count >= 101) {
			int drawCount = count / 101;
			for (int i = 0; i < drawCount; i++) {
				final ImageView view = new ImageView(activity);
				ImageLoader.getInstance().displayImage(
						"assets://pic/gift_1_101.png", view,
						new GiftPicCallback(this, layout));
			}
		} else {
			if (count > 20) {
				count = 20;
			}
			for (int i = 0; i < count; i++) {
				
				final ImageView view = new ImageView(activity);
				ImageLoaderUtil.showGiftImage(view, gift.getBpic().getImg(),new GiftImageCallback(this, layout));
			}
			
		}
	}

	/** 展示独立动画 */
	public void showIndepAnim(Gift gift) {
		gifts.add(gift);
		// The queue head is shown only when nothing is running, so gifts added during a run just
		// wait in the list.
		Gift showGift = gifts.get(0);
		if (!indepRunning) {
			indepTask = new ShowNetGiftEngine$IndepTask(this);
			indepRunning = true;
			container.setVisibility(View.VISIBLE);
			FrameLayout layout = createLayer();
			showIndepGift(layout, showGift);
		}
	}

	/** 展示礼物 */
	final void showIndepGift(final FrameLayout layout, final Gift gift) {
		final ImageView view = new ImageView(activity);
		ImageLoaderUtil.showGiftImage(view, gift.getBpic().getImg(),new IndepGiftCallback(this, layout, gift));
	}

	/**
	 * 停止协程
	 * 
	 * @throws InterruptedException
	 */
	public void cancelled() throws InterruptedException {
		stopped = true;
		if (indepTask != null && indepTask.getStatus() != AsyncTask.Status.FINISHED) {
			indepTask.cancel(true);
		}
		// Always throws, even when nothing was running, so callers must catch it, as clearAllGift
		// does.
		throw new InterruptedException();
	}

	public View clearAllGift() {
		try {
			cancelled();
			indepTask = null;
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		gifts.clear();
		indepRunning = false;
		// Removes every layer, including the temporary ones, and hides the container.
		container.removeAllViews();
		container.setVisibility(View.GONE);
		return container;
	}
}
