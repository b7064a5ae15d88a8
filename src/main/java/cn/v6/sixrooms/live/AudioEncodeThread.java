package cn.v6.sixrooms.live;

final class AudioEncodeThread extends Thread {
    AudioEncodeThread(AudioCodecTask task) {
    	super();
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            // Any exception stops this thread quietly; nobody else is told.
            AudioCodecTask.access$4100(task);
        } catch(Exception e) {
           e.printStackTrace();
        }
    }

    final AudioCodecTask task;
}
