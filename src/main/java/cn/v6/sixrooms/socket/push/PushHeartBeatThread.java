/*
 * Keeps the push connection alive: the thread blocks until PushReceiveThread hands it a logged-in
 * writer through setOut, then writes SocketUtil.keepCommand every 30 seconds and reports true
 * through PushTcpFactory.fireHeartBreak after each wait.
 */
package cn.v6.sixrooms.socket.push;

import cn.v6.sixrooms.v6library.socket.common.SocketUtil;

import java.io.BufferedWriter;

public class PushHeartBeatThread extends Thread{
	private int interval;	
	private Object lock = new Object();
	//输出通道
	private BufferedWriter out = null;
	private PushTcpFactory tcpFactory = null;

	public PushHeartBeatThread(PushTcpFactory tcpFactory){
		interval = 1000 * 30;
		this.tcpFactory = tcpFactory;
	}

	public void setOut(BufferedWriter o){
		synchronized(lock){
			out = o;
			lock.notify();
		}
	}
		
	public void run(){
		while(!isInterrupted()){
			synchronized(lock){
				if(out==null){
					try{
						lock.wait();
					}catch(InterruptedException e){
						break;
					}
				}
			}
			try{
				String heart = SocketUtil.keepCommand();
				out.write(heart);
				out.flush();
				Thread.sleep(interval);
				tcpFactory.fireHeartBreak(true);
			}catch(InterruptedException ie){
				break;
			}catch(Exception e){
				// A failed write means the connection is gone, so after 5 seconds this thread
				// calls the receive thread's synchronized connect to log in again.
				if(!isInterrupted()){
					try {
						Thread.sleep(1000 * 5);
					} catch (InterruptedException e1) {
						break;
					}
					tcpFactory.getRecThread().connect();
				}

			
			}
		}


	}
}
