/*
 * Wraps the fragment_seocnd_screen layout, whose ConstraintLayout root has no children bound by
 * id, so bind only checks and casts the root.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvaria.conference463383.R;

public final class FragmentSeocndScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentSeocndScreenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeocndScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeocndScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so bind receives the layout root even when a parent
    // is given.
    View root = inflater.inflate(R.layout.fragment_seocnd_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeocndScreenBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only null guard, and it throws with the message
    // rootView. A root of any other class fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSeocndScreenBinding((ConstraintLayout) rootView);
  }
}
