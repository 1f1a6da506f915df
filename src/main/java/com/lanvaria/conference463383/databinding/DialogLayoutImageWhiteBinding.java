/*
 * Binds the dialog_layout_image_white layout, which has the same field set as an image viewer: a
 * ConstraintLayout root, an inner ConstraintLayout, an icon and a PhotoView. Either inflate
 * overload inflates that resource and passes the root to bind. bind treats the root itself as
 * background, looks up the other three views by id, and constructs the object only when all are
 * found. When a view is absent, it throws an exception naming the first id that failed.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.lanvaria.conference463383.R;

public final class DialogLayoutImageWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this with the root view rather than a searched child, so background and getRoot()
   * are the same object.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView dialogIconIv;

  @NonNull
  public final PhotoView imageView;

  private DialogLayoutImageWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView dialogIconIv, @NonNull PhotoView imageView) {
    this.rootView = rootView;
    this.background = background;
    this.constraintLayout2 = constraintLayout2;
    this.dialogIconIv = dialogIconIv;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutImageWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so the view handed to bind is the layout root and
   * not the parent. Attaching is done with addView afterwards, and that needs a non-null parent.
   */
  @NonNull
  public static DialogLayoutImageWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_image_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast comes first and needs no id. After it come constraintLayout2, dialog_icon_iv and
   * imageView in that order, and the first one not found is the one named in the exception.
   */
  @NonNull
  public static DialogLayoutImageWhiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.dialog_icon_iv;
      ImageView dialogIconIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogIconIv == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The assignment casts the lookup result to PhotoView, so a different view type under this
      // id throws ClassCastException instead of returning null.
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded.
      return new DialogLayoutImageWhiteBinding((ConstraintLayout) rootView, background,
          constraintLayout2, dialogIconIv, imageView);
    }
    // Turns the failing int id into its package:type/entry name for the exception message, only
    // when a view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
