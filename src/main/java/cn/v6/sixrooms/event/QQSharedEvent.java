/*
 * Mutable event bundling a request code, a result code and an Intent; until their setters are
 * called they read as 0, 0 and null.
 */
package cn.v6.sixrooms.event;

import android.content.Intent;

public class QQSharedEvent {
    private int requestCode;
    private int resultCode;
    private Intent data;

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Intent getData() {
        return data;
    }

    public void setData(Intent data) {
        this.data = data;
    }
}
