package cn.gov.gallador.tsm.client.mobile.android.bank.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * Server side of the IServiceForBank binder interface; subclasses supply the ten methods and this
 * class decodes incoming transactions into calls on them.
 */
public abstract class ServiceForBankStub extends Binder implements IServiceForBank {
    public ServiceForBankStub() {

    }

    /**
     * Returns null for a null binder, the local object itself when it lives in this process, and
     * otherwise a proxy that marshals calls across processes.
     */
    public static IServiceForBank asInterface(IBinder iInterface) {
        if (iInterface == null) {
            return null;
        }
        IInterface localIInterface = iInterface.queryLocalInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
        // queryLocalInterface yields non-null only for a same-process binder, so a local caller
        // skips parceling entirely.
        if ((localIInterface != null) && (localIInterface instanceof IServiceForBank)) {
            return ((IServiceForBank) localIInterface);
        }
        return new ServiceForBankProxy(iInterface);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result = true;
        byte abyte0[], abyte1[];
        // Transaction codes 1 to 10 must match the codes ServiceForBankProxy sends; renumbering
        // one side alone routes calls to the wrong method.
        switch (code) {
            case INTERFACE_TRANSACTION: {
                // Answers the framework's descriptor query with the same token the proxy writes,
                // letting clients confirm the interface name.
                reply.writeString("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                break;
            }
            case 1: {
                // Rejects a parcel whose leading interface token differs from this descriptor, so
                // a call meant for another interface never reaches the method.
                data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                abyte0 = transformBytes(data.createByteArray());
                // writeNoException must precede the payload because the proxy calls readException
                // before reading the result.
                reply.writeNoException();
                reply.writeByteArray(abyte0);
                break;
            }
            case 2: {
                data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                abyte1 = reverseBytes(data.createByteArray());
                reply.writeNoException();
                reply.writeByteArray(abyte1);
                break;
            }
            case 3: {
                data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                String s;
                s = queryString(data.readString());
                reply.writeNoException();
                reply.writeString(s);
                break;
            }
            case 4: {
                data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                boolean flag3;
                flag3 = isAvailable();
                reply.writeNoException();
                // Booleans go over the wire as an int, 1 for true and 0 for false; the proxy
                // treats any nonzero value as true.
                reply.writeInt(flag3 ? 1 : 0);
                break;
            }
            case 5: {
                data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                boolean flag2;
                flag2 = isInitialized();
                reply.writeNoException();
                reply.writeInt(flag2 ? 1 : 0);
                break;
            }
            case 6: {
                data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                Map hashmap;
                // Argument order matters: the first string read is the first parameter, matching
                // the proxy's write order.
                hashmap = queryMap(data.readString(), data.readString());
                reply.writeNoException();
                reply.writeMap(hashmap);
                break;
            }
            case 7: {
                data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                byte abyte2[];
                // The byte array is read before the string because the proxy writes them in that
                // order.
                abyte2 = processBytesWithTag(data.createByteArray(), data.readString());
                reply.writeNoException();
                reply.writeByteArray(abyte2);
                break;
            }
            case 8: {
                data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                boolean flag1;
                flag1 = isValid(data.readString());
                reply.writeNoException();
                reply.writeInt(flag1 ? 1 : 0);
                break;
            }
            case 9: {
                data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                String s2;
                s2 = getVersion();
                reply.writeNoException();
                reply.writeString(s2);
                break;
            }
            case 10: {
                data.enforceInterface("cn.gov.gallador.tsm.client.mobile.android.bank.service.IServiceForBank");
                String s1;
                s1 = getChannelId();
                reply.writeNoException();
                reply.writeString(s1);
                break;
            }
            default:
                // Unknown codes fall through to Binder, which returns false for them.
                result = super.onTransact(code, data, reply, flags);
                break;
        }
        return result;
    }
}
