/*
 * Binds the item_car_category layout, whose root must be a RelativeLayout. bind resolves five
 * required children by id, including a RelativeLayout looked up as parentLayout0, and holds them
 * in final fields beside the root. inflate builds the tree from the layout resource and hands it
 * to bind. The first child that cannot be found stops binding with a NullPointerException naming
 * its id.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemCarCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so callers need a cast for anything beyond the View API.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout parentLayout0;

  @NonNull
  public final TextView title;

  private ItemCarCategoryBinding(@NonNull RelativeLayout rootView, @NonNull View circle,
      @NonNull View line0, @NonNull View line1, @NonNull RelativeLayout parentLayout0,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.circle = circle;
    this.line0 = line0;
    this.line1 = line1;
    this.parentLayout0 = parentLayout0;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); the caller is responsible for adding the returned root
   * to a container.
   */
  @NonNull
  public static ItemCarCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached, so bind gets the layout's own root; it is then added with
   * addView when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemCarCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order circle, line_0, line_1, parent_layout0, title, with id updated before
   * each one. If line_1 and title are both missing, the message names only line_1, because the
   * block ends at the first null.
   */
  @NonNull
  public static ItemCarCategoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block below with its id left in `id`.
    int id;
    missingId: {
      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.line_0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.parent_layout0;
      RelativeLayout parentLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout0 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, once all five lookups passed. Any other root
      // type throws ClassCastException at this step.
      return new ItemCarCategoryBinding((RelativeLayout) rootView, circle, line0, line1,
          parentLayout0, title);
    }
    // Runs only after a break, so id is the missing child's id, resolved to its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
