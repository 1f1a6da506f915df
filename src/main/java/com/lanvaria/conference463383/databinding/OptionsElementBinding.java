/*
 * Wraps the options_element layout, whose ConstraintLayout root holds one required TextView. The
 * inflate overloads load the layout and delegate to bind, which fails immediately when that view
 * is missing.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class OptionsElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  private OptionsElementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a parent only contributes layout params; attaching when
    // attachToParent is true needs a non-null parent.
    View root = inflater.inflate(R.layout.options_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsElementBinding bind(@NonNull View rootView) {
    // With a single required view, no labeled block is needed: a failed lookup goes straight to
    // the exception, which names the id by its resource name.
    int id = R.id.btn;
    TextView btn = ViewBindings.findChildViewById(rootView, id);
    if (btn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new OptionsElementBinding((ConstraintLayout) rootView, btn);
  }
}
