/*
 * Binds the item_millage_category layout to typed view references. Either inflate overload builds
 * the view tree and hands its root to bind, which looks up four required children by id and stores
 * them with the root in final fields. A missing child stops bind with a NullPointerException
 * naming that id, so a caller gets every reference or none.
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

public final class ItemMillageCategoryBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type narrows View to ConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView monthTV;

  @NonNull
  public final TextView savingTV;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemMillageCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTV, @NonNull ImageView checkbox, @NonNull TextView monthTV,
      @NonNull TextView savingTV) {
    this.rootView = rootView;
    this.amountTV = amountTV;
    this.checkbox = checkbox;
    this.monthTV = monthTV;
    this.savingTV = savingTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMillageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMillageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left false and done by hand below; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_millage_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMillageCategoryBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.amountTV;
      TextView amountTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.monthTV;
      TextView monthTV = ViewBindings.findChildViewById(rootView, id);
      if (monthTV == null) {
        break missingId;
      }

      id = R.id.savingTV;
      TextView savingTV = ViewBindings.findChildViewById(rootView, id);
      if (savingTV == null) {
        break missingId;
      }

      return new ItemMillageCategoryBinding((ConstraintLayout) rootView, amountTV, checkbox,
          monthTV, savingTV);
    }
    // Reached only by a break. For example, if amountTV is found but checkbox is not, id still
    // holds R.id.checkbox and the message ends with its resource name in the form
    // package:id/checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
