package cn.v6.sixrooms.live;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import cn.v6.sixrooms.v6library.utils.LogUtils;

/**
 * RTMP publishing client on a MINA socket: the simple handshake, chunked messages and the AMF0
 * commands connect, createStream and publish. Command results go to the NetClient that started the
 * connection; connect and socket failures go to listener as netError.
 */
public class LiveRTMPClient extends IoHandlerAdapter {
    private static final String TAG = "LiveRTMPClient";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * The handshake blocks C1, C2, S1 and S2 are 1536 bytes each.
     */
    private static final int HANDSHAKE_SIZE = 1536;
    /**
     * The server is told this size right after the handshake. writeMessage splits bodies at the
     * same size, so the two must match.
     */
    private static final int OUT_CHUNK_SIZE = 4096;
    /**
     * Chunk stream 2 carries protocol control messages. The others keep commands, audio and video
     * on separate streams.
     */
    private static final int CSID_CONTROL = 2;
    private static final int CSID_COMMAND = 3;
    private static final int CSID_AUDIO = 4;
    private static final int CSID_VIDEO = 6;
    private static final int CSID_STREAM_COMMAND = 8;

    ILiveNetListener listener;
    private NetClient callback;
    private Map<String, Object> connectParams;
    private NioSocketConnector socketConnector;
    /**
     * Volatile because MINA callbacks and the media writer run on different threads. Readers copy
     * it to a local once.
     */
    private volatile IoSession session;
    /**
     * Set by disconnect so that closes this client asked for are not reported as netError(3).
     */
    private volatile boolean closing;

    private boolean handshakeDone;
    private byte[] c1;
    /**
     * Auto-expanding. It keeps partial chunks between messageReceived calls.
     */
    private final IoBuffer inBuffer = IoBuffer.allocate(4096).setAutoExpand(true);
    /**
     * RTMP's default incoming chunk size until the server sends Set Chunk Size (type 1).
     */
    private int inChunkSize = 128;
    private final Map<Integer, InChunkStream> inStreams = new HashMap<Integer, InChunkStream>();
    /**
     * Ids start at 1 because publish always uses transaction id 0.
     */
    private int nextTransactionId = 1;
    private final Map<Integer, String> pendingCommands = new HashMap<Integer, String>();

