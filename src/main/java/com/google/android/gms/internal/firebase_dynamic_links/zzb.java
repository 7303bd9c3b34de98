/*
 * Binder base that routes incoming transactions: application-range codes are checked against the
 * interface descriptor, then anything Binder itself did not handle goes to the overridable a().
 */
package com.google.android.gms.internal.firebase_dynamic_links;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzb extends Binder implements IInterface {
  private static zzd zzc_2;

  protected zzb(String interfaceDescriptor) {
    attachInterface(this, interfaceDescriptor);
  }

  protected boolean a(int code, Parcel in, Parcel out, int flags) {
    return false;
  }

  public boolean onTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
    boolean result;
    // Codes above 0xffffff belong to the system range; lower codes must carry this binder's
    // descriptor, or enforceInterface throws.
    if (code > 0xffffff)
      result = super.onTransact(code, in, out, flags);
    else {
      in.enforceInterface(getInterfaceDescriptor());
      result = false;
    }
    if (result)
      return true;
    return a(code, in, out, flags);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }
}
