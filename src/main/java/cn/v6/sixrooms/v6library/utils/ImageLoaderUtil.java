/*
 * Wraps the Universal Image Loader singleton so callers can show an image by handing a URL or path
 * and a target view to one of the show methods. initImageLoader configures the singleton once, and
 * every show method passes through ImageLoader.getInstance().displayImage with one of the preset
 * DisplayImageOptions. The presets differ in memory and disk caching, in the placeholder shown
 * while loading, for an empty URI or on failure, and in scaling and rounded-corner display. Most
 * presets are public non-final static fields shared across the app. initImageLoader must run
 * before any show method, because the library refuses to display through an uninitialized loader.
 */
package cn.v6.sixrooms.v6library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

import cn.v6.sixrooms.R;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 功能：ImageLoader工具类
 */
public class ImageLoaderUtil {
	/**
	 * 通用
	 */
	public static final DisplayImageOptions DEFAULT_OPTIONS = new DisplayImageOptions.Builder()
			.cacheInMemory(false)
			.cacheOnDisk(true)
			.resetViewBeforeLoading(true)
			.delayBeforeLoading(Build.MODEL.equals("MX4") ? 800 : 150)
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.showImageOnLoading(R.drawable.phone_hall_def_common_bg)
			.showImageForEmptyUri(R.drawable.phone_hall_def_common_bg)
			.build();
	/**
	 * 图片
	 */
	public static final DisplayImageOptions PIC_IMG_OPTIONS = new DisplayImageOptions.Builder()
			.considerExifParams(true).showImageOnLoading(R.drawable.phone_hall_def_common_bg)
			.showImageForEmptyUri(R.drawable.phone_hall_def_common_bg)
			.showImageOnFail(R.drawable.phone_hall_def_common_bg)
			.cacheInMemory(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.cacheOnDisk(true)
			.build();
	/**
	 * 本地
	 */
	public static DisplayImageOptions NATIVE_OPTIONS = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(false)
			.resetViewBeforeLoading(true)
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.showImageOnLoading(R.drawable.album_no_pictures)
			.showImageForEmptyUri(R.drawable.album_no_pictures)
			.considerExifParams(true)
			.build();
	/**
	 * 本地无默认头像
	 */
	public static DisplayImageOptions NATIVE_NO_DEFAULT_OPTIONS = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(false)
			.resetViewBeforeLoading(true)
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.considerExifParams(true)
			.build();
	/**
	 * 礼物
	 */
	public static DisplayImageOptions GIFT_OPTIONS = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.showImageOnLoading(R.drawable.phone_gift_def_bg)
			.showImageForEmptyUri(R.drawable.phone_gift_def_bg)
			.build();
	/**
	 * 横幅广告
	 */
	public static DisplayImageOptions BANNER_OPTIONS = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
	/**
	 * 菜单圆角头像
	 */
	public static DisplayImageOptions MENU_ROUND_BITMAP_OPTIONS = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.rooms_third_leftmenu_default_portrait)
			.showImageForEmptyUri(R.drawable.rooms_third_leftmenu_default_portrait)
			.showImageOnFail(R.drawable.rooms_third_leftmenu_default_portrait)
			.displayer(new RoundedBitmapDisplayer(360))
			.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();

