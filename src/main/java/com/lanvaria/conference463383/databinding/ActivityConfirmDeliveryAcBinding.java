/*
 * Binds the views of the activity_confirm_delivery_ac layout to typed fields. inflate builds the
 * layout and hands its root to bind, which looks up eight children by id and fails fast if any is
 * absent. Every field is final and set once in the private constructor, so a binding exists only
 * when all eight views were found. getRoot returns the same top-level view that bind received.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * View binding for activity_confirm_delivery_ac.
 */
public final class ActivityConfirmDeliveryAcBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton callDriver;

  @NonNull
  public final TextView callEzhireSupport;

  @NonNull
  public final TextView dateTimeTV;

  @NonNull
  public final TextView driverNameTV;

  @NonNull
  public final AppCompatButton noBtn;

  @NonNull
  public final TextView title1TV;

  @NonNull
  public final TextView title2TV;

  @NonNull
  public final AppCompatButton yesBtn;

  private ActivityConfirmDeliveryAcBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton callDriver, @NonNull TextView callEzhireSupport, @NonNull TextView dateTimeTV, @NonNull TextView driverNameTV, @NonNull AppCompatButton noBtn, @NonNull TextView title1TV, @NonNull TextView title2TV, @NonNull AppCompatButton yesBtn) {
    this.rootView = rootView;
    this.callDriver = callDriver;
    this.callEzhireSupport = callEzhireSupport;
    this.dateTimeTV = dateTimeTV;
    this.driverNameTV = driverNameTV;
    this.noBtn = noBtn;
    this.title1TV = title1TV;
    this.title2TV = title2TV;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmDeliveryAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmDeliveryAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout parameters. attachToRoot stays false
    // so inflate returns the layout's own root rather than parent. A true attachToParent then adds
    // the root here, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirm_delivery_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmDeliveryAcBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the first view that was not found, and later views are never looked up. For example, if
    // callDriver exists but callEzhireSupport does not, the exception names callEzhireSupport.
    missingId: {
      id = R.id.callDriver;
      AppCompatButton callDriver = ViewBindings.findChildViewById(rootView, id);
      if (callDriver == null) {
        break missingId;
      }

      id = R.id.callEzhireSupport;
      TextView callEzhireSupport = ViewBindings.findChildViewById(rootView, id);
      if (callEzhireSupport == null) {
        break missingId;
      }

      id = R.id.dateTimeTV;
      TextView dateTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTV == null) {
        break missingId;
      }

      id = R.id.driverNameTV;
      TextView driverNameTV = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTV == null) {
        break missingId;
      }

      id = R.id.noBtn;
      AppCompatButton noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.title1TV;
      TextView title1TV = ViewBindings.findChildViewById(rootView, id);
      if (title1TV == null) {
        break missingId;
      }

      id = R.id.title2TV;
      TextView title2TV = ViewBindings.findChildViewById(rootView, id);
      if (title2TV == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      AppCompatButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the passed root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ActivityConfirmDeliveryAcBinding((ConstraintLayout) rootView, callDriver, callEzhireSupport, dateTimeTV, driverNameTV, noBtn, title1TV, title2TV, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
