/*
 * Binds the custom_dialog_layout2 layout, a LinearLayout root with two required LinearLayout
 * children. inflate creates the layout and hands the root to bind. bind finds addSignature2 and
 * then layout_camera by id, and throws with the first missing one's resource name.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class CustomDialogLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both children share the root's type, so the constructor's three LinearLayout parameters are
   * told apart only by position.
   */
  @NonNull
  public final LinearLayout addSignature2;

  @NonNull
  public final LinearLayout layoutCamera;

  private CustomDialogLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addSignature2, @NonNull LinearLayout layoutCamera) {
    this.rootView = rootView;
    this.addSignature2 = addSignature2;
    this.layoutCamera = layoutCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLayout2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // addSignature2 is checked first, so a layout missing both children reports addSignature2.
      id = R.id.addSignature2;
      LinearLayout addSignature2 = ViewBindings.findChildViewById(rootView, id);
      if (addSignature2 == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      LinearLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      // The cast of the root happens last, so a non-LinearLayout root throws ClassCastException
      // only after both children were found.
      return new CustomDialogLayout2Binding((LinearLayout) rootView, addSignature2, layoutCamera);
    }
    // Reached only by a break; id still holds the failing lookup, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