	/**
	 * 圆角图片(可缓存)
	 */
	public static DisplayImageOptions ROUND_CACHE_BITMAP_OPTIONS = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.rooms_third_common_head_portrait)
			.showImageForEmptyUri(R.drawable.rooms_third_common_head_portrait)
			.showImageOnFail(R.drawable.rooms_third_common_head_portrait)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.displayer(new RoundedBitmapDisplayer(360))
			.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();

	/**
	 * 圆角图片
	 */
	public static DisplayImageOptions ROUND_BITMAP_OPTIONS = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.rooms_third_common_head_portrait)
			.showImageForEmptyUri(R.drawable.rooms_third_common_head_portrait)
			.showImageOnFail(R.drawable.rooms_third_common_head_portrait)
			.displayer(new RoundedBitmapDisplayer(360))
			.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();

	/**
	 * 圆角图片
	 */
	public static DisplayImageOptions IM_ROUND_IMAGE_OPTIONS = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
			.displayer(new RoundedBitmapDisplayer(10))
			.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.showImageOnLoading(R.drawable.im_header_default)
			.showImageForEmptyUri(R.drawable.im_header_default)
			.build();

	/**
	 * 图片(不需要默认图片)
	 */
	public static final DisplayImageOptions NO_DEFAULT_PIC_OPTIONS = new DisplayImageOptions.Builder()
			.considerExifParams(true).showImageOnLoading(R.color.transparent)
			.showImageForEmptyUri(R.color.transparent)
			.showImageOnFail(R.color.transparent)
			.cacheInMemory(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.cacheOnDisk(true)
			.build();

	/**
	 * 模糊头像(无默认图)
	 */
	public static final DisplayImageOptions BLUR_PIC_OPTIONS = new DisplayImageOptions.Builder()
			.considerExifParams(true)
			.showImageOnLoading(R.color.transparent)
			.showImageForEmptyUri(R.color.transparent)
			.imageScaleType(ImageScaleType.EXACTLY)
			.showImageOnFail(R.color.transparent)
			.cacheInMemory(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.cacheOnDisk(true)
			.build();

	/**
	 * ImageLoader配置
	 */
	public static void initImageLoader(Context context) {
		// Three worker threads run at priority NORM_PRIORITY - 2 (5 - 2 = 3), below normal UI
		// work. Disk cache files are named by the URL's hash code. LIFO ordering loads the most
		// recent request first. DEFAULT_OPTIONS applies to displayImage calls that pass no options
		// of their own.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.defaultDisplayImageOptions(DEFAULT_OPTIONS)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.threadPoolSize(3)
				.memoryCacheSize(5 * 1024 * 1024)//单位:byte,即5M
				.memoryCacheSizePercentage(5)
				.diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)// 设置图片加载顺序
				.build();
		// Installs the configuration on the process-wide singleton that every show method below
		// relies on.
		ImageLoader.getInstance().init(config);
	}

	/**
	 * pic显示
	 *
	 * @param imageView imageView控件
	 * @param url       图片路径
	 */
	public static void showImgNormal(ImageView imageView, String url) {
		// Caches in memory and on disk and honours EXIF orientation. The common default background
		// is shown while loading, for an empty URL and on failure.
		ImageLoader.getInstance().displayImage(url, imageView, PIC_IMG_OPTIONS);
	}

	/**
	 * The radius is given in dp and converted to pixels inside getRadiuOptions.
	 */
	public static void showImgRadius(ImageView img, String url, float radius) {
		// A fresh options object is built on every call, so each call allocates a new builder and
		// displayer.
		ImageLoader.getInstance().displayImage(url, img, getRadiuOptions(radius));
	}

	/**
	 * 通用图片圆角头像加载
	 *
	 * @param iv  展示头像的ImageView
	 * @param url ImageView图片地址
	 */
	public static void showRoundBitmap(ImageView iv, String url) {
		// Neither cache is enabled in these options, so the image is fetched again each time. The
		// 360 px corner radius rounds any side up to 720 px completely, so square views show a
		// circle.
		ImageLoader.getInstance().displayImage(url, iv, ROUND_BITMAP_OPTIONS);
	}

	/**
	 * 不需要默认图片
	 */
	public static void showImgWithNoDefaultPic(ImageView iv, String url, ImageLoadingListener imageLoadingListener) {
		// Transparent placeholders keep the view blank while loading, for an empty URL and on
		// failure. The listener receives the loading callbacks and the final bitmap.
		ImageLoader.getInstance().displayImage(url, iv, NO_DEFAULT_PIC_OPTIONS, imageLoadingListener);
	}

	/**
	 * 模糊头像(无默认图)
	 */
	public static void showImgWithBlur(ImageView iv, String url, ImageLoadingListener imageLoadingListener) {
		// These options match NO_DEFAULT_PIC_OPTIONS except for EXACTLY scaling, which decodes
		// close to the target size. Nothing in the options themselves alters the pixels.
		ImageLoader.getInstance().displayImage(url, iv, BLUR_PIC_OPTIONS, imageLoadingListener);
	}

	/**
	 * 设置默认图片
	 */
	public static void showDefaultImage(ImageView iv, String url) {
		// Shares the transparent-placeholder options with showImgWithBlur, so the view stays empty
		// until the image arrives.
		ImageLoader.getInstance().displayImage(url, iv, BLUR_PIC_OPTIONS);
	}

	/**
	 * 设置默认图片
	 */
	public static void showDefaultImage(ImageView iv, String url, ImageLoadingListener imageLoadingListener) {
		// Same as the overload above, with loading callbacks delivered to the listener.
		ImageLoader.getInstance().displayImage(url, iv, BLUR_PIC_OPTIONS, imageLoadingListener);
	}

	/**
	 * DensityUtil.dip2px turns the dp radius into pixels for RoundedBitmapDisplayer. No scale type
	 * or bitmap config is set, so the library defaults apply: IN_SAMPLE_POWER_OF_2 and ARGB_8888.
	 */
	public static DisplayImageOptions getRadiuOptions(float radius) {
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.rooms_third_common_head_portrait)
				.showImageForEmptyUri(R.drawable.rooms_third_common_head_portrait)
				.showImageOnFail(R.drawable.rooms_third_common_head_portrait)
				.displayer(new RoundedBitmapDisplayer(DensityUtil.dip2px(radius)))
				.cacheOnDisk(true).cacheInMemory(true)
				.build();
	}

	/**
	 * 本地图片显示
	 *
	 * @param imageView imageView控件
	 * @param path      图片路径
	 */
	public static void showNativeImage(ImageView imageView, String path) {
		// Caches in memory only, because the source is already on the device. album_no_pictures is
		// shown while loading or for an empty path.
		ImageLoader.getInstance().displayImage(path, imageView, NATIVE_OPTIONS);
	}

	/**
	 * 本地图片显示（无默认头像）
	 *
	 * @param imageView imageView控件
	 * @param path      图片路径
	 */
	public static void showNativeNoDefaultImage(ImageView imageView, String path) {
		// There are no placeholders, and resetViewBeforeLoading clears the previous image. The
		// view therefore stays empty until decoding finishes.
		ImageLoader.getInstance().displayImage(path, imageView, NATIVE_NO_DEFAULT_OPTIONS);
	}

	/**
	 * 礼物图片显示
	 */
	public static void showGiftImageAware(ImageAware imageAware, String url) {
		// Accepting an ImageAware lets the target be a non-ImageView wrapper. GIFT_OPTIONS sets no
		// failure image, so a failed load leaves the loading placeholder in place.
		ImageLoader.getInstance().displayImage(url, imageAware, GIFT_OPTIONS);
	}

	/**
	 * ImageView overload of the gift display, using the same options.
	 */
	public static void showGiftImage(ImageView imageView, String url) {
		ImageLoader.getInstance().displayImage(url, imageView, GIFT_OPTIONS);
	}

	/**
	 * The listener lets callers react when the gift image finishes or fails.
	 */
	public static void showGiftImage(ImageView imageView, String url, ImageLoadingListener imageLoadingListener) {
		ImageLoader.getInstance().displayImage(url, imageView, GIFT_OPTIONS, imageLoadingListener);
	}

	/**
	 * 广告栏图片展示
	 */
	public static void showBannerImage(ImageView imageView, String url) {
		// BANNER_OPTIONS has no placeholder and does not reset the view. While a new banner loads,
		// the old image stays visible. Downsampling uses powers of two (2, 4, 8, …).
		ImageLoader.getInstance().displayImage(url, imageView, BANNER_OPTIONS);
	}
	/**
	 * 菜单头像展示
	 */
	public static void showMenuRoundImage(ImageView imageView, String url) {
		// Circular avatar with the left-menu default portrait. These options enable no caching.
		ImageLoader.getInstance().displayImage(url, imageView, MENU_ROUND_BITMAP_OPTIONS);
	}

	/**
	 * Same circular look as showRoundBitmap, but these options cache in memory and on disk.
	 */
	public static void showRoundCacheBitmap(ImageView iv, String url) {
		ImageLoader.getInstance().displayImage(url, iv, ROUND_CACHE_BITMAP_OPTIONS);
	}

	/**
	 * IM圆角头像展示
	 */
	public static void showIMRoundImage(ImageView imageView, String url) {
		// Corners are rounded with a fixed 10 px radius. im_header_default is shown while loading
		// or for an empty URL.
		ImageLoader.getInstance().displayImage(url, imageView, IM_ROUND_IMAGE_OPTIONS);
	}
	/**
	 * Frees only the in-memory bitmaps; the disk cache is kept.
	 */
	public static void clearMemoryCache() {
		// Images shown afterwards are decoded again from the disk cache or fetched from the
		// network.
		ImageLoader.getInstance().clearMemoryCache();
	}

}
