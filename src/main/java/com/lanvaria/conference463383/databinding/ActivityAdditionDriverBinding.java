/*
 * Binds a layout whose ConstraintLayout root holds one FragmentContainerView, looked up by id in
 * bind. inflate builds the layout and hands its root to bind. A missing container raises a
 * NullPointerException naming the id.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ActivityAdditionDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView contMain;

  private ActivityAdditionDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView contMain) {
    this.rootView = rootView;
    this.contMain = contMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_addition_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast happens only after the container lookup
   * succeeds, so a missing container is reported before a wrong root type.
   */
  @NonNull
  public static ActivityAdditionDriverBinding bind(@NonNull View rootView) {
    // Leaves the block if the view is missing; id then holds that view's id.
    int id;
    missingId: {
      // The container is searched among the root's descendants; a root that is itself the
      // container does not match.
      id = R.id.contMain;
      FragmentContainerView contMain = ViewBindings.findChildViewById(rootView, id);
      if (contMain == null) {
        break missingId;
      }

      // Reached only with a non-null container, so the constructor never receives null.
      return new ActivityAdditionDriverBinding((ConstraintLayout) rootView, contMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
