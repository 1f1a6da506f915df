/*
 * Holds the views of the conform_extend_bs layout in typed, non-null fields. Both inflate
 * overloads inflate unattached, add the root to the parent themselves when asked, and then call
 * bind. bind checks eight child ids in a fixed order and throws at the first missing one.
 * coordinatorLayout is not looked up at all, because it is the root cast to CoordinatorLayout.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ConformExtendBsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView changeChard;

  @NonNull
  public final AppCompatButton conformBtn;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView grandTotalTV;

  @NonNull
  public final ConstraintLayout outstandingText;

  @NonNull
  public final LinearLayout paymentText;

  @NonNull
  public final TextView paymentTextview;

  private ConformExtendBsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView cardNumber,
      @NonNull TextView changeChard, @NonNull AppCompatButton conformBtn,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView grandTotalTV,
      @NonNull ConstraintLayout outstandingText, @NonNull LinearLayout paymentText,
      @NonNull TextView paymentTextview) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.cardNumber = cardNumber;
    this.changeChard = changeChard;
    this.conformBtn = conformBtn;
    this.coordinatorLayout = coordinatorLayout;
    this.grandTotalTV = grandTotalTV;
    this.outstandingText = outstandingText;
    this.paymentText = paymentText;
    this.paymentTextview = paymentTextview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConformExtendBsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConformExtendBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value even when attaching, and the parent, if
    // present, provides the layout params.
    View root = inflater.inflate(R.layout.conform_extend_bs, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConformExtendBsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below, so when several views are missing, the error names the
    // earliest one, for example cardLayout before paymentTextview.
    missingId: {
      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.changeChard;
      TextView changeChard = ViewBindings.findChildViewById(rootView, id);
      if (changeChard == null) {
        break missingId;
      }

      id = R.id.conformBtn;
      AppCompatButton conformBtn = ViewBindings.findChildViewById(rootView, id);
      if (conformBtn == null) {
        break missingId;
      }

      // The root stands in for coordinatorLayout, so this step cannot fail on a missing id, only
      // with ClassCastException if the root has another type.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.grandTotalTV;
      TextView grandTotalTV = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalTV == null) {
        break missingId;
      }

      id = R.id.outstandingText;
      ConstraintLayout outstandingText = ViewBindings.findChildViewById(rootView, id);
      if (outstandingText == null) {
        break missingId;
      }

      id = R.id.paymentText;
      LinearLayout paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.paymentTextview;
      TextView paymentTextview = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextview == null) {
        break missingId;
      }

      // rootView and coordinatorLayout are the same object, both cast from the root.
      return new ConformExtendBsBinding((CoordinatorLayout) rootView, cardLayout, cardNumber,
          changeChard, conformBtn, coordinatorLayout, grandTotalTV, outstandingText, paymentText,
          paymentTextview);
    }
    // getResourceName gives the id's package:id/name form for the message, which is thrown as a
    // NullPointerException rather than a checked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
