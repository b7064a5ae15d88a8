/*
 * Declares the entry points of the native soundSixrooms library, which is loaded when the class is
 * first initialized, along with shared Java-side state. Apart from processAudio and getMusicData,
 * which are instance methods, every native call is static and takes an integer handle from init
 * that identifies a native instance. The music and sound status codes and the current handle live
 * in static fields shared by all callers. A listener can be registered to hear when music playback
 * finishes.
 */
package cn.v6.sixrooms.live;

public class AudioNativeProcess {

    public native static int init(AudioParameter[] audioParameter, int samplesPerBuf, boolean playing);

    public native static void release(int handle);

    public native static boolean isInitialized(int handle);

    public native byte[] processAudio(int handle);

    public native static int setVoiceEffect(int handle, int gain);

    public native static void setMusicPath(int handle, String path);

    public native static void setMusicEffect(int handle, int gain);

    public native static int initMusicDemuxer(int handle, String path);

    public native static void releaseMusicDemuxer(int handle);

    public native static boolean isMusicDemuxerInitialized(int handle);

    public native byte[] getMusicData(int handle);

    public native static void setMusicEnabled(int handle, boolean enabled);

    public native static boolean isMusicEnabled(int handle);

    public native static void setSoundEnabled(int handle, boolean enabled);

    public native static boolean isSoundEnabled(int handle);

    public native static boolean getMusicIsOver(int handle);

    public native static void setLoopPlayMusic(int handle, boolean loop);

    public native static boolean isLoopMusic(int handle);

    public native static void setProcessTracks(int handle, int track);

    public native static void initReverbParameter(int handle);

    public native static void setSoundEffect(int handle, int soundEffect, float effect);

    public native static void setWetlevel(int handle, float effect);

    public native static void setDrylevel(int handle, float effect);

    public native static void setRoomSize(int handle, float size);

    public native static void setSoundData(int handle, int n, byte[] data, int nSize);

    public native static int openANS(float gain);

    public native static byte[] doANS(byte[] data);

    public native static void closeANS();

    static {
        // If the library is missing or incompatible, class initialization fails with
        // UnsatisfiedLinkError and no member can be used.
        System.loadLibrary("soundSixrooms");
    }

    /**
     * Starts as MUSIC_OVER_STOP, and SOUND_STATUS starts as SOUND_OFF; the codes 0 to 4 are all
     * distinct, so one int tells which kind of state it reports.
     */
    public static int MUSIC_STATUS = 2;
    public static int SOUND_STATUS = 4;
    //音乐播放状态
    public static final int MUSIC_PLAY = 0;//播放中
    public static final int MUSIC_PAUSE = 1;//暂停
    public static final int MUSIC_OVER_STOP = 2;//播放结束或已停止

    //音效状态
    public static final int SOUND_ON = 3;//打开状态
    public static final int SOUND_OFF = 4;//关闭状态

    //默认音量
    public static final int MIC_VOLUME_DEFAULT = 90;
    public static final int MUSIC_VOLUME_DEFAULT = 10;
    public static final int SOUND_VOLUME_DEFAULT = 97;

    /**
     * handle用于区分实例
     */
    public static int mAudioHandle;

    private OnMusicListener musicListener;

    public void setOnMusicListener(OnMusicListener l) {
        musicListener = l;
    }

    /**
     * 音乐播放完毕
     */
    public void musicPlayFinish() {
        // With no listener registered, the finish notice is dropped.
        if (musicListener != null) {
            musicListener.onMusicOver();
        }
    }

    /**
     * Holds the channel count, bit value and sample rate for one input; init receives an array of
     * these.
     */
    public static class AudioParameter {

        public AudioParameter(int channels, int bitSam, int sampleRate) {
            this.channels = channels;
            this.bitSample = bitSam;
            this.sampleRate = sampleRate;
        }

        public int channels;
        public int sampleRate;
        public int bitSample;

    }

    public interface OnMusicListener {

        void onMusicOver();
    }

}
