/*
 * Holds the push connection settings and owns the receive and heartbeat threads, plus the listener
 * list they report to. Host, port, login string, encpass and timeout must be set before start,
 * because the receive thread reads them as it connects, and connect rewrites host and port itself
 * when it rotates addresses. Messages go straight to listeners unless an executor is present, in
 * which case they are queued.
 */
package cn.v6.sixrooms.socket.push;

import cn.v6.sixrooms.socket.PushReceiveListener;
import cn.v6.sixrooms.socket.ReceiveEvent;
import cn.v6.sixrooms.v6library.socket.common.SocketUtil;

import java.util.Vector;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;

public class PushTcpFactory {
 
	private String host;                                          //服务器地址
	private int port;                                                 //端口
	private int timeout;                                            //超时时间
	private String loginStr;										//登录字符串
	private String encpass;										//加密密码
	
	/**
	 * Bounded to bufSize; fireOnReceive fills it only when executor is set, and getRecEvent drains
	 * it.
	 */
	private BlockingQueue receiveQueue = null;        //接收队列
	private int bufSize = 100;                                     //缓冲容量
	
	private int recThreads = 5;                                   //接收线程个数
	private ExecutorService executor = null;                 //线程池
	
	private PushReceiveThread recThread = null;       //接收线程
	private PushHeartBeatThread heartBeatThread = null; //心跳线程

	private transient Vector<PushReceiveListener> recListeners = null;  //数据接收监听者  
	
	public void start(){
		 // The queue is sized from bufSize at this moment, so setBufSize has an effect only before
		 // start.
		 receiveQueue = new ArrayBlockingQueue(bufSize);
		 recThread = new PushReceiveThread(this); 
			heartBeatThread = new PushHeartBeatThread(this);
			recThread.start();
			heartBeatThread.start();
	}
	

	public void stop(){
		if(recThread!=null){
			// An interrupt alone would leave the thread blocked in readLine; closing the socket
			// makes that read fail, so the loop sees the interrupt and exits.
			recThread.interrupt();
			recThread.close();
		}
		if(heartBeatThread!=null){
			// The heartbeat thread leaves its wait or sleep through InterruptedException and
			// exits.
			heartBeatThread.interrupt();
		}
	}
	
	public PushReceiveListener getRecEvent() throws InterruptedException{
		// take blocks until an event is queued; before start there is no queue and null is
		// returned.
		return receiveQueue!=null ? (PushReceiveListener)receiveQueue.take() : null;
	}

	/**
	 *添加数据接收事件监听器
	 *@param  l 事件监听器
	 */
	public synchronized void addReceiveListener(PushReceiveListener l){
		// The Vector is created on the first add, and a listener already present is not added
		// twice.
		if(recListeners==null) 
			recListeners = new Vector<PushReceiveListener>(2);
		if(!recListeners.contains(l)) 
			recListeners.add(l);
	}
	/**
	 *删除数据接收事件监听器
	 *@param  l 事件监听器
	 */
	public synchronized void removeReceiveListener(PushReceiveListener l){
		if(recListeners!=null && recListeners.contains(l)){
			recListeners.remove(l);
		}
	}
	
	/**
	 *触发数据接收事件监听器
	 *@param  e 接收事件
	 *@exception  InterruptedException 中断异常
	 */
	protected void fireOnReceive(final ReceiveEvent e) throws InterruptedException{
		if(recListeners!=null){
			// With an executor, put blocks while the queue already holds bufSize events; otherwise
			// each listener runs in order on the receiving thread.
			if(executor!=null){
				receiveQueue.put(e);
			}else{
				for(int i=0;i<this.recListeners.size();i++){
					recListeners.get(i).onReceive(e);
				}
			}
		}
	}
	
	protected void fireHeartBreak(boolean result){
		// Unlike fireOnReceive, heartbeat results always go straight to listeners, on whichever
		// thread calls this method.
		if(recListeners!=null){
			for(int i=0;i<this.recListeners.size();i++){
				recListeners.get(i).onHeartBreakReceive(result);
			}
		}
	}
	
	/**
	 *取得主机地址
	 *@return String 主机地址
	 */
	public String getHost() {
		return host;
	}
	/**
	 *设置主机地址
	 *@param host 主机地址
	 */
	public void setHost(String host) {
		this.host = host;
	}
	/**
	 *获得端口
	 *@return int 端口
	 */
	public int getPort() {
		return port;
	}
	/**
	 *设置端口
	 *@param port 端口
	 */
	public void setPort(int port) {
		this.port = port;
	}
	/**
	 *获得超时时间
	 *@return int 超时时间
	 */
	public int getTimeout() {
		return timeout;
	}
	/**
	 *设置超时时间
	 *@param timeout 超时时间
	 */
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public String getLoginStr() {
		return loginStr;
	}
	public void setLoginStr(String loginStr) {
		this.loginStr = loginStr;
	}
	public String getEncpass() {
		return encpass;
	}
	public void setEncpass(String encpass) {
		this.encpass = encpass;
	}	
	/**
	 *获得缓冲容量
	 *@return int 缓冲容量
	 */
	public int getBufSize() {
		return bufSize;
	}
	/**
	 *设置缓冲容量
	 *@param bufSize 缓冲容量
	 */
	public void setBufSize(int bufSize) {
		this.bufSize = bufSize;
	}
	/**
	 *获得接收线程个数
	 *@return int 接收线程个数
	 */
	public int getRecThreads() {
		return recThreads;
	}
	/**
	 *设置接收线程个数
	 *@param recThreads 接收线程个数
	 */
	public void setRecThreads(int recThreads) {
		this.recThreads = recThreads;
	}
	/**
	 *获得接收事件监听
	 *@return Vector<PushReceiveListener> 接收事件监听
	 */
	public Vector<PushReceiveListener> getRecListener() {
		return recListeners;
	}
	/**
	 *设置接收事件监听
	 *@param recListener 接收事件监听
	 */
	public void setRecListener(Vector<PushReceiveListener> recListener) {
		this.recListeners = recListener;
	}
	
	/**
	 * 获得接收线程
	 * @return PushReceiveThread 接收线程
	 */
	public PushReceiveThread getRecThread() {
		return recThread;
	}
	public void setRecThread(PushReceiveThread recThread) {
		this.recThread = recThread;
	}
	
	public PushHeartBeatThread getHeartBeatThread() {
		return heartBeatThread;
	}
	public void setHeartBeatThread(PushHeartBeatThread heartBeatThread) {
		this.heartBeatThread = heartBeatThread;
	}

	/**
	 * Standalone run: starts a factory against a fixed host and port with an 18-second read
	 * timeout and no listeners, so received messages are not passed anywhere.
	 */
	public static void main(String[] args) {
		PushTcpFactory factory = new PushTcpFactory();
		factory.setHost("203.0.113.23");
		factory.setPort(50000);
		factory.setLoginStr(SocketUtil.loginCommand("YOUR_UID", "YOUR_ENCPASS", "YOUR_ROOM_ID"));
		factory.setTimeout(18000);
		factory.start();
	}
	

}
