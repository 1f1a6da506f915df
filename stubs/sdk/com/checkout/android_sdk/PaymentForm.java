// Stand-in for the Checkout.com Frames SDK's PaymentForm (not served; a billing service, not
// rebuilt): an empty view with no card fields, so it never submits a card or makes a token.
package com.checkout.android_sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.checkout.android_sdk.Response.CardTokenisationFail;
import com.checkout.android_sdk.Response.CardTokenisationResponse;
import com.checkout.android_sdk.Utils.CardUtils;
import com.checkout.android_sdk.Utils.Environment;
import com.checkout.android_sdk.network.NetworkError;

public class PaymentForm extends FrameLayout {
    public PaymentForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps no listener, so none of these callbacks ever fire, unlike the Frames form, which calls
     * them on submit and tokenisation.
     */
    public void setFormListener(PaymentFormCallback listener) {
    }

    public void setEnvironment(Environment environment) {
    }

    public void setKey(String key) {
    }

    public void includeBilling(boolean include) {
    }

    public void set3DSListener(On3DSFinished listener) {
    }

    public void setAcceptedCard(CardUtils.Cards[] cards) {
    }

    public void clearForm() {
    }

    public interface PaymentFormCallback {
        void onFormSubmit();

        void onTokenGenerated(CardTokenisationResponse response);

        void onError(CardTokenisationFail error);

        void onNetworkError(NetworkError error);

        void onBackPressed();
    }

    public interface On3DSFinished {
        void onSuccess(String token);

        void onError(String errorMessage);
    }
}
