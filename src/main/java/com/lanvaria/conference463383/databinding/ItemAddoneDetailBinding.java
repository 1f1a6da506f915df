/*
 * Binds the item_addone_detail layout to typed fields for its title, days, amount and total texts,
 * an info image, a divider view and a total row. Both inflate overloads inflate with attachToRoot
 * false, optionally add the root to the parent, and pass it to bind. bind resolves the seven
 * children in order and either constructs the binding or throws with the name of the first one
 * missing.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemAddoneDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView days;

  @NonNull
  public final ImageView info;

  /**
   * Typed only as View, so callers get no widget-specific methods, and the lookup accepts a view
   * of any class under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout container, distinct from the totalAmount text view; bind looks both up
   * separately and requires both to exist.
   */
  @NonNull
  public final ConstraintLayout total;

  @NonNull
  public final TextView totalAmount;

  private ItemAddoneDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView days, @NonNull ImageView info, @NonNull View line, @NonNull TextView title,
      @NonNull ConstraintLayout total, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.amount = amount;
    this.days = days;
    this.info = info;
    this.line = line;
    this.title = title;
    this.total = total;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is returned detached from
    // any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_addone_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddoneDetailBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so if both days and info are missing the exception names days,
    // the earlier one.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      ConstraintLayout total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast to LinearLayout is
      // the last check and throws ClassCastException for any other root type.
      return new ItemAddoneDetailBinding((LinearLayout) rootView, amount, days, info, line, title,
          total, totalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
