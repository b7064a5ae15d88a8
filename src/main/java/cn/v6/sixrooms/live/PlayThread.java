package cn.v6.sixrooms.live;

/**
 * Runs AudioCodecTask.playLoop for one task until the loop returns or throws.
 */
final class PlayThread extends Thread {
    PlayThread(AudioCodecTask task) {
    	super();
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            // Exceptions are printed only, and the thread then ends.
            AudioCodecTask.playLoop(task);
        } catch(Exception e) {
           e.printStackTrace();
        }
    }

    final AudioCodecTask task;
}
