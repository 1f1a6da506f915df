/*
 * Binds the feedback bottom sheet: a ConstraintLayout root with a chip group, a divider, an OK
 * button and a text view. Each inflate overload builds the tree from its layout and calls bind.
 * bind looks up the four children in order and either builds the holder or throws
 * NullPointerException naming the first id not found.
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

import com.google.android.material.chip.ChipGroup;
import com.lanvaria.conference463383.R;

public final class BottomSheetFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup bottomSheetChipGroup;

  /**
   * Kept as a plain View, so any view type carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton okBtn;

  @NonNull
  public final AppCompatTextView textView;

  private BottomSheetFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup bottomSheetChipGroup, @NonNull View divider,
      @NonNull AppCompatButton okBtn, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.bottomSheetChipGroup = bottomSheetChipGroup;
    this.divider = divider;
    this.okBtn = okBtn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, inflation borrows its layout parameters but leaves attaching to the addView
    // below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bottomSheetChipGroup;
      // findChildViewById is generic, so the declared type here acts as an unchecked cast; a view
      // of another class under this id fails with ClassCastException on assignment rather than
      // with the missing-id error.
      ChipGroup bottomSheetChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetChipGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      // Uses the same ok_btn id as the block dialog, but the search covers only this root's
      // children, so the two layouts do not interfere.
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new BottomSheetFeedbackBinding((ConstraintLayout) rootView, bottomSheetChipGroup,
          divider, okBtn, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
