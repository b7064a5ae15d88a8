/*
 * Owns the push socket: connect opens it, sends the login string, checks the reply and sends the
 * auth key, and run then reads framed commands. Heartbeat acknowledgements are reported as
 * heartbeat results, and every other command goes to PushTcpFactory listeners. After a read
 * failure the thread waits 5 seconds and reconnects, and a failed login makes connect move to the
 * next PushSocketAddress entry.
 */
package cn.v6.sixrooms.socket.push;

import cn.v6.sixrooms.socket.ReceiveEvent;
import cn.v6.sixrooms.v6library.bean.AddressBean;
import cn.v6.sixrooms.v6library.socket.common.SocketUtil;
import cn.v6.sixrooms.v6library.socket.common.TcpCommand;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 接收线程
 */
public class PushReceiveThread extends Thread{
	private PushTcpFactory tcpFactory = null;
	private Socket socket = null;
	private BufferedWriter writer = null;
	private BufferedReader reader = null;
	/**
	 *构造方法
	 * @param factory TCP/IP连接工厂
	 */
	public PushReceiveThread(PushTcpFactory factory){
		tcpFactory = factory;
	}
	public void run(){
		StringBuilder buf = new StringBuilder();
		// Without an initial login there is nothing to read, so the thread ends.
		if(!connect()){
			close();
			return;
		}
		while (!isInterrupted()){
			try{
				String s = reader.readLine();
				// readLine returns null at end of stream, so a closed connection takes the
				// reconnect path below.
				if(s==null)
					throw new IOException("在从服务器读取数据时，连接中断!");
				if("".equals(s))
					continue;
				buf.append(s+"\r\n");
				// A line of digits opens a multi-line frame, so the three following lines are
				// appended and TcpCommand parses the whole frame.
				if(SocketUtil.isDigit(s)){
					buf.append(reader.readLine()+"\r\n");
					buf.append(reader.readLine()+"\r\n");
					buf.append(reader.readLine()+"\r\n");
				}	
				TcpCommand cmd = new TcpCommand(buf.toString());
				String contentValue = cmd.getContentValue();
				
				LogUtils.i("AlertService", "buffer.toString()---"+buf.toString());
				
				// A "send.success" reply is reported as fireHeartBreak(false) instead of being
				// passed to receive listeners.
				if ("send.success".equals(contentValue)) {
					tcpFactory.fireHeartBreak(false);
				}else {
					ReceiveEvent ev = new ReceiveEvent(tcpFactory,cmd);
					tcpFactory.fireOnReceive(ev);
				}
				buf.delete(0, buf.length());
				buf.setLength(0);
			}catch(InterruptedException e){
				e.printStackTrace();
				break;
			}catch(IOException ioe){
				// This branch also catches the SocketTimeoutException raised when nothing arrives
				// within the factory timeout, and the exception that close() causes in a blocked
				// read; after an interrupt the loop ends instead of reconnecting.
				if(isInterrupted())
					break;
				try {
					Thread.sleep(1000 * 5);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
					break;
				}
				
				connect();
			}
		}
		close();
	}

	/**
	 * Retries until login succeeds, the thread is interrupted, or a host lookup fails; returns
	 * whether it connected. The receive and heartbeat threads both reconnect, one at a time.
	 */
	public synchronized boolean connect(){
		InetAddress server = null;
		boolean isConn = false;
		while(!isInterrupted()){
			close();
			try{
				server = InetAddress.getByName(tcpFactory.getHost());
			}catch(UnknownHostException ue){
				break;
			}
			try{
				socket = new Socket(server,tcpFactory.getPort());
				socket.setSoTimeout(tcpFactory.getTimeout());
				writer = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));
				reader = new BufferedReader(new InputStreamReader(socket.getInputStream())); 
				writer.write(tcpFactory.getLoginStr());
				writer.flush();
				StringBuffer bf = new StringBuffer();
				try{
					String s = reader.readLine();
					if(s==null)
						s="";
					bf.append(s+"\r\n");
					// A numeric first line gives the length of the rest of the reply, which is
					// read in chunks of at most 1024 chars; for example, 2500 gives reads of up to
					// 1024, 1024 and 452, stopping early at end of stream.
					if(SocketUtil.isDigit(s)){
						int remaining;
						try{
							remaining = Integer.parseInt(s);
						}catch(NumberFormatException ne){
							// A digit string beyond int range, such as 99999999999, fails to parse
							// and becomes an IOException, so the attempt is retried with the next
							// address.
							throw new IOException("登录验证响应长度无效！");
						}
						char c[] = new char[Math.min(remaining, 1024)];
						while(remaining > 0){
							int n = reader.read(c, 0, Math.min(remaining, c.length));
							if(n < 0)
								break;
							bf.append(c, 0, n);
							remaining -= n;
						}
					}
				}catch(SocketTimeoutException se){
					throw new SocketTimeoutException("等待返回登录验证响应信息超时！");
				}
				if(SocketUtil.isLoginSuccess(bf.toString())){
					writer.write(SocketUtil.authKeyCommand(tcpFactory.getEncpass()));
					writer.flush();
					// Handing the writer over wakes the heartbeat thread, which starts writing
					// only after a successful login.
					tcpFactory.getHeartBeatThread().setOut(writer);
					isConn = true;
				}else{
					throw new IOException("无法通过权限验证，登录名或密码错误！");
				}
				break;
			}catch(IOException ue){
				if(isInterrupted())
					break;
				
				try {
					
					// Every failed attempt, including a timeout or a rejected login, rotates to
					// the next address in the shared list before the 5-second pause.
					AddressBean pushSocketAddress = PushSocketAddress.getInstance().getNextPushAddress();
					tcpFactory.setHost(pushSocketAddress.getAddress());
					tcpFactory.setPort(pushSocketAddress.getPort());
					
					Thread.sleep(1000 * 5);
				} catch (InterruptedException e) {
					break;
				}
			}
		}
		return isConn;
	}
	public void close(){
		if(socket!=null){
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
	}
}
