package cn.v6.sixrooms.surfaceanim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.gift.SpecialSceneFactory;
import cn.v6.sixrooms.surfaceanim.animinterface.IRoomParameter;
import cn.v6.sixrooms.surfaceanim.specialframe.yachtscene.YachtScene;
import cn.v6.sixrooms.surfaceanim.util.AnimSceneResManager;
import cn.v6.sixrooms.surfaceanim.view.AnimSurfaceView;

/** The room's special-effect surface: a gift becomes a scene that plays its frames, then frees its art. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnimViewControlTest {
	private final List<Integer> states = new ArrayList<Integer>();
	private final List<AnimScene> scenes = new ArrayList<AnimScene>();
	private AnimViewControl control;

	private AnimViewControl control(int fps) {
		// 1000 fps lets a whole scene play quickly. 20 fps keeps one still playing when the reset
		// comes.
		AnimRenderConfig config = new AnimRenderConfig.Builder().setFPS(fps)
				.setAnimSceneFactory(p -> {
					AnimScene scene = new SpecialSceneFactory().generateAnimScene(p);
					scenes.add(scene);
					return scene;
				})
				.setRoomParameter(new IRoomParameter() {
					public int getChatHeightP() {
						// The scene's y is screen height minus this value.
						return 300;
					}

					public int getChatHeightL() {
						return 100;
					}
				}).build();
		control = new AnimViewControl(new AnimSurfaceView(RuntimeEnvironment.getApplication()), config);
		// A full play is expected to report 1 then 2, a reset 1 then 3.
		control.addAnimDrawListener(states::add);
		return control;
	}

	private static Gift gift(String id) {
		return new Gson().fromJson("{\"id\":\"" + id + "\"}", Gift.class);
	}

	@After
	public void release() {
		// Both tests call control() first, so control is set here.
		control.release();
	}

	@Test
	public void aYachtGiftPlaysAllItsFramesAboveTheChatThenFreesItsBitmaps() {
		// Gift "96" must produce a YachtScene.
		control(1000).addAnimScene(gift("96"));
		StandIns.await(() -> states.size() == 2);
		assertEquals(Arrays.asList(1, 2), states);
		AnimScene yacht = scenes.get(0);
		assertTrue(yacht instanceof YachtScene);
		// The frame counter stops one past the last of 265 frames.
		assertEquals(265 + 1, yacht.mCurFrame);
		DisplayMetrics dm = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
		assertEquals(dm.widthPixels, yacht.getSceneParameter().getPoint().getX());
		// The scene starts at the right edge, above the chat: on an 800-pixel-high screen y is
		// 500.
		assertEquals(dm.heightPixels - 300, yacht.getSceneParameter().getPoint().getY());
		// The scene's art is freed once it has played.
		assertNull(AnimSceneResManager.getInstance().getBitmap(yacht.getSceneType(), R$drawable.special_yacht_ship1));
	}

	@Test
	public void cleaningStopsThePlayingSceneAndDropsTheQueuedOnes() throws Exception {
		AnimViewControl c = control(20);
		c.addAnimScene(gift("96"));
		c.addAnimScene(gift("97"));
		StandIns.await(() -> states.contains(1));
		// Stops the playing scene and drops the queued one.
		c.resetAnimFrame();
		StandIns.await(() -> states.contains(3));
		// The frame count is read only after any frame already begun has finished.
		Thread.sleep(500); // a frame the render thread had begun before the reset may still finish
		int stoppedAt = scenes.get(0).mCurFrame;
		Thread.sleep(300);
		// The main looper is run so a late state change would show.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList(1, 3), states);
		assertTrue(stoppedAt < 265);
		// The frame count must not move after the reset.
		assertEquals(stoppedAt, scenes.get(0).mCurFrame);
		// The queued scene never drew a frame.
		assertEquals(0, scenes.get(1).mCurFrame);
	}
}
