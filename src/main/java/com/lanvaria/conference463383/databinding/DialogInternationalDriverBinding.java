/*
 * Binds the international-driver dialog layout: a LinearLayoutCompat root plus five required
 * children, namely a button, a close image, a card and two edit texts. inflate builds the root
 * from the layout resource and hands it to bind. bind finds each child by id and either constructs
 * the object or throws, naming the first child it could not find. The fields are final and set
 * only by the private constructor, so an instance reflects one inflated tree for its whole life.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class DialogInternationalDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton bookBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CardView linear;

  /**
   * Holds the live input view, not a snapshot, so reading its text at any time gives what the user
   * has typed so far.
   */
  @NonNull
  public final AppCompatEditText txtFloorNo;

  @NonNull
  public final AppCompatEditText txtNote;

  private DialogInternationalDriverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton bookBtn, @NonNull ImageView close, @NonNull CardView linear,
      @NonNull AppCompatEditText txtFloorNo, @NonNull AppCompatEditText txtNote) {
    this.rootView = rootView;
    this.bookBtn = bookBtn;
    this.close = close;
    this.linear = linear;
    this.txtFloorNo = txtFloorNo;
    this.txtNote = txtNote;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInternationalDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even when a parent is given, the inflater is called with attachToRoot false, so root is always
   * the layout's own top view. The parent only shapes its layout params, and addView attaches the
   * root when asked.
   */
  @NonNull
  public static DialogInternationalDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_international_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up bookBtn, close, linear, txtFloorNo and txtNote in that order. If close is absent,
   * control leaves the block with id equal to R.id.close, and the already-found bookBtn is simply
   * dropped.
   */
  @NonNull
  public static DialogInternationalDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.bookBtn;
      AppCompatButton bookBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookBtn == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.linear;
      CardView linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.txtFloorNo;
      AppCompatEditText txtFloorNo = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorNo == null) {
        break missingId;
      }

      id = R.id.txtNote;
      AppCompatEditText txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after all five lookups have succeeded. A
      // root of any other type throws ClassCastException.
      return new DialogInternationalDriverBinding((LinearLayoutCompat) rootView, bookBtn, close,
          linear, txtFloorNo, txtNote);
    }
    // The resource name is resolved only on this failure path, to put a readable id into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
