// Stand-in for the app store's in-app billing, which the premium screen asks to sell the premium
// upgrade. The app's files name no billing library and none is served, so this stands in for the
// store itself: there is no store to reach, so it knows no price and every purchase answers unpaid
// (RESULT_BILLING_UNAVAILABLE), on the main thread as a store's answer would arrive. Only a test's
// own call to setAnswerPaidForTest(true) makes it answer paid.
package com.nordario.musicdownloader.stub.billing;

import android.os.Handler;
import android.os.Looper;

public final class PremiumBilling {

    /** The store's code for "billing is not available on this device". */
    public static final int RESULT_BILLING_UNAVAILABLE = 3;

    private static final PremiumBilling INSTANCE = new PremiumBilling();
    private static volatile boolean sAnswerPaid;

    private PremiumBilling() {
    }

    public static PremiumBilling getInstance() {
        return INSTANCE;
    }

    /** Test hook: only tests call this, to make the next purchases answer paid (or unpaid again). */
    public static void setAnswerPaidForTest(boolean paid) {
        sAnswerPaid = paid;
    }

    /** The product's price as the store shows it; null, since there is no store to ask. */
    public String getPrice(String productId) {
        return null;
    }

    /** Asks to buy the product; the answer comes later on the main thread. */
    public void purchase(String productId, PurchaseListener listener) {
        final boolean paid = sAnswerPaid;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                listener.onPurchased(productId);
            } else {
                listener.onPurchaseError(RESULT_BILLING_UNAVAILABLE, "Billing is not available");
            }
        });
    }

    public interface PurchaseListener {
        void onPurchased(String productId);

        void onPurchaseError(int errorCode, String message);
    }
}
