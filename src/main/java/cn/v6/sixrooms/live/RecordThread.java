package cn.v6.sixrooms.live;

/**
 * Runs AudioCodecTask.recordLoop for one task until the loop returns or throws.
 */
final class RecordThread extends Thread {
    RecordThread(AudioCodecTask task) {
    	super();
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            // Exceptions are printed and end the thread without being passed on.
            AudioCodecTask.recordLoop(task);
        } catch(Exception e) {
           e.printStackTrace();
        }
    }

    final AudioCodecTask task;
}
