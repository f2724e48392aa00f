/*
 * Client-side proxy that forwards map view lifecycle calls across a binder. Each method obtains a
 * parcel, writes its arguments in a fixed order and sends it under its own transaction code. Most
 * calls are one-way and return at once. onSaveInstanceState and onCreateView wait for a reply
 * parcel and recycle it after reading. getMapAsync passes a callback binder that the other side
 * can call back through.
 */
package maps.delegate;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import ipc.ParcelUtil;
import ipc.RemoteProxy;
import app.maps.internal.MapReadyCallbackStub;
import wrapper.ObjectWrapperHandle;
import wrapper.ViewHandle;

public final class MapDelegateProxy extends RemoteProxy implements MapViewDelegate
{
    public MapDelegateProxy(IBinder impl, String tag)
    {
        super(impl, tag);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) throws RemoteException
    {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, savedInstanceState);
        transactOneway(parcel, 3);
    }

    @Override
    public final void onInflate(ObjectWrapperHandle context, GoogleMapOptions options, Bundle savedInstanceState) throws RemoteException
    {
        Parcel parcel = obtainParcel();
        // The write order must match the order the remote side reads: context binder first, then
        // options, then the saved bundle.
        ParcelUtil.writeBinder(parcel, context);
        ParcelUtil.writeParcelable(parcel, options);
        ParcelUtil.writeParcelable(parcel, savedInstanceState);
        transactOneway(parcel, 2);
    }

    @Override
    public final void onResume() throws RemoteException
    {
        transactOneway(obtainParcel(), 7);
    }

    @Override
    public final void onPause() throws RemoteException
    {
        transactOneway(obtainParcel(), 6);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) throws RemoteException
    {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeParcelable(parcel, outState);
        // A nonzero leading int means a bundle follows, and it is read into outState. A zero
        // leaves outState as the caller passed it. All reading finishes before recycle.
        Parcel reply = transactForResult(parcel, 10);
        if(reply.readInt() != 0)
            outState.readFromParcel(reply);
        reply.recycle();
    }

    @Override
    public final void onStop() throws RemoteException
    {
        transactOneway(obtainParcel(), 5);
    }

    @Override
    public final void onDestroy() throws RemoteException
    {
        transactOneway(obtainParcel(), 8);
    }

    @Override
    public final ViewHandle onCreateView(ObjectWrapperHandle inflater, ObjectWrapperHandle container, Bundle savedInstanceState) throws RemoteException
    {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeBinder(parcel, inflater);
        ParcelUtil.writeBinder(parcel, container);
        ParcelUtil.writeParcelable(parcel, savedInstanceState);
        Parcel reply = transactForResult(parcel, 4);
        // The returned binder is converted to a ViewHandle before the reply is recycled, so the
        // handle outlives the parcel.
        ViewHandle viewDelegate = ViewHandle.Factory.asHandle(reply.readStrongBinder());
        reply.recycle();
        return viewDelegate;
    }

    @Override
    public final void onDestroyView() throws RemoteException
    {
        transactOneway(obtainParcel(), 16);
    }

    @Override
    public final void onLowMemory() throws RemoteException
    {
        transactOneway(obtainParcel(), 9);
    }

    @Override
    public final void getMapAsync(MapReadyCallbackStub callback) throws RemoteException
    {
        Parcel parcel = obtainParcel();
        // The callback travels as a binder, so the remote side can later reach the transaction
        // handler MapReadyCallbackStub inherits, which builds a MapController from the delegate it
        // receives.
        ParcelUtil.writeBinder(parcel, callback);
        transactOneway(parcel, 12);
    }

    @Override
    public final void onStart() throws RemoteException
    {
        transactOneway(obtainParcel(), 15);
    }
}
