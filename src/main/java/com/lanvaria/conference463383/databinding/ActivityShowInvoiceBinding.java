/*
 * Binds the invoice screen layout, whose root is a ConstraintLayout, to seven typed child
 * references, one of them a WebView. Both inflate overloads end in bind. bind looks each child up
 * by ID and builds the object only when all seven exist; otherwise it throws, naming the first
 * missing ID. Fields are final and set once, so a successful binding has every view non-null.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ActivityShowInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final TextView noRecord;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only path in; its parameter order must match the return statement in
   * bind, since several neighbours share a type.
   */
  private ActivityShowInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chatIV,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView navMenu,
      @NonNull TextView noRecord, @NonNull ProgressBar progressBar, @NonNull TextView textView12,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.chatIV = chatIV;
    this.constraintLayout2 = constraintLayout2;
    this.navMenu = navMenu;
    this.noRecord = noRecord;
    this.progressBar = progressBar;
    this.textView12 = textView12;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; it must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_show_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return statement throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityShowInvoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failure breaks out with id left on the ID just tried, which the code after the block
    // turns into a readable name.
    missingId: {
      id = R.id.chatIV;
      ImageView chatIV = ViewBindings.findChildViewById(rootView, id);
      if (chatIV == null) {
        break missingId;
      }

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

      id = R.id.noRecord;
      TextView noRecord = ViewBindings.findChildViewById(rootView, id);
      if (noRecord == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // Checked last, so if the layout lacks both an earlier view and the WebView, the earlier one
      // is reported.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityShowInvoiceBinding((ConstraintLayout) rootView, chatIV, constraintLayout2,
          navMenu, noRecord, progressBar, textView12, webView);
    }
    // getResourceName gives the package-qualified name, for example
    // com.lanvaria.conference463383:id/webView, so the message points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
