/*
 * Binds the views of the fragment_third_party layout to typed fields. The views are a
 * ConstraintLayout root with an AppCompatSpinner, a nested ConstraintLayout, an ImageView, a
 * TextView and a RecyclerView beneath it. The inflate overloads produce the root and pass it to
 * bind. bind resolves the five children in a fixed order and constructs the instance only when all
 * are present, otherwise throwing with the resource name of the first missing id.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class FragmentThirdPartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSpinner citySP;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView locationIV;

  @NonNull
  public final TextView noRecordFoundTV;

  @NonNull
  public final RecyclerView rec;

  /**
   * Private so that instances come only from bind, which guarantees each argument is non-null.
   */
  private FragmentThirdPartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner citySP, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ImageView locationIV, @NonNull TextView noRecordFoundTV,
      @NonNull RecyclerView rec) {
    this.rootView = rootView;
    this.citySP = citySP;
    this.constraintLayout8 = constraintLayout8;
    this.locationIV = locationIV;
    this.noRecordFoundTV = noRecordFoundTV;
    this.rec = rec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent, so the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because a true value would make LayoutInflater return the
    // parent and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_third_party, parent, false);
    // Attaching after inflation gives the same result as attaching during it, while keeping the
    // return value the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdPartyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report which view was
      // missing. For example, if citySP, constraintLayout8 and locationIV are found but
      // noRecordFoundTV is not, id ends as R.id.noRecordFoundTV and rec is never looked up.
      id = R.id.citySP;
      AppCompatSpinner citySP = ViewBindings.findChildViewById(rootView, id);
      if (citySP == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.locationIV;
      ImageView locationIV = ViewBindings.findChildViewById(rootView, id);
      if (locationIV == null) {
        break missingId;
      }

      id = R.id.noRecordFoundTV;
      TextView noRecordFoundTV = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFoundTV == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentThirdPartyBinding((ConstraintLayout) rootView, citySP, constraintLayout8,
          locationIV, noRecordFoundTV, rec);
    }
    // getResourceName yields the full package:type/entry name for the failing id, which makes the
    // exception point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
