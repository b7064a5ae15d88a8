/*
 * Worker thread body: runs the SrsHttpFlv cycle until it returns and logs a normal quit. It
 * returns quietly on InterruptedException and logs any other exception with its stack trace.
 */
package cn.v6.sixrooms.live;

import cn.v6.sixrooms.v6library.utils.LogUtils;

final class FlvWorkerRunnable implements Runnable {
    final SrsHttpFlv flv;

    FlvWorkerRunnable(SrsHttpFlv flv) {
        super();
        this.flv = flv;
    }

    @Override
    public final void run() {
        try {
            if (false) {
                throw new InterruptedException();
            }
            flv.cycle();
            LogUtils.i("SrsMuxer", "worker quit sucsess");
        } catch(InterruptedException e) {
            return;
        }
        catch (Exception e){
            LogUtils.i("SrsMuxer", "worker: thread exception.");
            e.printStackTrace();
        }
    }
}
