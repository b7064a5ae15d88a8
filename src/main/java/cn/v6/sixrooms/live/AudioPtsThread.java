package cn.v6.sixrooms.live;

final class AudioPtsThread extends Thread {
    AudioPtsThread(AudioCodecTask task) {
    	super();
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            // Exceptions are printed only, and the thread then ends.
            AudioCodecTask.access$4300(task);
        } catch(Exception e) {
           e.printStackTrace();
        }
    }

    final AudioCodecTask task;
}
