/*
 * Keeps one selected image across the album grid. A click reports the position to the adapter's
 * selectListener and moves the selected mark to this row.
 */
package cn.v6.sixrooms.adapter;

import cn.v6.sixrooms.R;
import android.view.View;

final class NativeImageClickListener implements View.OnClickListener {
    final NativeImageAdapter adapter;
    final int position;
    final NativeImageViewHolder holder;

    NativeImageClickListener(NativeImageAdapter nativeImageAdapter, int i, NativeImageViewHolder nativeImageViewHolder) {
        this.adapter = nativeImageAdapter;
        this.position = i;
        this.holder = nativeImageViewHolder;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.selectListener.setPosition(this.position);
        // Reset the previously selected mark before marking this one
        if (this.adapter.selectedImageView != null) {
            this.adapter.selectedImageView.setImageResource(R.color.album_image_unselected);
        }
        this.holder.image2.setImageResource(R.drawable.album_image_selected);
        // The adapter keeps this view as selectedImageView, the single reference shared by all
        // rows that the next click resets.
        this.adapter.selectedImageView = this.holder.image2;
    }
}
