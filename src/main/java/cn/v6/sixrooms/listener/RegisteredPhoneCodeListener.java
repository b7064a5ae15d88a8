/*
 * Callbacks for a phone-code flow: error id, passed check, toast message, loading dialog.
 */
package cn.v6.sixrooms.listener;

public interface RegisteredPhoneCodeListener {
    void error(int eventId);

    void throughDetection();

    void popToask(String msg);

    void hideLoadingDialog();

    void showLoadingDialog();
}
