package cn.v6.sixrooms.socket.chat;

import cn.v6.sixrooms.socket.PushReceiveListener;
import cn.v6.sixrooms.socket.ReceiveEvent;
import cn.v6.sixrooms.v6library.engine.ServerAddressEngine;
import cn.v6.sixrooms.v6library.socket.common.SocketUtil;
import cn.v6.sixrooms.v6library.socket.common.TcpCommand;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 聊天/IM 的 TCP 连接：先取服务器地址，再登录、验证，之后按行读取命令交给监听者，每 30 秒发一次心跳；
 * 断线后依次换下一个地址重连，直到 stop。断线时以本地命令 command=disconnect 通知监听者。
 */
public class ChatSocketService implements Runnable {

	private static final String TAG = ChatSocketService.class.getSimpleName();
	private static final int HEART_BEAT_INTERVAL = 30 * 1000;
	/**
	 * The read timeout is six heartbeat intervals (180 s against 30 s). If no line arrives for 3
	 * minutes, readLine throws and the next address is tried.
	 */
	private static final int READ_TIMEOUT = 3 * 60 * 1000;

	/** IM 连接只用 IM 地址，聊天室地址被丢弃 */
	boolean skipChatAddress;

	private final String uid;
	private final String encpass;
	private final String roomId;
	private final PushReceiveListener listener;

	/**
	 * Written by stop on the caller's thread and read by the connection thread.
	 */
	private volatile boolean stopped;
	private List<String> addressList;
	private Thread thread;
	private Socket socket;
	private BufferedWriter writer;
	private BufferedReader reader;
	private Timer heartBeatTimer;

	/**
	 * @param isIM true 为 IM 连接（roomId 为 IM 的类型号），false 为聊天室连接
	 */
	public ChatSocketService(String uid, String encpass, String roomId, boolean isIM, PushReceiveListener listener) {
		this.uid = uid;
		this.encpass = encpass;
		this.roomId = roomId;
		this.skipChatAddress = isIM;
		this.listener = listener;
	}

	/** 异步获取服务器地址，取到后连接 */
	public void start() {
		new ServerAddressEngine(new ChatServerAddressCallBack(this)).getServerAddress(roomId);
	}

	/**
	 * 用取到的地址开始连接；类型与本连接不符的地址和重复的调用被忽略
	 */
	synchronized void connectSocket(List<String> addressList, String type) {
		// thread != null makes a second address delivery a no-op. The != on booleans works as XOR:
		// an IM connection takes only IM_SOCKET, and a chat room connection takes every other
		// type.
		if (stopped || thread != null || addressList == null || addressList.isEmpty()
				|| "IM_SOCKET".equals(type) != skipChatAddress) {
			return;
		}
		// The list is copied, so later changes by the caller do not affect the rotation.
		this.addressList = new ArrayList<String>(addressList);
		thread = new Thread(this, TAG + "-" + type);
		thread.start();
	}

	/** 发送一条已组好的命令；未连接时返回 false */
	public boolean sendCommand(String command) {
		// Read once into a local, so a concurrent closeSocket setting writer to null cannot strike
		// between the check and the write.
		BufferedWriter out = writer;
		if (out == null) {
			return false;
		}
		try {
			// The lock keeps the heartbeat timer thread and other senders from interleaving
			// commands.
			synchronized (out) {
				out.write(command);
				out.flush();
			}
			return true;
		} catch (IOException e) {
			closeSocket();
			return false;
		}
	}

	public void stop() {
		stopped = true;
		closeSocket();
		synchronized (this) {
			if (thread != null) {
				thread.interrupt();
			}
		}
	}

