/*
 * Holds typed references to every view with an ID in the fragment_detail_registration layout, so
 * callers reach the registration form's widgets without casts or repeated lookups. Callers enter
 * through either inflate method, which builds the view tree from the layout and hands its root to
 * bind; bind can also be called directly on a tree that is already inflated. bind looks up the 42
 * child views one after another and, only when all are found, passes them with the root to the
 * private constructor, which stores them in final fields. The first view that cannot be found
 * stops the process with a NullPointerException naming its ID, so a returned instance never holds
 * a null view.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.lanvaria.conference463383.R;

/**
 * Instances cannot change after construction: every field is final and set once, and the
 * constructor is private, so bind (directly or through inflate) is the only way to obtain one.
 */
public final class FragmentDetailRegistrationBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts the passed
   * root to LinearLayout, so a layout whose top view has another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ccp is one of five CountryCodePicker fields, with countryCode, nationality, renting and
   * residence; each is bound to its own ID, so they are separate widgets even though they share a
   * type.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final LinearLayout dateOfBirth;

  @NonNull
  public final TextView dobTV;

  @NonNull
  public final TextView drivingLicense;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final LinearLayout emailLoginForm;

  /**
   * The et...Layout wrappers are bound apart from the editors they hold (email, firstName,
   * lastName, password), so both sides must exist in the layout; removing either one makes bind
   * throw.
   */
  @NonNull
  public final TextInputLayout etEmailLayout;

  @NonNull
  public final TextInputLayout etFirstNameLayout;

  @NonNull
  public final TextInputLayout etLastNameLayout;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView infoIV;

  @NonNull
  public final LinearLayout issueDate;

  @NonNull
  public final TextView issueDateTV;

  @NonNull
  public final ConstraintLayout issueFrom;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final ScrollView loginForm;

  /**
   * Bound to R.id.login_progress, the same ID the document registration binding looks up; each
   * binding resolves it only within the tree it was given.
   */
  @NonNull
  public final ProgressBar loginProgress;

  /**
   * The phone number editor and its mobileNoETLayout wrapper are separate fields, so text read
   * from mobileNoET and state set on mobileNoETLayout go through different references.
   */
  @NonNull
  public final TextInputEditText mobileNoET;

  @NonNull
  public final TextInputLayout mobileNoETLayout;

  @NonNull
  public final CountryCodePicker nationality;

  /**
   * passStrengthTextView and passwordStrengthTextView are distinct views bound to different IDs;
   * updating one leaves the other untouched.
   */
  @NonNull
  public final TextView passStrengthTextView;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final ImageView passwordInfo;

  @NonNull
  public final ProgressBar passwordStrengthProgressBar;

  @NonNull
  public final TextView passwordStrengthTextView;

  @NonNull
  public final TextView privacypolicy;

  @NonNull
  public final TextInputEditText referalCodeET;

  @NonNull
  public final ConstraintLayout referalLayout;

  @NonNull
  public final CountryCodePicker renting;

  /**
   * Bound to R.id.rentingSP, an ID the document profile binding also uses in its own layout; the
   * two fields refer to whatever each bind call finds in its own tree.
   */
  @NonNull
  public final AppCompatSpinner rentingSP;

  @NonNull
  public final CountryCodePicker residence;

  @NonNull
  public final TextView residenceTV;

  @NonNull
  public final TextView termsCondition;

  @NonNull
  public final TextView textView22;

  /**
   * Private so that only bind can call it, and bind does so only after every lookup has returned a
   * non-null view; it stores each argument in the field of the same name without further checks.
   */
  private FragmentDetailRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker ccp, @NonNull AppCompatCheckBox checkbox,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout9,
      @NonNull CountryCodePicker countryCode, @NonNull LinearLayout dateOfBirth,
      @NonNull TextView dobTV, @NonNull TextView drivingLicense, @NonNull TextInputEditText email,
      @NonNull LinearLayout emailLoginForm, @NonNull TextInputLayout etEmailLayout,
      @NonNull TextInputLayout etFirstNameLayout, @NonNull TextInputLayout etLastNameLayout,
      @NonNull TextInputLayout etPasswordLayout, @NonNull TextInputEditText firstName,
      @NonNull ImageView info, @NonNull ImageView infoIV, @NonNull LinearLayout issueDate,
      @NonNull TextView issueDateTV, @NonNull ConstraintLayout issueFrom,
      @NonNull TextInputEditText lastName, @NonNull ScrollView loginForm,
      @NonNull ProgressBar loginProgress, @NonNull TextInputEditText mobileNoET,
      @NonNull TextInputLayout mobileNoETLayout, @NonNull CountryCodePicker nationality,
      @NonNull TextView passStrengthTextView, @NonNull TextInputEditText password,
      @NonNull ImageView passwordInfo, @NonNull ProgressBar passwordStrengthProgressBar,
      @NonNull TextView passwordStrengthTextView, @NonNull TextView privacypolicy,
      @NonNull TextInputEditText referalCodeET, @NonNull ConstraintLayout referalLayout,
      @NonNull CountryCodePicker renting, @NonNull AppCompatSpinner rentingSP,
      @NonNull CountryCodePicker residence, @NonNull TextView residenceTV,
      @NonNull TextView termsCondition, @NonNull TextView textView22) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.checkbox = checkbox;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout9 = constraintLayout9;
    this.countryCode = countryCode;
    this.dateOfBirth = dateOfBirth;
    this.dobTV = dobTV;
    this.drivingLicense = drivingLicense;
    this.email = email;
    this.emailLoginForm = emailLoginForm;
    this.etEmailLayout = etEmailLayout;
    this.etFirstNameLayout = etFirstNameLayout;
    this.etLastNameLayout = etLastNameLayout;
    this.etPasswordLayout = etPasswordLayout;
    this.firstName = firstName;
    this.info = info;
    this.infoIV = infoIV;
    this.issueDate = issueDate;
    this.issueDateTV = issueDateTV;
    this.issueFrom = issueFrom;
    this.lastName = lastName;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.mobileNoET = mobileNoET;
    this.mobileNoETLayout = mobileNoETLayout;
    this.nationality = nationality;
    this.passStrengthTextView = passStrengthTextView;
    this.password = password;
    this.passwordInfo = passwordInfo;
    this.passwordStrengthProgressBar = passwordStrengthProgressBar;
    this.passwordStrengthTextView = passwordStrengthTextView;
    this.privacypolicy = privacypolicy;
    this.referalCodeET = referalCodeET;
    this.referalLayout = referalLayout;
    this.renting = renting;
    this.rentingSP = rentingSP;
    this.residence = residence;
    this.residenceTV = residenceTV;
    this.termsCondition = termsCondition;
    this.textView22 = textView22;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the same object bind received,
   * so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container; the caller must add the returned root somewhere itself.
   */
  @NonNull
  public static FragmentDetailRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachment is left false here and done explicitly below, so the returned View is always the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_detail_registration, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; true
    // with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the top LinearLayout of this layout; every child is searched for inside it,
   * so passing a different subtree makes the lookups fail or the cast below throw.
   */
  @NonNull
  public static FragmentDetailRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    // The labeled block is a shared exit for failures: each break jumps past the return to the
    // code after the block, so a successful run leaves only through the return inside it.
    missingId: {
      // Lookups run in the same order as the fields are declared. Example: if both etEmailLayout
      // and password are missing, the break at etEmailLayout happens first, so only that ID is
      // reported and password is never looked up.
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.countryCode;
      CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      LinearLayout dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.dobTV;
      TextView dobTV = ViewBindings.findChildViewById(rootView, id);
      if (dobTV == null) {
        break missingId;
      }

      // The field name drivingLicense differs from the resource ID driving_license; a failure here
      // reports the resource name, not the field name, as with email_login_form, login_form and
      // password_info.
      id = R.id.driving_license;
      TextView drivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicense == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.etEmailLayout;
      TextInputLayout etEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (etEmailLayout == null) {
        break missingId;
      }

      id = R.id.etFirstNameLayout;
      TextInputLayout etFirstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (etFirstNameLayout == null) {
        break missingId;
      }

      id = R.id.etLastNameLayout;
      TextInputLayout etLastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (etLastNameLayout == null) {
        break missingId;
      }

      id = R.id.etPasswordLayout;
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.infoIV;
      ImageView infoIV = ViewBindings.findChildViewById(rootView, id);
      if (infoIV == null) {
        break missingId;
      }

      id = R.id.issueDate;
      LinearLayout issueDate = ViewBindings.findChildViewById(rootView, id);
      if (issueDate == null) {
        break missingId;
      }

      id = R.id.issueDateTV;
      TextView issueDateTV = ViewBindings.findChildViewById(rootView, id);
      if (issueDateTV == null) {
        break missingId;
      }

      id = R.id.issueFrom;
      ConstraintLayout issueFrom = ViewBindings.findChildViewById(rootView, id);
      if (issueFrom == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.mobileNoET;
      TextInputEditText mobileNoET = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoET == null) {
        break missingId;
      }

      id = R.id.mobileNoETLayout;
      TextInputLayout mobileNoETLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoETLayout == null) {
        break missingId;
      }

      id = R.id.nationality;
      CountryCodePicker nationality = ViewBindings.findChildViewById(rootView, id);
      if (nationality == null) {
        break missingId;
      }

      id = R.id.passStrengthTextView;
      TextView passStrengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (passStrengthTextView == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_info;
      ImageView passwordInfo = ViewBindings.findChildViewById(rootView, id);
      if (passwordInfo == null) {
        break missingId;
      }

      id = R.id.passwordStrengthProgressBar;
      ProgressBar passwordStrengthProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthProgressBar == null) {
        break missingId;
      }

      id = R.id.passwordStrengthTextView;
      TextView passwordStrengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthTextView == null) {
        break missingId;
      }

      id = R.id.privacypolicy;
      TextView privacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacypolicy == null) {
        break missingId;
      }

      id = R.id.referalCodeET;
      TextInputEditText referalCodeET = ViewBindings.findChildViewById(rootView, id);
      if (referalCodeET == null) {
        break missingId;
      }

      id = R.id.referalLayout;
      ConstraintLayout referalLayout = ViewBindings.findChildViewById(rootView, id);
      if (referalLayout == null) {
        break missingId;
      }

      id = R.id.renting;
      CountryCodePicker renting = ViewBindings.findChildViewById(rootView, id);
      if (renting == null) {
        break missingId;
      }

      id = R.id.rentingSP;
      AppCompatSpinner rentingSP = ViewBindings.findChildViewById(rootView, id);
      if (rentingSP == null) {
        break missingId;
      }

      id = R.id.residence;
      CountryCodePicker residence = ViewBindings.findChildViewById(rootView, id);
      if (residence == null) {
        break missingId;
      }

      id = R.id.residenceTV;
      TextView residenceTV = ViewBindings.findChildViewById(rootView, id);
      if (residenceTV == null) {
        break missingId;
      }

      id = R.id.termsCondition;
      TextView termsCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsCondition == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      // Reached only when all 42 lookups succeeded; the cast assumes the root is a LinearLayout,
      // matching the rootView field and getRoot.
      return new FragmentDetailRegistrationBinding((LinearLayout) rootView, ccp, checkbox,
          constraintLayout10, constraintLayout11, constraintLayout4, constraintLayout9, countryCode,
          dateOfBirth, dobTV, drivingLicense, email, emailLoginForm, etEmailLayout,
          etFirstNameLayout, etLastNameLayout, etPasswordLayout, firstName, info, infoIV, issueDate,
          issueDateTV, issueFrom, lastName, loginForm, loginProgress, mobileNoET, mobileNoETLayout,
          nationality, passStrengthTextView, password, passwordInfo, passwordStrengthProgressBar,
          passwordStrengthTextView, privacypolicy, referalCodeET, referalLayout, renting, rentingSP,
          residence, residenceTV, termsCondition, textView22);
    }
    // id still holds the constant of the lookup that broke out; getResourceName turns it into a
    // readable name of the form package:type/entry, which the message then shows.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no throws clause; the
    // layout must contain every bound ID for binding to succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
