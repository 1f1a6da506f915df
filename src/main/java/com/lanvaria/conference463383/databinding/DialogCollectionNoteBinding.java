/*
 * Links the dialog_collection_note layout, whose root is a ConstraintLayout, to typed final fields
 * for each of its required children. inflate only creates the views and passes the root to bind.
 * bind searches for each child by id and builds the binding only once every search has found a
 * view. Several ids in the layout are snake_case, while the matching fields are camelCase. Any
 * error message therefore shows the layout's id, not the field name.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class DialogCollectionNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatTextView checkboxText;

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final AppCompatTextView headerNoteText;

  @NonNull
  public final LinearLayoutCompat noteCheckLlayout;

  @NonNull
  public final LinearLayoutCompat noteLlayout;

  @NonNull
  public final AppCompatTextView notePoint1;

  @NonNull
  public final AppCompatTextView notePoint2;

  /**
   * Private: only bind creates instances, and only after checking every argument against null.
   */
  private DialogCollectionNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatTextView checkboxText,
      @NonNull AppCompatButton confirmBtn, @NonNull AppCompatTextView headerNoteText,
      @NonNull LinearLayoutCompat noteCheckLlayout, @NonNull LinearLayoutCompat noteLlayout,
      @NonNull AppCompatTextView notePoint1, @NonNull AppCompatTextView notePoint2) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxText = checkboxText;
    this.confirmBtn = confirmBtn;
    this.headerNoteText = headerNoteText;
    this.noteCheckLlayout = noteCheckLlayout;
    this.noteLlayout = noteLlayout;
    this.notePoint1 = notePoint1;
    this.notePoint2 = notePoint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectionNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectionNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the call return the layout root instead of the parent. The manual
    // attach below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_collection_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectionNoteBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Setting id before each lookup lets a break carry the failing id out of the block. The throw
    // after the block is reached only through such a break.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The id is checkbox_text while the field is checkboxText. If this view is missing, the
      // message names id/checkbox_text.
      id = R.id.checkbox_text;
      AppCompatTextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.header_note_text;
      AppCompatTextView headerNoteText = ViewBindings.findChildViewById(rootView, id);
      if (headerNoteText == null) {
        break missingId;
      }

      // Likewise, the note_check_llayout id fills the noteCheckLlayout field.
      id = R.id.note_check_llayout;
      LinearLayoutCompat noteCheckLlayout = ViewBindings.findChildViewById(rootView, id);
      if (noteCheckLlayout == null) {
        break missingId;
      }

      id = R.id.note_llayout;
      LinearLayoutCompat noteLlayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLlayout == null) {
        break missingId;
      }

      id = R.id.note_point1;
      AppCompatTextView notePoint1 = ViewBindings.findChildViewById(rootView, id);
      if (notePoint1 == null) {
        break missingId;
      }

      id = R.id.note_point2;
      AppCompatTextView notePoint2 = ViewBindings.findChildViewById(rootView, id);
      if (notePoint2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogCollectionNoteBinding((ConstraintLayout) rootView, checkbox, checkboxText,
          confirmBtn, headerNoteText, noteCheckLlayout, noteLlayout, notePoint1, notePoint2);
    }
    // getResourceName yields package:id/entry. If note_point1 and note_point2 were both missing,
    // only note_point1 would be named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
