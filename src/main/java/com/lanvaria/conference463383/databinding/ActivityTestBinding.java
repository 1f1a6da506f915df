/*
 * Maps twenty child views of the activity_test layout onto typed public fields, plus the
 * ConstraintLayout root. Both inflate overloads create the tree from that layout and pass the root
 * to bind. bind searches for each id in alphabetical field order, keeping the current id in one
 * variable. On the first miss it throws with that id's name; otherwise it passes all twenty views
 * to the private constructor. A binding therefore exists only when the layout has every view with
 * a matching type. The fields are final, so one binding always points at the same view tree.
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

public final class ActivityTestBinding implements ViewBinding {
  /**
   * The same view given to bind; getRoot returns it, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addressET;

  /**
   * This button is held as its own field even though radioGroup is also bound. This class does not
   * relate the buttons to the group, and no checked state is set here.
   */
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

  /**
   * Each lookup searches the whole subtree below the root, so a view is found however deeply it
   * sits inside containers such as this ScrollView. If an id occurred more than once, the first
   * match in child order would be used.
   */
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
   * Parameters follow the order of the lookups in bind. Adding a view therefore needs a field, a
   * parameter, an assignment, a lookup and a constructor argument kept in step. Swapping two
   * arguments of the same type, such as picture1 and pictureDelete1, would compile but bind the
   * wrong views.
   */
  private ActivityTestBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Builds a detached tree: no parent for layout parameters and no attaching.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so that the view is added only once, by the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // A null parent combined with true fails in addView; callers wanting attachment must pass a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all twenty ids, each on a view of the
   * declared type. A wrong type fails with a ClassCastException where the lookup result is
   * assigned, and a wrong root type fails at the cast in the return.
   */
  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id first, so a null result breaks out with id naming that view.
    // Example: if the first nine views resolve but issueFrom does not, the other ten ids are never
    // searched and the message names issueFrom.
    missingId: {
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

      // Only reached when none of the twenty lookups returned null; arguments must stay in
      // constructor order.
      return new ActivityTestBinding((ConstraintLayout) rootView, addressET, buisnessRB,
          companyAddressET, companyNameET, constraintLayout2, document1, emailLoginForm, employeRB,
          fileUpload1, issueFrom, loginForm, navMenu, picture1, pictureDelete1, progressAd,
          radioGroup, studentRB, textView12, title, updateBtn);
    }
    // The id becomes its package:type/entry name so the exception message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
