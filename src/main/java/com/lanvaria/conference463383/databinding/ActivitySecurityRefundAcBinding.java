/*
 * Inflates or wraps the activity_security_refund_ac layout and exposes its menu icon and
 * send-request button. bind looks up navMenu and then sendRequest under the root and builds the
 * binding once both exist; otherwise it throws with the missing id's name. The inflate overloads
 * only create the root and pass it to bind.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * View binding for activity_security_refund_ac.
 */
public final class ActivitySecurityRefundAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final AppCompatButton sendRequest;

  private ActivitySecurityRefundAcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView navMenu, @NonNull AppCompatButton sendRequest) {
    this.rootView = rootView;
    this.navMenu = navMenu;
    this.sendRequest = sendRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityRefundAcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params, and the caller must
    // place getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityRefundAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_security_refund_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityRefundAcBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the id it searched for, which skips
    // the constructor.
    missingId: {
      id = R.id.navMenu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.sendRequest;
      AppCompatButton sendRequest = ViewBindings.findChildViewById(rootView, id);
      if (sendRequest == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivitySecurityRefundAcBinding((ConstraintLayout) rootView, navMenu, sendRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
