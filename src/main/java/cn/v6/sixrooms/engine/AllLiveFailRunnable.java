/*
 * A Runnable that, when run, reports failure code 1006 to the live-info callback it was given at
 * construction.
 */
package cn.v6.sixrooms.engine;

final class AllLiveFailRunnable implements Runnable
{
    final AllLiveEngine.OnLiveInfoCallBack callBack;
    final AllLiveEngine allLiveEngine;

    AllLiveFailRunnable(AllLiveEngine allLiveEngine, AllLiveEngine.OnLiveInfoCallBack callBack)
    {
        this.allLiveEngine = allLiveEngine;
        this.callBack = callBack;
    }

    @Override
	public final void run()
    {
        callBack.failed(1006);
    }
}
