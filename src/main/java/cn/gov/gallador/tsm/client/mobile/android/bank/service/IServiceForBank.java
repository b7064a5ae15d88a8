package cn.gov.gallador.tsm.client.mobile.android.bank.service;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

/**
 * Binder interface of the bank service; ServiceForBankStub serves it and ServiceForBankProxy calls
 * it across processes, with transaction codes 1 to 10 in the order of the comments below.
 */
public interface IServiceForBank extends IInterface {
    /** 1 */
    byte[] transformBytes(byte[] bytes) throws RemoteException;

    /** 2 */
    byte[] reverseBytes(byte[] bytes) throws RemoteException;

    /** 3 */
    String queryString(String s) throws RemoteException;

    /** 4 */
    boolean isAvailable() throws RemoteException;

    /** 5 */
    boolean isInitialized() throws RemoteException;

    /** 6 */
    Map queryMap(String s, String s1) throws RemoteException;

    /** 7 */
    byte[] processBytesWithTag(byte[] bytes, String s) throws RemoteException;

    /** 8 */
    boolean isValid(String s) throws RemoteException;

    /** 9 */
    String getVersion() throws RemoteException;

    /** 10 */
    String getChannelId() throws RemoteException;
}
