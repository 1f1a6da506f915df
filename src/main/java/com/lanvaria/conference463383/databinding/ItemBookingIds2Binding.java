/*
 * Binds the item_booking_ids2 layout to typed references. inflate builds the view tree from the
 * layout resource and hands its root to bind, which finds each required child by id and wraps the
 * results in one immutable object. Callers reach widgets through the public final fields and the
 * root through getRoot. The root must be a CardView; bookingHistoryItem and the private root field
 * point at that same object. A missing child stops bind with a NullPointerException naming the
 * first absent id in lookup order.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemBookingIds2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by a child lookup: bind casts the root itself into this field, so it and getRoot
   * return the same CardView.
   */
  @NonNull
  public final CardView bookingHistoryItem;

  @NonNull
  public final AppCompatTextView fromLocationAddressTV;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final LinearLayoutCompat linearLayout3;

  @NonNull
  public final AppCompatTextView locationTitleTV;

  @NonNull
  public final AppCompatTextView mainIssue;

  @NonNull
  public final AppCompatTextView stIV;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatImageView timeDateIV;

  private ItemBookingIds2Binding(@NonNull CardView rootView, @NonNull CardView bookingHistoryItem,
      @NonNull AppCompatTextView fromLocationAddressTV,
      @NonNull LinearLayoutCompat linearLayout1, @NonNull LinearLayoutCompat linearLayout2,
      @NonNull LinearLayoutCompat linearLayout3, @NonNull AppCompatTextView locationTitleTV,
      @NonNull AppCompatTextView mainIssue, @NonNull AppCompatTextView stIV,
      @NonNull AppCompatTextView status, @NonNull AppCompatImageView timeDateIV) {
    this.rootView = rootView;
    this.bookingHistoryItem = bookingHistoryItem;
    this.fromLocationAddressTV = fromLocationAddressTV;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.locationTitleTV = locationTitleTV;
    this.mainIssue = mainIssue;
    this.stIV = stIV;
    this.status = status;
    this.timeDateIV = timeDateIV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the returned root has no parent, and the caller must
   * add it to a container.
   */
  @NonNull
  public static ItemBookingIds2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root's layout parameters are built for it.
   * Attachment there is always false and is done here with addView instead, so bind receives the
   * layout's own root rather than the parent. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ItemBookingIds2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_ids2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up nine children in a fixed order and writes each id to id before its lookup, so the
   * first null result breaks out of the labeled block with the failing id still set. For example,
   * if linearLayout2 is absent, the two earlier lookups succeed, the break leaves id =
   * R.id.linearLayout2, and the message ends with that id's resource name.
   */
  @NonNull
  public static ItemBookingIds2Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block below with its id left in `id`.
    int id;
    missingId: {
      // The root is cast, not searched for. A root that is not a CardView fails here with
      // ClassCastException before any child lookup runs.
      CardView bookingHistoryItem = (CardView) rootView;

      id = R.id.fromLocationAddressTV;
      AppCompatTextView fromLocationAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (fromLocationAddressTV == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayoutCompat linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayoutCompat linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayoutCompat linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.locationTitleTV;
      AppCompatTextView locationTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTV == null) {
        break missingId;
      }

      id = R.id.mainIssue;
      AppCompatTextView mainIssue = ViewBindings.findChildViewById(rootView, id);
      if (mainIssue == null) {
        break missingId;
      }

      id = R.id.stIV;
      AppCompatTextView stIV = ViewBindings.findChildViewById(rootView, id);
      if (stIV == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.timeDateIV;
      AppCompatImageView timeDateIV = ViewBindings.findChildViewById(rootView, id);
      if (timeDateIV == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so the constructor never gets a null
      // argument.
      return new ItemBookingIds2Binding((CardView) rootView, bookingHistoryItem,
          fromLocationAddressTV, linearLayout1, linearLayout2, linearLayout3, locationTitleTV,
          mainIssue, stIV, status, timeDateIV);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
