/*
 * Binds the booking receipt card layout, exposing its location, distance, notice, menu and
 * agreement views along with three LinearLayout containers. Inflation runs through bind, which
 * treats the CardView root as bookingHistoryItem. It then checks thirteen child ids in the order
 * the fields are declared, stopping at the first one absent. That miss is turned into a resource
 * name and thrown as NullPointerException, so a layout that drops any of these ids fails when the
 * binding is created rather than later when a field is used.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class BookingReciptBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Alias of rootView: the card root is cast into this field, so both names reach the same view.
   */
  @NonNull
  public final CardView bookingHistoryItem;

  @NonNull
  public final TextView checklistClicked;

  @NonNull
  public final LinearLayout dates;

  @NonNull
  public final TextView distanceTV;

  @NonNull
  public final TextView fromLocationAddressTV;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView locationTitleTV;

  @NonNull
  public final ImageView menuImageView;

  @NonNull
  public final ImageView notifyImage;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final TextView rentalAgreement;

  @NonNull
  public final TextView toLocationAddressTV;

  /**
   * Typed as LinearLayout, so text has to be set on views inside it rather than on this field
   * directly.
   */
  @NonNull
  public final LinearLayout txtMonthlySubs;

  /**
   * The fifteen parameters match the fields one to one in declaration order; many share a type, so
   * swapping two arguments in bind would still compile but bind the wrong views.
   */
  private BookingReciptBinding(@NonNull CardView rootView, @NonNull CardView bookingHistoryItem,
      @NonNull TextView checklistClicked, @NonNull LinearLayout dates, @NonNull TextView distanceTV,
      @NonNull TextView fromLocationAddressTV, @NonNull LinearLayout layout, @NonNull ImageView line,
      @NonNull TextView locationTitleTV, @NonNull ImageView menuImageView,
      @NonNull ImageView notifyImage, @NonNull TextView notifyText,
      @NonNull TextView rentalAgreement, @NonNull TextView toLocationAddressTV,
      @NonNull LinearLayout txtMonthlySubs) {
    this.rootView = rootView;
    this.bookingHistoryItem = bookingHistoryItem;
    this.checklistClicked = checklistClicked;
    this.dates = dates;
    this.distanceTV = distanceTV;
    this.fromLocationAddressTV = fromLocationAddressTV;
    this.layout = layout;
    this.line = line;
    this.locationTitleTV = locationTitleTV;
    this.menuImageView = menuImageView;
    this.notifyImage = notifyImage;
    this.notifyText = notifyText;
    this.rentalAgreement = rentalAgreement;
    this.toLocationAddressTV = toLocationAddressTV;
    this.txtMonthlySubs = txtMonthlySubs;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingReciptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingReciptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout parameters on the card;
    // addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.booking_recipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingReciptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Taken from the root by cast, so it is never looked up and never reported as missing.
      CardView bookingHistoryItem = (CardView) rootView;

      // For example, with notifyText and rentalAgreement both absent, the lookups from here pass
      // through menuImageView and notifyImage and stop at notifyText, so only that id is named.
      id = R.id.checklistClicked;
      TextView checklistClicked = ViewBindings.findChildViewById(rootView, id);
      if (checklistClicked == null) {
        break missingId;
      }

      id = R.id.dates;
      LinearLayout dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.distanceTV;
      TextView distanceTV = ViewBindings.findChildViewById(rootView, id);
      if (distanceTV == null) {
        break missingId;
      }

      id = R.id.fromLocationAddressTV;
      TextView fromLocationAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (fromLocationAddressTV == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.locationTitleTV;
      TextView locationTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTV == null) {
        break missingId;
      }

      id = R.id.menuImageView;
      ImageView menuImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuImageView == null) {
        break missingId;
      }

      id = R.id.notifyImage;
      ImageView notifyImage = ViewBindings.findChildViewById(rootView, id);
      if (notifyImage == null) {
        break missingId;
      }

      id = R.id.notifyText;
      TextView notifyText = ViewBindings.findChildViewById(rootView, id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.rentalAgreement;
      TextView rentalAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rentalAgreement == null) {
        break missingId;
      }

      id = R.id.toLocationAddressTV;
      TextView toLocationAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (toLocationAddressTV == null) {
        break missingId;
      }

      id = R.id.txtMonthlySubs;
      LinearLayout txtMonthlySubs = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlySubs == null) {
        break missingId;
      }

      // The root is passed for both rootView and bookingHistoryItem, so getRoot() and that field
      // return the same card.
      return new BookingReciptBinding((CardView) rootView, bookingHistoryItem, checklistClicked,
          dates, distanceTV, fromLocationAddressTV, layout, line, locationTitleTV, menuImageView,
          notifyImage, notifyText, rentalAgreement, toLocationAddressTV, txtMonthlySubs);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
