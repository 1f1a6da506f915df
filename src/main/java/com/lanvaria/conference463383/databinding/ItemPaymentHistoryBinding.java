/*
 * Binds the item_payment_history layout, whose root is a CardView, to six typed child views. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order and casts the root
 * only after all six are found. If any lookup returns null, bind throws a NullPointerException
 * naming that id, so callers either receive a complete holder or an exception.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemPaymentHistoryBinding implements ViewBinding {
  /**
   * Typed CardView so getRoot can return it without a cast; the root layout must therefore be a
   * CardView or bind fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView chargeTypeTV;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView distanceTV;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView locationAddressTV;

  @NonNull
  public final TextView locationTitleTV;

  /**
   * Private, so only bind creates instances, after confirming every argument is non-null.
   */
  private ItemPaymentHistoryBinding(@NonNull CardView rootView, @NonNull TextView chargeTypeTV,
      @NonNull TextView date, @NonNull TextView distanceTV, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView locationAddressTV, @NonNull TextView locationTitleTV) {
    this.rootView = rootView;
    this.chargeTypeTV = chargeTypeTV;
    this.date = date;
    this.distanceTV = distanceTV;
    this.itemLayout = itemLayout;
    this.locationAddressTV = locationAddressTV;
    this.locationTitleTV = locationTitleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params, and the
    // root is added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHistoryBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.chargeTypeTV;
      TextView chargeTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (chargeTypeTV == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.distanceTV;
      TextView distanceTV = ViewBindings.findChildViewById(rootView, id);
      if (distanceTV == null) {
        break missingId;
      }

      // Uses the id item_layout, spelled differently from the field itemLayout.
      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.locationAddressTV;
      TextView locationAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressTV == null) {
        break missingId;
      }

      id = R.id.locationTitleTV;
      TextView locationTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTV == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed; the cast throws ClassCastException if the root
      // is not a CardView.
      return new ItemPaymentHistoryBinding((CardView) rootView, chargeTypeTV, date, distanceTV,
          itemLayout, locationAddressTV, locationTitleTV);
    }
    // For example, if the first three children are found but item_layout is not, id holds
    // R.id.item_layout and the message ends with package:id/item_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
