/*
 * Collects the required children of the dialog_card_list layout, whose root is a ConstraintLayout,
 * into typed final fields. Callers use inflate to build the tree, or bind to wrap a tree that has
 * already been built. Both paths end in bind, which either returns a binding whose fields are all
 * non-null or throws a NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class DialogCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addBtn;

  @NonNull
  public final RecyclerView cardRV;

  @NonNull
  public final AppCompatButton changeBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView textView10;

  /**
   * Private: bind is the only caller, and it passes views it has already found.
   */
  private DialogCardListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton addBtn,
      @NonNull RecyclerView cardRV, @NonNull AppCompatButton changeBtn,
      @NonNull ImageView closeBtn, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.cardRV = cardRV;
    this.changeBtn = changeBtn;
    this.closeBtn = closeBtn;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the lines below, so this
    // call returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_card_list, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id is assigned before each lookup, so after a break it still identifies the child that was
    // missing. The throw after the block runs only on that path.
    missingId: {
      id = R.id.addBtn;
      AppCompatButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.cardRV;
      RecyclerView cardRV = ViewBindings.findChildViewById(rootView, id);
      if (cardRV == null) {
        break missingId;
      }

      id = R.id.changeBtn;
      AppCompatButton changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new DialogCardListBinding((ConstraintLayout) rootView, addBtn, cardRV, changeBtn,
          closeBtn, textView10);
    }
    // Converts the id to its package:id/entry name. If cardRV is missing, for instance, the
    // message names cardRV's id and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
