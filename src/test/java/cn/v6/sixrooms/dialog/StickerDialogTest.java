package cn.v6.sixrooms.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.GridView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.StickerBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sticker panel lists the bundled stickers and hands the chosen one to the camera. */
@RunWith(RobolectricTestRunner.class)
public class StickerDialogTest {

	@Test
	public void aBundledStickerIsHandedOnAndTheFirstCellCloses() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		List<String[]> picked = new ArrayList<String[]>();
		// The callback records each pick in the order its two values arrive.
		StickerDialog dialog = new StickerDialog(activity, (path, id) -> picked.add(new String[] { path, id }), true);
		dialog.show();
		GridView grid = (GridView) dialog.findViewById(R.id.gv_sticker);
		// There are three cells, and cell 1 is the bundled cat sticker.
		assertEquals(3, grid.getAdapter().getCount());
		assertEquals("assets://sticker/girl_team_src/cat.png", ((StickerBean) grid.getAdapter().getItem(1)).getUrl());

		grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
		// The pick hands on the sticker name and the bundle's asset folder.
		assertArrayEquals(new String[] { "cat", "assets://sticker/girl_team_zip" }, picked.get(0));
		// a second tap within half a second is dropped
		grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
		assertEquals(1, picked.size());

		// Moving the clock on a full second clears the half-second block.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		// Cell 0 passes null for both values, which closes the sticker.
		assertArrayEquals(new String[] { null, null }, picked.get(1));
	}
}
