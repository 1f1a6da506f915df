/*
 * Holds typed references to the thirteen child views of a layout rooted at a ConstraintLayout,
 * including a RecyclerView, several text and image views, and nested containers. inflate builds
 * the layout and passes the root to bind. bind resolves each id in a fixed order and calls the
 * private constructor only once all are present. The first missing id stops the lookup and raises
 * a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ActivityAdditionalPaymentAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bookingHistoryRV;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardNumberTV;

  @NonNull
  public final TextView changeCardBtn;

  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Declared as LinearLayout, so the view found under this id must be a LinearLayout or bind
   * throws a ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout constraintLayout6;

  @NonNull
  public final TextView payment;

  @NonNull
  public final ConstraintLayout paymentInfo;

  @NonNull
  public final ConstraintLayout paymentView;

  @NonNull
  public final View seperatorLine6;

  @NonNull
  public final TextView textView12;

  /**
   * Private and called only from bind after every lookup has succeeded, so no field is ever null.
   */
  private ActivityAdditionalPaymentAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bookingHistoryRV, @NonNull ImageView cardIcon,
      @NonNull TextView cardNumberTV, @NonNull TextView changeCardBtn, @NonNull ImageView chatIV,
      @NonNull ImageView closeBtn, @NonNull ConstraintLayout constraintLayout2,
      @NonNull LinearLayout constraintLayout6, @NonNull TextView payment,
      @NonNull ConstraintLayout paymentInfo, @NonNull ConstraintLayout paymentView,
      @NonNull View seperatorLine6, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.bookingHistoryRV = bookingHistoryRV;
    this.cardIcon = cardIcon;
    this.cardNumberTV = cardNumberTV;
    this.changeCardBtn = changeCardBtn;
    this.chatIV = chatIV;
    this.closeBtn = closeBtn;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout6 = constraintLayout6;
    this.payment = payment;
    this.paymentInfo = paymentInfo;
    this.paymentView = paymentView;
    this.seperatorLine6 = seperatorLine6;
    this.textView12 = textView12;
  }

  /**
   * Returns the same view passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalPaymentAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation; attaching is done by addView
   * afterwards and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityAdditionalPaymentAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_additional_payment_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose descendants carry all thirteen ids.
   * The cast at the constructor call fails only after every lookup has passed.
   */
  @NonNull
  public static ActivityAdditionalPaymentAcBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when the block is left early, id still
      // names the view that failed.
      id = R.id.bookingHistoryRV;
      RecyclerView bookingHistoryRV = ViewBindings.findChildViewById(rootView, id);
      if (bookingHistoryRV == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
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

      id = R.id.chatIV;
      ImageView chatIV = ViewBindings.findChildViewById(rootView, id);
      if (chatIV == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // The declared type is LinearLayout; the generic lookup casts to it on assignment, so a view
      // of another type under this id fails here rather than later.
      id = R.id.constraintLayout6;
      LinearLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.paymentInfo;
      ConstraintLayout paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.paymentView;
      ConstraintLayout paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      // Looked up under seperator_line6, whose spelling differs from the field name.
      id = R.id.seperator_line6;
      View seperatorLine6 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine6 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      return new ActivityAdditionalPaymentAcBinding((ConstraintLayout) rootView, bookingHistoryRV,
          cardIcon, cardNumberTV, changeCardBtn, chatIV, closeBtn, constraintLayout2,
          constraintLayout6, payment, paymentInfo, paymentView, seperatorLine6, textView12);
    }
    // Converts the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
