/*
 * Binds the activity_card_list_a_c layout to fifteen typed view fields plus a ConstraintLayout
 * root. Both inflate overloads build the tree from the layout and funnel into bind. bind resolves
 * each child by id in a fixed order and constructs the binding only when every one is present. On
 * the first missing id it throws a NullPointerException carrying that id's resource name instead
 * of returning a partly filled object. Each instance belongs to the tree it was bound from, and
 * nothing is shared between instances.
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

public final class ActivityCardListACBinding implements ViewBinding {
  /**
   * Kept private so callers get the root only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RecyclerView cardRV;

  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RecyclerView localcardRV;

  @NonNull
  public final TextView nolocalCardFound;

  @NonNull
  public final TextView notFoundTV;

  @NonNull
  public final ConstraintLayout paymentHistoryView;

  @NonNull
  public final ConstraintLayout paymentMethodsView;

  @NonNull
  public final LinearLayout scanBtn;

  @NonNull
  public final LinearLayout scanBtn2;

  @NonNull
  public final TextView subCat1;

  @NonNull
  public final TextView subCat3;

  /**
   * Only bind calls this, and only with non-null views, so every public field is set exactly once
   * and never holds null.
   */
  private ActivityCardListACBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull RecyclerView cardRV, @NonNull ImageView chatIV,
      @NonNull ImageView closeBtn, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView heading, @NonNull RecyclerView localcardRV,
      @NonNull TextView nolocalCardFound, @NonNull TextView notFoundTV,
      @NonNull ConstraintLayout paymentHistoryView, @NonNull ConstraintLayout paymentMethodsView,
      @NonNull LinearLayout scanBtn, @NonNull LinearLayout scanBtn2, @NonNull TextView subCat1,
      @NonNull TextView subCat3) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cardRV = cardRV;
    this.chatIV = chatIV;
    this.closeBtn = closeBtn;
    this.constraintLayout2 = constraintLayout2;
    this.heading = heading;
    this.localcardRV = localcardRV;
    this.nolocalCardFound = nolocalCardFound;
    this.notFoundTV = notFoundTV;
    this.paymentHistoryView = paymentHistoryView;
    this.paymentMethodsView = paymentMethodsView;
    this.scanBtn = scanBtn;
    this.scanBtn2 = scanBtn2;
    this.subCat1 = subCat1;
    this.subCat3 = subCat3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which the cast in bind has already confirmed is a
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCardListACBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: same as passing a null parent and false, so the root is left detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardListACBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps bind's input the layout root itself
    // rather than the parent; attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_list_a_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere, as long as that tree has this
   * layout's root type and contains every expected id.
   */
  @NonNull
  public static ActivityCardListACBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The label scopes the success path: a null from any lookup breaks to the code after the
    // block, skipping the return.
    missingId: {
      // The resource id is buttons_layout while the field is buttonsLayout; the lookup must use
      // the id exactly as the layout declares it.
      id = R.id.buttons_layout;
      // The result type is inferred from the variable, so a view with this id that is not a
      // LinearLayout fails with ClassCastException at this assignment rather than returning null.
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cardRV;
      RecyclerView cardRV = ViewBindings.findChildViewById(rootView, id);
      if (cardRV == null) {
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

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.localcardRV;
      RecyclerView localcardRV = ViewBindings.findChildViewById(rootView, id);
      if (localcardRV == null) {
        break missingId;
      }

      id = R.id.nolocalCardFound;
      TextView nolocalCardFound = ViewBindings.findChildViewById(rootView, id);
      if (nolocalCardFound == null) {
        break missingId;
      }

      id = R.id.notFoundTV;
      TextView notFoundTV = ViewBindings.findChildViewById(rootView, id);
      if (notFoundTV == null) {
        break missingId;
      }

      id = R.id.paymentHistoryView;
      ConstraintLayout paymentHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryView == null) {
        break missingId;
      }

      id = R.id.paymentMethodsView;
      ConstraintLayout paymentMethodsView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsView == null) {
        break missingId;
      }

      // scanBtn and scanBtn2 are checked separately; both must exist, and if only scanBtn2 is
      // missing the error names scanBtn2.
      id = R.id.scanBtn;
      LinearLayout scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.scanBtn2;
      LinearLayout scanBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn2 == null) {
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

      // Argument order must match the constructor's parameter order; the two RecyclerView and
      // several TextView parameters share types, so a swap would still compile.
      return new ActivityCardListACBinding((ConstraintLayout) rootView, buttonsLayout, cardRV,
          chatIV, closeBtn, constraintLayout2, heading, localcardRV, nolocalCardFound, notFoundTV,
          paymentHistoryView, paymentMethodsView, scanBtn, scanBtn2, subCat1, subCat3);
    }
    // Reached only through a break, with id left at the failing lookup; a paymentMethodsView
    // absent while everything checked before it exists produces a message ending in
    // id/paymentMethodsView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
