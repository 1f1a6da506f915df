/*
 * Inflates or wraps the extra_day_bottom_sheet layout and exposes its button and RecyclerView
 * under a LinearLayout root. bind finds btn and then rec and builds the binding only if both
 * exist. The inflate overloads create the root and pass it to bind.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * View binding for extra_day_bottom_sheet: the extra-day charges list with an OK button.
 */
public final class ExtraDayBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * Only the list view is held here. No adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rec;

  private ExtraDayBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull RecyclerView rec) {
    this.rootView = rootView;
    this.btn = btn;
    this.rec = rec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraDayBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraDayBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value for bind. The root is added to
    // parent separately, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.extra_day_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraDayBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn is checked first, so its absence is reported even if rec is also missing.
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ExtraDayBottomSheetBinding((LinearLayout) rootView, btn, rec);
    }
    // Reached only from a break. The message names whichever of btn and rec was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
