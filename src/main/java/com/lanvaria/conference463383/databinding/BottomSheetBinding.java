/*
 * Binds the bottom sheet layout with a ConstraintLayout root, a close icon and three text views.
 * The inflate overloads produce the tree and hand it to bind. bind finds each child in turn and
 * constructs the holder, or throws NullPointerException carrying the resource name of the first
 * child not found.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closePopupBtn;

  @NonNull
  public final TextView howInsurance;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final TextView textView10;

  /**
   * Private, and its only caller is bind, so no holder exists with a null field.
   */
  private BottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closePopupBtn,
      @NonNull TextView howInsurance, @NonNull TextView messageTV, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.closePopupBtn = closePopupBtn;
    this.howInsurance = howInsurance;
    this.messageTV = messageTV;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The result stays detached, so the caller must add getRoot() to a container itself for it to
    // appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // No field here is the root itself, so all four views are looked up and any of them can send
      // bind to the failure path.
      id = R.id.closePopupBtn;
      ImageView closePopupBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePopupBtn == null) {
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

      // The cast comes last, so a root that contains all four ids but is not a ConstraintLayout
      // fails here with ClassCastException.
      return new BottomSheetBinding((ConstraintLayout) rootView, closePopupBtn, howInsurance,
          messageTV, textView10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
