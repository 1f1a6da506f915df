/*
 * Inflates or wraps the dailog_email_search layout and exposes its close icon, done button and
 * email input field. bind finds close, doneBtn and txtEmail under the root and returns a binding
 * only when all three exist. The inflate overloads produce the root and pass it to bind.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * View binding for dailog_email_search.
 */
public final class DailogBindEmailSerach implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatButton doneBtn;

  /**
   * The binding only holds this reference; it does not read or validate the entered text.
   */
  @NonNull
  public final EditText txtEmail;

  private DailogBindEmailSerach(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull AppCompatButton doneBtn, @NonNull EditText txtEmail) {
    this.rootView = rootView;
    this.close = close;
    this.doneBtn = doneBtn;
    this.txtEmail = txtEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogBindEmailSerach inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogBindEmailSerach inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens separately so that bind is
    // given the inflated root and not parent.
    View root = inflater.inflate(R.layout.dailog_email_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogBindEmailSerach bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      AppCompatButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      // The result is assigned to EditText, so a view with this id of an unrelated type would fail
      // with ClassCastException instead of the missing-view error.
      id = R.id.txtEmail;
      EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      return new DailogBindEmailSerach((ConstraintLayout) rootView, close, doneBtn, txtEmail);
    }
    // Reached only when a lookup broke out. The message names the first of close, doneBtn and
    // txtEmail that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
