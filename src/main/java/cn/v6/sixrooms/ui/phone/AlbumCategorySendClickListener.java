/*
 * Click handler for the album category screen that closes that screen and opens SendMBlogActivity,
 * building the intent from the activity's context field.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;
import android.view.View;

final class AlbumCategorySendClickListener implements
        View.OnClickListener {

    final AlbumCategoryActivity albumCategoryActivity;

    AlbumCategorySendClickListener(AlbumCategoryActivity albumCategoryActivity) {
        this.albumCategoryActivity = albumCategoryActivity;
    }

    @Override
    public void onClick(View v) {
        // The category screen finishes before the start call, so it does not stay beneath the new
        // screen.
        albumCategoryActivity.finish();
        Intent intent = new Intent(albumCategoryActivity.context, SendMBlogActivity.class);
        albumCategoryActivity.startActivity(intent);
    }

}
