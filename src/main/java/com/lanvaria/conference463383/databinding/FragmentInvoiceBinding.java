/*
 * Binds the fragment_invoice layout, a FrameLayout root holding an invoice RecyclerView and a
 * noRecord text. Instances come from inflate, which inflates the layout and hands its root to
 * bind, or from bind on an existing view. bind looks up both children and throws naming whichever
 * is missing first.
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

public final class FragmentInvoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound without an adapter; the caller supplies the adapter and layout manager, and typically
   * toggles it against noRecord.
   */
  @NonNull
  public final RecyclerView invoiceRV;

  @NonNull
  public final TextView noRecord;

  private FragmentInvoiceBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView invoiceRV,
      @NonNull TextView noRecord) {
    this.rootView = rootView;
    this.invoiceRV = invoiceRV;
    this.noRecord = noRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // invoiceRV is checked first, so if both views are missing the error names invoiceRV.
      id = R.id.invoiceRV;
      RecyclerView invoiceRV = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRV == null) {
        break missingId;
      }

      id = R.id.noRecord;
      TextView noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other type throws ClassCastException.
      return new FragmentInvoiceBinding((FrameLayout) rootView, invoiceRV, noRecord);
    }
    // Converts the failed int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
