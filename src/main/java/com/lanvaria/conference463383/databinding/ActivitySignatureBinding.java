/*
 * Wraps the inflated activity_signature layout and holds typed, non-null references to its
 * twenty-one named child views plus the root ConstraintLayout. Both inflate overloads create the
 * view tree and hand it to bind. bind resolves every child ID once and passes the results to the
 * private constructor, so callers never look views up themselves. bind can also be used on its own
 * with a tree inflated elsewhere. It either returns a fully populated binding or throws
 * NullPointerException naming the first ID it could not find, and since every field is final the
 * binding keeps pointing at the views found at bind time.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;
import com.lanvaria.conference463383.utils.SignatureView;

public final class ActivitySignatureBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayoutCompat form;

  @NonNull
  public final LinearLayoutCompat fromview;

  @NonNull
  public final TextView login;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ImageView showIdBack;

  @NonNull
  public final RelativeLayout signatureBorder;

  @NonNull
  public final ImageView signaturePicture;

  /**
   * Typed as the app's SignatureView class, so the assignment in bind throws ClassCastException if
   * the view carrying this ID in the layout is of another type.
   */
  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final TextView termsCondition;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  /**
   * Private, so an instance can only come from bind or the inflate overloads that call it; bind
   * has already checked every argument for null before it gets here.
   */
  private ActivitySignatureBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView3,
      @NonNull CardView cardView5, @NonNull AppCompatCheckBox checkbox,
      @NonNull ImageView clearBtn, @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayoutCompat form,
      @NonNull LinearLayoutCompat fromview, @NonNull TextView login, @NonNull ScrollView scroll,
      @NonNull ImageView showIdBack, @NonNull RelativeLayout signatureBorder,
      @NonNull ImageView signaturePicture, @NonNull SignatureView signatureView,
      @NonNull AppCompatButton submitBtn, @NonNull TextView termsCondition, @NonNull TextView text1,
      @NonNull TextView textView, @NonNull TextView textView12, @NonNull TextView textView39,
      @NonNull TextView textView40) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.cardView5 = cardView5;
    this.checkbox = checkbox;
    this.clearBtn = clearBtn;
    this.closeBtn = closeBtn;
    this.constraintLayout2 = constraintLayout2;
    this.form = form;
    this.fromview = fromview;
    this.login = login;
    this.scroll = scroll;
    this.showIdBack = showIdBack;
    this.signatureBorder = signatureBorder;
    this.signaturePicture = signaturePicture;
    this.signatureView = signatureView;
    this.submitBtn = submitBtn;
    this.termsCondition = termsCondition;
    this.text1 = text1;
    this.textView = textView;
    this.textView12 = textView12;
    this.textView39 = textView39;
    this.textView40 = textView40;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived
    // LayoutParams; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; parent, when given, is used only to build the root's LayoutParams, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    // Passing true together with a null parent ends in NullPointerException at addView, so callers
    // that pass true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Each break jumps past the return to the error path after this block, leaving id set to the
    // ID that just failed. The lookup order decides which ID is reported when several are missing;
    // if both checkbox and login are absent, checkbox is reported because it is tried third and
    // login ninth.
    missingId: {
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clearBtn;
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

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

      id = R.id.form;
      LinearLayoutCompat form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.fromview;
      LinearLayoutCompat fromview = ViewBindings.findChildViewById(rootView, id);
      if (fromview == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.showIdBack;
      ImageView showIdBack = ViewBindings.findChildViewById(rootView, id);
      if (showIdBack == null) {
        break missingId;
      }

      id = R.id.signatureBorder;
      RelativeLayout signatureBorder = ViewBindings.findChildViewById(rootView, id);
      if (signatureBorder == null) {
        break missingId;
      }

      id = R.id.signaturePicture;
      ImageView signaturePicture = ViewBindings.findChildViewById(rootView, id);
      if (signaturePicture == null) {
        break missingId;
      }

      id = R.id.signatureView;
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.termsCondition;
      TextView termsCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsCondition == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup has succeeded; a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new ActivitySignatureBinding((ConstraintLayout) rootView, cardView3, cardView5,
          checkbox, clearBtn, closeBtn, constraintLayout2, form, fromview, login, scroll,
          showIdBack, signatureBorder, signaturePicture, signatureView, submitBtn, termsCondition,
          text1, textView, textView12, textView39, textView40);
    }
    // getResourceName turns the failing ID into its full name, such as
    // com.lanvaria.conference463383:id/cardView3, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract of bind: no caller ever receives null or a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
