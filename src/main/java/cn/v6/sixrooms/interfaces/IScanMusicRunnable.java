/*
 * Interface with one no-argument method, scanLocalMusics, for implementers to supply.
 */
package cn.v6.sixrooms.interfaces;

public interface IScanMusicRunnable {
    void scanLocalMusics();
}
