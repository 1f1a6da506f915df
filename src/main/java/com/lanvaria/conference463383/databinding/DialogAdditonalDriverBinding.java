/*
 * Gives typed access to the required children of the dialog_additonal_driver layout, whose root is
 * a LinearLayoutCompat. inflate builds the tree and passes it to bind. bind either returns a
 * binding holding every child or throws a NullPointerException naming the first child it could not
 * find.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class DialogAdditonalDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final CardView linear;

  @NonNull
  public final AppCompatEditText txtEmail;

  /**
   * Private: instances come only from bind, after every argument has been found.
   */
  private DialogAdditonalDriverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton doneBtn, @NonNull CardView linear,
      @NonNull AppCompatEditText txtEmail) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.linear = linear;
    this.txtEmail = txtEmail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdditonalDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, the same as passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdditonalDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so this call returns the layout's own root rather than the parent.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_additonal_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdditonalDriverBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // If linear is missing, id still equals R.id.linear at the break, so the message names it and
    // txtEmail is never looked up.
    missingId: {
      id = R.id.doneBtn;
      AppCompatButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.linear;
      CardView linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      AppCompatEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayoutCompat.
      return new DialogAdditonalDriverBinding((LinearLayoutCompat) rootView, doneBtn, linear,
          txtEmail);
    }
    // getResourceName gives the id's package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
