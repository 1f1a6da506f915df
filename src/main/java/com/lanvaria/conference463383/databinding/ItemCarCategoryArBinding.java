/*
 * Binds the item_car_category_ar layout, whose root must be a RelativeLayout. bind resolves five
 * required children by id, including a separate RelativeLayout stored as parentLayout0, and wraps
 * them with the root. inflate builds the tree from the layout resource and delegates to bind. A
 * missing child makes bind throw a NullPointerException naming the first id it could not find.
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

public final class ItemCarCategoryArBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, unlike the ImageView circle of the status binding, so only View methods
   * are available without a cast.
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

  private ItemCarCategoryArBinding(@NonNull RelativeLayout rootView, @NonNull View circle,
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
   * Same as inflate(inflater, null, false); the root is returned unattached.
   */
  @NonNull
  public static ItemCarCategoryArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout parameters during inflation. addView attaches the root
   * afterwards when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemCarCategoryArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_category_ar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups run in the order circle, line_0, line_1, parent_layout0, title. Here
   * parentLayout0 is found by id rather than cast from the root, so it may be a different view
   * from getRoot and can be reported missing.
   */
  @NonNull
  public static ItemCarCategoryArBinding bind(@NonNull View rootView) {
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

      // The RelativeLayout cast of the root happens only here, after every lookup succeeded. Any
      // other root type throws ClassCastException at this point.
      return new ItemCarCategoryArBinding((RelativeLayout) rootView, circle, line0, line1,
          parentLayout0, title);
    }
    // id keeps the value set just before the failed lookup; getResourceName turns it into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
