/*
 * Binds the 28 child views of the dialog_ocr layout to typed final fields. These include a close
 * image, name, profession and licence text inputs, date text views, a gender spinner, a country
 * picker from the hbb20 library, a RecyclerView, labels and a submit button. inflate creates the
 * view tree and hands its root to bind. bind looks up each child once, in a fixed order, and
 * either returns a binding with every field set or throws an exception naming the first missing
 * id. The root LinearLayoutCompat is reachable only through getRoot(). None of the fields is found
 * by reusing the root.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.lanvaria.conference463383.R;

public final class DialogOcrBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it receives, so the root of the layout passed in must be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView closePopupBtn;

  @NonNull
  public final LinearLayout confirmInfoLV;

  @NonNull
  public final TextView confirmTV;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  /**
   * Typed as LinearLayoutCompat, so bind requires the view carrying this id to be one, whatever
   * its name suggests.
   */
  @NonNull
  public final LinearLayoutCompat constraintLayout9;

  /**
   * This date field and the other two edt date fields are AppCompatTextView, not
   * AppCompatEditText, so they offer the TextView API only.
   */
  @NonNull
  public final AppCompatTextView edtDOB;

  @NonNull
  public final AppCompatTextView edtExpiryDate;

  @NonNull
  public final AppCompatTextView edtIssueDate;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtProfession;

  @NonNull
  public final LinearLayoutCompat edtProfessionLayout;

  @NonNull
  public final AppCompatEditText edtlicense;

  @NonNull
  public final AppCompatSpinner genderSP;

  @NonNull
  public final ImageView imgDoc;

  @NonNull
  public final ImageView infoIV;

  @NonNull
  public final RecyclerView professionRV;

  /**
   * The country picker class comes from the hbb20 library, so the layout must declare that same
   * class under this id for the lookup's cast to pass.
   */
  @NonNull
  public final CountryCodePicker residence;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final AppCompatTextView tview;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtDOB;

  @NonNull
  public final TextView txtExpiryDate;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtIssueDate;

  @NonNull
  public final TextView txtNationality;

  @NonNull
  public final TextView txtProfession;

  @NonNull
  public final TextView txtlicense;

  /**
   * The 29 parameters are positional and several share a type; the TextView ones in particular are
   * easy to swap without a compile error, so their order must match the call at the end of bind.
   */
  private DialogOcrBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView closePopupBtn,
      @NonNull LinearLayout confirmInfoLV, @NonNull TextView confirmTV,
      @NonNull ConstraintLayout constraintLayout12,
      @NonNull LinearLayoutCompat constraintLayout9, @NonNull AppCompatTextView edtDOB,
      @NonNull AppCompatTextView edtExpiryDate, @NonNull AppCompatTextView edtIssueDate,
      @NonNull AppCompatEditText edtName, @NonNull AppCompatEditText edtProfession,
      @NonNull LinearLayoutCompat edtProfessionLayout, @NonNull AppCompatEditText edtlicense,
      @NonNull AppCompatSpinner genderSP, @NonNull ImageView imgDoc, @NonNull ImageView infoIV,
      @NonNull RecyclerView professionRV, @NonNull CountryCodePicker residence,
      @NonNull AppCompatButton submit, @NonNull TextView textView10,
      @NonNull AppCompatTextView tview, @NonNull TextView txt, @NonNull TextView txtDOB,
      @NonNull TextView txtExpiryDate, @NonNull TextView txtGender,
      @NonNull TextView txtIssueDate, @NonNull TextView txtNationality,
      @NonNull TextView txtProfession, @NonNull TextView txtlicense) {
    this.rootView = rootView;
    this.closePopupBtn = closePopupBtn;
    this.confirmInfoLV = confirmInfoLV;
    this.confirmTV = confirmTV;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout9 = constraintLayout9;
    this.edtDOB = edtDOB;
    this.edtExpiryDate = edtExpiryDate;
    this.edtIssueDate = edtIssueDate;
    this.edtName = edtName;
    this.edtProfession = edtProfession;
    this.edtProfessionLayout = edtProfessionLayout;
    this.edtlicense = edtlicense;
    this.genderSP = genderSP;
    this.imgDoc = imgDoc;
    this.infoIV = infoIV;
    this.professionRV = professionRV;
    this.residence = residence;
    this.submit = submit;
    this.textView10 = textView10;
    this.tview = tview;
    this.txt = txt;
    this.txtDOB = txtDOB;
    this.txtExpiryDate = txtExpiryDate;
    this.txtGender = txtGender;
    this.txtIssueDate = txtIssueDate;
    this.txtNationality = txtNationality;
    this.txtProfession = txtProfession;
    this.txtlicense = txtlicense;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: the root has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOcrBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id still set, so control reaches the throw
    // without ever calling the constructor.
    missingId: {
      id = R.id.closePopupBtn;
      // findChildViewById is generic, and the assignment casts its result, so a view with this id
      // of the wrong class throws ClassCastException rather than reporting a missing id.
      ImageView closePopupBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePopupBtn == null) {
        break missingId;
      }

      id = R.id.confirmInfoLV;
      LinearLayout confirmInfoLV = ViewBindings.findChildViewById(rootView, id);
      if (confirmInfoLV == null) {
        break missingId;
      }

      id = R.id.confirmTV;
      TextView confirmTV = ViewBindings.findChildViewById(rootView, id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      // The type check applies here: if the view under this id is not a LinearLayoutCompat, the
      // cast fails during binding, not later at use.
      LinearLayoutCompat constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.edtDOB;
      AppCompatTextView edtDOB = ViewBindings.findChildViewById(rootView, id);
      if (edtDOB == null) {
        break missingId;
      }

      id = R.id.edtExpiryDate;
      AppCompatTextView edtExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (edtExpiryDate == null) {
        break missingId;
      }

      id = R.id.edtIssueDate;
      AppCompatTextView edtIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (edtIssueDate == null) {
        break missingId;
      }

      id = R.id.edtName;
      // A null from any lookup, including this one, discards the views already found; no binding
      // object exists until all 28 are present.
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtProfession;
      AppCompatEditText edtProfession = ViewBindings.findChildViewById(rootView, id);
      if (edtProfession == null) {
        break missingId;
      }

      id = R.id.edtProfessionLayout;
      LinearLayoutCompat edtProfessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtProfessionLayout == null) {
        break missingId;
      }

      id = R.id.edtlicense;
      AppCompatEditText edtlicense = ViewBindings.findChildViewById(rootView, id);
      if (edtlicense == null) {
        break missingId;
      }

      id = R.id.genderSP;
      // The spinner is only located here; its adapter and selection are set nowhere in this class.
      AppCompatSpinner genderSP = ViewBindings.findChildViewById(rootView, id);
      if (genderSP == null) {
        break missingId;
      }

      id = R.id.imgDoc;
      ImageView imgDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgDoc == null) {
        break missingId;
      }

      // The resource id info_IV is stored in the field infoIV, so a search for the field name will
      // not find the layout id.
      id = R.id.info_IV;
      ImageView infoIV = ViewBindings.findChildViewById(rootView, id);
      if (infoIV == null) {
        break missingId;
      }

      id = R.id.professionRV;
      // Only the RecyclerView is bound; its adapter and layout manager are not set in this class.
      RecyclerView professionRV = ViewBindings.findChildViewById(rootView, id);
      if (professionRV == null) {
        break missingId;
      }

      id = R.id.residence;
      // Looked up like any other child, so a layout without this picker fails with its id in the
      // message.
      CountryCodePicker residence = ViewBindings.findChildViewById(rootView, id);
      if (residence == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tview;
      AppCompatTextView tview = ViewBindings.findChildViewById(rootView, id);
      if (tview == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtDOB;
      TextView txtDOB = ViewBindings.findChildViewById(rootView, id);
      if (txtDOB == null) {
        break missingId;
      }

      id = R.id.txtExpiryDate;
      TextView txtExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiryDate == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtIssueDate;
      TextView txtIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtIssueDate == null) {
        break missingId;
      }

      id = R.id.txtNationality;
      TextView txtNationality = ViewBindings.findChildViewById(rootView, id);
      if (txtNationality == null) {
        break missingId;
      }

      id = R.id.txtProfession;
      TextView txtProfession = ViewBindings.findChildViewById(rootView, id);
      if (txtProfession == null) {
        break missingId;
      }

      id = R.id.txtlicense;
      TextView txtlicense = ViewBindings.findChildViewById(rootView, id);
      if (txtlicense == null) {
        break missingId;
      }

      // The root is cast only after all 28 lookups succeed, so a root that is not a
      // LinearLayoutCompat surfaces here as ClassCastException, not as a missing-id error.
      return new DialogOcrBinding((LinearLayoutCompat) rootView, closePopupBtn, confirmInfoLV,
          confirmTV, constraintLayout12, constraintLayout9, edtDOB, edtExpiryDate, edtIssueDate,
          edtName, edtProfession, edtProfessionLayout, edtlicense, genderSP, imgDoc, infoIV,
          professionRV, residence, submit, textView10, tview, txt, txtDOB, txtExpiryDate, txtGender,
          txtIssueDate, txtNationality, txtProfession, txtlicense);
    }
    // Lookups run in field order. If both edtName and txtlicense are absent, the message ends in
    // id/edtName, and fixing that one may reveal the next missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
