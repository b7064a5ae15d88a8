package cn.v6.sixrooms.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.media.MediaCodec;
import android.media.MediaFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.red5.server.messaging.IMessage;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The publisher's muxer: encoder output leaves as FLV tags in timestamp order, each header before its frames. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SrsHttpFlvTest {
	private static final byte[] SPS = {0x67, 0x42, 0x00, 0x1e, (byte) 0xab};
	private static final byte[] PPS = {0x68, (byte) 0xce, 0x38, (byte) 0x80};
	private static final byte[] IDR = {0x65, (byte) 0x88, (byte) 0x84, 0x21};
	private static final byte[] P = {0x41, (byte) 0x9a, 0x21};

	/**
	 * Packs the parts into one sample. 64 bytes hold the largest one here: 3 start codes plus SPS,
	 * PPS and IDR come to 25 bytes.
	 */
	private static void write(SrsHttpFlv flv, int track, int ms, int flags, byte[]... parts) throws Exception {
		ByteBuffer bb = ByteBuffer.allocate(64);
		for (byte[] part : parts) {
			bb.put(part);
		}
		MediaCodec.BufferInfo bi = new MediaCodec.BufferInfo();
		// The size is read from the position before flip resets it. The time is in microseconds,
		// so 23 ms becomes 23000.
		bi.set(0, bb.position(), ms * 1000L, flags);
		// Flipped so the muxer reads from 0 up to the bytes written.
		bb.flip();
		flv.writeSampleData(track, bb, bi);
	}

	private static byte[] annexb(byte[] nal) {
		// Prepends the 4-byte start code 00 00 00 01, so P becomes 7 bytes.
		byte[] b = Arrays.copyOf(new byte[] {0, 0, 0, 1}, 4 + nal.length);
		System.arraycopy(nal, 0, b, 4, nal.length);
		return b;
	}

	private static byte[] body(IMessage message) {
		FlvTag tag = (FlvTag) message;
		byte[] b = new byte[tag.payload.size];
		// duplicate() has its own position, so this read leaves the tag's buffer where it was.
		tag.payload.buffer.duplicate().get(b);
		return b;
	}

	@Test
	public void tagsLeaveInTimestampOrderWithEachSequenceHeaderBeforeItsFrames() throws Exception {
		// The muxer's sends are awaited by polling below, so this list is shared with another
		// thread.
		final List<IMessage> sent = Collections.synchronizedList(new ArrayList<IMessage>());
		SrsHttpFlv flv = new SrsHttpFlv("", 0);
		flv.setFrameControl(new IFrameControl() {
			public void sendAudioMessage(IMessage message) {
				sent.add(message);
			}

			public void sendVideoMessage(IMessage message) {
				sent.add(message);
			}
		});
		int video = flv.addTrack(MediaFormat.createVideoFormat("video/avc", 640, 360));
		int audio = flv.addTrack(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1));
		flv.start();
		// Only the audio config is flagged CODEC_CONFIG; the video parameter sets arrive inline
		// with the key frame.
		write(flv, audio, 0, MediaCodec.BUFFER_FLAG_CODEC_CONFIG, new byte[] {0x12, 0x08});
		// SPS, PPS and IDR come in one sample, so the muxer must lift the parameter sets into the
		// sequence header and drop them from the frame.
		write(flv, video, 0, 0, annexb(SPS), annexb(PPS), annexb(IDR));
		// Audio at 46 ms is written before video at 33 ms. The expected order puts 33 first, and
		// no 46 ms tag is among the five.
		write(flv, audio, 23, 0, new byte[] {1});
		write(flv, audio, 46, 0, new byte[] {2});
		write(flv, video, 33, 0, annexb(P));
		// Waits up to 30 s for five tags rather than relying on a fixed sleep.
		long end = System.currentTimeMillis() + 30000;
		while (sent.size() < 5 && System.currentTimeMillis() < end) {
			Thread.sleep(10);
		}
		// Extra time in which a sixth tag would arrive and fail the count.
		Thread.sleep(50);
		flv.release();

		assertEquals(5, sent.size());
		int[] times = new int[5];
		for (int i = 0; i < 5; i++) {
			times[i] = ((FlvTag) sent.get(i)).timestamp;
		}
		assertArrayEquals(new int[] {0, 0, 0, 23, 33}, times);
		// AAC, 44 kHz, 16 bit, mono; packet type 0 is the AudioSpecificConfig
		assertArrayEquals(new byte[] {(byte) 0xae, 0, 0x12, 0x08}, body(sent.get(0)));
		// AVC key frame, packet type 0: the decoder configuration record with the SPS and PPS
		byte[] header = body(sent.get(1));
		// 0x17 is key frame (1) with AVC (7), followed by packet type 0, composition time 0 0 0,
		// version 1, and SPS bytes 1 to 3.
		assertArrayEquals(new byte[] {0x17, 0, 0, 0, 0, 1, 0x42, 0x00, 0x1e}, Arrays.copyOf(header, 9));
		// The 5-byte tag header plus 11 record bytes plus SPS and PPS: 5 + 11 + 5 + 4 = 25.
		assertEquals(5 + 11 + SPS.length + PPS.length, header.length);
		// The key frame: each NAL after a 4-byte length, the start codes and parameter sets gone
		assertArrayEquals(new byte[] {0x17, 1, 0, 0, 0, 0, 0, 0, 4, 0x65, (byte) 0x88, (byte) 0x84, 0x21}, body(sent.get(2)));
		// 0xae is 0xa0 (AAC) + 0x0c (44 kHz) + 0x02 (16 bit) + 0 (mono). Packet type 1 marks a raw
		// frame, here the byte written at 23 ms.
		assertArrayEquals(new byte[] {(byte) 0xae, 1, 1}, body(sent.get(3)));
		// 0x27 is inter frame (2) with AVC (7), the P frame.
		assertEquals(0x27, body(sent.get(4))[0]);
	}
}
