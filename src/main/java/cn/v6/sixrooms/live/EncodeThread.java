package cn.v6.sixrooms.live;

final class EncodeThread extends Thread {
    EncodeThread(AudioCodecTask task) {
    	super();
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            // Any exception stops this thread quietly; nobody else is told.
            AudioCodecTask.encodeLoop(task);
        } catch(Exception e) {
           e.printStackTrace();
        }
    }

    final AudioCodecTask task;
}
