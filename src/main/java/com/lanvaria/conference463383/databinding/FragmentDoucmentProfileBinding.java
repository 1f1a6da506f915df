/*
 * Holds typed references to the eight views with IDs in the fragment_doucment_profile layout,
 * whose root is a ConstraintLayout. The inflate methods build the tree and pass its root to bind,
 * which looks up each child in turn, throws a NullPointerException naming the first ID it cannot
 * find, and otherwise hands every view to the private constructor. Because construction happens
 * only after all lookups succeed, each public field is non-null for the life of the instance.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class FragmentDoucmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.constraintLayout11 is also bound by the detail registration binding; each binding
   * resolves it only within its own tree.
   */
  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final RecyclerView documentRV;

  @NonNull
  public final LinearLayout layoutToast;

  @NonNull
  public final ConstraintLayout rentingInView;

  /**
   * Same ID as the spinner in the detail registration binding, looked up here only below this
   * binding's root.
   */
  @NonNull
  public final AppCompatSpinner rentingSP;

  @NonNull
  public final TextView results;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final AppCompatButton updateBtn;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument is null.
   */
  private FragmentDoucmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout11, @NonNull RecyclerView documentRV,
      @NonNull LinearLayout layoutToast, @NonNull ConstraintLayout rentingInView,
      @NonNull AppCompatSpinner rentingSP, @NonNull TextView results, @NonNull TextView textView28,
      @NonNull AppCompatButton updateBtn) {
    this.rootView = rootView;
    this.constraintLayout11 = constraintLayout11;
    this.documentRV = documentRV;
    this.layoutToast = layoutToast;
    this.rentingInView = rentingInView;
    this.rentingSP = rentingSP;
    this.results = results;
    this.textView28 = textView28;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoucmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoucmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; attachment happens below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_doucment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view is reported with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDoucmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    // Example: if results is missing, the first five lookups pass, the break runs with id set to
    // R.id.results, and the message names results even if updateBtn is also absent.
    missingId: {
      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.documentRV;
      RecyclerView documentRV = ViewBindings.findChildViewById(rootView, id);
      if (documentRV == null) {
        break missingId;
      }

      id = R.id.layoutToast;
      LinearLayout layoutToast = ViewBindings.findChildViewById(rootView, id);
      if (layoutToast == null) {
        break missingId;
      }

      id = R.id.rentingInView;
      ConstraintLayout rentingInView = ViewBindings.findChildViewById(rootView, id);
      if (rentingInView == null) {
        break missingId;
      }

      id = R.id.rentingSP;
      AppCompatSpinner rentingSP = ViewBindings.findChildViewById(rootView, id);
      if (rentingSP == null) {
        break missingId;
      }

      id = R.id.results;
      TextView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      AppCompatButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, matching getRoot's return type.
      return new FragmentDoucmentProfileBinding((ConstraintLayout) rootView, constraintLayout11,
          documentRV, layoutToast, rentingInView, rentingSP, results, textView28, updateBtn);
    }
    // Converts the failing constant into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
