/*
 * Error hook for the avsolution setup that rethrows any reported exception as a RuntimeException
 * carrying the error code.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.avsolution.common.IAVSolution;

final class PlayerSolutionErrorListener implements IAVSolution {
	final FragmentPlayer player;

	PlayerSolutionErrorListener(FragmentPlayer player) {
		this.player = player;
	}

	@Override
	public final void reportException(int errorCode) {
		throw new RuntimeException("initSolutionException errorCode = "
				+ errorCode);
	}
}
