/*
 * Gives typed access to the nineteen required views of the activity_payment_ac layout plus its
 * ConstraintLayout root. Control runs from either inflate overload into bind, or straight into
 * bind when the caller already has the root view. bind checks each ID under the root in
 * declaration order and passes the views it finds to the private constructor in that same order.
 * Several views share a type, including two RecyclerViews and five ConstraintLayouts besides the
 * root, so these fields are told apart only by name.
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

/**
 * Each public field is final and non-null once construction succeeds, because bind refuses to
 * build an instance if any view is missing.
 */
public final class ActivityPaymentAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bookingHistoryRV;

  @NonNull
  public final LinearLayout buttonsLayout;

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

  @NonNull
  public final LinearLayout constraintLayout6;

  @NonNull
  public final TextView payment;

  @NonNull
  public final RecyclerView paymentHistoryRV;

  @NonNull
  public final ConstraintLayout paymentHistoryView;

  @NonNull
  public final ConstraintLayout paymentInfo;

  @NonNull
  public final ConstraintLayout paymentMethodsView;

  @NonNull
  public final ConstraintLayout paymentView;

  /**
   * Typed as a plain View, so any widget class at seperator_line6 satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View seperatorLine6;

  @NonNull
  public final TextView subCat1;

  @NonNull
  public final TextView subCat3;

  @NonNull
  public final TextView textView12;

  /**
   * Parameter order mirrors both the field order and the lookup order in bind. Because many
   * parameters share a type, swapping two same-typed arguments would still compile but would bind
   * the wrong views to the fields.
   */
  private ActivityPaymentAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bookingHistoryRV, @NonNull LinearLayout buttonsLayout,
      @NonNull ImageView cardIcon, @NonNull TextView cardNumberTV, @NonNull TextView changeCardBtn,
      @NonNull ImageView chatIV, @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout constraintLayout6,
      @NonNull TextView payment, @NonNull RecyclerView paymentHistoryRV,
      @NonNull ConstraintLayout paymentHistoryView, @NonNull ConstraintLayout paymentInfo,
      @NonNull ConstraintLayout paymentMethodsView, @NonNull ConstraintLayout paymentView,
      @NonNull View seperatorLine6, @NonNull TextView subCat1, @NonNull TextView subCat3,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.bookingHistoryRV = bookingHistoryRV;
    this.buttonsLayout = buttonsLayout;
    this.cardIcon = cardIcon;
    this.cardNumberTV = cardNumberTV;
    this.changeCardBtn = changeCardBtn;
    this.chatIV = chatIV;
    this.closeBtn = closeBtn;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout6 = constraintLayout6;
    this.payment = payment;
    this.paymentHistoryRV = paymentHistoryRV;
    this.paymentHistoryView = paymentHistoryView;
    this.paymentInfo = paymentInfo;
    this.paymentMethodsView = paymentMethodsView;
    this.paymentView = paymentView;
    this.seperatorLine6 = seperatorLine6;
    this.subCat1 = subCat1;
    this.subCat3 = subCat3;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentAcBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false gives a detached root with no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value the inflated root rather than the
    // parent, which bind requires. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_payment_ac, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentAcBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the ID first and then searches the views under the root. A null result
      // jumps past the return statement to the exception code, leaving id unchanged.
      id = R.id.bookingHistoryRV;
      RecyclerView bookingHistoryRV = ViewBindings.findChildViewById(rootView, id);
      if (bookingHistoryRV == null) {
        break missingId;
      }

      // The resource ID buttons_layout becomes the field buttonsLayout, so searching the layout
      // for the field name will not find it. seperator_line6 follows the same rule further down.
      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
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

      id = R.id.paymentHistoryRV;
      // This RecyclerView is required just as bookingHistoryRV is, so the layout must contain both
      // RecyclerViews for binding to succeed.
      RecyclerView paymentHistoryRV = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryRV == null) {
        break missingId;
      }

      id = R.id.paymentHistoryView;
      ConstraintLayout paymentHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryView == null) {
        break missingId;
      }

      id = R.id.paymentInfo;
      ConstraintLayout paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.paymentMethodsView;
      ConstraintLayout paymentMethodsView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsView == null) {
        break missingId;
      }

      id = R.id.paymentView;
      ConstraintLayout paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.seperator_line6;
      View seperatorLine6 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine6 == null) {
        break missingId;
      }

      id = R.id.subCat1;
      TextView subCat1 = ViewBindings.findChildViewById(rootView, id);
      if (subCat1 == null) {
        break missingId;
      }

      id = R.id.subCat3;
      TextView subCat3 = ViewBindings.findChildViewById(rootView, id);
      if (subCat3 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and the cast succeeds only if
      // the layout's top element is a ConstraintLayout.
      return new ActivityPaymentAcBinding((ConstraintLayout) rootView, bookingHistoryRV,
          buttonsLayout, cardIcon, cardNumberTV, changeCardBtn, chatIV, closeBtn, constraintLayout2,
          constraintLayout6, payment, paymentHistoryRV, paymentHistoryView, paymentInfo,
          paymentMethodsView, paymentView, seperatorLine6, subCat1, subCat3, textView12);
    }
    // If subCat1 were absent, id would hold R.id.subCat1 here, and the message would end with its
    // resource name in package:id/subCat1 form. The failure surfaces as a NullPointerException,
    // not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
