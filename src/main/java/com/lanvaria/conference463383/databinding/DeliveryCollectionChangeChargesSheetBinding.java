/*
 * Binds the views of the delivery_collection_change_charges_sheet layout to typed, final fields so
 * callers can reach each widget without looking it up themselves. Both inflate overloads only
 * build the view tree and pass its root to bind. bind finds every required child by id and calls
 * the private constructor only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first id it could not find. An instance holds nothing but
 * these view references, each set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class DeliveryCollectionChangeChargesSheetBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It must be a CoordinatorLayout, because bind casts the
   * given root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView changeChard;

  @NonNull
  public final RecyclerView changeDetailsRV;

  @NonNull
  public final AppCompatButton conformBtn;

  /**
   * Not a looked-up child: bind fills this with the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView grandTotalTV;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout outstandingText;

  @NonNull
  public final LinearLayout paymentText;

  @NonNull
  public final TextView paymentTextview;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout total;

  @NonNull
  public final TextView totalAmountTV;

  @NonNull
  public final ConstraintLayout vat;

  @NonNull
  public final TextView vatAmountTV;

  @NonNull
  public final TextView vatTitle;

  /**
   * Private, so bind is the only way to get an instance. It stores arguments that bind has already
   * checked for null.
   */
  private DeliveryCollectionChangeChargesSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView cancel, @NonNull ConstraintLayout cardLayout,
      @NonNull TextView cardNumber, @NonNull TextView changeChard,
      @NonNull RecyclerView changeDetailsRV, @NonNull AppCompatButton conformBtn,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView grandTotalTV,
      @NonNull View line, @NonNull ConstraintLayout outstandingText,
      @NonNull LinearLayout paymentText, @NonNull TextView paymentTextview,
      @NonNull TextView summary, @NonNull TextView title, @NonNull ConstraintLayout total,
      @NonNull TextView totalAmountTV, @NonNull ConstraintLayout vat,
      @NonNull TextView vatAmountTV, @NonNull TextView vatTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cardLayout = cardLayout;
    this.cardNumber = cardNumber;
    this.changeChard = changeChard;
    this.changeDetailsRV = changeDetailsRV;
    this.conformBtn = conformBtn;
    this.coordinatorLayout = coordinatorLayout;
    this.grandTotalTV = grandTotalTV;
    this.line = line;
    this.outstandingText = outstandingText;
    this.paymentText = paymentText;
    this.paymentTextview = paymentTextview;
    this.summary = summary;
    this.title = title;
    this.total = total;
    this.totalAmountTV = totalAmountTV;
    this.vat = vat;
    this.vatAmountTV = vatAmountTV;
    this.vatTitle = vatTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater builds no parent layout
   * params for the root and attaches nothing.
   */
  @NonNull
  public static DeliveryCollectionChangeChargesSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryCollectionChangeChargesSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than the parent, which
    // bind needs. The parent is still given so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.delivery_collection_change_charges_sheet, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryCollectionChangeChargesSheetBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each step sets id before its lookup, so after a break id holds exactly the id that failed.
    // The code after the block runs only after a break.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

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

      id = R.id.changeDetailsRV;
      RecyclerView changeDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (changeDetailsRV == null) {
        break missingId;
      }

      id = R.id.conformBtn;
      AppCompatButton conformBtn = ViewBindings.findChildViewById(rootView, id);
      if (conformBtn == null) {
        break missingId;
      }

      // The root is reused here with no lookup and no change to id. If rootView is not a
      // CoordinatorLayout, this cast throws ClassCastException, and the children after it are
      // never checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.grandTotalTV;
      TextView grandTotalTV = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalTV == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      ConstraintLayout total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalAmountTV;
      TextView totalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTV == null) {
        break missingId;
      }

      id = R.id.vat;
      ConstraintLayout vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      id = R.id.vatAmountTV;
      TextView vatAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (vatAmountTV == null) {
        break missingId;
      }

      id = R.id.vatTitle;
      TextView vatTitle = ViewBindings.findChildViewById(rootView, id);
      if (vatTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new DeliveryCollectionChangeChargesSheetBinding((CoordinatorLayout) rootView, cancel,
          cardLayout, cardNumber, changeChard, changeDetailsRV, conformBtn, coordinatorLayout,
          grandTotalTV, line, outstandingText, paymentText, paymentTextview, summary, title, total,
          totalAmountTV, vat, vatAmountTV, vatTitle);
    }
    // Turns the failed id into its package:id/entry resource name. The order of the checks decides
    // which id is named: if both cancel and vatTitle are missing, the message names cancel,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
