/*
 * Binds the fragment_user_profile layout to typed view references. inflate loads the layout and
 * hands its root to bind. bind looks up each required child by id below that root, and only after
 * all of them are found does it call the private constructor to store them. Each public field
 * therefore holds a view of its declared type, and getRoot returns the ConstraintLayout the caller
 * places on screen. The lookups run in one fixed order, and the first absent id stops the binding
 * with a NullPointerException that names it, so a partly filled binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.lanvaria.conference463383.R;
import com.lanvaria.conference463383.utils.customdropdown.DropDownView;

/**
 * Instances are immutable holders: every field is final and set once in the constructor, and
 * because the constructor is private, bind is the only way to get an instance.
 */
public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received, cast to ConstraintLayout. It is reachable only
   * through getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field points directly into the inflated hierarchy, so changing a view through it
   * changes what is shown on screen.
   */
  @NonNull
  public final TextView additonal;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final LinearLayout changePasswordLayout;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final LinearLayout dateOfBirth;

  @NonNull
  public final TextView dobTV;

  /**
   * Bound from the layout id driving_license. Each field name is the camel-case form of its id, in
   * the same way that email_login_form becomes emailLoginForm and login_form becomes loginForm.
   */
  @NonNull
  public final TextView drivingLicense;

  @NonNull
  public final CountryCodePicker drivingLicenseIssueFrom;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ProgressBar imgLoading;

  @NonNull
  public final ImageView infoIV;

  @NonNull
  public final LinearLayout issueDate;

  @NonNull
  public final TextView issueDateTV;

  @NonNull
  public final ConstraintLayout issueFrom;

  @NonNull
  public final ConstraintLayout languageCLayout;

  @NonNull
  public final DropDownView languageDropDown;

  @NonNull
  public final ConstraintLayout languageView;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final CountryCodePicker mobileCountry;

  @NonNull
  public final TextInputEditText mobileNoET;

  @NonNull
  public final CountryCodePicker nationality;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final ConstraintLayout rentingInView;

  @NonNull
  public final DropDownView rentingSP;

  @NonNull
  public final CountryCodePicker residence;

  @NonNull
  public final TextView residenceTV;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final AppCompatButton updateBtn;

  /**
   * Stores views that bind has already verified and does not check them again. The parameter order
   * must match the argument order in bind, because several neighbouring parameters share a type
   * (five ConstraintLayout values in a row, from constraintLayout10 to constraintLayout9), and
   * swapping two of them would still compile.
   */
  private FragmentUserProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView additonal,
      @NonNull TextView changePassword, @NonNull LinearLayout changePasswordLayout,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ConstraintLayout constraintLayout15, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout9, @NonNull LinearLayout dateOfBirth,
      @NonNull TextView dobTV, @NonNull TextView drivingLicense,
      @NonNull CountryCodePicker drivingLicenseIssueFrom, @NonNull TextInputEditText email,
      @NonNull LinearLayout emailLoginForm, @NonNull TextInputEditText firstName,
      @NonNull ImageView imageView1, @NonNull ImageView imageView13, @NonNull ProgressBar imgLoading,
      @NonNull ImageView infoIV, @NonNull LinearLayout issueDate, @NonNull TextView issueDateTV,
      @NonNull ConstraintLayout issueFrom, @NonNull ConstraintLayout languageCLayout,
      @NonNull DropDownView languageDropDown, @NonNull ConstraintLayout languageView,
      @NonNull TextInputEditText lastName, @NonNull ScrollView loginForm,
      @NonNull CountryCodePicker mobileCountry, @NonNull TextInputEditText mobileNoET,
      @NonNull CountryCodePicker nationality, @NonNull TextInputEditText password,
      @NonNull ImageView profileImg, @NonNull ConstraintLayout rentingInView,
      @NonNull DropDownView rentingSP, @NonNull CountryCodePicker residence,
      @NonNull TextView residenceTV, @NonNull TextView textView22,
      @NonNull AppCompatButton updateBtn) {
    this.rootView = rootView;
    this.additonal = additonal;
    this.changePassword = changePassword;
    this.changePasswordLayout = changePasswordLayout;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout9 = constraintLayout9;
    this.dateOfBirth = dateOfBirth;
    this.dobTV = dobTV;
    this.drivingLicense = drivingLicense;
    this.drivingLicenseIssueFrom = drivingLicenseIssueFrom;
    this.email = email;
    this.emailLoginForm = emailLoginForm;
    this.firstName = firstName;
    this.imageView1 = imageView1;
    this.imageView13 = imageView13;
    this.imgLoading = imgLoading;
    this.infoIV = infoIV;
    this.issueDate = issueDate;
    this.issueDateTV = issueDateTV;
    this.issueFrom = issueFrom;
    this.languageCLayout = languageCLayout;
    this.languageDropDown = languageDropDown;
    this.languageView = languageView;
    this.lastName = lastName;
    this.loginForm = loginForm;
    this.mobileCountry = mobileCountry;
    this.mobileNoET = mobileNoET;
    this.nationality = nationality;
    this.password = password;
    this.profileImg = profileImg;
    this.rentingInView = rentingInView;
    this.rentingSP = rentingSP;
    this.residence = residence;
    this.residenceTV = residenceTV;
    this.textView22 = textView22;
    this.updateBtn = updateBtn;
  }

  /**
   * Returns the exact view bind was given. Callers that need the whole screen, for example to
   * return it as a fragment's content, use this rather than any field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so LayoutInflater cannot build layout parameters for the root from its XML
   * attributes. The caller supplies them when it adds the view somewhere.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach, so that
    // inflate returns the layout's own root and not parent. Parent is still passed so that the
    // root's layout parameters are built for that container type.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    // Adding the view by hand after inflation keeps root pointing at the inflated view, which bind
    // needs as its search root.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws, and when attachToParent was true the view has already
    // been added to parent by then.
    return bind(root);
  }

  /**
   * Can also wrap a view that was inflated elsewhere. rootView must be a ConstraintLayout, or the
   * cast made just before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    // Java keeps labels and variables in separate namespaces, so this label and the String
    // declared after the block can both be named missingId without clashing. The block's last
    // statement returns, so leaving the block always means a lookup failed.
    missingId: {
      id = R.id.additonal;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type at this assignment. An id that belongs to a view of another class therefore fails
      // with ClassCastException instead of reaching the null check.
      TextView additonal = ViewBindings.findChildViewById(rootView, id);
      if (additonal == null) {
        break missingId;
      }

      id = R.id.changePassword;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.changePasswordLayout;
      LinearLayout changePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLayout == null) {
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

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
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

      id = R.id.driving_license;
      TextView drivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicense == null) {
        break missingId;
      }

      id = R.id.drivingLicenseIssueFrom;
      CountryCodePicker drivingLicenseIssueFrom = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseIssueFrom == null) {
        break missingId;
      }

      // Checks run top to bottom, so if both email and updateBtn were missing, the exception would
      // name email because it is checked first. The second missing view is reported only once the
      // first is restored.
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

      id = R.id.firstName;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imgLoading;
      ProgressBar imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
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

      id = R.id.languageCLayout;
      ConstraintLayout languageCLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageCLayout == null) {
        break missingId;
      }

      id = R.id.languageDropDown;
      DropDownView languageDropDown = ViewBindings.findChildViewById(rootView, id);
      if (languageDropDown == null) {
        break missingId;
      }

      id = R.id.languageView;
      ConstraintLayout languageView = ViewBindings.findChildViewById(rootView, id);
      if (languageView == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      // The ScrollView found here is a child bound like any other; the binding's root is still the
      // ConstraintLayout passed to bind.
      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.mobileCountry;
      CountryCodePicker mobileCountry = ViewBindings.findChildViewById(rootView, id);
      if (mobileCountry == null) {
        break missingId;
      }

      id = R.id.mobileNoET;
      TextInputEditText mobileNoET = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoET == null) {
        break missingId;
      }

      id = R.id.nationality;
      CountryCodePicker nationality = ViewBindings.findChildViewById(rootView, id);
      if (nationality == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.profileImg;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.rentingInView;
      ConstraintLayout rentingInView = ViewBindings.findChildViewById(rootView, id);
      if (rentingInView == null) {
        break missingId;
      }

      id = R.id.rentingSP;
      DropDownView rentingSP = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means every field of the binding will
      // hold a non-null view.
      id = R.id.updateBtn;
      AppCompatButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. rootView is cast only at this
      // point, after every child has been found, so a wrongly typed root is reported after, not
      // before, any missing child.
      return new FragmentUserProfileBinding((ConstraintLayout) rootView, additonal, changePassword,
          changePasswordLayout, constraintLayout10, constraintLayout11, constraintLayout15,
          constraintLayout4, constraintLayout9, dateOfBirth, dobTV, drivingLicense,
          drivingLicenseIssueFrom, email, emailLoginForm, firstName, imageView1, imageView13,
          imgLoading, infoIV, issueDate, issueDateTV, issueFrom, languageCLayout, languageDropDown,
          languageView, lastName, loginForm, mobileCountry, mobileNoET, nationality, password,
          profileImg, rentingInView, rentingSP, residence, residenceTV, textView22, updateBtn);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into the package:type/entry form, for example a name ending in id/updateBtn, so the message
    // tells which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes through both bind and inflate to their
    // callers without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
