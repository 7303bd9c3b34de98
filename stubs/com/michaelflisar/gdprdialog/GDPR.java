// Stand-in for com.michaelflisar.gdprdialog.GDPR (GDPRDialog library): the consent manager, which the
// app only initialises. init keeps the application context for later consent calls; the app makes
// none, so no consent dialog is ever shown. Only what the app's files use.
package com.michaelflisar.gdprdialog;

import android.content.Context;

public final class GDPR {

    private static final GDPR INSTANCE = new GDPR();

    private Context mContext;

    private GDPR() {
    }

    public static GDPR getInstance() {
        return INSTANCE;
    }

    public GDPR init(Context context) {
        mContext = context.getApplicationContext();
        return this;
    }
}
