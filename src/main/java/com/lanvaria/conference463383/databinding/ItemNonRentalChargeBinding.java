/*
 * Wraps the item_non_rental_charge layout in a holder of typed view references. Inflating always
 * goes through bind, which searches the root's descendants for four ids in a fixed order, casts
 * the root to ConstraintLayout and keeps all five views in final fields. The first lookup that
 * returns null ends bind with a NullPointerException that names the missing id instead of
 * returning a partly filled holder.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemNonRentalChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final TextView chargeTypeTV;

  /**
   * Typed LinearLayout, so the view carrying this id must be a LinearLayout or a subclass; the
   * generic lookup result is cast on assignment and a mismatch throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout constraintLayout6;

  @NonNull
  public final TextView dateTV;

  private ItemNonRentalChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTV, @NonNull TextView chargeTypeTV,
      @NonNull LinearLayout constraintLayout6, @NonNull TextView dateTV) {
    this.rootView = rootView;
    this.amountTV = amountTV;
    this.chargeTypeTV = chargeTypeTV;
    this.constraintLayout6 = constraintLayout6;
    this.dateTV = dateTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNonRentalChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one and is returned unattached, ready for
    // a caller to add it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNonRentalChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_non_rental_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNonRentalChargeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.amountTV;
      TextView amountTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.chargeTypeTV;
      TextView chargeTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (chargeTypeTV == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      LinearLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ItemNonRentalChargeBinding((ConstraintLayout) rootView, amountTV, chargeTypeTV,
          constraintLayout6, dateTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
