/*
 * Binds the views of the activity_wallet_a_c layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind, or bind is called directly on an inflated root. bind resolves 23 required children by id
 * in a fixed order, and the first one missing aborts the binding with an exception. The required
 * set is smaller than ActivityWalletAC2Binding's, so a layout that satisfies this class need not
 * satisfy that one.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.conference463383.R;

/**
 * Implements ViewBinding, so code that handles bindings generically can read the root through
 * getRoot.
 */
public final class ActivityWalletACBinding implements ViewBinding {
  /**
   * Stored as ConstraintLayout because bind casts the root to that type; callers reach it through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addBalanceBtn;

  @NonNull
  public final AppCompatButton addBalanceWithCodeBtn;

  @NonNull
  public final TextView balanceET;

  @NonNull
  public final ConstraintLayout balanceView;

  /**
   * Here buttons_layout is bound as a LinearLayout, unlike the CardView in
   * ActivityWalletAC2Binding. A view of another class under that id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView infoIV;

  @NonNull
  public final TextView notFoundTV;

  @NonNull
  public final TextView paymentCurrencyTV;

  @NonNull
  public final TextView refundableAmountTV;

  @NonNull
  public final TextView refundableTV;

  @NonNull
  public final MaterialCardView requestRefundBtn;

  @NonNull
  public final LinearLayout securityRefundBtn;

  @NonNull
  public final TextView subCat1;

  @NonNull
  public final TextView subCat3;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final ConstraintLayout transactionHistoryView;

  @NonNull
  public final RecyclerView walletHistoryRV;

  /**
   * Private, so instances come only from bind. Arguments are matched by position, and many share
   * the TextView type, so a reordering in bind's call would compile silently.
   */
  private ActivityWalletACBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addBalanceBtn, @NonNull AppCompatButton addBalanceWithCodeBtn,
      @NonNull TextView balanceET, @NonNull ConstraintLayout balanceView,
      @NonNull LinearLayout buttonsLayout, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull ImageView chatIV, @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView infoIV,
      @NonNull TextView notFoundTV, @NonNull TextView paymentCurrencyTV,
      @NonNull TextView refundableAmountTV, @NonNull TextView refundableTV,
      @NonNull MaterialCardView requestRefundBtn, @NonNull LinearLayout securityRefundBtn,
      @NonNull TextView subCat1, @NonNull TextView subCat3, @NonNull TextView textView12,
      @NonNull TextView textView16, @NonNull ConstraintLayout transactionHistoryView,
      @NonNull RecyclerView walletHistoryRV) {
    this.rootView = rootView;
    this.addBalanceBtn = addBalanceBtn;
    this.addBalanceWithCodeBtn = addBalanceWithCodeBtn;
    this.balanceET = balanceET;
    this.balanceView = balanceView;
    this.buttonsLayout = buttonsLayout;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.chatIV = chatIV;
    this.closeBtn = closeBtn;
    this.constraintLayout2 = constraintLayout2;
    this.infoIV = infoIV;
    this.notFoundTV = notFoundTV;
    this.paymentCurrencyTV = paymentCurrencyTV;
    this.refundableAmountTV = refundableAmountTV;
    this.refundableTV = refundableTV;
    this.requestRefundBtn = requestRefundBtn;
    this.securityRefundBtn = securityRefundBtn;
    this.subCat1 = subCat1;
    this.subCat3 = subCat3;
    this.textView12 = textView12;
    this.textView16 = textView16;
    this.transactionHistoryView = transactionHistoryView;
    this.walletHistoryRV = walletHistoryRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent layout params and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static ActivityWalletACBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletACBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the method
    // still returns the layout's own root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_wallet_a_c, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child found with the wrong class throws ClassCastException at its assignment. A rootView
   * that is not a ConstraintLayout fails only at the cast after all lookups succeed.
   */
  @NonNull
  public static ActivityWalletACBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block and is reported.
    int id;
    // Reassigning id before each lookup keeps the failing id available once control leaves the
    // block.
    missingId: {
      id = R.id.addBalanceBtn;
      AppCompatButton addBalanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceBtn == null) {
        break missingId;
      }

      id = R.id.addBalanceWithCodeBtn;
      AppCompatButton addBalanceWithCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceWithCodeBtn == null) {
        break missingId;
      }

      id = R.id.balanceET;
      TextView balanceET = ViewBindings.findChildViewById(rootView, id);
      if (balanceET == null) {
        break missingId;
      }

      id = R.id.balanceView;
      ConstraintLayout balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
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

      id = R.id.info_IV;
      ImageView infoIV = ViewBindings.findChildViewById(rootView, id);
      if (infoIV == null) {
        break missingId;
      }

      id = R.id.notFoundTV;
      TextView notFoundTV = ViewBindings.findChildViewById(rootView, id);
      if (notFoundTV == null) {
        break missingId;
      }

      id = R.id.paymentCurrencyTV;
      TextView paymentCurrencyTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentCurrencyTV == null) {
        break missingId;
      }

      id = R.id.refundableAmountTV;
      TextView refundableAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (refundableAmountTV == null) {
        break missingId;
      }

      id = R.id.refundableTV;
      TextView refundableTV = ViewBindings.findChildViewById(rootView, id);
      if (refundableTV == null) {
        break missingId;
      }

      id = R.id.requestRefundBtn;
      MaterialCardView requestRefundBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestRefundBtn == null) {
        break missingId;
      }

      id = R.id.securityRefundBtn;
      LinearLayout securityRefundBtn = ViewBindings.findChildViewById(rootView, id);
      if (securityRefundBtn == null) {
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

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.transactionHistoryView;
      ConstraintLayout transactionHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryView == null) {
        break missingId;
      }

      id = R.id.walletHistoryRV;
      RecyclerView walletHistoryRV = ViewBindings.findChildViewById(rootView, id);
      if (walletHistoryRV == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views.
      return new ActivityWalletACBinding((ConstraintLayout) rootView, addBalanceBtn,
          addBalanceWithCodeBtn, balanceET, balanceView, buttonsLayout, cardView2, cardView3,
          chatIV, closeBtn, constraintLayout2, infoIV, notFoundTV, paymentCurrencyTV,
          refundableAmountTV, refundableTV, requestRefundBtn, securityRefundBtn, subCat1, subCat3,
          textView12, textView16, transactionHistoryView, walletHistoryRV);
    }
    // Only a break reaches this line, so id is the first child not found. If notFoundTV were
    // missing, id would hold R.id.notFoundTV, and getResourceName would give its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate overloads either return a complete binding or
    // fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
