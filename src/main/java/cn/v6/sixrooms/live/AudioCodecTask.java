/*
 * Captures microphone audio, runs it through a native mixing and effects engine, plays it back
 * locally and encodes it to AAC for a callback, using worker threads that are set up from this
 * task's own Looper. The capture stage puts processed frames on rawQueue. The mix stage polls
 * them, sends the processed voice or the music data to playQueue, and regroups everything into
 * chunks on encodeQueue. The encode and play stages take from those queues. All native calls use
 * the static AudioNativeProcess.mAudioHandle, which initRecord sets and releaseResources zeroes.
 * Calling initEncoder after initRecord stops capture, because initEncoder starts with
 * releaseResources.
 */
package cn.v6.sixrooms.live;

import android.annotation.SuppressLint;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;

import cn.v6.sixrooms.event.MusicEvent;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

@SuppressLint("NewApi")
public class AudioCodecTask extends Thread implements AudioCodecable {

    public static final String TAG = AudioCodecTask.class.getSimpleName();
    /**
     * Holds one AudioRecord read; initRecord sizes it to three noise-suppression chunks, frameSize
     * * 3.
     */
    byte[] pcmBuffer;
    /**
     * Accumulates processed bytes so mixLoop can cut them into encoder chunks whatever the capture
     * read size is.
     */
    final AreaBuffer frameBuffer;
    /**
     * Bounded to 10 frames; producers use offer, so a frame is dropped rather than blocking the
     * producer when the queue is full.
     */
    BlockingQueue<AudioFrame> rawQueue = new ArrayBlockingQueue<>(10);
    /**
     * Remembered mute request; setMuteSound stores it, and openSound and initRecord reapply it so
     * gains stay at zero while muted.
     */
    boolean soundMuted;
    /**
     * Filled by mixLoop and drained by encodeLoop; chunks offered to a full queue are dropped.
     */
    BlockingQueue<AudioFrame> encodeQueue = new ArrayBlockingQueue<>(10);
    /**
     * Filled by mixLoop with frames for local playback and drained by playLoop.
     */
    BlockingQueue<AudioFrame> playQueue = new ArrayBlockingQueue<>(10);
    MediaCodec encoder;
    /**
     * Set only after start() succeeds, because releaseResources must not call stop() on a codec
     * that was only created or configured.
     */
    boolean encoderStarted = false;
    MediaCodec.BufferInfo encoderBufferInfo;
    /**
     * Last timestamp queued to the encoder; encodeLoop uses it to keep timestamps increasing, and
     * releaseResources resets it to 0.
     */
    long lastPts;
    CallBackAudio callback;
    AudioRecord audioRecord;
    Thread recordThread;
    Thread encodeThread;
    Thread playThread;
    AudioTrack audioTrack;
    Thread mixThread;
    AudioNativeProcess nativeProcess;
    /**
     * Loop flags checked on every pass; releaseResources clears them before interrupting, so a
     * loop that misses the interrupt still stops at its next check.
     */
    boolean recordRunning;
    boolean encodeRunning;
    boolean playRunning;
    boolean mixRunning;
    /**
     * Chunk length in bytes for noise suppression, as returned by openANS.
     */
    int frameSize;
    /**
     * Holds the same value as the static mAudioHandle after initRecord and is zeroed with it on
     * release.
     */
    int processHandle;
    /**
     * 1 means not muted and 0 means muted; only setMute writes it and only isMute reads it.
     */
    private int muteState = 1;
    private final int msgStartRecord = 1;
    private final int msgStopRecord = 2;
    private final int msgRelease = 3;

    /**
     * Created in run() on this thread's Looper, so it stays null until the thread has started and
     * reached run().
     */
    private Handler handler = null;

