/*
 * Gives typed access to the views of the non_rental_popup_sheet layout. The inflate overloads load
 * that layout and hand its root to bind, which looks up each required child by id and stores them
 * in final fields; getRoot returns the top view. The constructor is private and only bind calls
 * it, so every field is non-null once an instance exists.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;
import com.sn.lib.NestedProgress;

public final class NonRentalPopupSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton conformBtn;

  /**
   * This is the root view itself, the same object getRoot returns; bind casts rootView instead of
   * searching for it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View line;

  @NonNull
  public final NestedProgress progress;

  @NonNull
  public final WebView showContent;

  private NonRentalPopupSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton conformBtn, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View line, @NonNull NestedProgress progress, @NonNull WebView showContent) {
    this.rootView = rootView;
    this.conformBtn = conformBtn;
    this.coordinatorLayout = coordinatorLayout;
    this.line = line;
    this.progress = progress;
    this.showContent = showContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonRentalPopupSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonRentalPopupSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params without the inflater
    // adding the view. Adding happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.non_rental_popup_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonRentalPopupSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view. If
    // conformBtn exists but line does not, id is R.id.line and the message names it.
    missingId: {
      id = R.id.conformBtn;
      AppCompatButton conformBtn = ViewBindings.findChildViewById(rootView, id);
      if (conformBtn == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout; any other root type throws ClassCastException
      // here, before the remaining lookups run.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress;
      NestedProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.showContent;
      WebView showContent = ViewBindings.findChildViewById(rootView, id);
      if (showContent == null) {
        break missingId;
      }

      return new NonRentalPopupSheetBinding((CoordinatorLayout) rootView, conformBtn,
          coordinatorLayout, line, progress, showContent);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
