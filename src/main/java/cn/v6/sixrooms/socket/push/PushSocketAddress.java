/*
 * Process-wide round-robin over the push server list, each entry a "host:port" string;
 * setPushAddressList resets the position to 0, and getNextPushAddress advances it with
 * wrap-around.
 */
package cn.v6.sixrooms.socket.push;

import android.text.TextUtils;

import cn.v6.sixrooms.v6library.bean.AddressBean;

import java.util.List;

public class PushSocketAddress {

	private List<String> addressList;

	private int currentIndex = 0;

	private static volatile PushSocketAddress instance = null;
	
	private PushSocketAddress(){}

	public static PushSocketAddress getInstance() {  
        if (instance == null) {  
            synchronized(PushSocketAddress.class) {  
                if (instance == null) {  
                    instance = new PushSocketAddress();  
                }  
            }  
        }  
        return instance;  
    }
	
	/**
	 * Returns null for an empty entry and a bean with no address set when the entry has no colon;
	 * a non-numeric port throws NumberFormatException.
	 */
	public AddressBean getAddress(List<String> addressList , int index){
		String ret = addressList.get(index);
		AddressBean addr = null;
		if(!TextUtils.isEmpty(ret)){
			addr = new AddressBean();
			int begin = ret.indexOf(":");
			if(begin != -1){
				addr.setAddress(ret.substring(0, begin));
				addr.setPort(Integer.parseInt(ret.substring(begin + 1)));
			}
		}
		return addr;
	}
	
	public AddressBean getCurrentPushAddress(){
		int source_size = addressList.size();
		if (currentIndex > source_size - 1) {
			currentIndex = 0;
		}
		return getAddress(addressList, currentIndex);
	}
	
	/**
	 * With three addresses and the index at 2, the index goes to 3, wraps to 0, and the first
	 * entry is returned. An empty or unset list makes the lookup throw.
	 */
	public AddressBean getNextPushAddress(){
		int source_size = addressList.size();
		currentIndex++;
		if (currentIndex > source_size - 1) {
			currentIndex = 0;
		}
		return getCurrentPushAddress();
	}

	public List<String> getPushAddressList(){
		return addressList;
	}
	
	public void setPushAddressList(List<String> list){
		currentIndex = 0;
		this.addressList = list;
	}
	
}
