// Stand-in for the Checkout.com Frames SDK's CheckoutAPIClient (not served; a billing service, not
// rebuilt): every card is declined, so each token request ends in onError on the main thread. Only
// a test may set approveForTests, and then the card gets a token (tok_<last four digits>_<id>).
package com.checkout.android_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.checkout.android_sdk.Request.CardTokenisationRequest;
import com.checkout.android_sdk.Response.CardTokenisationFail;
import com.checkout.android_sdk.Response.CardTokenisationResponse;
import com.checkout.android_sdk.Utils.Environment;
import com.checkout.android_sdk.network.NetworkError;

import java.util.UUID;

public class CheckoutAPIClient {
    /** Set by tests only; nothing in the app sets it. */
    public static boolean approveForTests;

    private OnTokenGenerated tokenListener;

    /**
     * Ignores all three arguments, unlike the Frames SDK, whose client uses the key and
     * environment to reach Checkout.com's API.
     */
    public CheckoutAPIClient(Context context, String key, Environment environment) {
    }

    public void setTokenListener(OnTokenGenerated listener) {
        tokenListener = listener;
    }

    public void generateToken(CardTokenisationRequest request) {
        boolean approve = approveForTests;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (tokenListener == null) return;
            if (approve) tokenListener.onTokenGenerated(new CardTokenisationResponse("tok_" + request.getLast4() + "_" + UUID.randomUUID().toString().replace("-", "")));
            else tokenListener.onError(new CardTokenisationFail("card_declined"));
        });
    }

    public interface OnTokenGenerated {
        void onTokenGenerated(CardTokenisationResponse response);

        void onError(CardTokenisationFail error);

        void onNetworkError(NetworkError error);
    }
}
