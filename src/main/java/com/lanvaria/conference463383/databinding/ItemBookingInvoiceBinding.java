/*
 * Binds the item_booking_invoice layout, whose root must be a CardView. bind looks up four
 * required children under the root and returns them wrapped in one object, or throws a
 * NullPointerException naming the first id it could not find. inflate builds the tree from the
 * layout resource, optionally adds the root to a parent, and then delegates to bind.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemBookingInvoiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Filled from the resource id item_layout; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView locationAddressTV;

  @NonNull
  public final TextView locationTitleTV;

  @NonNull
  public final ImageView requestInvoiceBtn;

  private ItemBookingInvoiceBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView locationAddressTV,
      @NonNull TextView locationTitleTV, @NonNull ImageView requestInvoiceBtn) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.locationAddressTV = locationAddressTV;
    this.locationTitleTV = locationTitleTV;
    this.requestInvoiceBtn = requestInvoiceBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result is detached, and the caller must add
   * getRoot to a container.
   */
  @NonNull
  public static ItemBookingInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by LayoutInflater only for layout parameters; attaching happens here through
   * addView and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemBookingInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the booking-id bindings, this one does not cast the root until all four lookups
   * succeed. A root that is not a CardView therefore passes the missing-view checks and fails only
   * at the final return, with ClassCastException.
   */
  @NonNull
  public static ItemBookingInvoiceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block below with its id left in `id`.
    int id;
    missingId: {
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

      id = R.id.requestInvoiceBtn;
      ImageView requestInvoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestInvoiceBtn == null) {
        break missingId;
      }

      return new ItemBookingInvoiceBinding((CardView) rootView, itemLayout, locationAddressTV,
          locationTitleTV, requestInvoiceBtn);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
