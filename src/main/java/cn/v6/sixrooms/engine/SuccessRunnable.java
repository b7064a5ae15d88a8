/*
 * Holds three lists from a LiveInfoTask and, when run, passes them to owner.callback.success along
 * with owner.type. owner.type is read at run time, not at construction.
 */
package cn.v6.sixrooms.engine;

import java.util.ArrayList;
import java.util.List;

final class SuccessRunnable implements Runnable {
	final LiveInfoTask owner;
	final List list;
	final List otherList;
	final ArrayList resultList;

	SuccessRunnable(LiveInfoTask liveInfoTask, List result, List bJsonObjLive, ArrayList bJsonObjOnline) {
		super();
		this.owner = liveInfoTask;
		this.list = result;
		this.otherList = bJsonObjLive;
		this.resultList = bJsonObjOnline;
	}

	@Override
	public final void run() {
		owner.callback.success(list,otherList,owner.type,resultList);
	}
}
