/*
 * Deletes one smiley while the delete key is held, then reposts keyboard.deleteRunnable every 300
 * ms until DeleteSmileyTouchListener removes it on release or cancel.
 */
package cn.v6.sixrooms.widgets.phone;

final class DeleteRepeatRunnable implements Runnable {

    final ExpressionKeyboard keyboard;

    DeleteRepeatRunnable(ExpressionKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public final void run() {
        if (keyboard.smileyListener != null) {
            keyboard.smileyListener.deleteSmileyVo(keyboard.currentSmiley);
        }

        keyboard.handler.postDelayed(keyboard.deleteRunnable, 300);
    }
}
