/*
 * Binds activity_feed_back_ac: a TextView, a comment EditText, a done button, two RadioGroups, a
 * RatingBar and a RecyclerView under a ConstraintLayout root. inflate builds the tree and passes
 * it to bind, which resolves the seven ids in declaration order. It either returns a binding or
 * throws for the first id that is absent. Instances carry only final view references, so a new
 * tree needs a new binding.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * View binding for activity_feed_back_ac.
 */
public final class ActivityFeedBackAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carDeliveryTV;

  @NonNull
  public final EditText commentET;

  @NonNull
  public final AppCompatButton doneBtn;

  /**
   * radioGroup and radioGroup1 are separate groups with their own ids, so a checked button in one
   * does not uncheck buttons in the other.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView tipRV;

  /**
   * Only references are stored; no listener or value is set on any view here.
   */
  private ActivityFeedBackAcBinding(@NonNull ConstraintLayout rootView, @NonNull TextView carDeliveryTV, @NonNull EditText commentET, @NonNull AppCompatButton doneBtn, @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroup1, @NonNull RatingBar ratingBar, @NonNull RecyclerView tipRV) {
    this.rootView = rootView;
    this.carDeliveryTV = carDeliveryTV;
    this.commentET = commentET;
    this.doneBtn = doneBtn;
    this.radioGroup = radioGroup;
    this.radioGroup1 = radioGroup1;
    this.ratingBar = ratingBar;
    this.tipRV = tipRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the layout's root take layout params
    // from parent without being added twice; the addView below is the only attach step.
    View root = inflater.inflate(R.layout.activity_feed_back_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackAcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carDeliveryTV;
      TextView carDeliveryTV = ViewBindings.findChildViewById(rootView, id);
      if (carDeliveryTV == null) {
        break missingId;
      }

      id = R.id.commentET;
      EditText commentET = ViewBindings.findChildViewById(rootView, id);
      if (commentET == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      AppCompatButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Checked after radioGroup, so if both groups are missing the exception names radioGroup.
      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tipRV;
      RecyclerView tipRV = ViewBindings.findChildViewById(rootView, id);
      if (tipRV == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The two RadioGroup parameters
      // sit side by side, so swapping them would still compile.
      return new ActivityFeedBackAcBinding((ConstraintLayout) rootView, carDeliveryTV, commentET, doneBtn, radioGroup, radioGroup1, ratingBar, tipRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