    LiveRTMPClient(ILiveNetListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the socket; the handshake and the connect command follow once the session opens.
     *
     * @param params connect command properties: app and tcUrl, plus the user's credentials
     */
    public void connect(String host, int port, Map<String, Object> params, NetClient callback, Object[] args) {
        this.callback = callback;
        this.connectParams = params;
        socketConnector = new NioSocketConnector();
        // A host that does not answer fails after 10 seconds.
        socketConnector.setConnectTimeoutMillis(10000L);
        socketConnector.setHandler(this);
        ConnectFuture future = socketConnector.connect(new InetSocketAddress(host, port));
        future.addListener(new ConnectListener(this));
    }

    public void disconnect() {
        // Set before closing, so sessionClosed does not report netError(3).
        closing = true;
        IoSession current = session;
        if (current != null) {
            current.closeNow();
        }
        if (socketConnector != null) {
            // false means MINA's dispose does not wait for its I/O threads to finish.
            socketConnector.dispose(false);
        }
    }

    @Override
    public void sessionOpened(IoSession session) {
        this.session = session;
        // C0: version 3; C1: time, four zero bytes and random bytes.
        c1 = new byte[HANDSHAKE_SIZE];
        // Random bytes fill C1, then the first 8 bytes become a big-endian time in seconds and 4
        // zero bytes.
        new Random().nextBytes(c1);
        int time = (int) (System.currentTimeMillis() / 1000);
        for (int i = 0; i < 8; i++) {
            // i = 0 takes bits 24–31 of time, and i = 3 takes bits 0–7.
            c1[i] = i < 4 ? (byte) (time >> (24 - 8 * i)) : 0;
        }
        // C0 and C1 go out in one write: 1 + 1536 = 1537 bytes.
        IoBuffer out = IoBuffer.allocate(1 + HANDSHAKE_SIZE);
        out.put((byte) 3);
        out.put(c1);
        out.flip();
        session.write(out);
    }

    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {
        // New bytes are appended and the buffer is flipped for reading. The compact at the end
        // keeps unread bytes for the next call.
        inBuffer.put((IoBuffer) message);
        inBuffer.flip();
        if (!handshakeDone) {
            // This waits for S0, S1 and S2 together, 3073 bytes. Any bytes beyond that are chunk
            // data and are read below.
            if (inBuffer.remaining() < 1 + HANDSHAKE_SIZE * 2) {
                inBuffer.compact();
                return;
            }
            // The S0 version byte and S2 are read past; only S1 is kept.
            inBuffer.get();
            byte[] s1 = new byte[HANDSHAKE_SIZE];
            inBuffer.get(s1);
            inBuffer.skip(HANDSHAKE_SIZE);
            handshakeDone = true;
            // C2 echoes S1.
            session.write(IoBuffer.wrap(s1));
            // Set Chunk Size (type 1) must go out before any message longer than 128 bytes,
            // because the server assumes 128 until told otherwise.
            writeMessage(CSID_CONTROL, 1, 0, 0, int32(OUT_CHUNK_SIZE));
            sendConnect();
        }
        // The loop runs until readChunk needs more bytes.
        while (readChunk()) {
            // every complete chunk is consumed
        }
        inBuffer.compact();
    }

    @Override
    public void sessionClosed(IoSession session) {
        this.session = null;
        // Only closes that disconnect did not start are reported, as code 3.
        if (!closing && listener != null) {
            listener.netError(3);
        }
    }

    @Override
    public void exceptionCaught(IoSession session, Throwable cause) {
        LogUtils.e(TAG, "session error: " + cause);
        // closeNow leads to sessionClosed, which reports netError(3) unless closing is set.
        session.closeNow();
    }

    private void sendConnect() throws IOException {
        Map<String, Object> command = new LinkedHashMap<String, Object>();
        command.put("flashVer", "FMLE/3.0 (compatible; FMSc/1.0)");
        command.put("type", "nonprivate");
        // Added after the defaults, so connectParams may replace flashVer or type.
        command.putAll(connectParams);
        sendCommand(CSID_COMMAND, 0, "connect", command);
    }

    void createStream() throws IOException {
        sendCommand(CSID_COMMAND, 0, "createStream", null);
    }

    void publish(int streamId, String streamName) throws IOException {
        // Publish goes on its own chunk stream with the created stream id, using publish type
        // "live".
        sendCommand(CSID_STREAM_COMMAND, streamId, "publish", null, streamName, "live");
    }

    /** Sends an FLV tag body as an audio (8) or video (9) message of the stream. */
    void writeMedia(int streamId, FlvTag tag) throws IOException {
        // duplicate keeps the shared buffer's position untouched. The body is the first size bytes
        // from position 0.
        ByteBuffer buffer = tag.payload.buffer.duplicate();
        buffer.position(0);
        byte[] body = new byte[tag.payload.size];
        buffer.get(body);
        writeMessage(tag.isVideo() ? CSID_VIDEO : CSID_AUDIO, tag.type, streamId, tag.timestamp, body);
    }

    private void sendCommand(int csid, int streamId, String name, Map<String, Object> commandObject, Object... args)
            throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int transactionId;
        // Locked because commands may be sent from threads other than the MINA reader, which
        // removes entries.
        synchronized (pendingCommands) {
            // Publish always takes id 0, so a later publish replaces the earlier entry. Its
            // replies arrive as onStatus, which is not matched by id.
            transactionId = "publish".equals(name) ? 0 : nextTransactionId++;
            pendingCommands.put(transactionId, name);
        }
        writeAmf(out, name);
        writeAmf(out, (double) transactionId);
        writeAmf(out, commandObject);
        for (Object arg : args) {
            writeAmf(out, arg);
        }
        // Type 20 is an AMF0 command message.
        writeMessage(csid, 20, streamId, 0, out.toByteArray());
    }

    /** Splits one message into chunks: a type 0 header first, type 3 headers after. */
    private void writeMessage(int csid, int type, int streamId, int timestamp, byte[] body) throws IOException {
        IoSession current = session;
        if (current == null || !current.isConnected()) {
            throw new IOException("rtmp session is not connected");
        }
        // Timestamps of 0xFFFFFF or more put 0xFFFFFF in the header and the full value in a 4-byte
        // extended field.
        boolean extended = timestamp >= 0xFFFFFF;
        // The estimate is a 12-byte header plus 4 extended, plus 5 per continuation chunk.
        // Auto-expand covers any shortfall.
        IoBuffer out = IoBuffer.allocate(body.length + 16 + body.length / OUT_CHUNK_SIZE * 5).setAutoExpand(true);
        out.put((byte) csid);
        putInt24(out, extended ? 0xFFFFFF : timestamp);
        putInt24(out, body.length);
        out.put((byte) type);
        // The message stream id is little-endian, unlike the other header fields.
        out.put((byte) streamId).put((byte) (streamId >> 8)).put((byte) (streamId >> 16)).put((byte) (streamId >> 24));
        if (extended) {
            out.putInt(timestamp);
        }
        // For example, a 10000-byte body goes out as chunks of 4096, 4096 and 1808.
        for (int offset = 0; offset < body.length; offset += OUT_CHUNK_SIZE) {
            if (offset > 0) {
                // A type 3 header is 0xC0 ORed with the csid, which works because every csid here
                // is below 64. Csid 6 gives 0xC6.
                out.put((byte) (0xC0 | csid));
                if (extended) {
                    out.putInt(timestamp);
                }
            }
            out.put(body, offset, Math.min(OUT_CHUNK_SIZE, body.length - offset));
        }
        out.flip();
        current.write(out);
    }

