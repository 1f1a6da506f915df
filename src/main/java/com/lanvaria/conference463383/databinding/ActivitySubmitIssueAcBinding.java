/*
 * Binds the activity_submit_issue_ac layout, which holds eight required children: a RecyclerView,
 * an AppCompatEditText, a ProgressBar, the sendRequest button, an ImageView, a TextView and two
 * layout containers. inflate builds the tree and bind resolves each ID in order. It returns a
 * complete binding or throws NullPointerException for the first ID it cannot find.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ActivitySubmitIssueAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RecyclerView issueRV;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton sendRequest;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final AppCompatEditText txtCustomerAppeal;

  /**
   * Private; instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySubmitIssueAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ConstraintLayout constraintLayout2,
      @NonNull RecyclerView issueRV, @NonNull LinearLayoutCompat layout,
      @NonNull ProgressBar progressBar, @NonNull AppCompatButton sendRequest,
      @NonNull TextView textView12, @NonNull AppCompatEditText txtCustomerAppeal) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.constraintLayout2 = constraintLayout2;
    this.issueRV = issueRV;
    this.layout = layout;
    this.progressBar = progressBar;
    this.sendRequest = sendRequest;
    this.textView12 = textView12;
    this.txtCustomerAppeal = txtCustomerAppeal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitIssueAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitIssueAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the layout root is returned; a given parent only supplies
    // LayoutParams until the addView below.
    View root = inflater.inflate(R.layout.activity_submit_issue_ac, parent, false);
    // Passing true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitIssueAcBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Lookups run in field order, and a break exits with id still set to the failing ID. For
    // example, if issueRV is absent, closeBtn and constraintLayout2 are found first, then id is
    // set to R.id.issueRV and that is the ID reported.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.issueRV;
      RecyclerView issueRV = ViewBindings.findChildViewById(rootView, id);
      if (issueRV == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sendRequest;
      AppCompatButton sendRequest = ViewBindings.findChildViewById(rootView, id);
      if (sendRequest == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.txtCustomerAppeal;
      AppCompatEditText txtCustomerAppeal = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerAppeal == null) {
        break missingId;
      }

      // The cast of the root runs only after all eight lookups have succeeded.
      return new ActivitySubmitIssueAcBinding((ConstraintLayout) rootView, closeBtn,
          constraintLayout2, issueRV, layout, progressBar, sendRequest, textView12,
          txtCustomerAppeal);
    }
    // Resolves the failing ID to its resource name; for the progress bar that is
    // com.lanvaria.conference463383:id/progress_bar, the XML form rather than the field name
    // progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
