/*
 * Wraps the refund-request row layout, holding its root ConstraintLayout and five required child
 * views as fields so callers can use them without their own id lookups. Both inflate overloads
 * inflate item_refund_request and pass the new view to bind, and bind can also be called on a view
 * already inflated from that layout. bind resolves and checks every child, and the private
 * constructor just stores what bind hands it, so no field of a returned instance is null.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemRefundRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final TextView dateAndTimeTV;

  @NonNull
  public final TextView dhsTV;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView refundRequestStatusTV;

  private ItemRefundRequestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTV,
      @NonNull TextView dateAndTimeTV, @NonNull TextView dhsTV, @NonNull View divider,
      @NonNull TextView refundRequestStatusTV) {
    this.rootView = rootView;
    this.amountTV = amountTV;
    this.dateAndTimeTV = dateAndTimeTV;
    this.dhsTV = dhsTV;
    this.divider = divider;
    this.refundRequestStatusTV = refundRequestStatusTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to resolve against, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the item root as the view passed
    // to bind, since inflating straight into the parent would return the parent instead. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_refund_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundRequestBinding bind(@NonNull View rootView) {
    // Finds each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.amountTV;
      TextView amountTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.dateAndTimeTV;
      TextView dateAndTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimeTV == null) {
        break missingId;
      }

      id = R.id.dhsTV;
      TextView dhsTV = ViewBindings.findChildViewById(rootView, id);
      if (dhsTV == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.refundRequestStatusTV;
      TextView refundRequestStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (refundRequestStatusTV == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, so a view from a different layout
      // fails here with ClassCastException.
      return new ItemRefundRequestBinding((ConstraintLayout) rootView, amountTV, dateAndTimeTV,
          dhsTV, divider, refundRequestStatusTV);
    }
    // Reached only after a lookup returned null, with id still holding that view's id: if dhsTV
    // were absent, the message would end with a name such as
    // com.lanvaria.conference463383:id/dhsTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
