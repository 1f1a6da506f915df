/*
 * Holds typed references to the views of the feedback_bottomsheet layout, so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up each required child by its id and builds the object only when all thirteen are present. The
 * root must be a ConstraintLayout because bind casts it to one. The fields are final, so one
 * instance stays tied to the one view tree it was built from.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * View binding for feedback_bottomsheet.
 */
public final class FeedbackBottomsheetBinding implements ViewBinding {
  /**
   * Root of the layout, cast in bind from the view it was given and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final LinearLayoutCompat card;

  @NonNull
  public final TextView cardNumberTV;

  @NonNull
  public final TextView changeCardBtn;

  @NonNull
  public final TextView currentBalanceTV;

  @NonNull
  public final ImageView infoIV;

  @NonNull
  public final ConstraintLayout paymentInfo;

  @NonNull
  public final RatingBar ratingBar2;

  @NonNull
  public final TextView sayThankTV;

  @NonNull
  public final TextView serviceTV;

  @NonNull
  public final RecyclerView tipRV;

  @NonNull
  public final ImageView walletSelected;

  @NonNull
  public final ConstraintLayout walletViewBooking;

  private FeedbackBottomsheetBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button2, @NonNull LinearLayoutCompat card, @NonNull TextView cardNumberTV, @NonNull TextView changeCardBtn, @NonNull TextView currentBalanceTV, @NonNull ImageView infoIV, @NonNull ConstraintLayout paymentInfo, @NonNull RatingBar ratingBar2, @NonNull TextView sayThankTV, @NonNull TextView serviceTV, @NonNull RecyclerView tipRV, @NonNull ImageView walletSelected, @NonNull ConstraintLayout walletViewBooking) {
    this.rootView = rootView;
    this.button2 = button2;
    this.card = card;
    this.cardNumberTV = cardNumberTV;
    this.changeCardBtn = changeCardBtn;
    this.currentBalanceTV = currentBalanceTV;
    this.infoIV = infoIV;
    this.paymentInfo = paymentInfo;
    this.ratingBar2 = ratingBar2;
    this.sayThankTV = sayThankTV;
    this.serviceTV = serviceTV;
    this.tipRV = tipRV;
    this.walletSelected = walletSelected;
    this.walletViewBooking = walletViewBooking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and added by hand, because LayoutInflater
   * returns the parent when it attaches and bind needs the layout's own root. parent must not be
   * null when attachToParent is true.
   */
  @NonNull
  public static FeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBottomsheetBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each lookup breaks out of this labelled block on the first missing view; only a full run
    // reaches the constructor, and leaving the block early always ends in the exception below.
    missingId: {
      id = R.id.button2;
      // Views are looked up in the alphabetical order of the fields, so when several are missing
      // only the first in that order is reported.
      AppCompatButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayoutCompat card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardNumberTV;
      TextView cardNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTV == null) {
        break missingId;
      }

      id = R.id.changeCardBtn;
      TextView changeCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeCardBtn == null) {
        break missingId;
      }

      id = R.id.currentBalanceTV;
      TextView currentBalanceTV = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceTV == null) {
        break missingId;
      }

      id = R.id.infoIV;
      ImageView infoIV = ViewBindings.findChildViewById(rootView, id);
      if (infoIV == null) {
        break missingId;
      }

      id = R.id.paymentInfo;
      ConstraintLayout paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.ratingBar2;
      RatingBar ratingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.sayThankTV;
      TextView sayThankTV = ViewBindings.findChildViewById(rootView, id);
      if (sayThankTV == null) {
        break missingId;
      }

      id = R.id.serviceTV;
      TextView serviceTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceTV == null) {
        break missingId;
      }

      id = R.id.tipRV;
      RecyclerView tipRV = ViewBindings.findChildViewById(rootView, id);
      if (tipRV == null) {
        break missingId;
      }

      id = R.id.walletSelected;
      ImageView walletSelected = ViewBindings.findChildViewById(rootView, id);
      if (walletSelected == null) {
        break missingId;
      }

      id = R.id.walletViewBooking;
      ConstraintLayout walletViewBooking = ViewBindings.findChildViewById(rootView, id);
      if (walletViewBooking == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with a ClassCastException.
      return new FeedbackBottomsheetBinding((ConstraintLayout) rootView, button2, card, cardNumberTV, changeCardBtn, currentBalanceTV, infoIV, paymentInfo, ratingBar2, sayThankTV, serviceTV, tipRV, walletSelected, walletViewBooking);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing tipRV is
    // reported as com.lanvaria.conference463383:id/tipRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
