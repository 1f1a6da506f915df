/*
 * Inflates or wraps the dialog_upgrade_downgrade layout and exposes its book button, close icon, a
 * dontShowAgain check box and a message text. bind resolves bookBtn, closePopupBtn, dontShowAgain
 * and messageTV in that order and returns an instance only when every lookup succeeds. The inflate
 * overloads just create the root and delegate to bind.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * View binding for dialog_upgrade_downgrade.
 */
public final class DialogUpgradeDowngradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton bookBtn;

  @NonNull
  public final ImageView closePopupBtn;

  /**
   * Only the view is held here. The checked state is not read or stored by the binding.
   */
  @NonNull
  public final CheckBox dontShowAgain;

  @NonNull
  public final TextView messageTV;

  /**
   * Private, and reached only from bind after all four views are non-null, so callers never see a
   * partly filled binding.
   */
  private DialogUpgradeDowngradeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton bookBtn, @NonNull ImageView closePopupBtn, @NonNull CheckBox dontShowAgain, @NonNull TextView messageTV) {
    this.rootView = rootView;
    this.bookBtn = bookBtn;
    this.closePopupBtn = closePopupBtn;
    this.dontShowAgain = dontShowAgain;
    this.messageTV = messageTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeDowngradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeDowngradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make this call return parent instead of the layout
    // root. The root is attached by hand below, and that needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_upgrade_downgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeDowngradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned to id before its lookup so that the error path can report exactly
      // which one failed.
      id = R.id.bookBtn;
      AppCompatButton bookBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookBtn == null) {
        break missingId;
      }

      id = R.id.closePopupBtn;
      ImageView closePopupBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePopupBtn == null) {
        break missingId;
      }

      id = R.id.dontShowAgain;
      CheckBox dontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgain == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root fails here
      // with ClassCastException.
      return new DialogUpgradeDowngradeBinding((ConstraintLayout) rootView, bookBtn, closePopupBtn, dontShowAgain, messageTV);
    }
    // For example, if only messageTV is absent, the three earlier lookups pass, id ends as
    // R.id.messageTV, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
