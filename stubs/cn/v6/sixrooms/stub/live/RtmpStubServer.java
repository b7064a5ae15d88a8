/*
 * Stand-in for the live push server (an RTMP ingest server outside the app). It listens on a
 * loopback port and speaks what the publisher (cn.v6.sixrooms.live.LiveRTMPClient) sends: the
 * simple handshake, chunked messages and the AMF0 commands connect, createStream and publish,
 * answering each as an RTMP server does. It keeps in memory which streams are published and how
 * many audio and video messages each has received; the media itself is dropped.
 *
 * Setting: the publisher connects to the push IP that the HTTP stand-in hands out and to port
 * 1935 or 8080 (FragmentPublish.ports); start this server on one of them, on 127.0.0.1.
 */
package cn.v6.sixrooms.stub.live;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RtmpStubServer implements Runnable {
	private static final Charset UTF8 = Charset.forName("UTF-8");
	private static final int HANDSHAKE_SIZE = 1536;
	private static final int OUT_CHUNK_SIZE = 128;

	private final ServerSocket serverSocket;
	private volatile boolean running = true;
	/** stream name -> {audio messages, video messages} */
	private final Map<String, int[]> streams = new LinkedHashMap<String, int[]>();

	public RtmpStubServer(int port) throws IOException {
		serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
	}

	public int getPort() {
		return serverSocket.getLocalPort();
	}

	public void start() {
		Thread thread = new Thread(this, "RtmpStubServer");
		thread.setDaemon(true);
		thread.start();
	}

	public void stop() throws IOException {
		running = false;
		serverSocket.close();
	}

	public synchronized boolean isPublished(String stream) {
		return streams.containsKey(stream);
	}

	public synchronized int getAudioCount(String stream) {
		int[] counts = streams.get(stream);
		return counts == null ? 0 : counts[0];
	}

	public synchronized int getVideoCount(String stream) {
		int[] counts = streams.get(stream);
		return counts == null ? 0 : counts[1];
	}

	@Override
	public void run() {
		while (running) {
			try {
				final Socket socket = serverSocket.accept();
				Thread conn = new Thread(new Runnable() {
					@Override
					public void run() {
						serve(socket);
					}
				}, "RtmpStubConn");
				conn.setDaemon(true);
				conn.start();
			} catch (IOException e) {
				return;
			}
		}
	}

	private void serve(Socket socket) {
		try {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			OutputStream out = socket.getOutputStream();
			byte[] c0c1 = new byte[1 + HANDSHAKE_SIZE];
			in.readFully(c0c1);
			out.write(3);
			out.write(new byte[HANDSHAKE_SIZE]);
			out.write(c0c1, 1, HANDSHAKE_SIZE);
			out.flush();
			in.readFully(new byte[HANDSHAKE_SIZE]);
			new Session(in, out).loop();
		} catch (IOException e) {
			// the publisher closed the connection
		} finally {
			try {
				socket.close();
			} catch (IOException ignored) {
			}
		}
	}

	private final class Session {
		final DataInputStream in;
		final OutputStream out;
		int inChunkSize = 128;
		final Map<Integer, int[]> headers = new HashMap<Integer, int[]>();
		final Map<Integer, ByteArrayOutputStream> bodies = new HashMap<Integer, ByteArrayOutputStream>();
		String publishedStream;

		Session(DataInputStream in, OutputStream out) {
			this.in = in;
			this.out = out;
		}

		void loop() throws IOException {
			while (running) {
				int first = in.readUnsignedByte();
				int fmt = first >> 6;
				int csid = first & 0x3F;
				if (csid == 0) {
					csid = 64 + in.readUnsignedByte();
				} else if (csid == 1) {
					csid = 64 + in.readUnsignedByte() + in.readUnsignedByte() * 256;
				}
				// header: {timestamp field, length, type, stream id}
				int[] header = headers.get(csid);
				if (header == null) {
					header = new int[4];
					headers.put(csid, header);
				}
				if (fmt <= 2) {
					header[0] = readInt24();
				}
				if (fmt <= 1) {
					header[1] = readInt24();
					header[2] = in.readUnsignedByte();
				}
				if (fmt == 0) {
					header[3] = Integer.reverseBytes(in.readInt());
				}
				if (header[0] == 0xFFFFFF) {
					in.readInt();
				}
				ByteArrayOutputStream body = bodies.get(csid);
				if (body == null) {
					body = new ByteArrayOutputStream();
					bodies.put(csid, body);
				}
				byte[] chunk = new byte[Math.min(inChunkSize, header[1] - body.size())];
				in.readFully(chunk);
				body.write(chunk);
				if (body.size() >= header[1]) {
					bodies.remove(csid);
					handle(header[2], header[3], ByteBuffer.wrap(body.toByteArray()));
				}
			}
		}

		int readInt24() throws IOException {
			return (in.readUnsignedByte() << 16) | (in.readUnsignedByte() << 8) | in.readUnsignedByte();
		}

		/**
		 * Only message types 1, 8, 9 and 20 are acted on; all others are dropped. That includes
		 * abort (type 2), which in RTMP discards the partly received message on a chunk stream.
		 * Here such a partial body stays in bodies and is carried into the next chunk on that
		 * stream.
		 */
		void handle(int type, int streamId, ByteBuffer body) throws IOException {
			if (type == 1) {
				inChunkSize = body.getInt();
			} else if (type == 8 || type == 9) {
				synchronized (RtmpStubServer.this) {
					int[] counts = publishedStream == null ? null : streams.get(publishedStream);
					if (counts != null) {
						counts[type == 8 ? 0 : 1]++;
					}
				}
			} else if (type == 20) {
				String name = (String) readAmf(body);
				double transactionId = (Double) readAmf(body);
				readAmf(body);
				if ("connect".equals(name)) {
					Map<String, Object> props = new LinkedHashMap<String, Object>();
					props.put("fmsVer", "FMS/3,0,1,123");
					props.put("capabilities", 31.0);
					send(streamId, "_result", transactionId, props,
							status("status", "NetConnection.Connect.Success", "Connection succeeded."));
				} else if ("createStream".equals(name)) {
					send(streamId, "_result", transactionId, null, 1.0);
				} else if ("publish".equals(name)) {
					String stream = (String) readAmf(body);
					if (stream == null || stream.length() == 0) {
						send(streamId, "onStatus", 0, null, status("error", "NetStream.Publish.BadName", "No stream name."));
						return;
					}
					synchronized (RtmpStubServer.this) {
						publishedStream = stream;
						if (!streams.containsKey(stream)) {
							streams.put(stream, new int[2]);
						}
					}
					send(streamId, "onStatus", 0, null, status("status", "NetStream.Publish.Start", stream + " is now published."));
				}
			}
		}

		Map<String, Object> status(String level, String code, String description) {
			Map<String, Object> info = new LinkedHashMap<String, Object>();
			info.put("level", level);
			info.put("code", code);
			info.put("description", description);
			return info;
		}

		void send(int streamId, String name, double transactionId, Object commandObject, Object arg) throws IOException {
			ByteArrayOutputStream amf = new ByteArrayOutputStream();
			writeAmf(amf, name);
			writeAmf(amf, transactionId);
			writeAmf(amf, commandObject);
			writeAmf(amf, arg);
			byte[] payload = amf.toByteArray();
			ByteArrayOutputStream message = new ByteArrayOutputStream();
			message.write(3);
			message.write(new byte[3], 0, 3);
			message.write(payload.length >> 16);
			message.write(payload.length >> 8);
			message.write(payload.length);
			message.write(20);
			message.write(streamId);
			message.write(streamId >> 8);
			message.write(streamId >> 16);
			message.write(streamId >> 24);
			for (int offset = 0; offset < payload.length; offset += OUT_CHUNK_SIZE) {
				if (offset > 0) {
					message.write(0xC3);
				}
				message.write(payload, offset, Math.min(OUT_CHUNK_SIZE, payload.length - offset));
			}
			synchronized (out) {
				out.write(message.toByteArray());
				out.flush();
			}
		}
	}

	static void writeAmf(ByteArrayOutputStream out, Object value) {
		if (value == null) {
			out.write(5);
		} else if (value instanceof Number) {
			out.write(0);
			long bits = Double.doubleToLongBits(((Number) value).doubleValue());
			for (int i = 7; i >= 0; i--) {
				out.write((int) (bits >> (8 * i)));
			}
		} else if (value instanceof Map) {
			out.write(3);
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				byte[] key = String.valueOf(entry.getKey()).getBytes(UTF8);
				out.write(key.length >> 8);
				out.write(key.length);
				out.write(key, 0, key.length);
				writeAmf(out, entry.getValue());
			}
			out.write(0);
			out.write(0);
			out.write(9);
		} else {
			byte[] bytes = String.valueOf(value).getBytes(UTF8);
			out.write(2);
			out.write(bytes.length >> 8);
			out.write(bytes.length);
			out.write(bytes, 0, bytes.length);
		}
	}

	static Object readAmf(ByteBuffer in) {
		if (!in.hasRemaining()) {
			return null;
		}
		int marker = in.get() & 0xFF;
		switch (marker) {
		case 0:
			return in.getDouble();
		case 1:
			return in.get() != 0;
		case 2:
			return readUtf(in);
		case 3:
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			while (true) {
				String key = readUtf(in);
				if (key.length() == 0 && in.get(in.position()) == 9) {
					in.get();
					return map;
				}
				map.put(key, readAmf(in));
			}
		default:
			return null;
		}
	}

	static String readUtf(ByteBuffer in) {
		byte[] bytes = new byte[in.getShort() & 0xFFFF];
		in.get(bytes);
		return new String(bytes, UTF8);
	}
}
