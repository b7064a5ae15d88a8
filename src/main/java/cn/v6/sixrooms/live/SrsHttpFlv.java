package cn.v6.sixrooms.live;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.PriorityQueue;

import cn.v6.sixrooms.v6library.utils.LogUtils;

/**
 * FLV muxer for the encoders' output: H.264 Annex B buffers and AAC frames become FLV tags (the
 * AVC and AAC sequence headers first), which a worker thread hands in timestamp order to the frame
 * control for sending.
 */
public class SrsHttpFlv {
    public static final int VIDEO_TRACK = 100;
    public static final int AUDIO_TRACK = 101;
    /** Tags held back for interleaving at most; beyond this the oldest goes out anyway. */
    private static final int MAX_PENDING_TAGS = 60;

    private final String url;
    private IFrameControl frameControl;
    private final FlvVideoTagBuilder videoBuilder;
    private final PriorityQueue<FlvTag> pendingTags;
    private Thread worker;
    private Looper looper;
    private Handler handler;

    boolean headerWritten;
    FlvTag videoSequenceHeader;
    FlvTag audioSequenceHeader;

    private boolean hasVideoTrack;
    private boolean hasAudioTrack;
    private int audioSampleRate = 44100;
    private int audioChannels = 2;
    /**
     * -1 until the track's first tag, so queueTag holds tags back until every added track has
     * produced one, or until more than MAX_PENDING_TAGS are waiting.
     */
    private int lastVideoTimestamp = -1;
    private int lastAudioTimestamp = -1;
    private byte[] sps;
    private byte[] pps;
    private boolean avcHeaderChanged;

    /**
     * @param path   where the stream goes; here the frame control sends it, so it is only logged
     * @param format output format, 0 for FLV
     */
    public SrsHttpFlv(String path, int format) {
        url = path;
        videoBuilder = new FlvVideoTagBuilder(this);
        pendingTags = new PriorityQueue<FlvTag>(16, new FlvTagComparator(this));
    }

    public void setFrameControl(IFrameControl frameControl) {
        this.frameControl = frameControl;
    }

