/*
 * Gives typed access to the views of the nonrental_info_bottom_sheet layout. Either inflate
 * overload loads the layout and passes its root to bind, which collects five required children by
 * id and fails on the first one that is absent. getRoot and bottomSheet both return the same
 * LinearLayout.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class NonrentalInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root view here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View line;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private NonrentalInfoBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull AppCompatButton btn, @NonNull TextView desc,
      @NonNull View line, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btn = btn;
    this.desc = desc;
    this.line = line;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonrentalInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonrentalInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false, so the inflater only borrows parent for layout params. The
    // view is attached afterwards only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.nonrental_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonrentalInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Because this cast comes first, a root that is not a LinearLayout throws ClassCastException
      // before any child lookup.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // Each lookup stores its id before searching, so a break leaves id naming the first missing
      // view. With btn and desc found but line absent, the error reports R.id.line.
      id = R.id.btn;
      AppCompatButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NonrentalInfoBottomSheetBinding((LinearLayout) rootView, bottomSheet, btn, desc,
          line, price, title);
    }
    // Reached only through a break; the resource name makes the failure readable instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
