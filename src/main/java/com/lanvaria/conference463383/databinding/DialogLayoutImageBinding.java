/*
 * Binds an image-viewer dialog layout: a ConstraintLayout root, an inner ConstraintLayout, an icon
 * and a PhotoView for the picture. The inflate overloads inflate dialog_layout_image and delegate
 * to bind. bind takes the root itself as background and looks up the remaining three views by id.
 * It builds the object only if all of them are found and otherwise throws, naming the first
 * missing id.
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

public final class DialogLayoutImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set by bind to the root view itself, not searched by id, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView dialogIconIv;

  @NonNull
  public final PhotoView imageView;

  private DialogLayoutImageBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogLayoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater, so root is the layout's ConstraintLayout. A
   * non-null parent is needed when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static DialogLayoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first step is a cast with no search, so the earliest id that can be reported is
   * constraintLayout2, followed by dialog_icon_iv and then imageView.
   */
  @NonNull
  public static DialogLayoutImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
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
      // The generic result of findChildViewById is cast to PhotoView on assignment. If a plain
      // ImageView carries this id, the line throws ClassCastException rather than taking the null
      // path.
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when all three searched views exist. rootView and background are passed as
      // the same object.
      return new DialogLayoutImageBinding((ConstraintLayout) rootView, background,
          constraintLayout2, dialogIconIv, imageView);
    }
    // Resolves the failing int id to its resource name, only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
