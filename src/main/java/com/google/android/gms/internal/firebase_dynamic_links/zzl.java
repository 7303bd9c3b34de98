/*
 * Pending API call that yields a referral result: it captures the activity's intent at
 * construction, then when run answers from that intent if it holds a referral, otherwise hands the
 * zzn client a zzm callback.
 */
package com.google.android.gms.internal.firebase_dynamic_links;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.appinvite.AppInviteReferral;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

final class zzl extends zzg {

  final boolean zzn;

  final WeakReference<Activity> zzm;

  private final Intent zzo;

  public zzl(zze apiHolder, GoogleApiClient googleApiClient, Activity activity, boolean flag) {
    super(googleApiClient);
    this.zzn = flag;
    // The activity is held weakly so this pending call does not keep it alive; its intent is read
    // now, and a null activity leaves zzo null.
    this.zzm = new WeakReference<>(activity);
    if (activity != null) {
      this.zzo = activity.getIntent();
    } else {
      this.zzo = null;
    }
  }

  @Override
  protected final void a(Api.AnyClient client) {
    zzn appInviteClient = (zzn) client;
    // With a referral present the result is set immediately and the client gets null instead of a
    // callback.
    if (AppInviteReferral.hasReferral(this.zzo)) {
      setResult(new zzo(Status.RESULT_SUCCESS, this.zzo));
      appInviteClient.zza(null);
      return;
    }
    appInviteClient.zza(new zzm(this));
  }

  @Override
  protected final Result createFailedResult(Status status) {
    // Failures pair the status with an empty Intent rather than null.
    zzo referralResult = new zzo(status, new Intent());
    return referralResult;
  }
}
