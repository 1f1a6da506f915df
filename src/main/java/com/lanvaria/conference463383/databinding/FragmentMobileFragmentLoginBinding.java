/*
 * Gives typed, non-null access to the views of the fragment_mobile_fragment_login layout. Either
 * inflate overload creates the layout and hands its root to bind. bind looks up all 34 child views
 * by id in a fixed order, then either builds an instance or throws an exception naming the first
 * id it could not find. The private constructor only stores what bind found, so every public field
 * of a returned instance points at a descendant of the same root. Instances share no state, and
 * each bind call produces a new object.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.lanvaria.conference463383.R;
import com.lanvaria.conference463383.customviews.PinEntryEditText;

/**
 * Instances exist only through bind, called directly or through either inflate overload, because
 * the constructor is private.
 */
public final class FragmentMobileFragmentLoginBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view. It is exposed only through getRoot, and its
   * ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor from a lookup that bind has
   * already checked for null, so the NonNull annotation holds for any instance.
   */
  @NonNull
  public final LoginButton FbLogin;

  @NonNull
  public final CardView appleLogin;

  @NonNull
  public final ImageView backBtnIV;

  @NonNull
  public final LinearLayout bot;

  @NonNull
  public final TextView carTime;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final ImageView chatIV;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final TextView contAddress;

  @NonNull
  public final TextView errorTV;

  @NonNull
  public final CardView facebookLogin;

  @NonNull
  public final TextView freedomTitle;

  @NonNull
  public final CardView googleBtn;

  @NonNull
  public final TextView headingCodeTV;

  @NonNull
  public final ConstraintLayout issueFrom;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final ConstraintLayout loginWithLayout;

  @NonNull
  public final ConstraintLayout mobileNoCodeVerificationLayout;

  @NonNull
  public final TextInputEditText mobileNoET;

  @NonNull
  public final LinearLayout mobileNoLayout;

  @NonNull
  public final TextView mobileNoTV;

  @NonNull
  public final TextView noCodeTV;

  @NonNull
  public final PinEntryEditText pinET;

  @NonNull
  public final TextView privacypolicy;

  @NonNull
  public final Spinner selectLan;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final TextView socialLogin;

  @NonNull
  public final TextView termsCondition;

  @NonNull
  public final LinearLayoutCompat termsConditionLayout;

  @NonNull
  public final TextView textViewAll;

  @NonNull
  public final TextView timeTV;

  /**
   * Parameters come in the same order as the fields are declared. Many share a type, such as the
   * TextView ones, so a reordered call would still compile but would store views in the wrong
   * fields.
   */
  private FragmentMobileFragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginButton FbLogin, @NonNull CardView appleLogin, @NonNull ImageView backBtnIV,
      @NonNull LinearLayout bot, @NonNull TextView carTime, @NonNull CountryCodePicker ccp,
      @NonNull ImageView chatIV, @NonNull AppCompatCheckBox checkbox,
      @NonNull ImageView closeBtn, @NonNull ConstraintLayout constraintLayout16,
      @NonNull TextView contAddress, @NonNull TextView errorTV, @NonNull CardView facebookLogin,
      @NonNull TextView freedomTitle, @NonNull CardView googleBtn,
      @NonNull TextView headingCodeTV, @NonNull ConstraintLayout issueFrom,
      @NonNull LinearLayoutCompat layout, @NonNull ConstraintLayout loginWithLayout,
      @NonNull ConstraintLayout mobileNoCodeVerificationLayout,
      @NonNull TextInputEditText mobileNoET, @NonNull LinearLayout mobileNoLayout,
      @NonNull TextView mobileNoTV, @NonNull TextView noCodeTV, @NonNull PinEntryEditText pinET,
      @NonNull TextView privacypolicy, @NonNull Spinner selectLan, @NonNull TextView skipBtn,
      @NonNull LinearLayout socialLayout, @NonNull TextView socialLogin,
      @NonNull TextView termsCondition, @NonNull LinearLayoutCompat termsConditionLayout,
      @NonNull TextView textViewAll, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.FbLogin = FbLogin;
    this.appleLogin = appleLogin;
    this.backBtnIV = backBtnIV;
    this.bot = bot;
    this.carTime = carTime;
    this.ccp = ccp;
    this.chatIV = chatIV;
    this.checkbox = checkbox;
    this.closeBtn = closeBtn;
    this.constraintLayout16 = constraintLayout16;
    this.contAddress = contAddress;
    this.errorTV = errorTV;
    this.facebookLogin = facebookLogin;
    this.freedomTitle = freedomTitle;
    this.googleBtn = googleBtn;
    this.headingCodeTV = headingCodeTV;
    this.issueFrom = issueFrom;
    this.layout = layout;
    this.loginWithLayout = loginWithLayout;
    this.mobileNoCodeVerificationLayout = mobileNoCodeVerificationLayout;
    this.mobileNoET = mobileNoET;
    this.mobileNoLayout = mobileNoLayout;
    this.mobileNoTV = mobileNoTV;
    this.noCodeTV = noCodeTV;
    this.pinET = pinET;
    this.privacypolicy = privacypolicy;
    this.selectLan = selectLan;
    this.skipBtn = skipBtn;
    this.socialLayout = socialLayout;
    this.socialLogin = socialLogin;
    this.termsCondition = termsCondition;
    this.termsConditionLayout = termsConditionLayout;
    this.textViewAll = textViewAll;
    this.timeTV = timeTV;
  }

  /**
   * Returns the same root object that bind received and cast, which is the top of the tree every
   * field was found in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build LayoutParams from, so layout
   * attributes on the layout's root element are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentMobileFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attaching is requested, and the view is added by hand
    // below. Passing the parent still lets the inflater build LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_mobile_fragment_login, parent, false);
    // attachToParent may only be true with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so the lookups search only this
    // inflated tree.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. It must be a ConstraintLayout and contain
   * every id below; otherwise an exception is thrown instead of a partly filled binding being
   * returned.
   */
  @NonNull
  public static FragmentMobileFragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The only normal exit from this block is the return at its end, so falling out of it always
    // means a break was taken.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. For example, if both pinET and
      // timeTV were absent, the exception would name pinET because it is checked earlier.
      id = R.id.FbLogin;
      // The result type is inferred from the variable, so a view that has this id but is not a
      // LoginButton causes a ClassCastException here rather than a null.
      LoginButton FbLogin = ViewBindings.findChildViewById(rootView, id);
      if (FbLogin == null) {
        break missingId;
      }

      id = R.id.apple_login;
      CardView appleLogin = ViewBindings.findChildViewById(rootView, id);
      if (appleLogin == null) {
        break missingId;
      }

      id = R.id.backBtnIV;
      ImageView backBtnIV = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIV == null) {
        break missingId;
      }

      id = R.id.bot;
      LinearLayout bot = ViewBindings.findChildViewById(rootView, id);
      if (bot == null) {
        break missingId;
      }

      id = R.id.car_time;
      TextView carTime = ViewBindings.findChildViewById(rootView, id);
      if (carTime == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.chatIV;
      ImageView chatIV = ViewBindings.findChildViewById(rootView, id);
      if (chatIV == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.contAddress;
      TextView contAddress = ViewBindings.findChildViewById(rootView, id);
      if (contAddress == null) {
        break missingId;
      }

      id = R.id.errorTV;
      TextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      id = R.id.facebook_login;
      CardView facebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.freedom_title;
      TextView freedomTitle = ViewBindings.findChildViewById(rootView, id);
      if (freedomTitle == null) {
        break missingId;
      }

      id = R.id.google_btn;
      CardView googleBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
        break missingId;
      }

      id = R.id.headingCodeTV;
      TextView headingCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (headingCodeTV == null) {
        break missingId;
      }

      id = R.id.issueFrom;
      ConstraintLayout issueFrom = ViewBindings.findChildViewById(rootView, id);
      if (issueFrom == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Ids written with underscores, such as login_with_layout, are read into camelCase locals
      // and fields, while ids like mobileNoET keep their own spelling.
      id = R.id.login_with_layout;
      ConstraintLayout loginWithLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginWithLayout == null) {
        break missingId;
      }

      id = R.id.mobileNoCodeVerificationLayout;
      ConstraintLayout mobileNoCodeVerificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoCodeVerificationLayout == null) {
        break missingId;
      }

      id = R.id.mobileNoET;
      TextInputEditText mobileNoET = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoET == null) {
        break missingId;
      }

      id = R.id.mobileNoLayout;
      LinearLayout mobileNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoLayout == null) {
        break missingId;
      }

      id = R.id.mobileNoTV;
      TextView mobileNoTV = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoTV == null) {
        break missingId;
      }

      id = R.id.noCodeTV;
      TextView noCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (noCodeTV == null) {
        break missingId;
      }

      id = R.id.pinET;
      PinEntryEditText pinET = ViewBindings.findChildViewById(rootView, id);
      if (pinET == null) {
        break missingId;
      }

      id = R.id.privacypolicy;
      TextView privacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacypolicy == null) {
        break missingId;
      }

      id = R.id.select_lan;
      Spinner selectLan = ViewBindings.findChildViewById(rootView, id);
      if (selectLan == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.social_layout;
      LinearLayout socialLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLayout == null) {
        break missingId;
      }

      id = R.id.socialLogin;
      TextView socialLogin = ViewBindings.findChildViewById(rootView, id);
      if (socialLogin == null) {
        break missingId;
      }

      id = R.id.termsCondition;
      TextView termsCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsCondition == null) {
        break missingId;
      }

      id = R.id.terms_condition_layout;
      LinearLayoutCompat termsConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionLayout == null) {
        break missingId;
      }

      id = R.id.textViewAll;
      TextView textViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewAll == null) {
        break missingId;
      }

      // timeTV is checked last, so its id is reported only when all 33 earlier views were found.
      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. The
      // arguments must follow the constructor's parameter order exactly.
      return new FragmentMobileFragmentLoginBinding((ConstraintLayout) rootView, FbLogin,
          appleLogin, backBtnIV, bot, carTime, ccp, chatIV, checkbox, closeBtn, constraintLayout16,
          contAddress, errorTV, facebookLogin, freedomTitle, googleBtn, headingCodeTV, issueFrom,
          layout, loginWithLayout, mobileNoCodeVerificationLayout, mobileNoET, mobileNoLayout,
          mobileNoTV, noCodeTV, pinET, privacypolicy, selectLan, skipBtn, socialLayout, socialLogin,
          termsCondition, termsConditionLayout, textViewAll, timeTV);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException naming that resource, and it
    // reaches callers of bind and of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
