/*
 * Inflates or wraps the dailog_delivery_reminder layout and exposes its chamgeLocation and contact
 * texts and its OK button. It also carries a mutable Booking for the code that shows the layout.
 * bind builds the instance from the views only, so booking stays null until setBooking is called,
 * and anyone reading getBooking must handle null.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;
import com.lanvaria.conference463383.models.Booking;

/**
 * View binding for dailog_delivery_reminder. It also holds the booking the dialog shows.
 */
public final class DailogBindDeliveryReminder implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chamgeLocation;

  @NonNull
  public final TextView contact;

  @NonNull
  public final AppCompatButton okBtn;

  private DailogBindDeliveryReminder(@NonNull ConstraintLayout rootView, @NonNull TextView chamgeLocation, @NonNull TextView contact, @NonNull AppCompatButton okBtn) {
    this.rootView = rootView;
    this.chamgeLocation = chamgeLocation;
    this.contact = contact;
    this.okBtn = okBtn;
  }

  /**
   * Neither the constructor nor bind sets this field. Unlike the final view fields, it can be
   * replaced or cleared at any time through setBooking.
   */
  @Nullable
  private Booking booking;

  /**
   * Stores the given reference as it is, null included.
   */
  public void setBooking(@Nullable Booking booking) {
    this.booking = booking;
  }

  @Nullable
  public Booking getBooking() {
    return booking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogBindDeliveryReminder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogBindDeliveryReminder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return parent rather than the layout root, so the root is
    // attached by hand and bind always gets the layout's own root. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dailog_delivery_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogBindDeliveryReminder bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are resolved in field order, so a missing chamgeLocation is reported before contact or
      // okBtn.
      id = R.id.chamgeLocation;
      TextView chamgeLocation = ViewBindings.findChildViewById(rootView, id);
      if (chamgeLocation == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.okBtn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      return new DailogBindDeliveryReminder((ConstraintLayout) rootView, chamgeLocation, contact, okBtn);
    }
    // id is the id of the lookup that failed, and its resource name makes the exception point to
    // the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
