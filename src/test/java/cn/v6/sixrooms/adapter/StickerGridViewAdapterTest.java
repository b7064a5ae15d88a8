package cn.v6.sixrooms.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.StickerBean;

/** The sticker grid inflates its cell layout and marks the chosen sticker and those still to download. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StickerGridViewAdapterTest {

	@Test
	public void cellsShowTheSelectionAndMaskStickersNotYetDownloaded() {
		Application app = RuntimeEnvironment.getApplication();
		StickerGridViewAdapter adapter = new StickerGridViewAdapter(app,
				Arrays.asList(new StickerBean("a", null, true), new StickerBean("b", null, false)));
		GridView grid = new GridView(app);
		// The selection is set before getView, so both cells are bound with it.
		adapter.setSelectItem(1);
		View loaded = adapter.getView(0, null, grid);
		View pending = adapter.getView(1, null, grid);
		// Only the selected cell has a background, and only the cell not yet downloaded is masked.
		assertNull(loaded.findViewById(R.id.item_sticker_select).getBackground());
		assertEquals(View.GONE, loaded.findViewById(R.id.item_sticker_mask).getVisibility());
		assertNotNull(pending.findViewById(R.id.item_sticker_select).getBackground());
		assertEquals(View.VISIBLE, pending.findViewById(R.id.item_sticker_mask).getVisibility());

		// Updating cell 1 with both flags true shows the progress and drops the mask.
		adapter.updateView(pending, 1, true, true);
		assertEquals(View.VISIBLE, pending.findViewById(R.id.item_sticker_progress).getVisibility());
		assertEquals(View.GONE, pending.findViewById(R.id.item_sticker_mask).getVisibility());
	}
}
