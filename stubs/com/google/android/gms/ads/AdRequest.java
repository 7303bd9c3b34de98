// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK): an ad request with
// per-adapter network extras. Only what the app's files use.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class AdRequest {

    /** The ad request succeeded but no ad was returned (there is no ad network here). */
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Kept but never read; the SDK hands each bundle to the mediation adapter of its class.
     */
    private final Map<Class<?>, Bundle> mNetworkExtras;

    private AdRequest(Builder builder) {
        mNetworkExtras = new HashMap<>(builder.mNetworkExtras);
    }

    public static final class Builder {
        private final Map<Class<?>, Bundle> mNetworkExtras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            mNetworkExtras.put(adapterClass, networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