    /**
     * Builds and starts an AAC encoder at 44100 Hz, two channels and 48000 bit/s, then passes the
     * requested format to callback.onAudioEncodeInit. It first calls releaseResources, which also
     * stops the capture threads and frees the native handle. On any exception the partly built
     * codec is released and onAudioCodecError is reported instead.
     */
    static void initEncoder(AudioCodecTask task) {
        task.releaseResources();
        try {
            task.encoder = MediaCodec.createEncoderByType("audio/mp4a-latm");
            task.encoderBufferInfo = new MediaCodec.BufferInfo();
            MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
            format.setInteger("bitrate", 48000);
            // The final 1 is MediaCodec's encode flag; no surface or crypto is used.
            task.encoder.configure(format, null, null, 1);
            task.encoder.start();
            task.encoderStarted = true;
            task.callback.onAudioEncodeInit(format);
        } catch (Exception e1) {
            e1.printStackTrace();
            task.releaseResources();
            task.callback.onAudioCodecError();
        }
    }

    /**
     * Reads one buffer of PCM per pass and stops when read returns zero or an error code, when the
     * thread is interrupted or when recordRunning is cleared. Each buffer goes into native track
     * 0. The mixed output of processAudio is wrapped in an AudioFrame and offered to rawQueue,
     * where it is dropped if ten frames are already waiting.
     */
    static void recordLoop(AudioCodecTask task) {
        while (!Thread.interrupted() && task.recordRunning
                && task.audioRecord.read(task.pcmBuffer, 0, task.pcmBuffer.length) > 0) {
            // Noise suppression runs only while sound effects are enabled; otherwise the raw
            // buffer goes to the mixer unchanged.
            if (AudioNativeProcess.isSoundEnabled(AudioNativeProcess.mAudioHandle)) {
                // run noise suppression over frameSize-sized chunks of the recorded data
                byte[] denoised = new byte[task.frameSize * 3];
                byte[] pcm = task.pcmBuffer;
                // Kept as a double so that the division below rounds up instead of truncating.
                double chunkSize = Double.parseDouble(String.valueOf(task.frameSize));
                // With pcmBuffer sized at frameSize * 3 this comes to 3: frameSize 320 gives a
                // 960-byte buffer and the chunks [0,320), [320,640) and [640,960).
                int chunkCount = (int) Math.ceil(pcm.length / chunkSize);
                byte[][] chunks = new byte[chunkCount][];
                for (int index = 0; index < chunkCount; index++) {
                    int from = (int) (index * chunkSize);
                    int to = (int) (from + chunkSize);
                    if (to == pcm.length) {
                        to = pcm.length;
                    }
                    chunks[index] = Arrays.copyOfRange(pcm, from, to);
                }
                int offset = 0;
                for (int index = 0; index < chunkCount; index++) {
                    byte[] chunk = AudioNativeProcess.doANS(chunks[index]);
                    // Each denoised chunk is appended at offset, so together the outputs must fit
                    // in frameSize * 3 bytes, or arraycopy throws IndexOutOfBoundsException.
                    System.arraycopy(chunk, 0, denoised, offset, chunk.length);
                    offset += chunk.length;
                }
                AudioNativeProcess.setSoundData(AudioNativeProcess.mAudioHandle, 0, denoised, denoised.length);
            } else {
                AudioNativeProcess.setSoundData(AudioNativeProcess.mAudioHandle, 0, task.pcmBuffer, task.pcmBuffer.length);
            }
            // processAudio returns the mixed result of the data just handed to track 0.
            byte[] processed = task.nativeProcess.processAudio(AudioNativeProcess.mAudioHandle);
            task.rawQueue.offer(new AudioFrame(task, processed));
        }
    }

