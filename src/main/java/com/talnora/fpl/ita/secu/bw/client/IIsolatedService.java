/*
 * Defines a one-method Binder interface that returns a version number, with a stub that answers
 * the call inside the service and a proxy that sends it from a client. The proxy writes the
 * interface token, sends FIRST_CALL_TRANSACTION, then reads an exception header and an int. The
 * stub checks the token, then writes the header and the int in that same order, so both sides must
 * keep that order.
 */
package com.talnora.fpl.ita.secu.bw.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;


/**
 * The interface to access the isolated service.
 */
public interface IIsolatedService extends IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements IIsolatedService {
        public static final int FALLBACK;
        private static final String DESCRIPTOR = "com.talnora.fpl.ita.secu.bw.client.IIsolatedService";

        static {
            FALLBACK = 0;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers with the descriptor so that a client can check which interface this
                // binder implements.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case FIRST_CALL_TRANSACTION: {
                    // Checks the token that the proxy wrote with writeInterfaceToken before any
                    // data is read.
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getVersion();

                    // The exception header goes before the result because the proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    reply.writeInt(_result);

                    return true;
                }
            }
            // Any other code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        /**
         * Remote-side proxy forwarding calls through the binder.
         */
        public static final class Proxy implements IIsolatedService {
            /**
             * Must be set before getVersion is called, since the call goes through it.
             */
            public IBinder remote;

            @Override
            public final int getVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)) {
                        int fallback = Stub.FALLBACK;
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // The parcels are recycled in finally, so they go back to the pool even when
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }
    }

    int getVersion() throws RemoteException;

}
