package cn.v6.sixrooms.live;

/**
 * State of the publish connection. netError codes: 1 connect failed, 2 refused by the server, 3
 * connection lost.
 */
public interface ILiveNetListener {
    void netError(int error);

    void onConnectSuccess();
}