    /**
     * Blocks on encodeQueue until a chunk arrives, feeds it to the encoder, then passes each
     * output buffer that is ready to callback.onEncodeAudio. An interrupt while waiting in take()
     * throws InterruptedException out of the method, which is how releaseResources ends this loop.
     */
    static void encodeLoop(AudioCodecTask task) throws InterruptedException {
        while (!Thread.interrupted() && task.encodeRunning) {
            AudioFrame frame = task.encodeQueue.take();
            // Without an encoder, the chunk is taken from the queue and discarded.
            if (task.encoder != null) {
                ByteBuffer[] inputBuffers = task.encoder.getInputBuffers();
                ByteBuffer[] outputBuffers = task.encoder.getOutputBuffers();
                // A timeout of -1 waits until an input buffer is free.
                int inputIndex = task.encoder.dequeueInputBuffer(-1L);
                if (inputIndex >= 0) {
                    ByteBuffer inputBuffer = inputBuffers[inputIndex];
                    inputBuffer.clear();
                    // The chunk must fit the codec input buffer, or put throws
                    // BufferOverflowException.
                    inputBuffer.put(frame.data, 0, frame.data.length);
                    long pts = LiveTimeUtils.getPts();
                    // keep presentation timestamps increasing
                    if (pts != 0L && pts <= task.lastPts) {
                        pts = task.lastPts + 1000L;
                    }
                    task.lastPts = pts;
                    task.encoder.queueInputBuffer(inputIndex, 0, frame.data.length, pts, 0);
                }
                while (true) {
                    // A zero timeout makes this a non-blocking poll; any negative index, including
                    // the format-changed and try-again codes, ends the drain for this chunk.
                    int outputIndex = task.encoder.dequeueOutputBuffer(task.encoderBufferInfo, 0L);
                    if (outputIndex < 0) {
                        break;
                    }
                    ByteBuffer outputBuffer = outputBuffers[outputIndex];
                    // The callback must use or copy the data before it returns, because the next
                    // line gives the buffer back to the codec.
                    task.callback.onEncodeAudio(outputBuffer, task.encoderBufferInfo);
                    task.encoder.releaseOutputBuffer(outputIndex, false);
                }
            }
        }
    }

    /**
     * Every 12 ms, polls rawQueue without blocking and sends the frame to playQueue according to
     * the native effect and music flags. It then appends the frame to frameBuffer and offers
     * chunks to encodeQueue until frameBuffer.get returns null.
     */
    static void mixLoop(AudioCodecTask task) throws InterruptedException {
        while (!Thread.interrupted() && task.mixRunning) {
            // An interrupt during this sleep throws InterruptedException, which ends the loop.
            sleep(12L);
            AudioFrame frame = task.rawQueue.poll();
            if (frame != null) {
                // With effects on, the processed voice is played locally. With effects off and
                // music on, only the music data is played. With both off, nothing is queued for
                // playback.
                if (AudioNativeProcess.isSoundEnabled(AudioNativeProcess.mAudioHandle)) {
                    task.playQueue.offer(new AudioFrame(task, frame.data));
                } else if (AudioNativeProcess.isMusicEnabled(AudioNativeProcess.mAudioHandle)) {
                    byte[] musicData = task.nativeProcess.getMusicData(AudioNativeProcess.mAudioHandle);
                    if (musicData != null) {
                        task.playQueue.offer(new AudioFrame(task, musicData));
                    }
                }
                // Whatever is played, the processed frame is what goes on to the encoder.
                task.frameBuffer.put(frame.data);
                // hand the buffered data to the encoder in 4096-byte chunks
                while (true) {
                    byte[] chunk = task.frameBuffer.get(4096);
                    if (chunk == null) {
                        break;
                    }
                    task.encodeQueue.offer(new AudioFrame(task, chunk));
                }
            }
        }
    }

    /**
     * Blocks on playQueue and writes each frame to the AudioTrack; an interrupt during take() ends
     * the loop with InterruptedException.
     */
    static void playLoop(AudioCodecTask task) throws InterruptedException {
        while (!Thread.interrupted() && task.playRunning) {
            AudioFrame frame = task.playQueue.take();
            task.audioTrack.write(frame.data, 0, frame.data.length);
        }
    }

