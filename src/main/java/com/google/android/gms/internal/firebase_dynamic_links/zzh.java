/*
 * Pending API call that, once a zzn client is connected, sends the stored string together with a
 * new zzi callback through the service's zza method; failures are reported as the Status itself.
 */
package com.google.android.gms.internal.firebase_dynamic_links;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zzh extends zzg {

  private final String zzj;

  public zzh(zze apiHolder, GoogleApiClient googleApiClient, String str) {
    super(googleApiClient);
    this.zzj = str;
  }

  @Override
  protected final void a(Api.AnyClient client) {
    zzn appInviteClient = (zzn) client;
    zzi referralResultCallback = new zzi(this);
    String str = this.zzj;
    try {
      ((zzr) appInviteClient.getService()).zza(referralResultCallback, str);
    } catch (RemoteException unused) {
    }
  }

  @Override
  protected final Result createFailedResult(Status status) {
    // Status is itself a Result, so the failure Status is returned unwrapped.
    return status;
  }
}
