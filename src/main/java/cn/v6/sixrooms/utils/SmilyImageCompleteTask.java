/*
 * Passes a finished SmilyImageLoadTask's uri, bitmap and view to its listener's onLoadingComplete,
 * on whichever thread runs this Runnable.
 */
package cn.v6.sixrooms.utils;

final class SmilyImageCompleteTask implements Runnable {

    final SmilyImageLoadTask task;

    SmilyImageCompleteTask(SmilyImageLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.listener.onLoadingComplete(task.imageUri,
                task.bitmap, task.view);
    }
}
