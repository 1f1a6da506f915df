/*
 * Inflates or wraps the activity_request_invoice_ac layout and gives the caller typed references
 * to its booking list, close button, empty-state text and progress bar. Both inflate overloads end
 * in bind, which resolves every view by id before it builds an instance. A layout that lacks one
 * of these views therefore fails at bind time with the id's resource name, not later when a field
 * is used.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * View binding for activity_request_invoice_ac.
 */
public final class ActivityRequestInvoiceAcBinding implements ViewBinding {
  /**
   * Typed root that getRoot returns. bind casts the given view to ConstraintLayout, so a root of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bookingHistoryRV;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView noRecordFoundTV;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so only bind creates instances, and every argument has already passed its null check.
   */
  private ActivityRequestInvoiceAcBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView bookingHistoryRV, @NonNull ImageView closeBtn, @NonNull TextView noRecordFoundTV, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bookingHistoryRV = bookingHistoryRV;
    this.closeBtn = closeBtn;
    this.noRecordFoundTV = noRecordFoundTV;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestInvoiceAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestInvoiceAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the root to it. Adding happens just below, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_request_invoice_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestInvoiceAcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookingHistoryRV;
      RecyclerView bookingHistoryRV = ViewBindings.findChildViewById(rootView, id);
      if (bookingHistoryRV == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.noRecordFoundTV;
      TextView noRecordFoundTV = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFoundTV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityRequestInvoiceAcBinding((ConstraintLayout) rootView, bookingHistoryRV, closeBtn, noRecordFoundTV, progressBar);
    }
    // Reached only through a break. id still holds the first lookup that returned null, and its
    // resource name goes into the message; for example, it is R.id.noRecordFoundTV when
    // bookingHistoryRV and closeBtn were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
