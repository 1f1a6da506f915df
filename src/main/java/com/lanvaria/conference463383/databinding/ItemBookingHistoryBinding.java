/*
 * Binds the item_booking_history layout, whose root is a CardView, to typed fields for its
 * location and distance texts, an inner ConstraintLayout, another text and a rental agreement
 * button. inflate produces the tree and defers to bind, which looks up the six children in order
 * and returns a binding only when all are present. A missing child stops bind with an exception
 * naming its id.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemBookingHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView distanceTV;

  /**
   * Filled from R.id.item_layout in bind, so the field name and the resource id differ; renaming
   * the id in the layout must be matched at that lookup.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView locationAddressTV;

  @NonNull
  public final TextView locationTitleTV;

  @NonNull
  public final AppCompatButton rentalAgreement;

  @NonNull
  public final TextView txt;

  private ItemBookingHistoryBinding(@NonNull CardView rootView, @NonNull TextView distanceTV,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView locationAddressTV,
      @NonNull TextView locationTitleTV, @NonNull AppCompatButton rentalAgreement,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.distanceTV = distanceTV;
    this.itemLayout = itemLayout;
    this.locationAddressTV = locationAddressTV;
    this.locationTitleTV = locationTitleTV;
    this.rentalAgreement = rentalAgreement;
    this.txt = txt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card itself rather than the parent, which is
    // the view bind expects to cast.
    View root = inflater.inflate(R.layout.item_booking_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingHistoryBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The lookup order follows the field order, so with several children absent only the first one
    // in that order is reported.
    missingId: {
      id = R.id.distanceTV;
      TextView distanceTV = ViewBindings.findChildViewById(rootView, id);
      if (distanceTV == null) {
        break missingId;
      }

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

      id = R.id.rentalAgreement;
      AppCompatButton rentalAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rentalAgreement == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The CardView cast is the final check and runs only after txt and the five earlier lookups
      // have succeeded.
      return new ItemBookingHistoryBinding((CardView) rootView, distanceTV, itemLayout,
          locationAddressTV, locationTitleTV, rentalAgreement, txt);
    }
    // getResourceName resolves the int id against the root's resources, giving the full entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
