/*
 * Binds the item_booking_ids layout. inflate creates the view tree and passes its root to bind,
 * which resolves six required children by id and stores them with the root in final fields. The
 * root must be a CardView, and it also fills bookingHistoryItem, so that field and getRoot refer
 * to one object. Any absent child makes bind throw a NullPointerException carrying the resource
 * name of the first missing id.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemBookingIdsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bookingHistoryItem;

  @NonNull
  public final LinearLayout dates;

  @NonNull
  public final TextView fromLocationAddressTV;

  @NonNull
  public final TextView locationTitleTV;

  @NonNull
  public final TextView mainIssue;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subIssue;

  private ItemBookingIdsBinding(@NonNull CardView rootView, @NonNull CardView bookingHistoryItem,
      @NonNull LinearLayout dates, @NonNull TextView fromLocationAddressTV,
      @NonNull TextView locationTitleTV, @NonNull TextView mainIssue, @NonNull TextView status,
      @NonNull TextView subIssue) {
    this.rootView = rootView;
    this.bookingHistoryItem = bookingHistoryItem;
    this.dates = dates;
    this.fromLocationAddressTV = fromLocationAddressTV;
    this.locationTitleTV = locationTitleTV;
    this.mainIssue = mainIssue;
    this.status = status;
    this.subIssue = subIssue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back detached, and the caller must add
   * it to a container.
   */
  @NonNull
  public static ItemBookingIdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only guides layout parameters during inflation; the root is added to it explicitly
   * when attachToParent is true. In that case parent must be non-null, since addView is called on
   * it.
   */
  @NonNull
  public static ItemBookingIdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_ids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks dates, fromLocationAddressTV, locationTitleTV, mainIssue, status and subIssue in that
   * order, and id always holds the id of the lookup just made. If both status and subIssue are
   * missing, only status is reported, because the first null ends the block.
   */
  @NonNull
  public static ItemBookingIdsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block below with its id left in `id`.
    int id;
    missingId: {
      // The root itself fills bookingHistoryItem. The cast throws ClassCastException if the root
      // is not a CardView, before any child lookup.
      CardView bookingHistoryItem = (CardView) rootView;

      id = R.id.dates;
      LinearLayout dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.fromLocationAddressTV;
      TextView fromLocationAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (fromLocationAddressTV == null) {
        break missingId;
      }

      id = R.id.locationTitleTV;
      TextView locationTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTV == null) {
        break missingId;
      }

      id = R.id.mainIssue;
      TextView mainIssue = ViewBindings.findChildViewById(rootView, id);
      if (mainIssue == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subIssue;
      TextView subIssue = ViewBindings.findChildViewById(rootView, id);
      if (subIssue == null) {
        break missingId;
      }

      return new ItemBookingIdsBinding((CardView) rootView, bookingHistoryItem, dates,
          fromLocationAddressTV, locationTitleTV, mainIssue, status, subIssue);
    }
    // Reached only through a break, so id is set. The resolved name is appended after the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
