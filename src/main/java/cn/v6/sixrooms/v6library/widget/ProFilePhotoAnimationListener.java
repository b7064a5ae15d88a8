/*
 * Animation listener for ChangeProFilePhotoDialog that acts only when the animation ends: it hides
 * the animated part and the background layout, then dismisses the dialog. The dialog therefore
 * stays open until the animation it listens to finishes.
 */
package cn.v6.sixrooms.v6library.widget;

import android.view.View;
import android.view.animation.Animation;

final class ProFilePhotoAnimationListener implements Animation.AnimationListener {
   
    final ChangeProFilePhotoDialog dialog;
    
    ProFilePhotoAnimationListener(ChangeProFilePhotoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    	
    }
    
    @Override
    public final void onAnimationEnd(Animation animation) {
    	dialog.animationPart.setVisibility(View.GONE);
		dialog.bgLayout.setVisibility(View.GONE);
		dialog.dismiss();
    }
    
    @Override
    public final void onAnimationRepeat(Animation animation) {
    	
    }

}
