/*
 * Pending API call shaped like zzh but routed to the service's zzb method with a zzk callback:
 * when run, the connected zzn client's service receives that callback and the string given at
 * construction.
 */
package com.google.android.gms.internal.firebase_dynamic_links;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zzj extends zzg {

  private final String zzj;

  public zzj(zze apiHolder, GoogleApiClient googleApiClient, String str) {
    super(googleApiClient);
    this.zzj = str;
  }

  @Override
  protected final void a(Api.AnyClient client) {
    zzn appInviteClient = (zzn) client;
    zzk referralResultCallback = new zzk(this);
    String str = this.zzj;
    try {
      ((zzr) appInviteClient.getService()).zzb(referralResultCallback, str);
    } catch (RemoteException unused) {
    }
  }

  @Override
  protected final Result createFailedResult(Status status) {
    // Failure results need no wrapper because Status implements Result.
    return status;
  }
}
