/*
 * Handles check and uncheck taps on AlbumActivity's photo grid and keeps the shared static list
 * Bimp.tempSelectBitmap in step with them. A check is accepted only after these tests pass in this
 * order: the PublicWay.num selection limit, a size cap, a png/jpg/jpeg extension test, a
 * file-existence test and FileUtils.isPic. Each failed test shows a toast and returns. An accepted
 * check, or any uncheck, ends by calling albumActivity.isShowOkBt().
 */
package cn.v6.sixrooms.ui.phone;

import android.widget.Button;
import android.widget.ToggleButton;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.AlbumGridViewAdapter;
import cn.v6.sixrooms.photo.utils.Bimp;
import cn.v6.sixrooms.photo.utils.FileUtils;
import cn.v6.sixrooms.photo.utils.ImageItem;
import cn.v6.sixrooms.photo.utils.PublicWay;

import java.io.File;
import java.util.Locale;

final class AlbumItemClickListener implements AlbumGridViewAdapter.OnItemClickListener {
    private final AlbumActivity albumActivity;

    AlbumItemClickListener(AlbumActivity activity) {
        this.albumActivity = activity;
    }

    public void onItemClick(ToggleButton toggleButton, int position, boolean isChecked, Button chooseBt) {
        if (isChecked) {
            // The test uses >=, so with PublicWay.num at 9 and nine items already held, a tenth
            // check is refused and the toggle is set back to unchecked.
            if (Bimp.tempSelectBitmap.size() >= PublicWay.num) {
                toggleButton.setChecked(false);
                chooseBt.setSelected(false);
                // The limit toast appears only when AlbumActivity.removeOneData returns false for
                // the tapped item.
                if (!AlbumActivity.removeOneData((ImageItem) albumActivity.imageList.get(position))) {
                    albumActivity.showToast(albumActivity.getResources().getString(R.string.only_choose_num));
                }
                return;
            }
            ImageItem pic = (ImageItem) albumActivity.imageList.get(position);
			// 图片超过20M时
			if(pic.getBitmapSize() > 20971520) {
				// 20971520 bytes is 20 × 1024 × 1024; this rejection returns before chooseBt or
				// the selection list is changed.
				albumActivity.showToast("选择图片过大");
				return;
			}
			String picPath = pic.getImagePath();
			// The extension test ignores case, so a file ending in ".JPG" is accepted.
			String lowerPath = picPath.toLowerCase(Locale.ROOT);
			if (!lowerPath.endsWith(".jpg") && !lowerPath.endsWith(".jpeg") && !lowerPath.endsWith(".png")) {
				albumActivity.showToast("不支持的图片格式" + FileUtils.getFileType(picPath) + "(只支持png、jpg、jpeg)");
				return;
			} else {
				File file = new File(picPath);
				if(!file.exists()) {
					albumActivity.showToast("选择的图片不存在");
					return;
				}
			}

			// 验证图片是否可用
			if (!FileUtils.isPic(picPath)) {
				albumActivity.showToast("选择的图片不可用");
				return;
			}
			chooseBt.setSelected(true);
            // Removing the item before adding it means a re-checked item is not stored twice.
            if (Bimp.tempSelectBitmap.contains(pic)) {
                Bimp.tempSelectBitmap.remove(pic);
            }
            Bimp.tempSelectBitmap.add(pic);
        } else {
            Bimp.tempSelectBitmap.remove(albumActivity.imageList.get(position));
            chooseBt.setSelected(false);
        }

        albumActivity.isShowOkBt();
    }
}
