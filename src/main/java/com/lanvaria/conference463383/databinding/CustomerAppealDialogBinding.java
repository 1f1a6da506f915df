/*
 * Maps the customer_appeal_dialog layout onto four typed child views plus its LinearLayoutCompat
 * root. Callers can use inflate to build and bind in one step, or call bind on a root that already
 * exists. bind checks the children in a fixed order (button, close image, text, edit field), then
 * either returns a complete instance or throws naming the first missing ID.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class CustomerAppealDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton appealBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final AppCompatEditText txtCustomerAppeal;

  private CustomerAppealDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton appealBtn, @NonNull ImageView closeBtn,
      @NonNull TextView textView10, @NonNull AppCompatEditText txtCustomerAppeal) {
    this.rootView = rootView;
    this.appealBtn = appealBtn;
    this.closeBtn = closeBtn;
    this.textView10 = textView10;
    this.txtCustomerAppeal = txtCustomerAppeal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerAppealDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must add getRoot to a container if it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerAppealDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_appeal_dialog, parent, false);
    // The inflater never attaches. Attaching here keeps the root in the parent while still
    // returning the binding, and it requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerAppealDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is overwritten before every lookup, so after a break it holds exactly the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.appealBtn;
      AppCompatButton appealBtn = ViewBindings.findChildViewById(rootView, id);
      if (appealBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.txtCustomerAppeal;
      AppCompatEditText txtCustomerAppeal = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerAppeal == null) {
        break missingId;
      }

      // The supplied root must be a LinearLayoutCompat for this cast to succeed.
      return new CustomerAppealDialogBinding((LinearLayoutCompat) rootView, appealBtn, closeBtn,
          textView10, txtCustomerAppeal);
    }
    // Looking up the name uses the root's resources. The message is the fixed prefix joined with
    // the full resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
