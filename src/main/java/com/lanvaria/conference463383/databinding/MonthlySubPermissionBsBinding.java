/*
 * Gives typed access to the views of the monthly_sub_permission_bs layout: the cancel and
 * conformBtn buttons, the detailText text and the dontShowAgain check box. Callers inflate the
 * layout or bind an existing root. bind checks each view in turn and returns an object whose
 * fields are all non-null, or throws a NullPointerException naming the first id it could not find.
 * The root must be a ConstraintLayout because bind casts it.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * View binding for monthly_sub_permission_bs.
 */
public final class MonthlySubPermissionBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton conformBtn;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final AppCompatCheckBox dontShowAgain;

  /**
   * Private: instances come only from bind, after every view has passed the null check.
   */
  private MonthlySubPermissionBsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton cancel, @NonNull AppCompatButton conformBtn, @NonNull TextView detailText, @NonNull AppCompatCheckBox dontShowAgain) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.conformBtn = conformBtn;
    this.detailText = detailText;
    this.dontShowAgain = dontShowAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlySubPermissionBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlySubPermissionBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attachToParent true then adds that root to parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.monthly_sub_permission_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlySubPermissionBsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.conformBtn;
      AppCompatButton conformBtn = ViewBindings.findChildViewById(rootView, id);
      if (conformBtn == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.dontShowAgain;
      AppCompatCheckBox dontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgain == null) {
        break missingId;
      }

      return new MonthlySubPermissionBsBinding((ConstraintLayout) rootView, cancel, conformBtn, detailText, dontShowAgain);
    }
    // Reached only through a break, with id still set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
