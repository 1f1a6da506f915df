/*
 * Turns the dialog_collection layout, whose root is a ConstraintLayout, into a holder of typed
 * references to its required children. The inflate overloads create the view tree and hand the
 * root to bind. bind is the single place where the children are checked and the private
 * constructor is called. When a child is missing, bind throws a NullPointerException that carries
 * the resource name of its id.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class DialogCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressTV;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton changeAddressBtn;

  @NonNull
  public final AppCompatButton collectBtn;

  @NonNull
  public final AppCompatTextView heading;

  /**
   * Private, so any instance is known to hold a non-null view in every field.
   */
  private DialogCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressTV, @NonNull AppCompatButton cancel,
      @NonNull AppCompatButton changeAddressBtn, @NonNull AppCompatButton collectBtn,
      @NonNull AppCompatTextView heading) {
    this.rootView = rootView;
    this.addressTV = addressTV;
    this.cancel = cancel;
    this.changeAddressBtn = changeAddressBtn;
    this.collectBtn = collectBtn;
    this.heading = heading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so this call returns the layout's own root, which bind casts. Attaching by
    // hand below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Checks run in field order. With both cancel and heading missing, cancel's id is reported,
    // because the block is left at the first null.
    missingId: {
      id = R.id.addressTV;
      AppCompatTextView addressTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTV == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.changeAddressBtn;
      AppCompatButton changeAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressBtn == null) {
        break missingId;
      }

      id = R.id.collectBtn;
      AppCompatButton collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // Runs only after all five lookups found a view. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogCollectionBinding((ConstraintLayout) rootView, addressTV, cancel,
          changeAddressBtn, collectBtn, heading);
    }
    // Resolves the id held at the break into a package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
