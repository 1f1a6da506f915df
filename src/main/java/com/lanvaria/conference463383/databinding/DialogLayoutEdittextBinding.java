/*
 * Binds the comment-entry dialog layout: a LinearLayout root with cancel and OK buttons and an
 * EditText between them. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds the three children by id and reuses the root itself as dialogLayout. A missing child stops
 * construction with an exception naming its id.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class DialogLayoutEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText commentET;

  /**
   * Not looked up: bind assigns the root view here, so this field and getRoot() refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final Button okBtn;

  private DialogLayoutEdittextBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull EditText commentET, @NonNull LinearLayout dialogLayout, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.commentET = commentET;
    this.dialogLayout = dialogLayout;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives attachToRoot false, so the returned view is the layout root.
   * Attaching happens through addView only when attachToParent is true, and that requires a
   * non-null parent.
   */
  @NonNull
  public static DialogLayoutEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is cancel_btn, commentET, then ok_btn. With commentET absent, the exception names
   * commentET even if ok_btn is also missing.
   */
  @NonNull
  public static DialogLayoutEdittextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.commentET;
      EditText commentET = ViewBindings.findChildViewById(rootView, id);
      if (commentET == null) {
        break missingId;
      }

      // The cast comes before the ok_btn lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before ok_btn is checked.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new DialogLayoutEdittextBinding((LinearLayout) rootView, cancelBtn, commentET,
          dialogLayout, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
