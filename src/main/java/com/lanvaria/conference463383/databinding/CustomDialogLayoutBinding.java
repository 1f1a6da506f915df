/*
 * Gives typed access to the views of the custom_dialog_layout resource. inflate builds the view
 * tree from that layout, and bind then looks up five required children by ID under the root and
 * wraps them together with it. bind can also be called on its own with a tree that was inflated
 * elsewhere. The lookups stop and throw at the first absent child, so a returned instance has
 * every field set.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class CustomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addSignature;

  @NonNull
  public final LinearLayout addSignatureLayout;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutGallery;

  @NonNull
  public final TextView view;

  private CustomDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addSignature, @NonNull LinearLayout addSignatureLayout,
      @NonNull LinearLayout layoutCamera, @NonNull LinearLayout layoutGallery,
      @NonNull TextView view) {
    this.rootView = rootView;
    this.addSignature = addSignature;
    this.addSignatureLayout = addSignatureLayout;
    this.layoutCamera = layoutCamera;
    this.layoutGallery = layoutGallery;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters. Attaching
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID in id before searching, so a break leaves id naming the view that
    // was not found. When several are absent, the earliest one in this order is reported.
    missingId: {
      id = R.id.addSignature;
      LinearLayout addSignature = ViewBindings.findChildViewById(rootView, id);
      if (addSignature == null) {
        break missingId;
      }

      id = R.id.addSignatureLayout;
      LinearLayout addSignatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSignatureLayout == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      LinearLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layout_gallery;
      LinearLayout layoutGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutGallery == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws even after every child was
      // found.
      return new CustomDialogLayoutBinding((LinearLayout) rootView, addSignature,
          addSignatureLayout, layoutCamera, layoutGallery, view);
    }
    // The numeric ID is turned into its full resource name, so the message names the view as the
    // layout declares it rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
