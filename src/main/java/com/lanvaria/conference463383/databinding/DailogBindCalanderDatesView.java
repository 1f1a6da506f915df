/*
 * Declares the data-binding holder for the additional_driver_calander layout: forty public view
 * fields, assigned once in the constructor, and static factories that inflate or bind that layout.
 * Every factory passes the layout ID to ViewDataBinding, which builds the concrete binding for
 * that layout and maps its views, so callers only deal with this abstract type. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take the component explicitly. The fields cover a date range calendar,
 * several lists, wallet and payment sections, totals and a done button.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.lanvaria.conference463383.R;

/**
 * Kept abstract so the data-binding library supplies the implementation tied to the layout; the
 * fields here are what callers read.
 */
public abstract class DailogBindCalanderDatesView extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bookingtotal;

  @NonNull
  public final TextView bookingtotalAmountTV;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardNumberTV;

  /**
   * Date range calendar view from the com.archit.calendardaterangepicker library.
   */
  @NonNull
  public final DateRangeCalendarView cdrvCalendar;

  @NonNull
  public final TextView changeCardBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView currencyTV;

  @NonNull
  public final TextView currentBalanceHeading;

  @NonNull
  public final TextView currentBalanceTV;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final CardView linear;

  /**
   * millageCategoryRV, millageRV and recycleView are RecyclerViews, so they show nothing until an
   * adapter is set on them.
   */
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
   * The separator fields are typed as plain View, so only generic View calls such as visibility
   * changes apply to them.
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
  public final AppCompatEditText txtEmail;

  @NonNull
  public final ConstraintLayout vat;

  @NonNull
  public final TextView vatAmountTV;

  @NonNull
  public final TextView vatper;

  /**
   * walletSwitch is the framework Switch, not an AppCompat one.
   */
  @NonNull
  public final Switch walletSwitch;

  @NonNull
  public final TextView walletTV;

  @NonNull
  public final ConstraintLayout walletView;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its tracking of observable fields. The
   * view arguments are stored in the same order as the fields, so a caller must pass them in
   * exactly this order.
   */
  protected DailogBindCalanderDatesView(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bookingtotal, TextView bookingtotalAmountTV, ImageView cardIcon,
      TextView cardNumberTV, DateRangeCalendarView cdrvCalendar, TextView changeCardBtn,
      ImageView close, TextView currencyTV, TextView currentBalanceHeading,
      TextView currentBalanceTV, AppCompatButton doneBtn, CardView linear,
      RecyclerView millageCategoryRV, RecyclerView millageRV, TextView millageTitle,
      TextView millageTitle2, LinearLayout millageView, TextView payment,
      ConstraintLayout paymentInfo, ConstraintLayout paymentView, RecyclerView recycleView,
      RelativeLayout relativeLayout, ScrollView scrollView2, LinearLayoutCompat selectedDates,
      View seperatorLine3, View seperatorLine6, View seperatorLine7, View seperatorLine9,
      TextView tipTV, TextView title, TextView titlebooking, ConstraintLayout total,
      TextView totalAmountTV, AppCompatEditText txtEmail, ConstraintLayout vat,
      TextView vatAmountTV, TextView vatper, Switch walletSwitch, TextView walletTV,
      ConstraintLayout walletView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingtotal = bookingtotal;
    this.bookingtotalAmountTV = bookingtotalAmountTV;
    this.cardIcon = cardIcon;
    this.cardNumberTV = cardNumberTV;
    this.cdrvCalendar = cdrvCalendar;
    this.changeCardBtn = changeCardBtn;
    this.close = close;
    this.currencyTV = currencyTV;
    this.currentBalanceHeading = currentBalanceHeading;
    this.currentBalanceTV = currentBalanceTV;
    this.doneBtn = doneBtn;
    this.linear = linear;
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
    this.txtEmail = txtEmail;
    this.vat = vat;
    this.vatAmountTV = vatAmountTV;
    this.vatper = vatper;
    this.walletSwitch = walletSwitch;
    this.walletTV = walletTV;
    this.walletView = walletView;
  }

  @NonNull
  public static DailogBindCalanderDatesView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailogBindCalanderDatesView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters. When
    // attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<DailogBindCalanderDatesView>inflateInternal(inflater, R.layout.additional_driver_calander, root, attachToRoot, component);
  }

  @NonNull
  public static DailogBindCalanderDatesView inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailogBindCalanderDatesView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null parent and false attach flag make this the detached variant of the
    // four-argument form.
    return ViewDataBinding.<DailogBindCalanderDatesView>inflateInternal(inflater, R.layout.additional_driver_calander, null, false, component);
  }

  public static DailogBindCalanderDatesView bind(@NonNull View view) {
    // view is expected to be the root of an inflated additional_driver_calander tree; the default
    // component is used as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailogBindCalanderDatesView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding built for this layout ID is a subclass of this type.
    return (DailogBindCalanderDatesView)bind(component, view, R.layout.additional_driver_calander);
  }
}