	@Override
	public void run() {
		int index = 0;
		while (!stopped) {
			// Round robin over the addresses: with three addresses the order is a0, a1, a2, a0 and
			// so on.
			String address = addressList.get(index++ % addressList.size());
			boolean connected = false;
			try {
				login(address);
				connected = true;
				readLoop();
			} catch (IOException e) {
				LogUtils.e(TAG, "连接 " + address + " 中断: " + e.getMessage());
			}
			closeSocket();
			// connected is set only after login succeeds, so a failed login retries without a
			// disconnect notice.
			if (connected && !stopped) {
				listener.onReceive(new ReceiveEvent(this, new TcpCommand("command=disconnect")));
			}
			try {
				// A 3-second pause between attempts. The interrupt from stop ends this wait and
				// the loop.
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				break;
			}
		}
	}

	/** 连接、登录并验证，成功后开始心跳，并把登录应答交给监听者 */
	private void login(String address) throws IOException {
		int colon = address.lastIndexOf(':');
		// The address is split at the last colon; for example "host:8080" gives host "host" and
		// port 8080.
		if (colon <= 0 || !SocketUtil.isDigit(address.substring(colon + 1))) {
			throw new IOException("地址无效: " + address);
		}
		Socket s = new Socket();
		socket = s;
		s.connect(new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1))), 10000);
		s.setSoTimeout(READ_TIMEOUT);
		BufferedWriter out = new BufferedWriter(new OutputStreamWriter(s.getOutputStream(), "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
		reader = in;
		out.write(SocketUtil.loginCommand(uid, encpass, roomId));
		out.flush();
		String reply = readCommand(in);
		if (!SocketUtil.isLoginSuccess(reply)) {
			throw new IOException("登录验证失败");
		}
		out.write(SocketUtil.authKeyCommand(encpass));
		out.flush();
		// writer is published only after the auth key is written, so sendCommand returns false
		// until login is complete.
		writer = out;
		heartBeatTimer = new Timer(TAG + "-heart", true);
		heartBeatTimer.schedule(new HeartBeatTask(this), HEART_BEAT_INTERVAL, HEART_BEAT_INTERVAL);
		listener.onReceive(new ReceiveEvent(this, new TcpCommand(reply)));
	}

	private void readLoop() throws IOException {
		while (!stopped) {
			TcpCommand cmd = new TcpCommand(readCommand(reader));
			// Heartbeat replies are consumed here and never reach onReceive.
			if ("send.success".equals(cmd.getContentValue())) {
				listener.onHeartBreakReceive(false);
			} else {
				listener.onReceive(new ReceiveEvent(this, cmd));
			}
		}
	}

	/** 读一条命令：一个长度行，之后三行；非数字行单独成一条 */
	private static String readCommand(BufferedReader in) throws IOException {
		String line;
		do {
			line = in.readLine();
			if (line == null) {
				throw new IOException("连接已关闭");
			}
		} while (line.length() == 0);
		// Blank lines are skipped. A line of digits is a header followed by exactly three more
		// lines, and all lines are joined with CRLF.
		StringBuilder buf = new StringBuilder(line).append(SocketUtil.CRLF);
		if (SocketUtil.isDigit(line)) {
			for (int i = 0; i < 3; i++) {
				String next = in.readLine();
				if (next == null) {
					throw new IOException("连接已关闭");
				}
				buf.append(next).append(SocketUtil.CRLF);
			}
		}
		return buf.toString();
	}

	final void sendHeartBeat() {
		if (sendCommand(SocketUtil.keepCommand())) {
			listener.onHeartBreakReceive(true);
		}
	}

	private void closeSocket() {
		// writer is cleared first, so no new send starts on a socket that is closing.
		writer = null;
		if (heartBeatTimer != null) {
			heartBeatTimer.cancel();
			heartBeatTimer = null;
		}
		Socket s = socket;
		if (s != null) {
			try {
				s.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/** 心跳定时任务 */
	static final class HeartBeatTask extends TimerTask {
		private final ChatSocketService service;

		HeartBeatTask(ChatSocketService service) {
			this.service = service;
		}

		@Override
		public void run() {
			service.sendHeartBeat();
		}
	}
}
