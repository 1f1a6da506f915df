/*
 * Binds the views of layout activity_upload_document_ac into one object with a final, non-null
 * field per required view. Both inflate overloads inflate the layout and pass its root to bind,
 * and bind can also be called on a root that already exists. bind looks up the eight children in a
 * fixed order and either returns a full binding or throws, so a returned binding never has an
 * unset field.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ActivityUploadDocumentAcBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is typed ConstraintLayout because bind casts the
   * given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RecyclerView documentRV;

  @NonNull
  public final LinearLayout layoutToast;

  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView results;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final AppCompatButton uploadBtn;

  /**
   * Private, so every instance comes from bind after all eight lookups have succeeded.
   */
  private ActivityUploadDocumentAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull RecyclerView documentRV,
      @NonNull LinearLayout layoutToast, @NonNull ImageView navMenu,
      @NonNull ProgressBar progressBar, @NonNull TextView results, @NonNull TextView textView12,
      @NonNull AppCompatButton uploadBtn) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.documentRV = documentRV;
    this.layoutToast = layoutToast;
    this.navMenu = navMenu;
    this.progressBar = progressBar;
    this.results = results;
    this.textView12 = textView12;
    this.uploadBtn = uploadBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDocumentAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDocumentAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attachToParent is true, so parent only supplies layout
    // params and the attach happens by hand below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_upload_document_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDocumentAcBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // Lookups stop at the first null: with both documentRV and uploadBtn absent, only documentRV
      // is reported.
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

      id = R.id.nav_menu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.results;
      TextView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      AppCompatButton uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      // The root is never looked up by id, so a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ActivityUploadDocumentAcBinding((ConstraintLayout) rootView, constraintLayout2,
          documentRV, layoutToast, navMenu, progressBar, results, textView12, uploadBtn);
    }
    // Only reached through a break; getResourceName turns the numeric id into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
