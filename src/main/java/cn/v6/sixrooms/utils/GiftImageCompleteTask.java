/*
 * Hands a finished GiftImageLoadTask's uri, bitmap and view to its listener's onLoadingComplete,
 * on whichever thread runs this Runnable.
 */
package cn.v6.sixrooms.utils;

final class GiftImageCompleteTask implements Runnable {

    final GiftImageLoadTask task;

    GiftImageCompleteTask(GiftImageLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.onLoadingComplete(task.imageUri,
                task.bitmap, task.view);
    }
}
