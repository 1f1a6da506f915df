/*
 * Maps the required children of the dialog_addtional_driver layout onto final fields, with a
 * LinearLayoutCompat as the root. The inflate overloads only build the view tree and pass its root
 * to bind, which does all the checking. bind returns a new binding only when every child id
 * resolves. Otherwise it stops at the first id that does not resolve and reports it through a
 * NullPointerException.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * The class is final and holds no state beyond these view references.
 */
public final class DialogAddtionalDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton bookBtn;

  @NonNull
  public final ImageView closePopupBtn;

  @NonNull
  public final AppCompatCheckBox dontShowAgain;

  @NonNull
  public final TextView howInsurance;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final TextView textView10;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private DialogAddtionalDriverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton bookBtn, @NonNull ImageView closePopupBtn,
      @NonNull AppCompatCheckBox dontShowAgain, @NonNull TextView howInsurance,
      @NonNull TextView messageTV, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.bookBtn = bookBtn;
    this.closePopupBtn = closePopupBtn;
    this.dontShowAgain = dontShowAgain;
    this.howInsurance = howInsurance;
    this.messageTV = messageTV;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddtionalDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddtionalDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind needs. Attaching by hand
    // below requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_addtional_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddtionalDriverBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in field order from bookBtn to textView10, and the first null ends the block.
    // With both dontShowAgain and messageTV missing, only dontShowAgain is reported, because it is
    // checked earlier.
    missingId: {
      id = R.id.bookBtn;
      AppCompatButton bookBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookBtn == null) {
        break missingId;
      }

      id = R.id.closePopupBtn;
      ImageView closePopupBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePopupBtn == null) {
        break missingId;
      }

      id = R.id.dontShowAgain;
      AppCompatCheckBox dontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgain == null) {
        break missingId;
      }

      id = R.id.howInsurance;
      TextView howInsurance = ViewBindings.findChildViewById(rootView, id);
      if (howInsurance == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new DialogAddtionalDriverBinding((LinearLayoutCompat) rootView, bookBtn, closePopupBtn,
          dontShowAgain, howInsurance, messageTV, textView10);
    }
    // The resource name, in package:id/entry form, makes the exception message name the failing
    // view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
