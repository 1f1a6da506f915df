/*
 * Inflates or wraps the error_state layout and exposes its error text, progress bar and retry
 * button under a LinearLayout root. Instances come only from bind, which finds errorTxt,
 * progressBar and retryBtn in order and throws for the first one it cannot find. The inflate
 * overloads create the root and delegate to bind.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * View binding for error_state: the load-state row of a paged list (spinner, error text, retry).
 */
public final class ErrorStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain view reference. This class sets no text and keeps no error state of its own.
   */
  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryBtn;

  private ErrorStateBinding(@NonNull LinearLayout rootView, @NonNull TextView errorTxt,
      @NonNull ProgressBar progressBar, @NonNull Button retryBtn) {
    this.rootView = rootView;
    this.errorTxt = errorTxt;
    this.progressBar = progressBar;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root bind casts to
    // LinearLayout. The attach that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null. Views after it are never searched, and the constructor is
      // skipped.
      id = R.id.errorTxt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout and all three views were found.
      return new ErrorStateBinding((LinearLayout) rootView, errorTxt, progressBar, retryBtn);
    }
    // Only a break from the block reaches here. id is then the failed lookup's id, and it is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
