/*
 * Binds activity_help_ac: a navMenu ImageView and eleven AppCompatButtons under a ConstraintLayout
 * root. Both inflate overloads end in bind, which resolves the twelve ids in the declared order.
 * It builds the binding only when all twelve are present; otherwise it throws, naming the first id
 * not found. Callers get one object whose public final fields reference the views.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * View binding for activity_help_ac.
 */
public final class ActivityHelpAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView navMenu;

  /**
   * All eleven buttons share the AppCompatButton type, so the constructor's same-typed parameters
   * can be mixed up without a compile error; only the argument order in bind keeps each field on
   * its own view.
   */
  @NonNull
  public final AppCompatButton whatsapp;

  @NonNull
  public final AppCompatButton upgradeanddowngrade;

  @NonNull
  public final AppCompatButton callus;

  @NonNull
  public final AppCompatButton email;

  @NonNull
  public final AppCompatButton chat;

  @NonNull
  public final AppCompatButton submitIssueBtn;

  @NonNull
  public final AppCompatButton requestInvoiceBtn;

  @NonNull
  public final AppCompatButton faqBtn;

  @NonNull
  public final AppCompatButton helpCenterBtn;

  @NonNull
  public final AppCompatButton securityRefundBtn;

  @NonNull
  public final AppCompatButton deleteAccount;

  /**
   * Assignments mirror the parameters one to one. A new view in the layout needs a field, a
   * parameter here, a lookup in bind and an argument in the return, all in matching positions.
   */
  private ActivityHelpAcBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView navMenu, @NonNull AppCompatButton whatsapp, @NonNull AppCompatButton upgradeanddowngrade, @NonNull AppCompatButton callus, @NonNull AppCompatButton email, @NonNull AppCompatButton chat, @NonNull AppCompatButton submitIssueBtn, @NonNull AppCompatButton requestInvoiceBtn, @NonNull AppCompatButton faqBtn, @NonNull AppCompatButton helpCenterBtn, @NonNull AppCompatButton securityRefundBtn, @NonNull AppCompatButton deleteAccount) {
    this.rootView = rootView;
    this.navMenu = navMenu;
    this.whatsapp = whatsapp;
    this.upgradeanddowngrade = upgradeanddowngrade;
    this.callus = callus;
    this.email = email;
    this.chat = chat;
    this.submitIssueBtn = submitIssueBtn;
    this.requestInvoiceBtn = requestInvoiceBtn;
    this.faqBtn = faqBtn;
    this.helpCenterBtn = helpCenterBtn;
    this.securityRefundBtn = securityRefundBtn;
    this.deleteAccount = deleteAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is never attached during inflation; attachToParent decides afterwards
    // whether addView is called. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_help_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAcBinding bind(@NonNull View rootView) {
    // The block labelled missingId is left early by the first failed lookup. The code after it
    // runs only on that path, because success returns from inside the block.
    int id;
    missingId: {
      // Lookups run from navMenu, whatsapp and upgradeanddowngrade on to deleteAccount. For
      // example, with chat and faqBtn both absent, the error names chat, since chat is checked
      // first.
      id = R.id.navMenu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      AppCompatButton whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.upgradeanddowngrade;
      AppCompatButton upgradeanddowngrade = ViewBindings.findChildViewById(rootView, id);
      if (upgradeanddowngrade == null) {
        break missingId;
      }

      id = R.id.callus;
      AppCompatButton callus = ViewBindings.findChildViewById(rootView, id);
      if (callus == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatButton email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.chat;
      AppCompatButton chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.submitIssueBtn;
      AppCompatButton submitIssueBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitIssueBtn == null) {
        break missingId;
      }

      id = R.id.requestInvoiceBtn;
      AppCompatButton requestInvoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestInvoiceBtn == null) {
        break missingId;
      }

      id = R.id.faqBtn;
      AppCompatButton faqBtn = ViewBindings.findChildViewById(rootView, id);
      if (faqBtn == null) {
        break missingId;
      }

      id = R.id.helpCenterBtn;
      AppCompatButton helpCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterBtn == null) {
        break missingId;
      }

      id = R.id.securityRefundBtn;
      AppCompatButton securityRefundBtn = ViewBindings.findChildViewById(rootView, id);
      if (securityRefundBtn == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      AppCompatButton deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      // Every local here is non-null, which is what the @NonNull annotations on the fields depend
      // on.
      return new ActivityHelpAcBinding((ConstraintLayout) rootView, navMenu, whatsapp, upgradeanddowngrade, callus, email, chat, submitIssueBtn, requestInvoiceBtn, faqBtn, helpCenterBtn, securityRefundBtn, deleteAccount);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
