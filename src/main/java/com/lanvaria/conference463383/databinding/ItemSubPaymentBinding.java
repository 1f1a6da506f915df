/*
 * Wraps the sub-payment row layout: a ConstraintLayout root with thirteen required children,
 * namely a card, two inner ConstraintLayouts, two dividers, a check and an uncheck image, the text
 * views txtBookingAmount, txtBookingDate and txtDays, and three LinearLayoutCompat containers
 * named itemLayout, txtPaid and txtPending. inflate produces a view from item_sub_payment and
 * delegates to bind. bind resolves all thirteen ids in a fixed order and builds the instance only
 * when every lookup succeeds, so each public field of a returned binding is non-null. After
 * construction nothing reassigns the fields, so each binding stays tied to one inflated row.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemSubPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final ImageView imageViewUnCheck;

  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final TextView txtBookingAmount;

  @NonNull
  public final TextView txtBookingDate;

  @NonNull
  public final TextView txtDays;

  /**
   * Typed as LinearLayoutCompat, so only container and view methods are available on it, not
   * TextView methods.
   */
  @NonNull
  public final LinearLayoutCompat txtPaid;

  @NonNull
  public final LinearLayoutCompat txtPending;

  /**
   * The parameters follow the same order in which bind resolves the views; nothing here checks for
   * null, because bind already has.
   */
  private ItemSubPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView imageViewCheck, @NonNull ImageView imageViewUnCheck,
      @NonNull LinearLayoutCompat itemLayout, @NonNull TextView txtBookingAmount,
      @NonNull TextView txtBookingDate, @NonNull TextView txtDays,
      @NonNull LinearLayoutCompat txtPaid, @NonNull LinearLayoutCompat txtPending) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imageViewCheck = imageViewCheck;
    this.imageViewUnCheck = imageViewUnCheck;
    this.itemLayout = itemLayout;
    this.txtBookingAmount = txtBookingAmount;
    this.txtBookingDate = txtBookingDate;
    this.txtDays = txtDays;
    this.txtPaid = txtPaid;
    this.txtPending = txtPending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout attributes are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately after inflating with false keeps this row's root, not the parent, as
    // the view passed to bind. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_sub_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubPaymentBinding bind(@NonNull View rootView) {
    // Finds each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // If, say, cl2 and txtDays are both missing, the break happens at cl2 and the exception
      // names only cl2. txtDays is never looked up in that call.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.imageViewUnCheck;
      ImageView imageViewUnCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnCheck == null) {
        break missingId;
      }

      // The resource id is item_layout while the field is itemLayout, so a missing-view message
      // names item_layout.
      id = R.id.item_layout;
      LinearLayoutCompat itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.txtBookingAmount;
      TextView txtBookingAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingAmount == null) {
        break missingId;
      }

      id = R.id.txtBookingDate;
      TextView txtBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingDate == null) {
        break missingId;
      }

      id = R.id.txtDays;
      TextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txtPaid;
      LinearLayoutCompat txtPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtPaid == null) {
        break missingId;
      }

      id = R.id.txtPending;
      LinearLayoutCompat txtPending = ViewBindings.findChildViewById(rootView, id);
      if (txtPending == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemSubPaymentBinding((ConstraintLayout) rootView, cardView, cl1, cl2, divider1,
          divider2, imageViewCheck, imageViewUnCheck, itemLayout, txtBookingAmount, txtBookingDate,
          txtDays, txtPaid, txtPending);
    }
    // id keeps the value set just before the failed lookup, so getResourceName returns that view's
    // full name, for example com.lanvaria.conference463383:id/imageViewUnCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
