/*
 * Binds the views of the activity_wallet_a_c2 layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind; bind can also be called directly on a root that is already inflated. bind resolves 34
 * required children by resource id in a fixed order and passes them to the private constructor. If
 * any one child is absent, the whole binding fails with an exception. The fields are final, so
 * each binding object stays tied to the one view tree it was built from.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Implements ViewBinding, so generic code can reach the layout root through getRoot without
 * knowing this layout's fields.
 */
public final class ActivityWalletAC2Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to that type before storing it
   * here; outside code reads it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is required here but not by ActivityWalletACBinding. The same holds for btnlayout,
   * buttonsLayout2, divider4, divider5, notFound, refundRequest, subCat2 and the three
   * subCatLayout fields. A layout meant for the other binding therefore fails bind here.
   */
  @NonNull
  public final RecyclerView RefundRequestRV;

  @NonNull
  public final AppCompatButton addBalanceBtn;

  @NonNull
  public final AppCompatButton addBalanceWithCodeBtn;

  @NonNull
  public final TextView balanceET;

  @NonNull
  public final ConstraintLayout balanceView;

  @NonNull
  public final RelativeLayout btnlayout;

  /**
   * Bound from R.id.buttons_layout as a CardView, while ActivityWalletACBinding binds the same id
   * as a LinearLayout. Changing that view's type in a layout means changing the matching field,
   * constructor parameter and bind together.
   */
  @NonNull
  public final CardView buttonsLayout;

  @NonNull
  public final LinearLayout buttonsLayout2;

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
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final ImageView infoIV;

  @NonNull
  public final TextView notFound;

  @NonNull
  public final TextView notFoundTV;

  @NonNull
  public final TextView paymentCurrencyTV;

  @NonNull
  public final ConstraintLayout refundRequest;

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
  public final TextView subCat2;

  @NonNull
  public final TextView subCat3;

  @NonNull
  public final RelativeLayout subCatLayout1;

  @NonNull
  public final RelativeLayout subCatLayout2;

  @NonNull
  public final RelativeLayout subCatLayout3;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final ConstraintLayout transactionHistoryView;

  @NonNull
  public final RecyclerView walletHistoryRV;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type, such as the
   * eleven TextViews, so swapping two arguments in bind's constructor call would still compile but
   * bind the wrong views.
   */
  private ActivityWalletAC2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RefundRequestRV, @NonNull AppCompatButton addBalanceBtn,
      @NonNull AppCompatButton addBalanceWithCodeBtn, @NonNull TextView balanceET,
      @NonNull ConstraintLayout balanceView, @NonNull RelativeLayout btnlayout,
      @NonNull CardView buttonsLayout, @NonNull LinearLayout buttonsLayout2, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull ImageView chatIV, @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout constraintLayout2, @NonNull View divider4, @NonNull View divider5,
      @NonNull ImageView infoIV, @NonNull TextView notFound, @NonNull TextView notFoundTV,
      @NonNull TextView paymentCurrencyTV, @NonNull ConstraintLayout refundRequest,
      @NonNull TextView refundableAmountTV, @NonNull TextView refundableTV,
      @NonNull MaterialCardView requestRefundBtn, @NonNull LinearLayout securityRefundBtn,
      @NonNull TextView subCat1, @NonNull TextView subCat2, @NonNull TextView subCat3,
      @NonNull RelativeLayout subCatLayout1, @NonNull RelativeLayout subCatLayout2,
      @NonNull RelativeLayout subCatLayout3, @NonNull TextView textView12, @NonNull TextView textView16,
      @NonNull ConstraintLayout transactionHistoryView, @NonNull RecyclerView walletHistoryRV) {
    this.rootView = rootView;
    this.RefundRequestRV = RefundRequestRV;
    this.addBalanceBtn = addBalanceBtn;
    this.addBalanceWithCodeBtn = addBalanceWithCodeBtn;
    this.balanceET = balanceET;
    this.balanceView = balanceView;
    this.btnlayout = btnlayout;
    this.buttonsLayout = buttonsLayout;
    this.buttonsLayout2 = buttonsLayout2;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.chatIV = chatIV;
    this.closeBtn = closeBtn;
    this.constraintLayout2 = constraintLayout2;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.infoIV = infoIV;
    this.notFound = notFound;
    this.notFoundTV = notFoundTV;
    this.paymentCurrencyTV = paymentCurrencyTV;
    this.refundRequest = refundRequest;
    this.refundableAmountTV = refundableAmountTV;
    this.refundableTV = refundableTV;
    this.requestRefundBtn = requestRefundBtn;
    this.securityRefundBtn = securityRefundBtn;
    this.subCat1 = subCat1;
    this.subCat2 = subCat2;
    this.subCat3 = subCat3;
    this.subCatLayout1 = subCatLayout1;
    this.subCatLayout2 = subCatLayout2;
    this.subCatLayout3 = subCatLayout3;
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
   * With no parent, the inflated root gets no layout params from a parent and is attached nowhere.
   * The caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityWalletAC2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletAC2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent still supplies
    // layout params for the root, and the returned view stays the layout's own root rather than
    // the parent. Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_wallet_a_c2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If a child is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Each child is resolved through the generic ViewBindings.findChildViewById, so the class check
   * happens at each assignment. A child of an unexpected class throws ClassCastException there
   * instead of breaking out. rootView must itself be a ConstraintLayout for the final cast to
   * succeed.
   */
  @NonNull
  public static ActivityWalletAC2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block and is reported.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that was not
    // found, and no separate flag is needed.
    missingId: {
      id = R.id.RefundRequestRV;
      RecyclerView RefundRequestRV = ViewBindings.findChildViewById(rootView, id);
      if (RefundRequestRV == null) {
        break missingId;
      }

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

      id = R.id.btnlayout;
      RelativeLayout btnlayout = ViewBindings.findChildViewById(rootView, id);
      if (btnlayout == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      CardView buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.buttons_layout2;
      LinearLayout buttonsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout2 == null) {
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

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.info_IV;
      ImageView infoIV = ViewBindings.findChildViewById(rootView, id);
      if (infoIV == null) {
        break missingId;
      }

      id = R.id.notFound;
      TextView notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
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

      id = R.id.refundRequest;
      ConstraintLayout refundRequest = ViewBindings.findChildViewById(rootView, id);
      if (refundRequest == null) {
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

      id = R.id.subCat2;
      TextView subCat2 = ViewBindings.findChildViewById(rootView, id);
      if (subCat2 == null) {
        break missingId;
      }

      id = R.id.subCat3;
      TextView subCat3 = ViewBindings.findChildViewById(rootView, id);
      if (subCat3 == null) {
        break missingId;
      }

      id = R.id.subCat_layout1;
      RelativeLayout subCatLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (subCatLayout1 == null) {
        break missingId;
      }

      id = R.id.subCat_layout2;
      RelativeLayout subCatLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (subCatLayout2 == null) {
        break missingId;
      }

      id = R.id.subCat_layout3;
      RelativeLayout subCatLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (subCatLayout3 == null) {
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

      // Reached only when every lookup returned non-null. The arguments follow the constructor's
      // parameter order, which here matches the lookup order above.
      return new ActivityWalletAC2Binding((ConstraintLayout) rootView, RefundRequestRV,
          addBalanceBtn, addBalanceWithCodeBtn, balanceET, balanceView, btnlayout, buttonsLayout,
          buttonsLayout2, cardView2, cardView3, chatIV, closeBtn, constraintLayout2, divider4,
          divider5, infoIV, notFound, notFoundTV, paymentCurrencyTV, refundRequest,
          refundableAmountTV, refundableTV, requestRefundBtn, securityRefundBtn, subCat1, subCat2,
          subCat3, subCatLayout1, subCatLayout2, subCatLayout3, textView12, textView16,
          transactionHistoryView, walletHistoryRV);
    }
    // Reached only through a break, so id names the first absent child. For example, if
    // buttons_layout is missing, the lookups through btnlayout succeed and id holds
    // R.id.buttons_layout. getResourceName then expands that id into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers of bind and of both inflate
    // overloads never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