    /**
     * Only stores the callback and allocates a 52920-byte frameBuffer; codec and capture objects
     * are created later by initEncoder and initRecord.
     */
    public AudioCodecTask(CallBackAudio cb) {
        this.callback = cb;
        int bufferSize = 52920;
        this.frameBuffer = new AreaBuffer(bufferSize);
    }

    /**
     * Changes only muteState; native gains are changed through setMuteSound instead.
     */
    public void setMute(boolean mute) {
        this.muteState = mute ? 0 : 1;
    }

    public boolean isMute() {
        return this.muteState != 1;
    }

    /**
     * Makes this thread a message loop: the handler created here receives the start, stop and
     * release messages, and Looper.loop() does not return until the looper quits.
     */
    @Override
    public void run() {
        Looper.prepare();
        handler = new AudioCodecHandler(this);
        Looper.loop();
    }

    /**
     * Works from any thread, but only once run() has created the handler.
     */
    public void startRecord() {
        handler.sendEmptyMessage(msgStartRecord);
    }

    public void stopRecord() {
        handler.sendEmptyMessage(msgStopRecord);
    }

    public void release() {
        handler.sendEmptyMessage(msgRelease);
    }

    /**
     * Stops the pipeline and frees its resources so they can be rebuilt. Running flags are cleared
     * first, then each worker is interrupted and joined in turn, so no loop is still using the
     * recorder, track, native handle or encoder when they are released below. Queues and lastPts
     * are reset so that a restart begins from empty state.
     */
    final void releaseResources() {
        recordRunning = false;
        encodeRunning = false;
        mixRunning = false;
        playRunning = false;
        if (recordThread != null && !recordThread.isInterrupted()) {
            recordThread.interrupt();
            try {
                recordThread.join();
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        }
        recordThread = null;
        if (encodeThread != null && !encodeThread.isInterrupted()) {
            encodeThread.interrupt();
            try {
                encodeThread.join();
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        }
        encodeThread = null;
        if (mixThread != null && !mixThread.isInterrupted()) {
            mixThread.interrupt();
            try {
                mixThread.join();
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        }
        recordThread = null;
        if (playThread != null && !playThread.isInterrupted()) {
            playThread.interrupt();
            try {
                playThread.join();
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        }
        playThread = null;

        if (audioRecord != null) {
            // Stop and release are called only on an initialized recorder; otherwise the reference
            // is kept.
            if (audioRecord.getState() == android.media.AudioRecord.STATE_INITIALIZED) {
                audioRecord.setRecordPositionUpdateListener(null);
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            }
        }

        if (audioTrack != null) {
            if (audioTrack.getState() == android.media.AudioTrack.STATE_INITIALIZED) {
                audioTrack.stop();
                audioTrack.release();
                audioTrack = null;
            }
        }

        // The handle is reset to 0 so this block runs once for each native init.
        if (AudioNativeProcess.mAudioHandle != 0) {
            AudioNativeProcess.release(AudioNativeProcess.mAudioHandle);
            AudioNativeProcess.mAudioHandle = 0;
            processHandle = 0;
            AudioNativeProcess.closeANS();
        }

        // Cleared after the workers are joined, so no producer refills them.
        rawQueue.clear();
        playQueue.clear();
        encodeQueue.clear();

        lastPts = 0;
        if (encoder != null) {
            try {
                // stop() is valid only on a started codec, while release() runs in both cases.
                if (encoderStarted) {
                    encoder.stop();
                }
                encoder.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            encoder = null;
            encoderStarted = false;
        }

    }

    //////////////////////////////////////////////音乐播放处理/////////////////////////////////////////////////////////
    @Override
    public void playMusic(String path) {
        // Each music call does nothing until a native instance is initialized. On success it
        // updates the shared static MUSIC_STATUS and sends a MusicEvent carrying it to the
        // EventManager observers.
        if (AudioNativeProcess.isInitialized(AudioNativeProcess.mAudioHandle)) {
            AudioNativeProcess.setMusicPath(AudioNativeProcess.mAudioHandle, path);
            AudioNativeProcess.setMusicEnabled(AudioNativeProcess.mAudioHandle, true);
            AudioNativeProcess.MUSIC_STATUS = AudioNativeProcess.MUSIC_PLAY;
            EventManager.getDefault().nodifyObservers(new MusicEvent(AudioNativeProcess.MUSIC_STATUS), "");
        }
    }

    /**
     * Disables music mixing without touching the music path, so pauseRecoverPlay can enable it
     * again.
     */
    @Override
    public void pauseMusic() {
        if (AudioNativeProcess.isInitialized(AudioNativeProcess.mAudioHandle)) {
            AudioNativeProcess.setMusicEnabled(AudioNativeProcess.mAudioHandle, false);
            AudioNativeProcess.MUSIC_STATUS = AudioNativeProcess.MUSIC_PAUSE;
            EventManager.getDefault().nodifyObservers(new MusicEvent(AudioNativeProcess.MUSIC_STATUS), "");
        }
    }

    /**
     * Makes the same native call as pauseMusic; only the reported status differs.
     */
    @Override
    public void stopMusic() {
        if (AudioNativeProcess.isInitialized(AudioNativeProcess.mAudioHandle)) {
            AudioNativeProcess.setMusicEnabled(AudioNativeProcess.mAudioHandle, false);
            AudioNativeProcess.MUSIC_STATUS = AudioNativeProcess.MUSIC_OVER_STOP;
            EventManager.getDefault().nodifyObservers(new MusicEvent(AudioNativeProcess.MUSIC_STATUS), "");
        }
    }

    /**
     * Re-enables music with the path already set and reports MUSIC_PLAY.
     */
    @Override
    public void pauseRecoverPlay() {
        if (AudioNativeProcess.isInitialized(AudioNativeProcess.mAudioHandle)) {
            AudioNativeProcess.setMusicEnabled(AudioNativeProcess.mAudioHandle, true);
            AudioNativeProcess.MUSIC_STATUS = AudioNativeProcess.MUSIC_PLAY;
            EventManager.getDefault().nodifyObservers(new MusicEvent(AudioNativeProcess.MUSIC_STATUS), "");
        }
    }

    /**
     * Reads the static field, so the result reflects the last music call made by any instance; it
     * starts at MUSIC_OVER_STOP.
     */
    @Override
    public int queryMusicStatus() {
        return AudioNativeProcess.MUSIC_STATUS;
    }

    /**
     * Applies only while effects are on, and the gain is twice the value, so 45 gives 90. Nothing
     * is saved here; openSound and setMuteSound read the stored mic_volume preference instead.
     */
    @Override
    public void adjustMicVolume(int value) {
        if (AudioNativeProcess.isInitialized(AudioNativeProcess.mAudioHandle)) {
            if (AudioNativeProcess.isSoundEnabled(AudioNativeProcess.mAudioHandle)) {
                AudioNativeProcess.setVoiceEffect(AudioNativeProcess.mAudioHandle, value * 2);
            }
        }
    }

    /**
     * Same rule for the music gain: a value of 10 gives 20.
     */
    @Override
    public void adjustMusicVolume(int value) {
        if (AudioNativeProcess.isInitialized(AudioNativeProcess.mAudioHandle)) {
            if (AudioNativeProcess.isSoundEnabled(AudioNativeProcess.mAudioHandle)) {
                AudioNativeProcess.setMusicEffect(AudioNativeProcess.mAudioHandle, value * 2);
            }
        }
    }

    /**
     * Maps value to a wet level of (value - 100) * 0.7, so 100 gives 0, 97 gives about -2.1 and 0
     * gives -70.
     */
    @Override
    public void adjustSoundVolume(int value) {
        if (AudioNativeProcess.isInitialized(AudioNativeProcess.mAudioHandle)) {
            if (AudioNativeProcess.isSoundEnabled(AudioNativeProcess.mAudioHandle)) {
                AudioNativeProcess.setWetlevel(AudioNativeProcess.mAudioHandle, (value - 100) * 0.7f);
            }
        }
    }

    /**
     * Acts only when effects are off. It resets the reverb, then applies zero gains if muted, or
     * else the stored mic, music and sound levels; the defaults 90, 10 and 97 give 180, 20 and
     * about -2.1. SOUND_STATUS values differ from the music statuses, so one MusicEvent type
     * serves both.
     */
    @Override
    public void openSound() {
        if (!AudioNativeProcess.isInitialized(AudioNativeProcess.mAudioHandle)) {
            LogUtils.e(TAG, "openSound === 混音未初始化");
        } else {
            if (!AudioNativeProcess.isSoundEnabled(AudioNativeProcess.mAudioHandle)) {
                AudioNativeProcess.setSoundEnabled(AudioNativeProcess.mAudioHandle, true);
                AudioNativeProcess.initReverbParameter(AudioNativeProcess.mAudioHandle);
                if (soundMuted) {
                    AudioNativeProcess.setVoiceEffect(AudioNativeProcess.mAudioHandle, 0);
                    AudioNativeProcess.setMusicEffect(AudioNativeProcess.mAudioHandle, 0);
                } else {
                    int volume1 = (int) SharedPreferencesUtils.get(0, "mic_volume", AudioNativeProcess.MIC_VOLUME_DEFAULT);
                    AudioNativeProcess.setVoiceEffect(AudioNativeProcess.mAudioHandle, volume1 * 2);
                    int volume2 = (int) SharedPreferencesUtils.get(0, "music_volume", AudioNativeProcess.MUSIC_VOLUME_DEFAULT);
                    AudioNativeProcess.setMusicEffect(AudioNativeProcess.mAudioHandle, volume2 * 2);
                    int volume3 = (int) SharedPreferencesUtils.get(0, "sound_volume", AudioNativeProcess.SOUND_VOLUME_DEFAULT);
                    AudioNativeProcess.setWetlevel(AudioNativeProcess.mAudioHandle, (volume3 - 100) * 0.7f);
                }
                AudioNativeProcess.SOUND_STATUS = AudioNativeProcess.SOUND_ON;
                EventManager.getDefault().nodifyObservers(new MusicEvent(AudioNativeProcess.SOUND_STATUS), "");
            }
        }
    }

    /**
     * Acts only when effects are on, so repeated calls send no duplicate event.
     */
    @Override
    public void closeSound() {
        if (!AudioNativeProcess.isInitialized(AudioNativeProcess.mAudioHandle)) {
            LogUtils.e(TAG, "closeSound === 混音未初始化");
        } else {
            if (AudioNativeProcess.isSoundEnabled(AudioNativeProcess.mAudioHandle)) {
                AudioNativeProcess.setSoundEnabled(AudioNativeProcess.mAudioHandle, false);
                AudioNativeProcess.SOUND_STATUS = AudioNativeProcess.SOUND_OFF;
                EventManager.getDefault().nodifyObservers(new MusicEvent(AudioNativeProcess.SOUND_STATUS), "");
            }
        }
    }

    @Override
    public boolean querySoundStatus() {
        return AudioNativeProcess.isSoundEnabled(AudioNativeProcess.mAudioHandle);
    }

    /**
     * Stores the flag even when no native instance exists, so initRecord and openSound apply it
     * later. Unmuting restores only the voice and music gains from preferences and leaves the wet
     * level as it is.
     */
    @Override
    public void setMuteSound(boolean isMute) {
        soundMuted = isMute;
        if (AudioNativeProcess.isInitialized(AudioNativeProcess.mAudioHandle)) {
            if (isMute) {
                AudioNativeProcess.setVoiceEffect(AudioNativeProcess.mAudioHandle, 0);
                AudioNativeProcess.setMusicEffect(AudioNativeProcess.mAudioHandle, 0);
            } else {
                int volume1 = (int) SharedPreferencesUtils.get(0, "mic_volume", AudioNativeProcess.MIC_VOLUME_DEFAULT);
                AudioNativeProcess.setVoiceEffect(AudioNativeProcess.mAudioHandle, volume1 * 2);
                int volume2 = (int) SharedPreferencesUtils.get(0, "music_volume", AudioNativeProcess.MUSIC_VOLUME_DEFAULT);
                AudioNativeProcess.setMusicEffect(AudioNativeProcess.mAudioHandle, volume2 * 2);
            }
        }
    }

    /**
     * Creates the native processor once, then the recorder, noise suppressor, native mixing
     * instance and playback track. It starts recording and playback, sets all four running flags
     * and starts the four worker threads. The flags are set before the threads start, so no loop
     * sees them false on its first check. Any exception is reported through onRecordError.
     */
    static void initRecord(AudioCodecTask task) {
        try {
            if (task.nativeProcess == null) {
                task.nativeProcess = new AudioNativeProcess();
                task.nativeProcess.setOnMusicListener(new MusicOverListener(task));
            }
            int recordBufferSize = AudioRecord.getMinBufferSize(44100, 16, 2) * 2;
            AudioRecord record = new AudioRecord(1, 44100, 16, 2, recordBufferSize);
            // openANS returns the chunk size used by recordLoop, and pcmBuffer holds three such
            // chunks.
            task.frameSize = AudioNativeProcess.openANS(0.7F);
            task.pcmBuffer = new byte[task.frameSize * 3];
            task.processHandle = AudioNativeProcess.init(new AudioNativeProcess.AudioParameter[]{new AudioNativeProcess.AudioParameter(1,
                    4, 44100)}, 1, true);
            // The assignment inside the call stores the new handle in the static mAudioHandle,
            // which every later native call in this class reads, so a second task would replace
            // it.
            AudioNativeProcess.setProcessTracks(AudioNativeProcess.mAudioHandle = task.processHandle, 2);
            AudioNativeProcess.initReverbParameter(AudioNativeProcess.mAudioHandle);
            AudioNativeProcess.setLoopPlayMusic(AudioNativeProcess.mAudioHandle, true);
            // Effects start disabled until openSound is called; setMuteSound then reapplies any
            // earlier mute request.
            AudioNativeProcess.setSoundEnabled(AudioNativeProcess.mAudioHandle, false);
            task.setMuteSound(task.soundMuted);
            int trackBufferSize = AudioTrack.getMinBufferSize(44100, 12, 2) * 2;
            task.audioTrack = new AudioTrack(3, 44100, 12, 2, trackBufferSize, 1);
            task.audioRecord = record;
            // Capture and playback are started before the threads that read from and write to
            // them.
            task.audioRecord.startRecording();
            task.audioTrack.play();
            task.recordRunning = true;
            task.encodeRunning = true;
            task.mixRunning = true;
            task.playRunning = true;
            task.recordThread = new RecordThread(task);
            task.recordThread.start();
            task.mixThread = new MixThread(task);
            task.mixThread.start();
            task.encodeThread = new EncodeThread(task);
            task.encodeThread.start();
            task.playThread = new PlayThread(task);
            task.playThread.start();
        } catch (Exception e1) {
            e1.printStackTrace();
            task.callback.onRecordError();
        }
    }

    /**
     * onAudioEncodeInit and onAudioCodecError come from initEncoder, onEncodeAudio from encodeLoop
     * and onRecordError from initRecord.
     */
    public interface CallBackAudio {
        void onAudioEncodeInit(MediaFormat format);

        void onEncodeAudio(ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo);

        void onAudioCodecError();

        void onRecordError();
    }
}
