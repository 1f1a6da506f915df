/*
 * Binds the help_activity_faq layout, whose root is a ScrollView, to typed references for its
 * TextViews, two buttons and a LinearLayout. It follows the same inflate-then-bind path: bind
 * looks up each child in a fixed order and creates the holder only when all of them are present.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * Every field is final and set once, and the private constructor leaves bind as the only way to
 * get an instance.
 */
public final class HelpActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final LinearLayout tvChildNameItems;

  @NonNull
  public final TextView tvQuestion;

  private HelpActivityFaqBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnNo,
      @NonNull AppCompatButton btnYes, @NonNull TextView tvAnswer, @NonNull TextView tvChildName,
      @NonNull LinearLayout tvChildNameItems, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvAnswer = tvAnswer;
    this.tvChildName = tvChildName;
    this.tvChildNameItems = tvChildNameItems;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout parameters are built for the ScrollView root.
   */
  @NonNull
  public static HelpActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that root is the inflated ScrollView and not parent. parent
    // must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.help_activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView, or the cast at construction throws ClassCastException. A child
   * of the wrong class fails earlier, at its own assignment.
   */
  @NonNull
  public static HelpActivityFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      id = R.id.btnNo;
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvChildName;
      TextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tvChildNameItems;
      LinearLayout tvChildNameItems = ViewBindings.findChildViewById(rootView, id);
      if (tvChildNameItems == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new HelpActivityFaqBinding((ScrollView) rootView, btnNo, btnYes, tvAnswer, tvChildName,
          tvChildNameItems, tvQuestion);
    }
    // Reports only the first missing id. If btnNo and tvQuestion were both absent, the message
    // would name btnNo, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
