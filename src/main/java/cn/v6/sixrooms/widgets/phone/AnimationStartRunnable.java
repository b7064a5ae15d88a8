/*
 * Starts the window's dismiss animation on its content view; DragRedPackageAnimationListener posts
 * it one second after the first animation ends.
 */
package cn.v6.sixrooms.widgets.phone;

final class AnimationStartRunnable implements Runnable {
    final DragRedPackageAnimationListener listener;

    AnimationStartRunnable(DragRedPackageAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.window.getContentView().startAnimation(listener.window.dismissAnimation);
    }
}
