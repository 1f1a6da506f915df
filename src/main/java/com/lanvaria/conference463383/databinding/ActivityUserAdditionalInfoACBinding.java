/*
 * Binds the twenty required views of layout activity_user_additional_info_a_c into one object,
 * among them three text inputs, three radio buttons, a radio group, four image views and an update
 * button. inflate builds the view tree and hands its root to bind. bind resolves each child by id,
 * stops at the first one that is absent and throws, and otherwise passes all twenty to the private
 * constructor. A returned binding therefore has every field set, and getRoot gives back the root
 * that was bound.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvaria.conference463383.R;

public final class ActivityUserAdditionalInfoACBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; holds the root passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addressET;

  @NonNull
  public final RadioButton buisnessRB;

  @NonNull
  public final TextInputEditText companyAddressET;

  @NonNull
  public final TextInputEditText companyNameET;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout document1;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final RadioButton employeRB;

  @NonNull
  public final ImageView fileUpload1;

  @NonNull
  public final ConstraintLayout issueFrom;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final ImageView picture1;

  @NonNull
  public final ImageView pictureDelete1;

  @NonNull
  public final ProgressBar progressAd;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton studentRB;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatButton updateBtn;

  /**
   * Parameters follow field-name order, the same order in which bind passes them. Several share a
   * type, for example four ImageViews and three RadioButtons, so swapping two of them would still
   * compile; keep the call in bind and this list aligned.
   */
  private ActivityUserAdditionalInfoACBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressET, @NonNull RadioButton buisnessRB,
      @NonNull TextInputEditText companyAddressET, @NonNull TextInputEditText companyNameET,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout document1,
      @NonNull LinearLayout emailLoginForm, @NonNull RadioButton employeRB,
      @NonNull ImageView fileUpload1, @NonNull ConstraintLayout issueFrom,
      @NonNull ScrollView loginForm, @NonNull ImageView navMenu, @NonNull ImageView picture1,
      @NonNull ImageView pictureDelete1, @NonNull ProgressBar progressAd,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton studentRB, @NonNull TextView textView12,
      @NonNull TextView title, @NonNull AppCompatButton updateBtn) {
    this.rootView = rootView;
    this.addressET = addressET;
    this.buisnessRB = buisnessRB;
    this.companyAddressET = companyAddressET;
    this.companyNameET = companyNameET;
    this.constraintLayout2 = constraintLayout2;
    this.document1 = document1;
    this.emailLoginForm = emailLoginForm;
    this.employeRB = employeRB;
    this.fileUpload1 = fileUpload1;
    this.issueFrom = issueFrom;
    this.loginForm = loginForm;
    this.navMenu = navMenu;
    this.picture1 = picture1;
    this.pictureDelete1 = pictureDelete1;
    this.progressAd = progressAd;
    this.radioGroup = radioGroup;
    this.studentRB = studentRB;
    this.textView12 = textView12;
    this.title = title;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAdditionalInfoACBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params; the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAdditionalInfoACBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, parent is used for layout
    // params during inflation and addView then attaches the root, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.activity_user_additional_info_a_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the same checks apply on both
    // paths.
    return bind(root);
  }

  @NonNull
  public static ActivityUserAdditionalInfoACBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so at a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups go in field-name order from addressET to updateBtn. If picture1 and updateBtn were
      // both absent, only picture1 would be named, and adding it back would then expose updateBtn.
      id = R.id.addressET;
      TextInputEditText addressET = ViewBindings.findChildViewById(rootView, id);
      if (addressET == null) {
        break missingId;
      }

      id = R.id.buisnessRB;
      RadioButton buisnessRB = ViewBindings.findChildViewById(rootView, id);
      if (buisnessRB == null) {
        break missingId;
      }

      id = R.id.companyAddressET;
      TextInputEditText companyAddressET = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressET == null) {
        break missingId;
      }

      id = R.id.companyNameET;
      TextInputEditText companyNameET = ViewBindings.findChildViewById(rootView, id);
      if (companyNameET == null) {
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

      // The id here is email_login_form while the field is emailLoginForm; the same renaming
      // applies to file_upload1, login_form, nav_menu and picture_delete1, so search the layout by
      // the snake_case id.
      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.employeRB;
      RadioButton employeRB = ViewBindings.findChildViewById(rootView, id);
      if (employeRB == null) {
        break missingId;
      }

      id = R.id.file_upload1;
      ImageView fileUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (fileUpload1 == null) {
        break missingId;
      }

      id = R.id.issueFrom;
      ConstraintLayout issueFrom = ViewBindings.findChildViewById(rootView, id);
      if (issueFrom == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.nav_menu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.picture1;
      ImageView picture1 = ViewBindings.findChildViewById(rootView, id);
      if (picture1 == null) {
        break missingId;
      }

      id = R.id.picture_delete1;
      ImageView pictureDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (pictureDelete1 == null) {
        break missingId;
      }

      id = R.id.progressAd;
      ProgressBar progressAd = ViewBindings.findChildViewById(rootView, id);
      if (progressAd == null) {
        break missingId;
      }

      // radioGroup and the three RadioButtons are each found on their own by id; this lookup does
      // not check that the buttons sit inside the group.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.studentRB;
      RadioButton studentRB = ViewBindings.findChildViewById(rootView, id);
      if (studentRB == null) {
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

      id = R.id.updateBtn;
      AppCompatButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // rootView itself is never looked up, so if it is not a ConstraintLayout the cast throws
      // ClassCastException even after all twenty lookups succeed.
      return new ActivityUserAdditionalInfoACBinding((ConstraintLayout) rootView, addressET,
          buisnessRB, companyAddressET, companyNameET, constraintLayout2, document1, emailLoginForm,
          employeRB, fileUpload1, issueFrom, loginForm, navMenu, picture1, pictureDelete1,
          progressAd, radioGroup, studentRB, textView12, title, updateBtn);
    }
    // getResourceName converts the failed id to its resource name, and the missing view is
    // reported as a NullPointerException that carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
