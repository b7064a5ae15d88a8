/*
 * Posted by NumberItemClickListener for the last number row; it calls the dialog's showSystemInput
 * after the click has been handled.
 */
package cn.v6.sixrooms.widgets.phone;

final class ShowSystemInputRunnable implements Runnable {
    final NumberItemClickListener listener;

    ShowSystemInputRunnable(NumberItemClickListener numberItemClickListener) {
        this.listener = numberItemClickListener;
    }

    public final void run() {
        this.listener.dialog.showSystemInput();
    }
}
