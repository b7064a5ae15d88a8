package cn.v6.sixrooms.live;

final class AudioStartThread extends Thread {
    AudioStartThread(AudioCodecTask task) {
    	super();
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            // Exceptions are printed and end the thread without being passed on.
            AudioCodecTask.access$4000(task);
        } catch(Exception e) {
           e.printStackTrace();
        }
    }

    final AudioCodecTask task;
}
