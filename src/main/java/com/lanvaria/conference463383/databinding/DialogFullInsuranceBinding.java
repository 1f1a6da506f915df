/*
 * Wraps the full-insurance dialog layout and exposes its root ConstraintLayout and twelve named
 * child views as final fields. An instance comes from either inflate overload, which inflates the
 * layout resource and passes the root to bind, or from calling bind directly on a view that is
 * already inflated. bind looks up every required child by id and builds the object only when all
 * of them are found; otherwise it throws. A live instance therefore always holds non-null
 * references, and because the fields never change it stays tied to one view tree.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class DialogFullInsuranceBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind fills it by casting the view it was given, so it is
   * that same object and not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView GrandTotalAmountTV;

  @NonNull
  public final TextView TotalAmountTV;

  @NonNull
  public final TextView TotalDiscountTV;

  @NonNull
  public final TextView WalletAmountTV;

  @NonNull
  public final AppCompatButton bookBtn;

  @NonNull
  public final ImageView closePopupBtn;

  @NonNull
  public final Switch fullinsuranceSwitch;

  @NonNull
  public final TextView howInsurance;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView walletTV;

  @NonNull
  public final ConstraintLayout walletView;

  /**
   * Private, so bind is the only way to create an instance. It stores the references without
   * checking them and relies on bind to pass only views it has found.
   */
  private DialogFullInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView GrandTotalAmountTV, @NonNull TextView TotalAmountTV,
      @NonNull TextView TotalDiscountTV, @NonNull TextView WalletAmountTV,
      @NonNull AppCompatButton bookBtn, @NonNull ImageView closePopupBtn,
      @NonNull Switch fullinsuranceSwitch, @NonNull TextView howInsurance,
      @NonNull TextView messageTV, @NonNull TextView textView10, @NonNull TextView walletTV,
      @NonNull ConstraintLayout walletView) {
    this.rootView = rootView;
    this.GrandTotalAmountTV = GrandTotalAmountTV;
    this.TotalAmountTV = TotalAmountTV;
    this.TotalDiscountTV = TotalDiscountTV;
    this.WalletAmountTV = WalletAmountTV;
    this.bookBtn = bookBtn;
    this.closePopupBtn = closePopupBtn;
    this.fullinsuranceSwitch = fullinsuranceSwitch;
    this.howInsurance = howInsurance;
    this.messageTV = messageTV;
    this.textView10 = textView10;
    this.walletTV = walletTV;
    this.walletView = walletView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The caller must place getRoot() into a window or
   * hierarchy itself.
   */
  @NonNull
  public static DialogFullInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater, but attachToRoot is always false, so the parent only supplies
   * layout parameters for the root. With attachToRoot true the inflater would return the parent
   * instead of the layout root, and bind needs the layout root.
   */
  @NonNull
  public static DialogFullInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_full_insurance, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve children in the fixed order below, and the first absent one decides the
   * error. For example, if both TotalAmountTV and bookBtn are absent, the message names
   * TotalAmountTV. The root is cast to ConstraintLayout only after every lookup has passed, so a
   * root of the wrong type gives a ClassCastException and not the missing-view error.
   */
  @NonNull
  public static DialogFullInsuranceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.GrandTotalAmountTV;
      TextView GrandTotalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (GrandTotalAmountTV == null) {
        break missingId;
      }

      id = R.id.TotalAmountTV;
      TextView TotalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (TotalAmountTV == null) {
        break missingId;
      }

      id = R.id.TotalDiscountTV;
      TextView TotalDiscountTV = ViewBindings.findChildViewById(rootView, id);
      if (TotalDiscountTV == null) {
        break missingId;
      }

      id = R.id.WalletAmountTV;
      TextView WalletAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (WalletAmountTV == null) {
        break missingId;
      }

      id = R.id.bookBtn;
      AppCompatButton bookBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookBtn == null) {
        break missingId;
      }

      id = R.id.closePopupBtn;
      ImageView closePopupBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePopupBtn == null) {
        break missingId;
      }

      id = R.id.fullinsuranceSwitch;
      Switch fullinsuranceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fullinsuranceSwitch == null) {
        break missingId;
      }

      id = R.id.howInsurance;
      TextView howInsurance = ViewBindings.findChildViewById(rootView, id);
      if (howInsurance == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.walletTV;
      TextView walletTV = ViewBindings.findChildViewById(rootView, id);
      if (walletTV == null) {
        break missingId;
      }

      id = R.id.walletView;
      ConstraintLayout walletView = ViewBindings.findChildViewById(rootView, id);
      if (walletView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new DialogFullInsuranceBinding((ConstraintLayout) rootView, GrandTotalAmountTV,
          TotalAmountTV, TotalDiscountTV, WalletAmountTV, bookBtn, closePopupBtn,
          fullinsuranceSwitch, howInsurance, messageTV, textView10, walletTV, walletView);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing bookBtn
    // yields a name ending in id/bookBtn. The name is resolved only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here, at bind time, rather than later at the first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
