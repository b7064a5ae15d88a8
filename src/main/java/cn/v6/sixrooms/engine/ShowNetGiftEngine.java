/*
 * Draws gift animations as stacks of gift images inside a container FrameLayout, each animation on
 * its own full-size layer. Temporary animations load all their images at once; independent
 * animations are queued in gifts and started only while indepRunning is false. IndepTask sleeps on
 * a background thread and publishes progress codes that add or remove images on the UI thread.
 * stopped tells its loops to end early, clearAllGift tears everything down, and image loads finish
 * in callback classes that receive this engine and the target layer.
 */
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
	/**
	 * Sent to handler when IndepTask finishes normally.
	 */
	public static final int FINNISH = 999;
	public static final int REMOVE_VIEW = 2;
	public static final int CLEAR_VIEW = 3;
	public ShowNetGiftEngine.IndepTask indepTask;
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
		// Top of the window's visible frame, read once at construction.
		topOffset = outRect.top;
	}

	/**
	 * Each call adds a new layer that stays in container until removed, for example by
	 * clearAllGift.
	 */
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
		int count = gift.getNum();
		container.setVisibility(View.VISIBLE);
		FrameLayout layout = createLayer();

		// 特殊气泡动画
		if ("1".equals(gift.getId()) && count >= 101) {
			// Gift id 1 with at least 101 pieces draws one bubble per full 101, e.g. 250 / 101 =
			// 2; other gifts draw one image per piece, capped at 20.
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
		// The oldest queued gift is shown, not necessarily the one just added; while an animation
		// runs, the new gift only waits in the queue.
		Gift showGift = gifts.get(0);
		if (!indepRunning) {
			indepTask = new ShowNetGiftEngine.IndepTask(this);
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
		// Always ends by throwing InterruptedException, so callers must catch it; cancel(true)
		// also interrupts the task thread so a pending sleep ends early.
		stopped = true;
		if (indepTask != null && indepTask.getStatus() != AsyncTask.Status.FINISHED) {
			indepTask.cancel(true);
		}
		throw new InterruptedException();
	}

	public View clearAllGift() {
		try {
			cancelled();
			indepTask = null;
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Resetting the queue and running flag lets the next showIndepAnim start again after every
		// layer is removed.
		gifts.clear();
		indepRunning = false;
		container.removeAllViews();
		container.setVisibility(View.GONE);
		return container;
	}

	/**
	 * doInBackground only sleeps and publishes codes, and onProgressUpdate applies them to layout:
	 * 0 adds an image on top, 1 removes the bottom image or the layer itself once empty, 2 swaps
	 * the bottom image for a new one on top.
	 */
	public static class IndepTask extends
			AsyncTask<Gift, Integer, Void> {
		final ShowNetGiftEngine engine;
		private FrameLayout layout;
		private Gift gift;

		public IndepTask(ShowNetGiftEngine engine) {
			super();
			this.engine = engine;
		}

		/**
		 * layout and gift must be set before codes 0 or 2 arrive, since onProgressUpdate
		 * dereferences gift.
		 */
		final void setLayout(FrameLayout layout) {
			this.layout = layout;
		}

		final void setGift(Gift gift) {
			this.gift = gift;
		}

		@Override
		protected Void doInBackground(Gift... params) {
			int roundCount = params[0].getNum(); // 总次数
			// Small counts: roundCount - 1 adds one second apart, a 5 s hold, then roundCount
			// removals; e.g. 3 gives two adds and three removals.
			if (roundCount <= 3) {// 按单次播放，逻辑简单
				for (int i = 1; i < roundCount; i++) {
					if (engine.stopped) {
						break;
					}
					if (isCancelled()) {// 检查是否中止
						return null;
					}
					try {
						// Interrupted sleeps are swallowed; a later isCancelled check then ends
						// the task.
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// 加载一次
					publishProgress(0);
				}
				if (isCancelled()) {
					return null;
				}
				try {
					Thread.sleep(5000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				for (int i = 0; i < roundCount; i++) {
					if (engine.stopped) {
						break;
					}
					if (isCancelled()) {
						return null;
					}
					publishProgress(1);// 消毁最下面的ImageView
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				return null;
			}

			// 以上为0-3，以下为else
			int firstRound = 2; // 固定第一轮次数为2

			for (int i = 1; i <= firstRound; i++) {
				if (engine.stopped) {
					break;
				}
				if (isCancelled()) {
					return null;
				}
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				publishProgress(0);// 加载newView到FrameLayout最上层
			}

			/*
			 * <b>逻辑：</b>
			 * <br>首先将动画每三个一组处理
			 * <br>然后按照3取余数
			 * <br>a.先将处理部分的节点统一处理
			 * <br>b.然后再处理未处理余下的节点
			 */
			int round = roundCount / 3;
			// 先处理完整的组
			for (int i = 1; i < round; i++) {
				if (engine.stopped) {
					break;
				}
				if (isCancelled()) {
					return null;
				}
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// 3以内
				for (int j = 0; j < 3; j++) {
					if (engine.stopped) {
						break;
					}
					if (isCancelled()) {
						return null;
					}
					publishProgress(2);// 消毁最下面的ImageView + 加载newView到FrameLayout最上层
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}

			// 再处理剩余的
			int remain = roundCount % 3;
			// 轮完整轮次后再轮剩余轮次
			if (isCancelled()) {
				return null;
			}
			if (remain != 0) {
				// 非凑满3的倍数的一轮
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			for (int i = 0; i < remain; i++) {
				if (engine.stopped) {
					break;
				}

				if (isCancelled()) {
					return null;
				}
				publishProgress(2);// 消毁最下面的ImageView + 加载newView到FrameLayout最上层
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			int shengYu = 3 - remain;// 3以内

			// 当前轮次不足3个时，以消毁代替加载
			if (shengYu != 3) {
				for (int j = 0; j < shengYu; j++) {
					if (engine.stopped) {
						break;
					}
					if (isCancelled()) {
						return null;
					}
					// 消毁最下面的ImageView
					publishProgress(1);
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
				// A remainder of 0 means the last group was full, so three images are removed
				// after the hold.
				if (remain == 0) {
					remain = 3;
				}
				if (isCancelled()) {
					return null;
				}
				try {
					Thread.sleep(5000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// 0-remain
				for (int j = 0; j < remain; j++) {
					if (engine.stopped) {
						break;
					}
					if (isCancelled()) {
						return null;
					}
					publishProgress(1);// 消毁最下面的ImageView
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// A cancelled task skips this method, so no FINNISH is sent.
			engine.handler.sendEmptyMessage(ShowNetGiftEngine.FINNISH);
			super.onPostExecute(result);
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			// Progress already queued before a cancel is dropped here.
			if (isCancelled()) {
				return;
			}
			super.onProgressUpdate(values);
			int xuanRen = values[0];
			if (xuanRen == 0) {
				ImageView view = new ImageView(engine.activity);
				ImageLoaderUtil.showGiftImage(view, gift.getBpic().getImg(),
						new GiftLayerCallback(engine, layout));
			} else if (xuanRen == 1) {
				if (layout != null) {
					// Code 1 on an empty layer detaches the layer from container; code 2 on an
					// empty layer does nothing.
					if (layout.getChildCount() == 0) {
						this.engine.container.removeView(layout);
					} else {
						layout.removeViewAt(0);
					}
				}
			} else if (xuanRen == 2) {
				if (layout != null) {
					if (layout.getChildCount() == 0) {
						return;
					}
					layout.removeViewAt(0);
					ImageView view = new ImageView(engine.activity);
					ImageLoaderUtil.showGiftImage(view, gift.getBpic().getImg(), new GiftLayerCallback(
							engine, layout));
				}
			}
		}
	}
}
