/*
 * Dismiss click handler for ChangeProFilePhotoDialog that starts the dialog's exit animation; a
 * click that FastDoubleClickUtil reports as a fast double click is ignored.
 */
package cn.v6.sixrooms.v6library.widget;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class ProFilePhotoDismissClickListener implements View.OnClickListener {
   
    final ChangeProFilePhotoDialog dialog;
    
    ProFilePhotoDismissClickListener(ChangeProFilePhotoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
    	if(!FastDoubleClickUtil.isFastDoubleClick()) {
    		ChangeProFilePhotoDialog.startExitAnimation(dialog);
    	}
    }

}
