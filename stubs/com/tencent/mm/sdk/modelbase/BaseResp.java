/*
 * Stand-in for the WeChat SDK's response base (com.tencent.mm.sdk.modelbase.BaseResp): the error
 * code of a request's outcome.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    /**
     * The SDK also defines codes -3 to -5.
     */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;

    /** The command type of the request this answers: 1 sign-in, 2 send a message, 5 pay. */
    public abstract int getType();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + getType() + ", errCode=" + errCode + "}";
    }
}
