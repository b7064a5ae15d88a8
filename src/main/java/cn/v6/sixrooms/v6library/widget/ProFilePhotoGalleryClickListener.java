/*
 * Gallery-choice click handler for ChangeProFilePhotoDialog.
 */
package cn.v6.sixrooms.v6library.widget;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.FastDoubleClickUtil;

final class ProFilePhotoGalleryClickListener implements View.OnClickListener {
   
    final ChangeProFilePhotoDialog dialog;
    
    ProFilePhotoGalleryClickListener(ChangeProFilePhotoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
    	// The choice listener runs only when FastDoubleClickUtil reports no fast double click and
    	// a listener is set, but the exit animation starts on every click.
    	if(!FastDoubleClickUtil.isFastDoubleClick()) {
    		if(dialog.choiceListener != null){
    			dialog.choiceListener.clickGalleryView();
    		}
		}
    	ChangeProFilePhotoDialog.startExitAnimation(dialog);
    }

}
