// Stand-in for Facebook's LoginButton (Facebook sign-in is not rebuilt): a plain button whose click
// stands for the Facebook sign-in screen. The user cancels it, unless a test's own call
// (signInNext) chose the account to sign in with; the registered callback gets its token.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

import java.util.List;

public class LoginButton extends Button {
    private static AccessToken next;
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            AccessToken account = next;
            next = null;
            if (callback == null) return;
            if (account == null) callback.onCancel();
            else callback.onSuccess(() -> account);
        });
    }

    /** The account the next sign-in picks: its token is the e-mail, as the stub backend reads it. */
    public static void signInNext(JSONObject profile) {
        next = new AccessToken(profile.optString("email"), profile);
    }

    /**
     * Ignored: the profile given to signInNext comes back whole, whatever permissions were asked
     * for.
     */
    public void setReadPermissions(List<String> permissions) {
    }

    public void setFragment(Fragment fragment) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
