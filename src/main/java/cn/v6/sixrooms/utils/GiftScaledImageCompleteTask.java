/*
 * Delivers a scaled load's uri, bitmap and view to the listener's onLoadingComplete, on whichever
 * thread runs this Runnable.
 */
package cn.v6.sixrooms.utils;

final class GiftScaledImageCompleteTask implements Runnable {

    final GiftScaledImageLoadTask task;

    GiftScaledImageCompleteTask(GiftScaledImageLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.onLoadingComplete(task.imageUri,
                task.bitmap, task.view);
    }

}
