package cn.v6.sixrooms.live;

/**
 * Runs AudioCodecTask.mixLoop for one task until the loop returns or throws.
 */
final class MixThread extends Thread {
    MixThread(AudioCodecTask task) {
    	super();
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            // An exception ends this thread; it is only printed.
            AudioCodecTask.mixLoop(task);
        } catch(Exception e) {
           e.printStackTrace();
        }
    }

    final AudioCodecTask task;
}