    /**
     * Reads one chunk when it is complete in the buffer.
     *
     * @return false when more bytes are needed
     */
    private boolean readChunk() throws IOException {
        // The mark lets every early return reset to the chunk start, so a partial chunk is read
        // again once more bytes arrive.
        inBuffer.mark();
        if (!inBuffer.hasRemaining()) {
            return false;
        }
        int first = inBuffer.get() & 0xFF;
        int fmt = first >> 6;
        int csid = first & 0x3F;
        // fmt 0 is the full 11-byte header, fmt 1 drops the stream id, fmt 2 keeps only the
        // timestamp, and fmt 3 has none.
        int headerSize = fmt == 0 ? 11 : fmt == 1 ? 7 : fmt == 2 ? 3 : 0;
        // csid 0 and 1 announce a 1- or 2-byte id following. A 1-byte value of 10 gives csid 74.
        int csidBytes = csid == 0 ? 1 : csid == 1 ? 2 : 0;
        if (inBuffer.remaining() < csidBytes + headerSize) {
            inBuffer.reset();
            return false;
        }
        if (csid == 0) {
            csid = 64 + (inBuffer.get() & 0xFF);
        } else if (csid == 1) {
            // The second byte is the high byte.
            csid = 64 + (inBuffer.get() & 0xFF) + (inBuffer.get() & 0xFF) * 256;
        }
        InChunkStream stream = inStreams.get(csid);
        if (stream == null) {
            stream = new InChunkStream();
            inStreams.put(csid, stream);
        }
        // fmt 3 carries no timestamp, but repeats the 4-byte extended field when the stream's last
        // header had one.
        int timestampField = fmt == 3 ? (stream.extended ? 0xFFFFFF : 0) : getInt24(inBuffer);
        int length = stream.length;
        int type = stream.type;
        // fmt 2 and 3 reuse the stream's previous length and type.
        if (fmt <= 1) {
            length = getInt24(inBuffer);
            type = inBuffer.get() & 0xFF;
        }
        if (fmt == 0) {
            // The message stream id is little-endian; replies here need only its presence.
            inBuffer.skip(4);
        }
        boolean extended = timestampField == 0xFFFFFF;
        if (extended) {
            if (inBuffer.remaining() < 4) {
                inBuffer.reset();
                return false;
            }
            // The extended timestamp value is read past.
            inBuffer.getInt();
        }
        // received only counts while a message is being assembled.
        int received = stream.body == null ? 0 : stream.received;
        // A 300-byte message with chunk size 128 arrives as 128, 128 and 44.
        int size = Math.min(inChunkSize, length - received);
        if (inBuffer.remaining() < size) {
            inBuffer.reset();
            return false;
        }
        // Stream state is updated only after the whole chunk is known to be present, so a reset
        // leaves it unchanged.
        stream.extended = extended;
        stream.length = length;
        stream.type = type;
        if (stream.body == null) {
            stream.body = new byte[length];
            stream.received = 0;
        }
        inBuffer.get(stream.body, stream.received, size);
        stream.received += size;
        // The message is handled once all its bytes have arrived. Clearing body makes the next
        // chunk start a new message.
        if (stream.received >= stream.length) {
            byte[] body = stream.body;
            stream.body = null;
            handleMessage(stream.type, body);
        }
        return true;
    }

    private void handleMessage(int type, byte[] body) throws IOException {
        ByteBuffer data = ByteBuffer.wrap(body);
        switch (type) {
            case 1:
                // The top bit is masked off. The new size applies to the chunks that follow.
                inChunkSize = data.getInt() & 0x7FFFFFFF;
                break;
            case 4:
                // Ping request (event 6) is answered with a ping response (event 7).
                if (body.length >= 6 && data.getShort() == 6) {
                    byte[] pong = new byte[body.length];
                    System.arraycopy(body, 0, pong, 0, body.length);
                    pong[1] = 7;
                    writeMessage(CSID_CONTROL, 4, 0, 0, pong);
                }
                break;
            case 20:
                handleCommand(data);
                break;
            default:
                break;
        }
    }

