/*
 * Binds the dialog_reword layout, rooted in a ConstraintLayout, to one image, one button and three
 * text views. Every instance comes from bind, which checks the five IDs in a fixed order and
 * either returns a binding with every field set or throws, naming the first ID not found. getRoot
 * returns the same root view that bind received.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class DialogRewordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView17;

  /**
   * Typed as android.widget.Button, so bind fails with ClassCastException if the view under ok_btn
   * is not a Button.
   */
  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  private DialogRewordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView17,
      @NonNull Button okBtn, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView textView21) {
    this.rootView = rootView;
    this.imageView17 = imageView17;
    this.okBtn = okBtn;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container given, the inflater does not turn the root element's layout width and
    // height into layout parameters; they are applied only once the caller places the root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Checks run in the order imageView17, ok_btn, textView19, textView20, textView21. For a
    // layout missing both textView20 and textView21, the message names textView20.
    missingId: {
      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      return new DialogRewordBinding((ConstraintLayout) rootView, imageView17, okBtn, textView19,
          textView20, textView21);
    }
    // id is always one of the R.id constants above, so getResourceName finds a name; an unknown ID
    // would instead raise Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
