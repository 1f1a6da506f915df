/*
 * Binds the activity_submit_issue_ac2 layout: a ConstraintLayout root and twenty-one required
 * children, including two AppCompatSpinner views, a ScrollView, a ProgressBar and the sendRequest
 * button. The inflate overloads build the tree and pass it to bind, which looks up each ID in a
 * fixed order and constructs the binding only once all are found. If any lookup returns null, bind
 * stops there and throws NullPointerException naming that ID, so a partially filled binding is
 * never returned.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ActivitySubmitIssueAc2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookingId;

  @NonNull
  public final AppCompatSpinner bookingIssue;

  @NonNull
  public final TextView bookingSP;

  @NonNull
  public final AppCompatSpinner bookingSubIssue;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout document1;

  /**
   * The field name is the camel-case form of the layout ID file_upload1; bind looks it up through
   * R.id.file_upload1.
   */
  @NonNull
  public final ImageView fileUpload1;

  @NonNull
  public final LinearLayout image;

  /**
   * Named layout but bound to a ScrollView child, which is a different view from the
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final ScrollView layout;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final ImageView picture1;

  @NonNull
  public final ImageView pictureDelete1;

  /**
   * Bound from R.id.progress_bar, the same ID name that ActivitySubmitIssueAcBinding uses for its
   * progress bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton sendRequest;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView title;

  /**
   * Parameter order must match the argument order in bind exactly: many parameters share a type,
   * such as five ConstraintLayout and five TextView arguments, so a swap would still compile but
   * bind the wrong views.
   */
  private ActivitySubmitIssueAc2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingId, @NonNull AppCompatSpinner bookingIssue,
      @NonNull TextView bookingSP, @NonNull AppCompatSpinner bookingSubIssue,
      @NonNull ImageView closeBtn, @NonNull ConstraintLayout constraintLayout12,
      @NonNull ConstraintLayout constraintLayout13, @NonNull ConstraintLayout constraintLayout14,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout document1,
      @NonNull ImageView fileUpload1, @NonNull LinearLayout image, @NonNull ScrollView layout,
      @NonNull LinearLayoutCompat linearLayout, @NonNull ImageView picture1,
      @NonNull ImageView pictureDelete1, @NonNull ProgressBar progressBar,
      @NonNull AppCompatButton sendRequest, @NonNull TextView text, @NonNull TextView textView12,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bookingId = bookingId;
    this.bookingIssue = bookingIssue;
    this.bookingSP = bookingSP;
    this.bookingSubIssue = bookingSubIssue;
    this.closeBtn = closeBtn;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout2 = constraintLayout2;
    this.document1 = document1;
    this.fileUpload1 = fileUpload1;
    this.image = image;
    this.layout = layout;
    this.linearLayout = linearLayout;
    this.picture1 = picture1;
    this.pictureDelete1 = pictureDelete1;
    this.progressBar = progressBar;
    this.sendRequest = sendRequest;
    this.text = text;
    this.textView12 = textView12;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitIssueAc2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return the root detached, leaving the caller responsible for
    // attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitIssueAc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_submit_issue_ac2, parent, false);
    // A true flag with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitIssueAc2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // A break leaves this block with id still holding the ID that just failed, and the code after
    // the block reads it. For example, if sendRequest is missing, the seventeen earlier lookups
    // succeed, id becomes R.id.sendRequest, and the error names that view.
    missingId: {
      id = R.id.bookingId;
      TextView bookingId = ViewBindings.findChildViewById(rootView, id);
      if (bookingId == null) {
        break missingId;
      }

      id = R.id.bookingIssue;
      AppCompatSpinner bookingIssue = ViewBindings.findChildViewById(rootView, id);
      if (bookingIssue == null) {
        break missingId;
      }

      id = R.id.bookingSP;
      TextView bookingSP = ViewBindings.findChildViewById(rootView, id);
      if (bookingSP == null) {
        break missingId;
      }

      id = R.id.bookingSubIssue;
      AppCompatSpinner bookingSubIssue = ViewBindings.findChildViewById(rootView, id);
      if (bookingSubIssue == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.document1;
      ConstraintLayout document1 = ViewBindings.findChildViewById(rootView, id);
      if (document1 == null) {
        break missingId;
      }

      id = R.id.file_upload1;
      ImageView fileUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (fileUpload1 == null) {
        break missingId;
      }

      id = R.id.image;
      LinearLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      ScrollView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.picture1;
      ImageView picture1 = ViewBindings.findChildViewById(rootView, id);
      if (picture1 == null) {
        break missingId;
      }

      // The XML ID picture_delete1 maps to the field pictureDelete1, and an error message would
      // show the underscore form.
      id = R.id.picture_delete1;
      ImageView pictureDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (pictureDelete1 == null) {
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

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens last, after all children are found; a root that is not a
      // ConstraintLayout surfaces as ClassCastException, not as the missing-view error.
      return new ActivitySubmitIssueAc2Binding((ConstraintLayout) rootView, bookingId, bookingIssue,
          bookingSP, bookingSubIssue, closeBtn, constraintLayout12, constraintLayout13,
          constraintLayout14, constraintLayout2, document1, fileUpload1, image, layout,
          linearLayout, picture1, pictureDelete1, progressBar, sendRequest, text, textView12,
          title);
    }
    // Converts the ID of the first missing view into a readable name, such as
    // com.lanvaria.conference463383:id/bookingId.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the successful path returns inside the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
