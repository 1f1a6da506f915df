/*
 * Binds the item_pending_payments layout: a CardView root and eight required children, built from
 * AppCompat widgets and layouts, are stored in final fields. Inflate creates the tree and passes
 * its root to bind, which looks the children up in a fixed order and stops at the first absent one
 * with a NullPointerException naming its id. The ids use underscores while the fields use camel
 * case, so the pairing is fixed only by the lookups in bind.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemPendingPaymentsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound from R.id.check_box and typed AppCompatImageView; a view of another type under that id
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView checkBox;

  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Bound from R.id.ll_amount; typed LinearLayoutCompat, so the layout must supply that class or a
   * subclass.
   */
  @NonNull
  public final LinearLayoutCompat llAmount;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvBookingNumber;

  @NonNull
  public final AppCompatTextView tvDhs;

  @NonNull
  public final AppCompatTextView tvFineType;

  @NonNull
  public final AppCompatTextView tvInvoiceNumber;

  /**
   * Private; bind is the only caller and passes only non-null views, matching the NonNull
   * annotations.
   */
  private ItemPendingPaymentsBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView checkBox, @NonNull ConstraintLayout itemLayout,
      @NonNull LinearLayoutCompat llAmount, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvBookingNumber, @NonNull AppCompatTextView tvDhs,
      @NonNull AppCompatTextView tvFineType, @NonNull AppCompatTextView tvInvoiceNumber) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.itemLayout = itemLayout;
    this.llAmount = llAmount;
    this.tvAmount = tvAmount;
    this.tvBookingNumber = tvBookingNumber;
    this.tvDhs = tvDhs;
    this.tvFineType = tvFineType;
    this.tvInvoiceNumber = tvInvoiceNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; passing attachToParent true with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.item_pending_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingPaymentsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // The block ends in a return, so the code after it runs only through a break.
    missingId: {
      id = R.id.check_box;
      AppCompatImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayoutCompat llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_booking_number;
      AppCompatTextView tvBookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingNumber == null) {
        break missingId;
      }

      id = R.id.tv_dhs;
      AppCompatTextView tvDhs = ViewBindings.findChildViewById(rootView, id);
      if (tvDhs == null) {
        break missingId;
      }

      id = R.id.tv_fine_type;
      AppCompatTextView tvFineType = ViewBindings.findChildViewById(rootView, id);
      if (tvFineType == null) {
        break missingId;
      }

      // Last of eight lookups; when several ids are missing, the one earliest in this sequence is
      // reported, e.g. check_box before tv_invoice_number.
      id = R.id.tv_invoice_number;
      AppCompatTextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a CardView.
      return new ItemPendingPaymentsBinding((CardView) rootView, checkBox, itemLayout, llAmount,
          tvAmount, tvBookingNumber, tvDhs, tvFineType, tvInvoiceNumber);
    }
    // For example, a missing tv_dhs after the first five succeed leaves id at R.id.tv_dhs and the
    // message ends with package:id/tv_dhs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
