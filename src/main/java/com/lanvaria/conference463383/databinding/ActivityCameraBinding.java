/*
 * Turns the layout activity_camera into an object that holds its root ConstraintLayout, a
 * CameraView from the cameraviewex library, and the Button takeimage. inflate builds the tree and
 * hands it to bind, which constructs the object only if both views are found. getRoot returns the
 * outer layout.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;
import com.priyankvasa.android.cameraviewex.CameraView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the cameraviewex CameraView, so camera control goes through that library's API on
   * this field.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final Button takeimage;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull CameraView camera,
      @NonNull Button takeimage) {
    this.rootView = rootView;
    this.camera = camera;
    this.takeimage = takeimage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up camera and then takeimage; a missing camera is reported before takeimage is even
   * searched.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.takeimage;
      Button takeimage = ViewBindings.findChildViewById(rootView, id);
      if (takeimage == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a ConstraintLayout.
      return new ActivityCameraBinding((ConstraintLayout) rootView, camera, takeimage);
    }
    // If takeimage alone is missing, id holds its id and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
