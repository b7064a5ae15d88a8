/*
 * Runnable that calls IMSearchFragment.searchViaEngine when run, so the search can be handed to
 * anything that takes a Runnable.
 */
package cn.v6.sixrooms.ui.IM;

final class SearchRunnable implements Runnable {
    final IMSearchFragment fragment;

    SearchRunnable(IMSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.searchViaEngine();
    }
}
