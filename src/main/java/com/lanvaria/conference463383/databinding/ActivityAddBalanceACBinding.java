/*
 * Holds typed references to the views of the add-balance layout, so callers use fields instead of
 * repeated findViewById lookups. An instance comes either from one of the two inflate methods or
 * from handing an already inflated root to bind. Both paths end in bind, which looks up all
 * twenty-four child views by id and passes them to the private constructor. The root must be a
 * ConstraintLayout, since bind casts it to that type. Once built, every field is final and
 * non-null, and getRoot gives the top-level view that the caller displays.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ActivityAddBalanceACBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its type matches the cast that bind applies to the
   * root it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addBalanceBtn;

  @NonNull
  public final AppCompatButton addBalanceBtn2;

  @NonNull
  public final CardView addBalanceView;

  @NonNull
  public final EditText balanceET;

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
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView infoIV;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView paymentCurrencyTV;

  @NonNull
  public final ConstraintLayout paymentInfo;

  @NonNull
  public final ConstraintLayout paymentView;

  @NonNull
  public final EditText promoCodeET;

  @NonNull
  public final CardView promoCodeView;

  @NonNull
  public final LinearLayout securityRefundBtn;

  @NonNull
  public final View seperatorLine6;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView22;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityAddBalanceACBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addBalanceBtn, @NonNull AppCompatButton addBalanceBtn2,
      @NonNull CardView addBalanceView, @NonNull EditText balanceET, @NonNull ImageView cardIcon,
      @NonNull TextView cardNumberTV, @NonNull TextView changeCardBtn, @NonNull ImageView chatIV,
      @NonNull ImageView closeBtn, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imageView14, @NonNull ImageView imageView22, @NonNull ImageView infoIV,
      @NonNull TextView payment, @NonNull TextView paymentCurrencyTV,
      @NonNull ConstraintLayout paymentInfo, @NonNull ConstraintLayout paymentView,
      @NonNull EditText promoCodeET, @NonNull CardView promoCodeView,
      @NonNull LinearLayout securityRefundBtn, @NonNull View seperatorLine6,
      @NonNull TextView textView12, @NonNull TextView textView16, @NonNull TextView textView22) {
    this.rootView = rootView;
    this.addBalanceBtn = addBalanceBtn;
    this.addBalanceBtn2 = addBalanceBtn2;
    this.addBalanceView = addBalanceView;
    this.balanceET = balanceET;
    this.cardIcon = cardIcon;
    this.cardNumberTV = cardNumberTV;
    this.changeCardBtn = changeCardBtn;
    this.chatIV = chatIV;
    this.closeBtn = closeBtn;
    this.constraintLayout2 = constraintLayout2;
    this.imageView14 = imageView14;
    this.imageView22 = imageView22;
    this.infoIV = infoIV;
    this.payment = payment;
    this.paymentCurrencyTV = paymentCurrencyTV;
    this.paymentInfo = paymentInfo;
    this.paymentView = paymentView;
    this.promoCodeET = promoCodeET;
    this.promoCodeView = promoCodeView;
    this.securityRefundBtn = securityRefundBtn;
    this.seperatorLine6 = seperatorLine6;
    this.textView12 = textView12;
    this.textView16 = textView16;
    this.textView22 = textView22;
  }

  /**
   * Returns the same root that was passed to bind, so after inflate it is the freshly inflated
   * view, already added to the parent when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is not attached and layout attributes on the root that
   * need a parent are not applied; the caller attaches it, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityAddBalanceACBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBalanceACBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps root as the layout's
    // own top view, since LayoutInflater returns the parent instead when it attaches; a non-null
    // parent still supplies layout params for root.
    View root = inflater.inflate(R.layout.activity_add_balance_a_c, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree contains all the ids below; lookups go through
   * ViewBindings.findChildViewById, which searches under rootView.
   */
  @NonNull
  public static ActivityAddBalanceACBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    // The labelled block lets any failed lookup jump past the return while id still holds the id
    // that failed; for example, if closeBtn is missing, the block exits with id equal to
    // R.id.closeBtn and the eight views found before it are discarded.
    missingId: {
      // Each step sets id before its lookup so the error below names the view that was not found;
      // lookups run in the same order as the fields.
      id = R.id.addBalanceBtn;
      AppCompatButton addBalanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceBtn == null) {
        break missingId;
      }

      id = R.id.addBalanceBtn2;
      AppCompatButton addBalanceBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceBtn2 == null) {
        break missingId;
      }

      id = R.id.addBalanceView;
      CardView addBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceView == null) {
        break missingId;
      }

      id = R.id.balanceET;
      EditText balanceET = ViewBindings.findChildViewById(rootView, id);
      if (balanceET == null) {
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

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.infoIV;
      ImageView infoIV = ViewBindings.findChildViewById(rootView, id);
      if (infoIV == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.paymentCurrencyTV;
      TextView paymentCurrencyTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentCurrencyTV == null) {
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

      id = R.id.promoCodeET;
      EditText promoCodeET = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeET == null) {
        break missingId;
      }

      id = R.id.promoCodeView;
      CardView promoCodeView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeView == null) {
        break missingId;
      }

      id = R.id.securityRefundBtn;
      LinearLayout securityRefundBtn = ViewBindings.findChildViewById(rootView, id);
      if (securityRefundBtn == null) {
        break missingId;
      }

      // The layout id uses the snake-case name seperator_line6, while the field is the camel-case
      // seperatorLine6; the view is typed as plain View, so only View methods are available on it.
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

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; a root of any type other than
      // ConstraintLayout throws ClassCastException here.
      return new ActivityAddBalanceACBinding((ConstraintLayout) rootView, addBalanceBtn,
          addBalanceBtn2, addBalanceView, balanceET, cardIcon, cardNumberTV, changeCardBtn, chatIV,
          closeBtn, constraintLayout2, imageView14, imageView22, infoIV, payment, paymentCurrencyTV,
          paymentInfo, paymentView, promoCodeET, promoCodeView, securityRefundBtn, seperatorLine6,
          textView12, textView16, textView22);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails with an unchecked exception instead of a null return, so callers never
    // receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
