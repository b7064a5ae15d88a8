package cn.v6.sixrooms.service;

import android.os.Binder;

/**
 * Binder returned by IMService.onBind that exposes the service instance.
 */
public class IMService$IMServiceBinder extends Binder {
	final IMService service;

	public IMService$IMServiceBinder(IMService imService) {
		service = imService;
	}

	/**
	 * Get the actual service object
	 * 
	 * @return The {@link IMService} object.
	 */
	public IMService getService() {
		return service;
	}
}
