/*
 * Client-side proxy for the app-invite service: each method fills a parcel from zza() with the
 * callback via zzc.zza and an optional string, then sends it through a() under code 1, 2 or 3.
 */
package com.google.android.gms.internal.firebase_dynamic_links;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzs extends zza implements zzr {
    zzs(IBinder binder) {
        super(binder, "com.google.android.gms.appinvite.internal.IAppInviteService");
    }

    @Override
    public final void zza(zzp inviteCallbacks, String str) throws RemoteException {
        Parcel parcel = zza();
        zzc.zza(parcel, inviteCallbacks);
        parcel.writeString(str);
        a(1, parcel);
    }

    @Override
    public final void zzb(zzp inviteCallbacks, String str) throws RemoteException {
        Parcel parcel = zza();
        zzc.zza(parcel, inviteCallbacks);
        parcel.writeString(str);
        a(2, parcel);
    }

    @Override
    public final void zza(zzp inviteCallbacks) throws RemoteException {
        Parcel parcel = zza();
        zzc.zza(parcel, inviteCallbacks);
        // The single-argument overload sends only the callback, with no string.
        a(3, parcel);
    }
}
