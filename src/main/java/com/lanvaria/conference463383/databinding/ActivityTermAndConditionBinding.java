/*
 * Connects the activity_term_and_condition layout to four typed fields, one of them a WebView.
 * inflate builds the view tree and delegates to bind. bind looks for constraintLayout2, nav_menu,
 * textView12 and webview in that order and throws on the first one that is absent, so a
 * constructed binding always has all four. The root is kept separately and returned by getRoot.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ActivityTermAndConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final TextView textView12;

  /**
   * Only the WebView reference is held; this class loads no page and changes no settings on it.
   */
  @NonNull
  public final WebView webview;

  private ActivityTermAndConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView navMenu,
      @NonNull TextView textView12, @NonNull WebView webview) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.navMenu = navMenu;
    this.textView12 = textView12;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below instead of by the inflater; the parent, when given, supplies only
    // layout parameters here.
    View root = inflater.inflate(R.layout.activity_term_and_condition, parent, false);
    // A true value with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermAndConditionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. Example:
    // if textView12 is absent, webview is never searched and textView12 is reported.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.nav_menu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; a different root type fails at this cast.
      return new ActivityTermAndConditionBinding((ConstraintLayout) rootView, constraintLayout2,
          navMenu, textView12, webview);
    }
    // Turns the id into its full resource name for the message; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
