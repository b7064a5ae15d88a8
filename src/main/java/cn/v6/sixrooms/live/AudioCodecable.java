/*
 * Controls background music, microphone, music and effect volumes, muting and the sound-effect
 * switch, with queries for the music and effect states.
 */
package cn.v6.sixrooms.live;

public interface AudioCodecable {

    void playMusic(String path);

    void pauseMusic();

    void stopMusic();

    void pauseRecoverPlay();

    void adjustMicVolume(int volume);

    void adjustMusicVolume(int volume);

    void setMuteSound(boolean isMute);

    int queryMusicStatus();

    void openSound();

    void closeSound();

    boolean querySoundStatus();

    void adjustSoundVolume(int value);
}
