/*
 * Declares the typed view holder for the activity_additional_driver_add_dates layout under the
 * data binding library. It has forty-three final fields, one per view with an id, covering a
 * date-range calendar, booking totals, a wallet balance and switch, millage lists, payment card
 * details, VAT and total, and buttons. A subclass supplies the views through the protected
 * constructor. The static inflate and bind overloads obtain an instance by inflating the layout or
 * wrapping an existing view, taking the binding component from DataBindingUtil when none is given.
 * No variable setters are declared here.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.lanvaria.conference463383.R;

public abstract class AdditionalDriverBindDataViews extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addbtn;

  @NonNull
  public final ConstraintLayout bookingtotal;

  @NonNull
  public final TextView bookingtotalAmountTV;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardNumberTV;

  /**
   * A date-range calendar view from a library. Its type must match the element in the layout, or
   * the subclass cast of its slot fails.
   */
  @NonNull
  public final DateRangeCalendarView cdrvCalendar;

  @NonNull
  public final TextView changeCardBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView currencyTV;

  @NonNull
  public final TextView currentBalanceHeading;

  @NonNull
  public final TextView currentBalanceTV;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final RecyclerView millageCategoryRV;

  @NonNull
  public final RecyclerView millageRV;

  @NonNull
  public final TextView millageTitle;

  @NonNull
  public final TextView millageTitle2;

  @NonNull
  public final LinearLayout millageView;

  @NonNull
  public final TextView payment;

  @NonNull
  public final ConstraintLayout paymentInfo;

  @NonNull
  public final ConstraintLayout paymentView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final LinearLayoutCompat selectedDates;

  /**
   * The separator lines are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View seperatorLine3;

  @NonNull
  public final View seperatorLine6;

  @NonNull
  public final View seperatorLine7;

  @NonNull
  public final View seperatorLine9;

  @NonNull
  public final TextView tipTV;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titlebooking;

  @NonNull
  public final ConstraintLayout total;

  @NonNull
  public final TextView totalAmountTV;

  @NonNull
  public final TextView txt;

  @NonNull
  public final AppCompatEditText txtEmail;

  @NonNull
  public final ConstraintLayout vat;

  @NonNull
  public final TextView vatAmountTV;

  @NonNull
  public final TextView vatper;

  @NonNull
  public final Switch walletSwitch;

  @NonNull
  public final TextView walletTV;

  @NonNull
  public final ConstraintLayout walletView;

  protected AdditionalDriverBindDataViews(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addbtn, ConstraintLayout bookingtotal, TextView bookingtotalAmountTV,
      ImageView cardIcon, TextView cardNumberTV, DateRangeCalendarView cdrvCalendar,
      TextView changeCardBtn, ImageView close, ImageView closeBtn,
      ConstraintLayout constraintLayout7, TextView currencyTV, TextView currentBalanceHeading,
      TextView currentBalanceTV, AppCompatButton doneBtn, RecyclerView millageCategoryRV,
      RecyclerView millageRV, TextView millageTitle, TextView millageTitle2, LinearLayout millageView,
      TextView payment, ConstraintLayout paymentInfo, ConstraintLayout paymentView,
      RecyclerView recycleView, RelativeLayout relativeLayout, ScrollView scrollView2,
      LinearLayoutCompat selectedDates, View seperatorLine3, View seperatorLine6,
      View seperatorLine7, View seperatorLine9, TextView tipTV, TextView title,
      TextView titlebooking, ConstraintLayout total, TextView totalAmountTV, TextView txt,
      AppCompatEditText txtEmail, ConstraintLayout vat, TextView vatAmountTV, TextView vatper,
      Switch walletSwitch, TextView walletTV, ConstraintLayout walletView) {
    // The base constructor records the component and the root, and Java requires it to run before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addbtn = addbtn;
    this.bookingtotal = bookingtotal;
    this.bookingtotalAmountTV = bookingtotalAmountTV;
    this.cardIcon = cardIcon;
    this.cardNumberTV = cardNumberTV;
    this.cdrvCalendar = cdrvCalendar;
    this.changeCardBtn = changeCardBtn;
    this.close = close;
    this.closeBtn = closeBtn;
    this.constraintLayout7 = constraintLayout7;
    this.currencyTV = currencyTV;
    this.currentBalanceHeading = currentBalanceHeading;
    this.currentBalanceTV = currentBalanceTV;
    this.doneBtn = doneBtn;
    this.millageCategoryRV = millageCategoryRV;
    this.millageRV = millageRV;
    this.millageTitle = millageTitle;
    this.millageTitle2 = millageTitle2;
    this.millageView = millageView;
    this.payment = payment;
    this.paymentInfo = paymentInfo;
    this.paymentView = paymentView;
    this.recycleView = recycleView;
    this.relativeLayout = relativeLayout;
    this.scrollView2 = scrollView2;
    this.selectedDates = selectedDates;
    this.seperatorLine3 = seperatorLine3;
    this.seperatorLine6 = seperatorLine6;
    this.seperatorLine7 = seperatorLine7;
    this.seperatorLine9 = seperatorLine9;
    this.tipTV = tipTV;
    this.title = title;
    this.titlebooking = titlebooking;
    this.total = total;
    this.totalAmountTV = totalAmountTV;
    this.txt = txt;
    this.txtEmail = txtEmail;
    this.vat = vat;
    this.vatAmountTV = vatAmountTV;
    this.vatper = vatper;
    this.walletSwitch = walletSwitch;
    this.walletTV = walletTV;
    this.walletView = walletView;
  }

  @NonNull
  public static AdditionalDriverBindDataViews inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdditionalDriverBindDataViews inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The cast succeeds only if that
    // binding is a subclass of this class.
    return (AdditionalDriverBindDataViews)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.activity_additional_driver_add_dates, root, attachToRoot, component);
  }

  @NonNull
  public static AdditionalDriverBindDataViews inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and carries no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdditionalDriverBindDataViews inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attach is false here, matching the parentless overload above.
    return (AdditionalDriverBindDataViews)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.activity_additional_driver_add_dates, null, false, component);
  }

  @NonNull
  public static AdditionalDriverBindDataViews bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdditionalDriverBindDataViews bind(@NonNull View view, @Nullable Object component) {
    // The component goes first and the expected layout id last, so the binding is built for this
    // specific layout. The cast needs the result to be a subtype of this class.
    return (AdditionalDriverBindDataViews)bind(component, view, R.layout.activity_additional_driver_add_dates);
  }
}
