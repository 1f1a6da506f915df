/*
 * Wraps the inflated dialog_police layout so callers reach its twenty child views through typed
 * final fields instead of repeated ID lookups. Both inflate methods build the views and pass the
 * root to bind, and bind resolves every ID before the private constructor runs. The result is all
 * or nothing: either every field holds a non-null view, or bind throws and no binding exists.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class DialogPoliceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the incoming view to
   * LinearLayoutCompat, so the layout's top element has to be that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton bookBtn;

  @NonNull
  public final TextView bookingId;

  @NonNull
  public final AppCompatSpinner bookingSP;

  @NonNull
  public final ImageView closePopupBtn;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout document1;

  @NonNull
  public final TextView driver;

  @NonNull
  public final LinearLayoutCompat driverId;

  @NonNull
  public final AppCompatSpinner driverSP;

  @NonNull
  public final ImageView fileUpload1;

  @NonNull
  public final LinearLayout image;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final ImageView picture1;

  @NonNull
  public final ImageView pictureDelete1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView txtDriverName;

  /**
   * Private so that instances come only from bind, which means every argument has already passed
   * its null check.
   */
  private DialogPoliceBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton bookBtn,
      @NonNull TextView bookingId, @NonNull AppCompatSpinner bookingSP, @NonNull ImageView closePopupBtn,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout12,
      @NonNull AppCompatTextView date, @NonNull TextView dateText, @NonNull ConstraintLayout document1,
      @NonNull TextView driver, @NonNull LinearLayoutCompat driverId, @NonNull AppCompatSpinner driverSP,
      @NonNull ImageView fileUpload1, @NonNull LinearLayout image, @NonNull LinearLayoutCompat linearLayout,
      @NonNull ImageView picture1, @NonNull ImageView pictureDelete1, @NonNull TextView textView10,
      @NonNull TextView title, @NonNull AppCompatTextView txtDriverName) {
    this.rootView = rootView;
    this.bookBtn = bookBtn;
    this.bookingId = bookingId;
    this.bookingSP = bookingSP;
    this.closePopupBtn = closePopupBtn;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.date = date;
    this.dateText = dateText;
    this.document1 = document1;
    this.driver = driver;
    this.driverId = driverId;
    this.driverSP = driverSP;
    this.fileUpload1 = fileUpload1;
    this.image = image;
    this.linearLayout = linearLayout;
    this.picture1 = picture1;
    this.pictureDelete1 = pictureDelete1;
    this.textView10 = textView10;
    this.title = title;
    this.txtDriverName = txtDriverName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the very view object bind received, so changes made through it show wherever that
    // view is attached.
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is attached nowhere;
   * placing getRoot in a dialog or window is left to the caller.
   */
  @NonNull
  public static DialogPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPoliceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // parameters suit that container, and attaching is done by hand below so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_police, parent, false);
    // When attachToParent is true, parent has to be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the root is already inside the parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogPoliceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup stores its ID in id before checking, so after a break, id still names the view
    // that was absent. Checks run in field order: if both date and title are absent, only date is
    // reported.
    missingId: {
      id = R.id.bookBtn;
      // A null result means the ID was not found under rootView. The result is assigned straight
      // to the declared type, so a different view class under this ID raises ClassCastException
      // instead of the missing-view error.
      AppCompatButton bookBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookBtn == null) {
        break missingId;
      }

      id = R.id.bookingId;
      TextView bookingId = ViewBindings.findChildViewById(rootView, id);
      if (bookingId == null) {
        break missingId;
      }

      id = R.id.bookingSP;
      AppCompatSpinner bookingSP = ViewBindings.findChildViewById(rootView, id);
      if (bookingSP == null) {
        break missingId;
      }

      id = R.id.closePopupBtn;
      ImageView closePopupBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePopupBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.document1;
      ConstraintLayout document1 = ViewBindings.findChildViewById(rootView, id);
      if (document1 == null) {
        break missingId;
      }

      id = R.id.driver;
      TextView driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.driverId;
      LinearLayoutCompat driverId = ViewBindings.findChildViewById(rootView, id);
      if (driverId == null) {
        break missingId;
      }

      id = R.id.driverSP;
      AppCompatSpinner driverSP = ViewBindings.findChildViewById(rootView, id);
      if (driverSP == null) {
        break missingId;
      }

      // The resource is named file_upload1 while the field is fileUpload1; search the layout for
      // the underscored form when editing it.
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

      id = R.id.picture_delete1;
      ImageView pictureDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (pictureDelete1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtDriverName;
      AppCompatTextView txtDriverName = ViewBindings.findChildViewById(rootView, id);
      if (txtDriverName == null) {
        break missingId;
      }

      // This cast runs only after all twenty lookups succeed, and it throws ClassCastException if
      // the layout root is not a LinearLayoutCompat.
      return new DialogPoliceBinding((LinearLayoutCompat) rootView, bookBtn, bookingId, bookingSP, closePopupBtn,
          constraintLayout11, constraintLayout12, date, dateText, document1, driver, driverId, driverSP,
          fileUpload1, image, linearLayout, picture1, pictureDelete1, textView10, title, txtDriverName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
