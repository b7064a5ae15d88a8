package cn.v6.sixrooms.gift;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.live.IPublish;
import cn.v6.sixrooms.ui.fragment.LiveRoomOfFullScreenFragment;
import cn.v6.sixrooms.ui.phone.LiveRoomActivity;

/**
 * 贴纸礼物：主播画面上依次显示收到的贴纸礼物，每个显示 SHOW_TIME 毫秒，队列空了撤下贴纸。
 * 贴纸经推流端（IPublish）交给摄像头画面绘制。
 */
public class StickerGiftControl {
    private static final long SHOW_TIME = 5000L;

    private final LiveRoomOfFullScreenFragment fragment;
    private final LinkedList<Gift> gifts = new LinkedList<Gift>();
    /**
     * The handler uses the main looper, so queued showNext calls run on the UI thread. The queue
     * and flag are unguarded, so addGift must be called there too.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextTask = new Runnable() {
        @Override
        public void run() {
            showNext();
        }
    };
    private boolean showing;

    public StickerGiftControl(LiveRoomOfFullScreenFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * While a sticker is showing, the gift just waits in the queue, and the pending delayed task
     * picks it up.
     */
    public void addGift(Gift gift) {
        gifts.add(gift);
        if (!showing) {
            showNext();
        }
    }

    private IPublish getPublish() {
        Activity activity = fragment.getActivity();
        return activity instanceof LiveRoomActivity ? ((LiveRoomActivity) activity).getIPublish() : null;
    }

    /**
     * Each call shows one sticker and schedules the next after SHOW_TIME. An empty queue removes
     * the sticker and ends the chain.
     */
    final void showNext() {
        IPublish publish = getPublish();
        // The gift is polled before the publisher check. Without a publisher, the rest of the
        // queue is dropped as well.
        Gift gift = gifts.poll();
        if (publish == null) {
            // 页面已不在推流，丢弃排队的贴纸
            gifts.clear();
            showing = false;
            return;
        }
        if (gift == null) {
            showing = false;
            // Nulls take the current gift sticker off the picture.
            publish.changStickerGift(null, null);
            return;
        }
        showing = true;
        // A gift without a big picture sends a null path together with its id.
        String path = gift.getBpic() == null ? null : gift.getBpic().getImg();
        publish.changStickerGift(path, gift.getId());
        handler.postDelayed(nextTask, SHOW_TIME);
    }
}