    public int addTrack(MediaFormat format) {
        String mime = format.getString(MediaFormat.KEY_MIME);
        if (mime != null && mime.startsWith("video/")) {
            hasVideoTrack = true;
            return VIDEO_TRACK;
        }
        // Any format that is not video counts as audio; missing rate or channel keys keep the
        // defaults 44100 and 2.
        if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
            audioSampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        }
        if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
            audioChannels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        }
        hasAudioTrack = true;
        return AUDIO_TRACK;
    }

    /** Starts the worker and returns once it takes tags. */
    public void start() throws IOException {
        synchronized (this) {
            worker = new Thread(new FlvWorkerRunnable(this), "SrsMuxer");
            worker.start();
            try {
                // Looping guards against spurious wakeups; cycle sets handler and calls notifyAll
                // under the same lock.
                while (handler == null) {
                    wait();
                }
            } catch (InterruptedException e) {
                throw new IOException("flv worker did not start", e);
            }
        }
        LogUtils.i("SrsMuxer", "muxer started " + url);
    }

    public void release() {
        synchronized (this) {
            // Quitting ends Looper.loop() in cycle; messages still queued to the handler are
            // dropped.
            if (looper != null) {
                looper.quit();
            }
            // With handler null, queueTag drops tags instead of passing them on.
            handler = null;
            looper = null;
            worker = null;
        }
        synchronized (pendingTags) {
            pendingTags.clear();
        }
    }

    public void writeSampleData(int trackIndex, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo) throws Exception {
        if (trackIndex == VIDEO_TRACK) {
            writeVideoSample(byteBuf, bufferInfo);
        } else {
            writeAudioSample(byteBuf, bufferInfo);
        }
    }

    /** The worker loop: runs on the worker thread until release quits it. */
    void cycle() {
        // Looper.prepare must run on the worker thread itself; start() blocks until the handler
        // below exists.
        Looper.prepare();
        synchronized (this) {
            looper = Looper.myLooper();
            handler = new FlvWorkerHandler(this, looper);
            notifyAll();
        }
        Looper.loop();
    }

    void markHeaderWritten() {
        headerWritten = true;
    }

    /** After a failed send the sequence headers go out again before the next tag. */
    void disconnect() {
        headerWritten = false;
        LogUtils.w("SrsMuxer", "worker: send failed, headers will be sent again");
    }

    void sendFlvTag(FlvTag tag) {
        if (tag == null || frameControl == null) {
            return;
        }
        if (tag.isVideo()) {
            frameControl.sendVideoMessage(tag);
        } else {
            frameControl.sendAudioMessage(tag);
        }
    }

    private void writeVideoSample(ByteBuffer bb, MediaCodec.BufferInfo bi) throws Exception {
        // FLV timestamps are int milliseconds, so they overflow after about 24.8 days of
        // presentation time.
        int dts = (int) (bi.presentationTimeUs / 1000);
        // FLV frame type: 2 is an inter frame; it becomes 1 (key frame) if any IDR slice (type 5)
        // is in the buffer.
        int frameType = 2;
        ArrayList<FlvPayload> ipbs = new ArrayList<FlvPayload>();
        while (bb.position() < bi.size) {
            FlvPayload nal = videoBuilder.extractAnnexbPayload(bb, bi);
            if (nal.buffer == null || nal.size <= 0) {
                break;
            }
            // The low five bits of the NAL header give the NAL unit type.
            int nalType = nal.buffer.get(0) & 0x1F;
            // SPS (7) and PPS (8) stay out of the frame; they only go into the sequence header,
            // which is rebuilt when either changes.
            if (nalType == 7 || nalType == 8) {
                byte[] bytes = new byte[nal.size];
                nal.buffer.duplicate().get(bytes);
                if (nalType == 7 && !Arrays.equals(bytes, sps)) {
                    sps = bytes;
                    avcHeaderChanged = true;
                } else if (nalType == 8 && !Arrays.equals(bytes, pps)) {
                    pps = bytes;
                    avcHeaderChanged = true;
                }
                continue;
            }
            // Access unit delimiters carry nothing for FLV.
            if (nalType == 9) {
                continue;
            }
            if (nalType == 5) {
                frameType = 1;
            }
            // AVCC form: each NAL gets a 4-byte big-endian length in place of its start code, e.g.
            // a 1200-byte slice gets 00 00 04 B0.
            FlvPayload lengthHeader = new FlvPayload(this);
            lengthHeader.size = 4;
            lengthHeader.buffer = ByteBuffer.allocate(4);
            lengthHeader.buffer.putInt(nal.size);
            lengthHeader.buffer.rewind();
            ipbs.add(lengthHeader);
            ipbs.add(nal);
        }
        // At least 4 bytes are needed because the record copies sps[1..3].
        if (avcHeaderChanged && sps != null && pps != null && sps.length >= 4) {
            avcHeaderChanged = false;
            ArrayList<FlvPayload> record = new ArrayList<FlvPayload>();
            record.add(avcDecoderConfigurationRecord());
            // The sequence header is queued before the frame that brought the new SPS or PPS, at
            // the same dts.
            queueTag(9, 0, dts, videoBuilder.buildVideoTag(record, 1, 0, dts, dts));
        }
        if (!ipbs.isEmpty()) {
            queueTag(9, 1, dts, videoBuilder.buildVideoTag(ipbs, frameType, 1, dts, dts));
        }
    }

    /** AVCDecoderConfigurationRecord with one SPS and one PPS and 4-byte NAL lengths. */
    private FlvPayload avcDecoderConfigurationRecord() {
        FlvPayload payload = new FlvPayload(this);
        // 11 fixed bytes: version, three SPS bytes, length size, SPS count, 2-byte SPS length, PPS
        // count, 2-byte PPS length; e.g. a 15-byte SPS and a 4-byte PPS give 30.
        payload.size = 11 + sps.length + pps.length;
        payload.buffer = ByteBuffer.allocate(payload.size);
        payload.buffer.put((byte) 1);
        payload.buffer.put(sps[1]);
        payload.buffer.put(sps[2]);
        payload.buffer.put(sps[3]);
        // Reserved bits plus length size minus one = 3, matching the 4-byte NAL lengths above.
        payload.buffer.put((byte) 0xFF);
        // Reserved bits plus an SPS count of 1.
        payload.buffer.put((byte) 0xE1);
        payload.buffer.putShort((short) sps.length);
        payload.buffer.put(sps);
        payload.buffer.put((byte) 1);
        payload.buffer.putShort((short) pps.length);
        payload.buffer.put(pps);
        payload.buffer.rewind();
        return payload;
    }

    private void writeAudioSample(ByteBuffer bb, MediaCodec.BufferInfo bi) {
        int dts = (int) (bi.presentationTimeUs / 1000);
        // The codec-config buffer is the AudioSpecificConfig: packet type 0, the sequence header.
        int aacPacketType = (bi.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0 ? 0 : 1;
        // Two FLV audio header bytes come before the AAC data.
        byte[] frame = new byte[bi.size + 2];
        // FLV rate index: 3 is 44 kHz, 2 is 22, 1 is 11, 0 is 5.5; 48000 also maps to 3.
        int soundRate = audioSampleRate >= 44100 ? 3 : audioSampleRate >= 22050 ? 2 : audioSampleRate >= 11025 ? 1 : 0;
        // SoundFormat 10 (AAC), the rate, 16-bit samples, and stereo or mono.
        frame[0] = (byte) (10 << 4 | soundRate << 2 | 1 << 1 | (audioChannels == 2 ? 1 : 0));
        frame[1] = (byte) aacPacketType;
        // The duplicate leaves the codec buffer's position untouched; bi.offset marks where the
        // data starts.
        ByteBuffer data = bb.duplicate();
        data.position(bi.offset);
        data.get(frame, 2, bi.size);
        FlvPayload payload = new FlvPayload(this);
        payload.size = frame.length;
        payload.buffer = ByteBuffer.wrap(frame);
        queueTag(8, aacPacketType, dts, payload);
    }

    /**
     * Holds the tag until no earlier tag can still come from the other track, then passes the
     * earliest ones to the worker.
     */
    private void queueTag(int type, int packetType, int timestamp, FlvPayload payload) {
        FlvTag tag = new FlvTag(this);
        tag.type = type;
        tag.packetType = packetType;
        tag.timestamp = timestamp;
        tag.streamId = 0;
        tag.payload = payload;
        synchronized (pendingTags) {
            pendingTags.add(tag);
            if (tag.isVideo()) {
                lastVideoTimestamp = timestamp;
            } else {
                lastAudioTimestamp = timestamp;
            }
            // The limit is the lowest latest timestamp among the active tracks; if each track's
            // timestamps rise, no tag still to come can be earlier than it.
            int limit = Integer.MAX_VALUE;
            if (hasVideoTrack) {
                limit = Math.min(limit, lastVideoTimestamp);
            }
            if (hasAudioTrack) {
                limit = Math.min(limit, lastAudioTimestamp);
            }
            while (!pendingTags.isEmpty()
                    && (pendingTags.peek().timestamp <= limit || pendingTags.size() > MAX_PENDING_TAGS)) {
                FlvTag next = pendingTags.poll();
                Handler current = handler;
                // Before start or after release there is no handler and the tag is dropped.
                if (current != null) {
                    current.sendMessage(current.obtainMessage(256, next));
                }
            }
        }
    }

    static void srs_print_bytes(String tag, ByteBuffer bb, int size) {
        StringBuilder sb = new StringBuilder();
        int bytes = Math.min(bb.remaining(), size);
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("0x%02x ", bb.get(bb.position() + i)));
        }
        LogUtils.i(tag, String.format("%d/%d bytes: %s", bytes, bb.remaining(), sb.toString()));
    }

    /** Annex B start code search. */
    static class SrsUtils {
        final SrsHttpFlv flv;

        SrsUtils(SrsHttpFlv flv) {
            this.flv = flv;
        }

        /**
         * Looks for a start code (any zeros, then 00 00 01) at the buffer's position; sent tells
         * whether one is there and count how many bytes it takes.
         */
        CacheState srs_avc_startswith_annexb(ByteBuffer bb, MediaCodec.BufferInfo bi) {
            CacheState state = new CacheState(flv);
            int pos = bb.position();
            // Stops three bytes short of bi.size so pos + 2 stays in range; bi.size is used as the
            // end index.
            while (pos < bi.size - 3) {
                if (bb.get(pos) != 0x00 || bb.get(pos + 1) != 0x00) {
                    break;
                }
                if (bb.get(pos + 2) == 0x01) {
                    state.sent = true;
                    // count spans from the position through the 01, e.g. 00 00 00 01 gives 4.
                    state.count = pos + 3 - bb.position();
                    break;
                }
                pos++;
            }
            return state;
        }
    }
}
