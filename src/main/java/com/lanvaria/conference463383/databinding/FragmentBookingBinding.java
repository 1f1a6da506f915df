/*
 * Binds the fragment_booking layout, a FrameLayout holding a RecyclerView and a TextView, to typed
 * fields. inflate builds the tree, and bind requires both children, throwing with the missing
 * view's resource name otherwise.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class FragmentBookingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bookingHistoryRV;

  /**
   * Required by bind alongside bookingHistoryRV; a layout lacking either view makes bind throw
   * rather than return a partial binding.
   */
  @NonNull
  public final TextView noRecordFoundTV;

  private FragmentBookingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bookingHistoryRV, @NonNull TextView noRecordFoundTV) {
    this.rootView = rootView;
    this.bookingHistoryRV = bookingHistoryRV;
    this.noRecordFoundTV = noRecordFoundTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the returned root is the layout's own; parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingBinding bind(@NonNull View rootView) {
    // Checked in order: if bookingHistoryRV is missing, id stays at R.id.bookingHistoryRV and
    // noRecordFoundTV is never looked up, so the message names the first absent view.
    int id;
    missingId: {
      id = R.id.bookingHistoryRV;
      RecyclerView bookingHistoryRV = ViewBindings.findChildViewById(rootView, id);
      if (bookingHistoryRV == null) {
        break missingId;
      }

      id = R.id.noRecordFoundTV;
      TextView noRecordFoundTV = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFoundTV == null) {
        break missingId;
      }

      return new FragmentBookingBinding((FrameLayout) rootView, bookingHistoryRV, noRecordFoundTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
