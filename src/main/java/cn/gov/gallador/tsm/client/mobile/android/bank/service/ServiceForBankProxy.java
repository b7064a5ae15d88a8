package cn.gov.gallador.tsm.client.mobile.android.bank.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * Client-side proxy; every method writes the interface token and arguments, sends a fixed
 * transaction code, and reads back any remote exception before the result.
 */
final class ServiceForBankProxy implements IServiceForBank {

    ServiceForBankProxy(IBinder iBinder) {
        remote = iBinder;
    }


    @Override
    public final String queryString(String s) throws RemoteException {
        // Two pooled parcels per call, one for arguments and one for the reply; both go back to
        // the pool in the finally block even when transact throws.
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        String s1;
        try {
            parcel.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
            parcel.writeString(s);
            // Flags 0 makes this a blocking two-way call, so the calling thread waits for the
            // remote method to return.
            remote.transact(3, parcel, parcel1, 0);
            // Rethrows an exception the stub side reported, so the result is read only after a
            // normal reply.
            parcel1.readException();
            s1 = parcel1.readString();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return s1;
    }

    @Override
    public final Map queryMap(String s, String s1) throws RemoteException {
        Parcel parcel;
        Parcel parcel1;
        Map hashmap;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
            parcel.writeString(s);
            parcel.writeString(s1);
            remote.transact(6, parcel, parcel1, 0);
            parcel1.readException();
            // The proxy's class loader is used to unparcel map values; values of classes it cannot
            // load would fail here.
            hashmap = parcel1.readHashMap(getClass().getClassLoader());
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return hashmap;
    }

    @Override
    public final boolean isAvailable() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        boolean flag;
        try {
            parcel.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
            remote.transact(4, parcel, parcel1, 0);
            parcel1.readException();
            // Any nonzero int reads as true, mirroring the stub's 1 or 0 encoding.
            if (parcel1.readInt() == 0) {
                flag = false;
            } else {
                flag = true;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return flag;
    }

    @Override
    public final byte[] transformBytes(byte[] bytes) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        byte abyte1[];
        try {
            parcel.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
            parcel.writeByteArray(bytes);
            remote.transact(1, parcel, parcel1, 0);
            parcel1.readException();
            abyte1 = parcel1.createByteArray();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return abyte1;
    }

    @Override
    public final byte[] processBytesWithTag(byte[] bytes, String s) throws RemoteException {
        Parcel parcel;
        Parcel parcel1;
        byte abyte1[];
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
            parcel.writeByteArray(bytes);
            parcel.writeString(s);
            remote.transact(7, parcel, parcel1, 0);
            parcel1.readException();
            abyte1 = parcel1.createByteArray();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return abyte1;
    }

    @Override
    public final IBinder asBinder() {
        // Returns the remote binder itself, so identity checks and death links act on the real
        // connection.
        return remote;
    }

    @Override
    public final boolean isInitialized() throws RemoteException {
        Parcel parcel;
        Parcel parcel1;
        boolean flag;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
            remote.transact(5, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() == 0) {
                flag = false;
            } else {
                flag = true;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return flag;
    }

    @Override
    public final boolean isValid(String s) throws RemoteException {
        Parcel parcel;
        Parcel parcel1;
        boolean flag;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
            parcel.writeString(s);
            remote.transact(8, parcel, parcel1, 0);
            parcel1.readException();
            if (parcel1.readInt() == 0) {
                flag = false;
            } else {
                flag = true;
            }
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return flag;
    }

    @Override
    public final byte[] reverseBytes(byte[] bytes) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel1 = Parcel.obtain();
        byte abyte1[];
        try {
            parcel.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
            parcel.writeByteArray(bytes);
            remote.transact(2, parcel, parcel1, 0);
            parcel1.readException();
            abyte1 = parcel1.createByteArray();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return abyte1;
    }

    @Override
    public final String getVersion() throws RemoteException {
        Parcel parcel;
        Parcel parcel1;
        String s;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
            remote.transact(9, parcel, parcel1, 0);
            parcel1.readException();
            s = parcel1.readString();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return s;
    }

    @Override
    public final String getChannelId() throws RemoteException {
        Parcel parcel;
        Parcel parcel1;
        String s;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
            remote.transact(10, parcel, parcel1, 0);
            parcel1.readException();
            s = parcel1.readString();
        } finally {
            parcel1.recycle();
            parcel.recycle();
        }
        return s;
    }

    private IBinder remote;
}
