/*
 * Builds FLV video tag bodies from H.264 data. extractAnnexbPayload cuts one NAL unit out of an
 * Annex B encoder output buffer, and buildVideoTag joins collected units behind the five-byte FLV
 * video header. The extractor advances the source buffer, so repeated calls walk its units in
 * order. The builder reads each unit's buffer to its end, so a unit can be packed only once.
 */
package cn.v6.sixrooms.live;

import android.annotation.SuppressLint;
import android.media.MediaCodec;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

final class FlvVideoTagBuilder {
    /**
     * http flv
     */
    final SrsHttpFlv flv;

    private SrsHttpFlv.SrsUtils utils;

    public FlvVideoTagBuilder(SrsHttpFlv flv) {
        this.flv = flv;
        this.utils = new SrsHttpFlv.SrsUtils(this.flv);
    }

    public final FlvPayload buildVideoTag(ArrayList<FlvPayload> ipbs, int frame_type, int avc_packet_type, int dts, int cts) {
        FlvPayload video = new FlvPayload(this.flv);
        // Five header bytes precede the payloads; e.g. units of 10 and 20 bytes give a 35-byte
        // tag.
        video.size = 5;
        for (int i = 0; i < ipbs.size(); i++) {
            FlvPayload ipb = (FlvPayload) ipbs.get(i);
            video.size = video.size + ipb.size;
        }
        video.buffer = ByteBuffer.allocate(video.size);
        // The high nibble is the frame type; the low nibble, 7, is the AVC codec id in the FLV
        // video tag format.
        video.buffer.put((byte) ((frame_type << 4) | 7));
        video.buffer.put((byte) avc_packet_type);
        // The composition time offset is written as a 24-bit big-endian value; e.g. cts 40 and dts
        // 0 write 00 00 28.
        int i2 = cts - dts;
        video.buffer.put((byte) (i2 >> 16));
        video.buffer.put((byte) (i2 >> 8));
        video.buffer.put((byte) i2);
        for (int i3 = 0; i3 < ipbs.size(); i3++) {
            FlvPayload ipb = ipbs.get(i3);
            byte[] ipbBytes = new byte[ipb.size];
            // get advances the unit's buffer position, so the unit's buffer is used up after
            // packing.
            ipb.buffer.get(ipbBytes);
            video.buffer.put(ipbBytes);
        }
        ((Buffer) video.buffer).rewind();
        // The tag buffer was rewound above, so readers start at the header byte.
        return video;
    }

    @SuppressLint("NewApi")
    public final FlvPayload extractAnnexbPayload(ByteBuffer bb, MediaCodec.BufferInfo bi) throws Exception {
        FlvPayload ipb = new FlvPayload(this.flv);
        // When the position has already reached the frame's size, the payload is returned without
        // its buffer or size being set.
        if (bb.position() < bi.size) {
            CacheState state = this.utils.srs_avc_startswith_annexb(bb, bi);
            // A start code must be found at the current position and be at least three bytes long;
            // otherwise the bytes are logged and an exception rejects the frame.
            if (!state.sent || state.count < 3) {
                LogUtils.e("SrsMuxer", "annexb not match.");
                SrsHttpFlv.srs_print_bytes("SrsMuxer", bb, 16);
                throw new Exception(String.format("annexb not match for %dB, pos=%d", Integer.valueOf(bi.size), Integer.valueOf(bb.position())));
            }
            // Kept only so the log below can show the bytes from the start code onward.
            ByteBuffer tmpIbb = bb.slice();
            for (int i = 0; i < state.count; i++) {
                bb.get();
            }
            // The payload view starts at the first byte after the start code; size, not the
            // slice's limit, gives its extent.
            ipb.buffer = bb.slice();
            int startAt = bb.position();
            // Scans byte by byte to the next start code or the end of the frame, leaving bb
            // positioned there for the next call.
            while (bb.position() < bi.size) {
                CacheState tmpState = this.utils.srs_avc_startswith_annexb(bb, bi);
                if (tmpState.sent) {
                    break;
                }
                bb.get();
            }
            ipb.size = bb.position() - startAt;
            // Stopping before the end of the frame means the frame holds more units.
            if (bb.position() < bi.size) {
                LogUtils.i("SrsMuxer", String.format("annexb multiple match ok, pts=%d", Long.valueOf(bi.presentationTimeUs / 1000)));
                SrsHttpFlv.srs_print_bytes("SrsMuxer", tmpIbb, 16);
                SrsHttpFlv.srs_print_bytes("SrsMuxer", bb.slice(), 16);
            }
        }
        return ipb;
    }
}
