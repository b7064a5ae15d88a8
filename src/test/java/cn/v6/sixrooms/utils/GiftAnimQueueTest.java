package cn.v6.sixrooms.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.v6.sixrooms.bean.Gift;

/** The room's gift animation queue: one gift plays at a time, in the order the gifts came. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftAnimQueueTest {
	private final List<String> played = new ArrayList<String>();
	private final GiftAnimQueue queue = new GiftAnimQueue(gift -> played.add(gift.getId()));

	private void put(String... ids) {
		for (String id : ids) {
			// Each gift is built from JSON that holds only an id, the one field the play callback
			// records.
			queue.putGift(new Gson().fromJson("{\"id\":\"" + id + "\"}", Gift.class));
		}
		// The queue plays on the main looper, so each put is followed by running the looper's
		// queued work.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void theNextGiftWaitsUntilThePlayingOneIsComplete() {
		put("1", "2", "3");
		assertEquals(Arrays.asList("1"), played);
		queue.completeNative();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("1", "2"), played);
		queue.completeNative();
		// With only gift 3 waiting, the first completion plays it. The extra completion must not
		// replay anything or play a gift twice.
		queue.completeNative();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("1", "2", "3"), played);
	}

	@Test
	public void cleaningDropsTheWaitingGiftsAndLeavingTheRoomStopsTheQueue() {
		put("1", "2");
		// Clearing while gift 1 plays drops gift 2. Gift 3 then plays at once, so clearing also
		// leaves the queue free for the next gift.
		queue.clean();
		put("3");
		assertEquals(Arrays.asList("1", "3"), played);
		// After onDesdory, neither a new gift nor a completion plays anything.
		queue.onDesdory();
		put("4");
		queue.completeNative();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("1", "3"), played);
	}
}
