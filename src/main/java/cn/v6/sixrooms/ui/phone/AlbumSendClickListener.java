/*
 * Click handler for the album screen that opens PhotoPreviewActivity with extra from=1, but only
 * when Bimp.tempSelectBitmap holds at least one item; an empty selection does nothing.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;
import android.view.View;

import cn.v6.sixrooms.photo.utils.Bimp;

final class AlbumSendClickListener implements
        View.OnClickListener {
    final AlbumActivity albumActivity;

	AlbumSendClickListener(AlbumActivity albumActivity) {
        this.albumActivity = albumActivity;
    }

    /**
     * The byte argument is ignored; this overload only delegates to the one-argument constructor.
     */
    AlbumSendClickListener(AlbumActivity albumActivity, byte syntheticMarker) {
        this(albumActivity);
    }

    public final void onClick(View v) {
        if (Bimp.tempSelectBitmap.size() > 0) {
            Intent intent = new Intent(albumActivity, PhotoPreviewActivity.class);
            intent.putExtra("from", 1);// 标识来自于相册
            albumActivity.startActivity(intent);
        }
    }
}
