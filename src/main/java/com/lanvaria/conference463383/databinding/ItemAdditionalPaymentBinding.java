/*
 * Binds the item_additional_payment layout, whose root is a LinearLayout, to typed fields for
 * three text views and a pay button. inflate builds the view tree and hands it to bind, which
 * looks up the children and returns the binding, or throws naming the first id it cannot find.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemAdditionalPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final TextView bookingIDTV;

  @NonNull
  public final TextView chargeTV;

  /**
   * Refers to the same LinearLayout object as rootView, not a separate child; bind fills it from a
   * cast of the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout constraintLayout6;

  @NonNull
  public final AppCompatButton payBtn;

  private ItemAdditionalPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTV,
      @NonNull TextView bookingIDTV, @NonNull TextView chargeTV,
      @NonNull LinearLayout constraintLayout6, @NonNull AppCompatButton payBtn) {
    this.rootView = rootView;
    this.amountTV = amountTV;
    this.bookingIDTV = bookingIDTV;
    this.chargeTV = chargeTV;
    this.constraintLayout6 = constraintLayout6;
    this.payBtn = payBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is left to addView below, so bind
    // receives the item's own root.
    View root = inflater.inflate(R.layout.item_additional_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalPaymentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.amountTV;
      TextView amountTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.bookingIDTV;
      TextView bookingIDTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingIDTV == null) {
        break missingId;
      }

      id = R.id.chargeTV;
      TextView chargeTV = ViewBindings.findChildViewById(rootView, id);
      if (chargeTV == null) {
        break missingId;
      }

      // No lookup and no null check for this field because it is the root itself; a root that is
      // not a LinearLayout fails here with ClassCastException, after the three text views have
      // already been found.
      LinearLayout constraintLayout6 = (LinearLayout) rootView;

      id = R.id.payBtn;
      AppCompatButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      return new ItemAdditionalPaymentBinding((LinearLayout) rootView, amountTV, bookingIDTV,
          chargeTV, constraintLayout6, payBtn);
    }
    // id still holds whichever of amountTV, bookingIDTV, chargeTV or payBtn failed, because the
    // constraintLayout6 step never assigns id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
