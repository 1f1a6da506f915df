/*
 * Binds the activity_faq_ac layout, exposing its navMenu ImageView and its WebView under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks navMenu first
 * and webview second, and either returns a binding holding both or throws for the first one
 * missing.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * View binding for activity_faq_ac.
 */
public final class ActivityFaqAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView navMenu;

  /**
   * Only the view reference is held; nothing here loads content into the WebView, so any page must
   * be set by the caller.
   */
  @NonNull
  public final WebView webview;

  private ActivityFaqAcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView navMenu, @NonNull WebView webview) {
    this.rootView = rootView;
    this.navMenu = navMenu;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_faq_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqAcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navMenu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, which is what backs the @NonNull on the
      // fields.
      return new ActivityFaqAcBinding((ConstraintLayout) rootView, navMenu, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries "Missing required view with ID: " followed by the resource
    // name. For example, when only the WebView is absent, the message names the webview id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
