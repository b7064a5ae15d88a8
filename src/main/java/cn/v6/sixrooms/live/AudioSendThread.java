package cn.v6.sixrooms.live;

final class AudioSendThread extends Thread {
    AudioSendThread(AudioCodecTask task) {
    	super();
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            // An exception ends this thread; it is only printed.
            AudioCodecTask.access$4200(task);
        } catch(Exception e) {
           e.printStackTrace();
        }
    }

    final AudioCodecTask task;
}