    private void handleCommand(ByteBuffer data) throws IOException {
        String name = (String) readAmf(data);
        int transactionId = ((Double) readAmf(data)).intValue();
        // The command object is read past.
        readAmf(data);
        // For createStream this is a number, the stream id. For onStatus it is the info object.
        Object result = data.hasRemaining() ? readAmf(data) : null;
        String command;
        synchronized (pendingCommands) {
            // The entry is removed whatever the reply name is.
            command = pendingCommands.remove(transactionId);
        }
        if ("_result".equals(name) || "_error".equals(name)) {
            boolean ok = "_result".equals(name);
            if ("connect".equals(command)) {
                callback.onConnectResult(ok);
            } else if ("createStream".equals(command)) {
                // A failed or malformed createStream reply is reported as a failed connect.
                if (ok && result instanceof Double) {
                    callback.onStreamCreated(((Double) result).intValue());
                } else {
                    callback.onConnectResult(false);
                }
            }
        } else if ("onStatus".equals(name) && result instanceof Map) {
            Map<?, ?> info = (Map<?, ?>) result;
            callback.onPublishStatus((String) info.get("level"), (String) info.get("code"));
        }
    }

    private static byte[] int32(int value) {
        // Big-endian, as Set Chunk Size expects.
        return ByteBuffer.allocate(4).putInt(value).array();
    }

    private static void putInt24(IoBuffer out, int value) {
        out.put((byte) (value >> 16)).put((byte) (value >> 8)).put((byte) value);
    }

    private static int getInt24(IoBuffer in) {
        return ((in.get() & 0xFF) << 16) | ((in.get() & 0xFF) << 8) | (in.get() & 0xFF);
    }

    /** AMF0: numbers, booleans, strings, objects (maps) and null. */
    private static void writeAmf(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(5);
        } else if (value instanceof Number) {
            out.write(0);
            // An AMF0 number is marker 0 followed by an 8-byte big-endian double. Transaction ids
            // are sent this way.
            long bits = Double.doubleToLongBits(((Number) value).doubleValue());
            for (int i = 7; i >= 0; i--) {
                out.write((int) (bits >> (8 * i)));
            }
        } else if (value instanceof Boolean) {
            out.write(1);
            out.write((Boolean) value ? 1 : 0);
        } else if (value instanceof Map) {
            out.write(3);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writeUtf(out, String.valueOf(entry.getKey()));
                writeAmf(out, entry.getValue());
            }
            // An object ends with an empty key (00 00) followed by marker 9.
            out.write(0);
            out.write(0);
            out.write(9);
        } else {
            // Any other value is written as its string form with a 2-byte length.
            out.write(2);
            writeUtf(out, String.valueOf(value));
        }
    }

    private static void writeUtf(ByteArrayOutputStream out, String value) {
        byte[] bytes = value.getBytes(UTF8);
        // High byte first, then the low byte of the length.
        out.write(bytes.length >> 8);
        out.write(bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static Object readAmf(ByteBuffer in) {
        int marker = in.get() & 0xFF;
        switch (marker) {
            case 0:
                return in.getDouble();
            case 1:
                return in.get() != 0;
            case 2:
                return readUtf(in);
            case 3:
            // An ECMA array (8) has a 4-byte count before the same key/value pairs, and is
            // returned as a map.
            case 8:
                if (marker == 8) {
                    in.getInt();
                }
                Map<String, Object> map = new LinkedHashMap<String, Object>();
                while (true) {
                    String key = readUtf(in);
                    // get(index) peeks without moving, so an empty key that is not followed by 9
                    // is still read as a normal entry.
                    if (key.length() == 0 && in.get(in.position()) == 9) {
                        in.get();
                        return map;
                    }
                    map.put(key, readAmf(in));
                }
            default:
                // null, undefined and the types a publisher never reads
                return null;
        }
    }

    private static String readUtf(ByteBuffer in) {
        // The length is an unsigned 16-bit value.
        byte[] bytes = new byte[in.getShort() & 0xFFFF];
        in.get(bytes);
        return new String(bytes, UTF8);
    }

    /** Assembly state of one incoming chunk stream. */
    private static final class InChunkStream {
        int length;
        int type;
        boolean extended;
        byte[] body;
        int received;
    }
}
