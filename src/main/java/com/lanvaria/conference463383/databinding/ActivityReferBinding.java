/*
 * Binds the referral layout: inflate builds the view tree from activity_refer, and bind collects
 * the close image, the invite button and two text views into final fields. Lookups run in a fixed
 * order, and a binding exists only when all four views were found under the root.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding for activity_refer: the referral screen.
 */
public final class ActivityReferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatButton invite;

  @NonNull
  public final TextView referalLink;

  @NonNull
  public final TextView referrerTV;

  /**
   * Private, so bind is the only way in and every field is known to be non-null.
   */
  private ActivityReferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn, @NonNull AppCompatButton invite, @NonNull TextView referalLink, @NonNull TextView referrerTV) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.invite = invite;
    this.referalLink = referalLink;
    this.referrerTV = referrerTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root gets no parent-derived LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refer, parent, false);
    // Attaching by hand here, rather than through inflater.inflate, keeps root pointing at the
    // inflated layout, so bind receives the ConstraintLayout and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferBinding bind(@NonNull View rootView) {
    int id;
    // The order of these checks only decides which id is reported when several are missing;
    // closeBtn is checked first.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.invite;
      AppCompatButton invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.referalLink;
      TextView referalLink = ViewBindings.findChildViewById(rootView, id);
      if (referalLink == null) {
        break missingId;
      }

      id = R.id.referrerTV;
      TextView referrerTV = ViewBindings.findChildViewById(rootView, id);
      if (referrerTV == null) {
        break missingId;
      }

      return new ActivityReferBinding((ConstraintLayout) rootView, closeBtn, invite, referalLink, referrerTV);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
