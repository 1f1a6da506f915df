/*
 * Binds the views of the fragment_select_dialog layout to typed fields: a ConstraintLayout root
 * holding two TextViews, two CardViews and an AppCompatTextView. The inflate overloads create the
 * layout and hand its root to bind. bind looks up each child by id in a fixed order, then either
 * builds the instance or throws, naming the first id it could not find.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class FragmentSelectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arabic;

  @NonNull
  public final TextView name;

  @NonNull
  public final CardView selectarabic;

  @NonNull
  public final CardView selecteng;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, once all five lookups have succeeded, so every public field is non-null
   * for the life of the object.
   */
  private FragmentSelectDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arabic,
      @NonNull TextView name, @NonNull CardView selectarabic, @NonNull CardView selecteng,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.name = name;
    this.selectarabic = selectarabic;
    this.selecteng = selecteng;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params, and attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the dialog layout's root, not the parent.
    // Attaching is then done by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is assigned before each search so it names the failed view after a break. For example,
      // if arabic and name are found but selectarabic is absent, the message reports selectarabic,
      // and selecteng and tvTitle are never searched.
      id = R.id.arabic;
      TextView arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selectarabic;
      CardView selectarabic = ViewBindings.findChildViewById(rootView, id);
      if (selectarabic == null) {
        break missingId;
      }

      id = R.id.selecteng;
      CardView selecteng = ViewBindings.findChildViewById(rootView, id);
      if (selecteng == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new FragmentSelectDialogBinding((ConstraintLayout) rootView, arabic, name,
          selectarabic, selecteng, tvTitle);
    }
    // The resource name in the message identifies the missing child by its layout entry rather
    // than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
