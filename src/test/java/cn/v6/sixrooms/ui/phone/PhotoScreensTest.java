package cn.v6.sixrooms.ui.phone;

import static cn.v6.sixrooms.ui.phone.ScreenSteps.await;
import static cn.v6.sixrooms.ui.phone.ScreenSteps.login;
import static cn.v6.sixrooms.ui.phone.ScreenSteps.tap;
import static cn.v6.sixrooms.ui.phone.ScreenSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.StandIns;
import cn.v6.sixrooms.photo.utils.Bimp;
import cn.v6.sixrooms.photo.utils.PublicWay;
import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;

/** Photos: the device's pictures in the album screens, picked, confirmed and uploaded with a post. */
@RunWith(RobolectricTestRunner.class)
public class PhotoScreensTest {
	static {
		StandIns.start();
	}

	/** The device's media store as the album screens read it: the pictures put on its storage, newest first. */
	public static class MediaRows extends ContentProvider {
		static final List<File> files = new ArrayList<File>();

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection);
			for (int i = files.size() - 1; i >= 0; i--) {
				File file = files.get(i);
				String name = file.getName();
				String mime = name.endsWith(".jpg") ? "image/jpeg" : name.endsWith(".png") ? "image/png" : "image/gif";
				if (selection != null && !mime.equals(args[0])) { // the one filter asked for: mime_type=?
					continue;
				}
				MatrixCursor.RowBuilder row = cursor.newRow();
				for (String column : projection) {
					row.add(MediaStore.Images.Media._ID.equals(column) ? i + 1
							: MediaStore.Images.Media.DATA.equals(column) ? file.getAbsolutePath()
							: MediaStore.Images.Media.SIZE.equals(column) ? file.length()
							: MediaStore.Images.Media.BUCKET_ID.equals(column) ? file.getParent().hashCode()
							: MediaStore.Images.Media.BUCKET_DISPLAY_NAME.equals(column) ? file.getParentFile().getName()
							: name);
				}
			}
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Before
	public void setUp() {
		MediaRows.files.clear();
		Bimp.tempSelectBitmap.clear();
		Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** A picture taken on the device, in the media store. */
	static File picture(String path) throws Exception {
		File file = pictureFile(path);
		MediaRows.files.add(file);
		return file;
	}

	/** A picture file on the device's storage. */
	static File pictureFile(String path) throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), path);
		file.getParentFile().mkdirs();
		java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(400, 300,
				java.awt.image.BufferedImage.TYPE_INT_RGB);
		javax.imageio.ImageIO.write(image, path.endsWith(".png") ? "png" : path.endsWith(".gif") ? "gif" : "jpg", file);
		return file;
	}

	static <T extends Activity> T next(Activity from, Class<T> type) {
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static void toggle(GridView grid, int position) {
		tap(grid.getAdapter().getView(position, null, grid).findViewById(R.id.toggle_button));
	}

	static int markColour(GridView grid, int position) {
		View mark = grid.getAdapter().getView(position, null, grid).findViewById(R.id.choosemark);
		return ((GradientDrawable) mark.getBackground().getCurrent()).getColor().getDefaultColor();
	}

	@Test
	public void pickedPictureIsUploadedWithThePost() throws Exception {
		String uid = login("photographer");
		picture("DCIM/Camera/sea.jpg");
		picture("Pictures/anim.gif");
		ActivityController<SendMBlogActivity> screen = Robolectric.buildActivity(SendMBlogActivity.class).setup();
		SendMBlogActivity send = screen.get();
		tap(send.findViewById(R.id.iv_mblog_content_left));
		assertEquals(View.VISIBLE, send.findViewById(R.id.fullscreen_container).getVisibility());
		tap(send.findViewById(R.id.option_album));
		AlbumActivity album = next(send, AlbumActivity.class);
		GridView grid = (GridView) album.findViewById(R.id.gridview);
		assertEquals(2, grid.getAdapter().getCount());
		toggle(grid, 0);
		assertEquals("不支持的图片格式.gif(只支持png、jpg、jpeg)", ShadowToast.getTextOfLatestToast());
		assertTrue(Bimp.tempSelectBitmap.isEmpty());
		toggle(grid, 1);
		tap(album.findViewById(R.id.ansyc_photo_ok));
		// the post screen is singleTop: the picked picture comes back as a new intent
		screen.newIntent(shadowOf(album).getNextStartedActivity());
		assertNull(((ImageView) send.findViewById(R.id.iv_mblog_content_right)).getDrawable());
		assertNotNull(((ImageView) send.findViewById(R.id.iv_mblog_content_left)).getDrawable());

		((TextView) send.findViewById(R.id.et_mblog_input)).setText("at the sea");
		tap(send.getTitleBarRightFrame());
		await(send::isFinishing);
		// the stand-in keeps the upload: the user's photos list it, and the post shows it
		Intent toPhotos = new Intent(RuntimeEnvironment.getApplication(), MBlogPicActivity.class).putExtra("rid", uid)
				.putExtra("alias", "photographer");
		MBlogPicActivity photos = Robolectric.buildActivity(MBlogPicActivity.class, toPhotos).setup().get();
		await(() -> ((GridView) photos.findViewById(R.id.grid_pics)).getAdapter().getCount() == 1);
		PersonMsgActivity posts = PostScreensTest.feed().get();
		ListView feed = PostScreensTest.list(posts);
		// (a feed opened after posting shows the new post from the list and from the post screen's hint)
		await(() -> feed.getAdapter().getCount() > 0);
		View picture = feed.getAdapter().getView(0, null, feed).findViewById(R.id.msg_img);
		assertEquals(View.VISIBLE, picture.getVisibility());
		tap(picture);
		// the post's picture opens large, as the stand-in serves it
		PicActivity shown = next(posts, PicActivity.class);
		await(() -> !shown.progressDialog.isShowing());
		assertFalse(shown.isFinishing());
		assertEquals(400, ((ImageView) shown.findViewById(R.id.iv_pic)).getDrawable().getIntrinsicWidth());

		// when the big picture's request fails, the viewer closes and takes its loading dialog down
		StandIns.api.breakNext("coop-mobile-photo.php", 503);
		tap(picture);
		PicActivity failed = next(posts, PicActivity.class);
		await(failed::isFinishing);
		assertEquals(HandleErrorUtils.getErrorMsg(1006), ShadowToast.getTextOfLatestToast());
		assertFalse(failed.progressDialog.isShowing());
	}

	@Test
	public void foldersPreviewAndOnePictureAtATime() throws Exception {
		login("browser");
		picture("DCIM/Camera/sea.jpg");
		picture("Pictures/hill.png");
		AlbumActivity all = Robolectric.buildActivity(AlbumActivity.class).setup().get();
		tap(all.getTitleBarRightFrame());
		AlbumCategoryActivity folders = next(all, AlbumCategoryActivity.class);
		ListView list = (ListView) folders.findViewById(R.id.listview_all_photo);
		assertEquals("[所有图片, (2), Pictures, (1), Camera, (1)]", texts(list).toString());
		ScreenSteps.tapItem(list, 2);
		AlbumActivity camera = next(folders, AlbumActivity.class);
		GridView grid = (GridView) camera.findViewById(R.id.gridview);
		assertEquals(1, grid.getAdapter().getCount());
		toggle(grid, 0);
		assertEquals(1, Bimp.tempSelectBitmap.size());
		assertEquals("[已选]", texts(grid.getAdapter().getView(0, null, grid)).toString());
		assertEquals("[预览, 完成]", Arrays.asList(((TextView) camera.findViewById(R.id.btn_preview)).getText().toString(),
				((TextView) camera.findViewById(R.id.ansyc_photo_ok)).getText().toString()).toString());
		tap(camera.findViewById(R.id.btn_preview));
		PhotoPreviewActivity preview = next(camera, PhotoPreviewActivity.class);
		assertEquals("1/1", ((TextView) preview.findViewById(R.id.photo_count)).getText().toString());
		tap(preview.findViewById(R.id.iv_checked));
		tap(preview.findViewById(R.id.tv_done));
		assertTrue(Bimp.tempSelectBitmap.isEmpty());

		// only one picture goes with a post
		AlbumActivity again = Robolectric.buildActivity(AlbumActivity.class).setup().get();
		GridView both = (GridView) again.findViewById(R.id.gridview);
		toggle(both, 0);
		toggle(both, 1);
		assertEquals("最多只能选择" + PublicWay.num + "张", ShadowToast.getTextOfLatestToast());
		assertEquals(1, Bimp.tempSelectBitmap.size());
		// the mark's colour tells the picked cell from the other
		assertNotEquals(markColour(both, 0), markColour(both, 1));
	}

	@Test
	public void confirmScreenTakesThePictureOffThePost() throws Exception {
		login("remover");
		File sea = picture("DCIM/Camera/sea.jpg");
		ActivityController<SendMBlogActivity> screen = Robolectric.buildActivity(SendMBlogActivity.class).setup();
		SendMBlogActivity send = screen.get();
		cn.v6.sixrooms.photo.utils.ImageItem item = new cn.v6.sixrooms.photo.utils.ImageItem();
		item.setImagePath(sea.getAbsolutePath());
		ArrayList<cn.v6.sixrooms.photo.utils.ImageItem> picked = new ArrayList<cn.v6.sixrooms.photo.utils.ImageItem>();
		picked.add(item);
		screen.newIntent(new Intent(send, SendMBlogActivity.class).putExtra(SendMBlogActivity.RESULT_PHOTO_KEY, picked));
		tap(send.findViewById(R.id.iv_mblog_content_left));
		PhotoConfirmActivity confirm = next(send, PhotoConfirmActivity.class);
		assertEquals("1/1", ((TextView) confirm.findViewById(R.id.photo_count)).getText().toString());
		tap(confirm.findViewById(R.id.tv_delete));
		screen.newIntent(shadowOf(confirm).getNextStartedActivity());
		assertNull(((ImageView) send.findViewById(R.id.iv_mblog_content_left)).getDrawable());
		assertNotNull(((ImageView) send.findViewById(R.id.iv_mblog_content_right)).getDrawable());
	}

	@Test
	public void cameraPhotoComesBackToThePost() throws Exception {
		login("camera_user");
		ActivityController<SendMBlogActivity> screen = Robolectric.buildActivity(SendMBlogActivity.class).setup();
		SendMBlogActivity send = screen.get();
		tap(send.findViewById(R.id.iv_mblog_content_left));
		tap(send.findViewById(R.id.option_camera));
		shadowOf(Looper.getMainLooper()).idle();
		Intent toShow = shadowOf(send).getNextStartedActivity();
		ShowPhotoActivity show = Robolectric.buildActivity(ShowPhotoActivity.class, toShow).setup().get();
		Intent capture = shadowOf(show).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		// the camera writes the photo where it was asked to
		Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		File photo = picture(new File(output.getPath()).getAbsolutePath()
				.substring(Environment.getExternalStorageDirectory().getAbsolutePath().length() + 1));
		shadowOf(show).receiveResult(capture, Activity.RESULT_OK, null);
		assertNotNull(show.findViewById(R.id.photoImageView).getBackground());
		tap(show.findViewById(R.id.confirmImageButton));
		assertTrue(show.isFinishing());
		shadowOf(send).receiveResult(toShow, shadowOf(show).getResultCode(), shadowOf(show).getResultIntent());
		assertNull(((ImageView) send.findViewById(R.id.iv_mblog_content_right)).getDrawable());

		// a cancelled camera closes the photo screen with nothing
		ShowPhotoActivity cancelled = Robolectric.buildActivity(ShowPhotoActivity.class, toShow).setup().get();
		shadowOf(cancelled).receiveResult(shadowOf(cancelled).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		assertTrue(cancelled.isFinishing());
		assertTrue(photo.exists());

		// an album picture chosen after the shot stays on the phone when the post screen closes
		File sea = picture("DCIM/Camera/sea.jpg");
		cn.v6.sixrooms.photo.utils.ImageItem item = new cn.v6.sixrooms.photo.utils.ImageItem();
		item.setImagePath(sea.getAbsolutePath());
		ArrayList<cn.v6.sixrooms.photo.utils.ImageItem> picked = new ArrayList<cn.v6.sixrooms.photo.utils.ImageItem>();
		picked.add(item);
		screen.newIntent(new Intent(send, SendMBlogActivity.class).putExtra(SendMBlogActivity.RESULT_PHOTO_KEY, picked));
		screen.pause().stop().destroy();
		assertTrue(sea.exists());
	}

	@Test
	public void localPicturePickerAsksForOneJpeg() throws Exception {
		login("picker");
		File sea = picture("DCIM/Camera/sea.jpg");
		picture("Pictures/hill.png");
		MyPicActivity mine = Robolectric.buildActivity(MyPicActivity.class).setup().get();
		GridView grid = (GridView) mine.findViewById(R.id.imageGrid);
		assertEquals(1, grid.getAdapter().getCount());
		tap(mine.findViewById(R.id.confirmButton));
		assertEquals("请选择一张图片！", ShadowToast.getTextOfLatestToast());
		tap(grid.getAdapter().getView(0, null, grid));
		tap(mine.findViewById(R.id.confirmButton));
		assertEquals(Activity.RESULT_OK, shadowOf(mine).getResultCode());
		assertEquals(sea.getAbsolutePath(), shadowOf(mine).getResultIntent().getStringExtra("picPath"));
	}
}
