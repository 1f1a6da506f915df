/*
 * Binds the fragment_additional_driver_edit layout to twenty-four typed child fields plus a
 * ConstraintLayout root. The children include text inputs, two country pickers, a checkbox, a list
 * and buttons. Both inflate overloads create the view tree and delegate to bind. bind checks the
 * required ids one after another, then either builds the instance through the private constructor
 * or throws, naming the first absent view. The object holds nothing but these references, so
 * getRoot and the fields always describe the tree that was bound.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.lanvaria.conference463383.R;

/**
 * Holds only final view references, so it mirrors the tree as it stood when bind ran; views later
 * replaced in the layout are not picked up.
 */
public final class FragmentAdditionalDriverEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalDriverName;

  /**
   * One of two CountryCodePicker fields; mobileCountry is the other, and each is bound from its
   * own id, so they are distinct views.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout deleteAdditionalDriver;

  /**
   * driverEmail and driverName are bound from R.id.driver_email and R.id.driver_name, so the field
   * names differ from the ids used in the layout; search for the underscore forms when tracing
   * them.
   */
  @NonNull
  public final TextInputEditText driverEmail;

  @NonNull
  public final TextInputEditText driverLic;

  @NonNull
  public final TextInputEditText driverLicExp;

  @NonNull
  public final TextInputEditText driverName;

  @NonNull
  public final TextInputEditText driverNumber;

  @NonNull
  public final TextView isResidentOf;

  @NonNull
  public final ConstraintLayout issueFrom;

  @NonNull
  public final CountryCodePicker mobileCountry;

  @NonNull
  public final TextInputEditText mobileNoET;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox residence;

  @NonNull
  public final AppCompatButton saveBtn;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextInputLayout textInputLayout5;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private so that only bind creates instances, after it has confirmed that none of the
   * twenty-four child views is null; the body only assigns references.
   */
  private FragmentAdditionalDriverEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalDriverName, @NonNull CountryCodePicker ccp,
      @NonNull ImageView closeBtn, @NonNull LinearLayout container,
      @NonNull RelativeLayout deleteAdditionalDriver, @NonNull TextInputEditText driverEmail,
      @NonNull TextInputEditText driverLic, @NonNull TextInputEditText driverLicExp,
      @NonNull TextInputEditText driverName, @NonNull TextInputEditText driverNumber,
      @NonNull TextView isResidentOf, @NonNull ConstraintLayout issueFrom,
      @NonNull CountryCodePicker mobileCountry, @NonNull TextInputEditText mobileNoET,
      @NonNull RecyclerView recyclerView, @NonNull CheckBox residence,
      @NonNull AppCompatButton saveBtn, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputLayout textInputLayout3, @NonNull TextInputLayout textInputLayout4,
      @NonNull TextInputLayout textInputLayout5, @NonNull TextInputLayout textInputLayoutEmail,
      @NonNull TextView textView12, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.additionalDriverName = additionalDriverName;
    this.ccp = ccp;
    this.closeBtn = closeBtn;
    this.container = container;
    this.deleteAdditionalDriver = deleteAdditionalDriver;
    this.driverEmail = driverEmail;
    this.driverLic = driverLic;
    this.driverLicExp = driverLicExp;
    this.driverName = driverName;
    this.driverNumber = driverNumber;
    this.isResidentOf = isResidentOf;
    this.issueFrom = issueFrom;
    this.mobileCountry = mobileCountry;
    this.mobileNoET = mobileNoET;
    this.recyclerView = recyclerView;
    this.residence = residence;
    this.saveBtn = saveBtn;
    this.textInputLayout = textInputLayout;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textView12 = textView12;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds getRoot somewhere.
   */
  @NonNull
  public static FragmentAdditionalDriverEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate with attachToRoot false: the root gets layout params suited to that
   * parent, while inflate still returns the layout's own root for bind. addView then attaches it
   * when asked. parent must be non-null whenever attachToParent is true, since addView is called
   * on it without a check.
   */
  @NonNull
  public static FragmentAdditionalDriverEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_additional_driver_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalDriverEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still readable after
    // the break.
    int id;
    // The labeled block is the single exit for every failed lookup; the code below it runs only
    // after a break, because the block ends in a return.
    missingId: {
      // The lookups run in this fixed order, and id is reassigned before each one, so a null
      // result leaves id at the first missing view and nothing later is searched. Example: with
      // the first five views present but driver_email absent, id equals R.id.driver_email at the
      // break, and the message names driver_email even if other views are also missing.
      id = R.id.additionalDriverName;
      TextView additionalDriverName = ViewBindings.findChildViewById(rootView, id);
      if (additionalDriverName == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deleteAdditionalDriver;
      RelativeLayout deleteAdditionalDriver = ViewBindings.findChildViewById(rootView, id);
      if (deleteAdditionalDriver == null) {
        break missingId;
      }

      id = R.id.driver_email;
      TextInputEditText driverEmail = ViewBindings.findChildViewById(rootView, id);
      if (driverEmail == null) {
        break missingId;
      }

      id = R.id.driverLic;
      TextInputEditText driverLic = ViewBindings.findChildViewById(rootView, id);
      if (driverLic == null) {
        break missingId;
      }

      id = R.id.driverLicExp;
      TextInputEditText driverLicExp = ViewBindings.findChildViewById(rootView, id);
      if (driverLicExp == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextInputEditText driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driverNumber;
      TextInputEditText driverNumber = ViewBindings.findChildViewById(rootView, id);
      if (driverNumber == null) {
        break missingId;
      }

      id = R.id.isResidentOf;
      TextView isResidentOf = ViewBindings.findChildViewById(rootView, id);
      if (isResidentOf == null) {
        break missingId;
      }

      id = R.id.issueFrom;
      ConstraintLayout issueFrom = ViewBindings.findChildViewById(rootView, id);
      if (issueFrom == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.residence;
      CheckBox residence = ViewBindings.findChildViewById(rootView, id);
      if (residence == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      AppCompatButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.textInputLayout4;
      TextInputLayout textInputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = R.id.textInputLayout5;
      TextInputLayout textInputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout5 == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmail;
      TextInputLayout textInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentAdditionalDriverEditBinding((ConstraintLayout) rootView,
          additionalDriverName, ccp, closeBtn, container, deleteAdditionalDriver, driverEmail,
          driverLic, driverLicExp, driverName, driverNumber, isResidentOf, issueFrom, mobileCountry,
          mobileNoET, recyclerView, residence, saveBtn, textInputLayout, textInputLayout3,
          textInputLayout4, textInputLayout5, textInputLayoutEmail, textView12, toolbar);
    }
    // Builds a readable message from the recorded id, giving the resource name rather than the
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
