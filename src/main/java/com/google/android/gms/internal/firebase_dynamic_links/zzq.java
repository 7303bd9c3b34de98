/*
 * Callback stub for the app-invite callbacks interface: it decodes transaction 1 into a Status and
 * transaction 2 into a Status plus an Intent, then calls the matching zza overload from zzp.
 */
package com.google.android.gms.internal.firebase_dynamic_links;

import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class zzq extends zzb implements zzp {
  public zzq() {
    super("com.google.android.gms.appinvite.internal.IAppInviteCallbacks");
  }

  @Override
  protected final boolean a(int optionID, Parcel param, Parcel replyData, int flag) {
    Status status;
    switch (optionID) {
      case 1:
        status = zzc.zza(param, Status.CREATOR);
        zza(status);
        break;
      case 2:
        status = zzc.zza(param, Status.CREATOR);
        Intent intent = zzc.zza(param, Intent.CREATOR);
        zza(status, intent);
        break;
      // Unrecognised codes return false without writing any reply.
      default:
        return false;
    }
    // Handled calls finish with an empty no-exception reply header.
    replyData.writeNoException();
    return true;
  }
}
