/*
 * Immutable event carrying a music state number, set once in the constructor.
 */
package cn.v6.sixrooms.event;

public class MusicEvent {
    private int musicState;

    public MusicEvent(int musicState) {
        this.musicState = musicState;
    }

    public int getMisicState() {
        return musicState;
    }
}
