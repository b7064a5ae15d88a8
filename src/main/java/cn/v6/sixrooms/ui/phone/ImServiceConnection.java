/*
 * Binding callback for IMService on behalf of HallActivity. On connect it marks serviceBound,
 * stores the service taken from the IMServiceBinder, registers the IM listener and then calls
 * connectImSocket, in that order. On disconnect it clears both fields. The cast means the bound
 * service must hand back an IMService.IMServiceBinder.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.v6.sixrooms.service.IMService;

final class ImServiceConnection implements ServiceConnection {
    private final HallActivity hallActivity;

    ImServiceConnection(HallActivity activity) {
        this.hallActivity = activity;
    }

    public void onServiceDisconnected(ComponentName name) {
        this.hallActivity.serviceBound = false;
        this.hallActivity.imService = null;
    }

    public void onServiceConnected(ComponentName arg0, IBinder binder) {
        this.hallActivity.serviceBound = true;
        this.hallActivity.imService = ((IMService.IMServiceBinder) binder).getService();
        this.hallActivity.imService.registIMListener();
        this.hallActivity.connectImSocket();
    }
}
