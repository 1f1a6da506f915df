/*
 * Binds the views of the activity_extend_rental_ac layout to typed final fields, so callers can
 * reach them without their own id lookups. Either inflate overload inflates the layout and hands
 * the new root to bind. bind can also be called directly on a root that was inflated elsewhere. It
 * looks up every id in a fixed order and throws a NullPointerException naming the first required
 * view it cannot find; otherwise it passes every found view to the private constructor. Five
 * fields are marked @Nullable and are looked up without a check, so they may be null, while every
 * other field is non-null once construction succeeds.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;
import com.lanvaria.conference463383.utils.PromoTextField;

/**
 * Instances come only from bind, because the constructor is private; all fields are final, so each
 * is set once there and never reassigned.
 */
public final class ActivityExtendRentalAcBinding implements ViewBinding {
  /**
   * Root of the layout: bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of three RecyclerView fields, with millageCategoryRV and millageRV; bind only finds them
   * and sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView addonsDetailsRV;

  @NonNull
  public final AppCompatButton applyPromoBtn;

  @NonNull
  public final TextView bookingIDTV;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardNumberTV;

  /**
   * Declared as TextView rather than a button type, so the layout may use any TextView subclass
   * under this id and bind still accepts it.
   */
  @NonNull
  public final TextView changeCardBtn;

  @NonNull
  public final ImageView chatIV;

  /**
   * Required like the other generically named containers, so removing or renaming this id in the
   * XML makes bind throw even if no caller touches the field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final LinearLayout controlbtn;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final TextView currentBalanceHeading;

  @NonNull
  public final TextView currentBalanceTV;

  @NonNull
  public final ConstraintLayout discount;

  @NonNull
  public final TextView discountAmountTV;

  /**
   * May be null: bind looks this id up without a check, so a layout without discountAmountTVcap
   * still binds and callers must test for null before use.
   */
  @Nullable
  public final TextView discountAmountTVcap;

  /**
   * May be null for the same reason as discountAmountTVcap; bind never breaks out when this id is
   * absent.
   */
  @Nullable
  public final ConstraintLayout discountcap;

  @NonNull
  public final TextView errorTV;

  /**
   * bind looks this field up under R.id.extendRantalBtn, spelled the same way; the field name and
   * the layout id have to change together, along with every caller.
   */
  @NonNull
  public final AppCompatButton extendRantalBtn;

  /**
   * One of five plain Button fields (one, three, seven, fourteen, thirty), all required by bind.
   */
  @NonNull
  public final Button fourteen;

  @NonNull
  public final ConstraintLayout grandTotalLayout;

  @NonNull
  public final TextView grandTotalTV;

  @NonNull
  public final ImageView info;

  /**
   * May be null: infocap is looked up without a check, unlike the required info view next to it.
   */
  @Nullable
  public final ImageView infocap;

  @NonNull
  public final TextView invalidPromoCodeTV;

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
  public final ImageView minusIV;

  /**
   * Found under R.id.nav_menu; field names drop the underscore and capitalize the next letter, so
   * Java code says navMenu while error messages and the XML say nav_menu.
   */
  @NonNull
  public final ImageView navMenu;

  @NonNull
  public final TextView newReturnDateTV;

  @NonNull
  public final Button one;

  @NonNull
  public final TextView payment;

  @NonNull
  public final ConstraintLayout paymentInfo;

  @NonNull
  public final ConstraintLayout paymentView;

  @NonNull
  public final ImageView plusIV;

  @NonNull
  public final TextView previousReturnDateTV;

  @NonNull
  public final ConstraintLayout promoCodeLayout;

  /**
   * Typed as the project's PromoTextField; the view under promoET must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PromoTextField promoET;

  /**
   * Plain View found under R.id.seperator_line3; like seperatorLine6 and seperatorLine9 it has no
   * widget type but is still required.
   */
  @NonNull
  public final View seperatorLine3;

  @NonNull
  public final View seperatorLine6;

  @NonNull
  public final View seperatorLine9;

  @NonNull
  public final Button seven;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * May be null: textmillage is the only text view in the millage group that bind does not
   * require.
   */
  @Nullable
  public final TextView textmillage;

  @NonNull
  public final Button thirty;

  @NonNull
  public final Button three;

  @NonNull
  public final TextView tipTV;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  /**
   * May be null: title1cap is optional, while title1 is required.
   */
  @Nullable
  public final TextView title1cap;

  @NonNull
  public final ConstraintLayout total;

  @NonNull
  public final TextView totalAmountTV;

  @NonNull
  public final TextView walletCreditAmountTV;

  @NonNull
  public final TextView walletCreditTV;

  @NonNull
  public final ConstraintLayout walletCreditView;

  /**
   * Typed as android.widget.Switch, so the view under walletSwitch must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Switch walletSwitch;

  @NonNull
  public final TextView walletTV;

  @NonNull
  public final ConstraintLayout walletView;

  /**
   * Stores each argument unchanged. The parameter order must match the argument order in bind's
   * single call. Many adjacent parameters share a type, such as runs of TextViews, so a swapped
   * pair would still compile and bind the wrong view to a field.
   */
  private ActivityExtendRentalAcBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addonsDetailsRV, @NonNull AppCompatButton applyPromoBtn,
      @NonNull TextView bookingIDTV, @NonNull ImageView cardIcon, @NonNull TextView cardNumberTV,
      @NonNull TextView changeCardBtn, @NonNull ImageView chatIV,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout5,
      @NonNull LinearLayout controlbtn, @NonNull TextView countTV,
      @NonNull TextView currentBalanceHeading, @NonNull TextView currentBalanceTV,
      @NonNull ConstraintLayout discount, @NonNull TextView discountAmountTV,
      @Nullable TextView discountAmountTVcap, @Nullable ConstraintLayout discountcap,
      @NonNull TextView errorTV, @NonNull AppCompatButton extendRantalBtn, @NonNull Button fourteen,
      @NonNull ConstraintLayout grandTotalLayout, @NonNull TextView grandTotalTV,
      @NonNull ImageView info, @Nullable ImageView infocap, @NonNull TextView invalidPromoCodeTV,
      @NonNull RecyclerView millageCategoryRV, @NonNull RecyclerView millageRV,
      @NonNull TextView millageTitle, @NonNull TextView millageTitle2,
      @NonNull LinearLayout millageView, @NonNull ImageView minusIV, @NonNull ImageView navMenu,
      @NonNull TextView newReturnDateTV, @NonNull Button one, @NonNull TextView payment,
      @NonNull ConstraintLayout paymentInfo, @NonNull ConstraintLayout paymentView,
      @NonNull ImageView plusIV, @NonNull TextView previousReturnDateTV,
      @NonNull ConstraintLayout promoCodeLayout, @NonNull PromoTextField promoET,
      @NonNull View seperatorLine3, @NonNull View seperatorLine6, @NonNull View seperatorLine9,
      @NonNull Button seven, @NonNull TextView summary, @NonNull TextView textView12,
      @NonNull TextView textView14, @NonNull TextView textView2, @NonNull TextView textView3,
      @Nullable TextView textmillage, @NonNull Button thirty, @NonNull Button three,
      @NonNull TextView tipTV, @NonNull TextView title, @NonNull TextView title1,
      @Nullable TextView title1cap, @NonNull ConstraintLayout total,
      @NonNull TextView totalAmountTV, @NonNull TextView walletCreditAmountTV,
      @NonNull TextView walletCreditTV, @NonNull ConstraintLayout walletCreditView,
      @NonNull Switch walletSwitch, @NonNull TextView walletTV,
      @NonNull ConstraintLayout walletView) {
    this.rootView = rootView;
    this.addonsDetailsRV = addonsDetailsRV;
    this.applyPromoBtn = applyPromoBtn;
    this.bookingIDTV = bookingIDTV;
    this.cardIcon = cardIcon;
    this.cardNumberTV = cardNumberTV;
    this.changeCardBtn = changeCardBtn;
    this.chatIV = chatIV;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout5 = constraintLayout5;
    this.controlbtn = controlbtn;
    this.countTV = countTV;
    this.currentBalanceHeading = currentBalanceHeading;
    this.currentBalanceTV = currentBalanceTV;
    this.discount = discount;
    this.discountAmountTV = discountAmountTV;
    this.discountAmountTVcap = discountAmountTVcap;
    this.discountcap = discountcap;
    this.errorTV = errorTV;
    this.extendRantalBtn = extendRantalBtn;
    this.fourteen = fourteen;
    this.grandTotalLayout = grandTotalLayout;
    this.grandTotalTV = grandTotalTV;
    this.info = info;
    this.infocap = infocap;
    this.invalidPromoCodeTV = invalidPromoCodeTV;
    this.millageCategoryRV = millageCategoryRV;
    this.millageRV = millageRV;
    this.millageTitle = millageTitle;
    this.millageTitle2 = millageTitle2;
    this.millageView = millageView;
    this.minusIV = minusIV;
    this.navMenu = navMenu;
    this.newReturnDateTV = newReturnDateTV;
    this.one = one;
    this.payment = payment;
    this.paymentInfo = paymentInfo;
    this.paymentView = paymentView;
    this.plusIV = plusIV;
    this.previousReturnDateTV = previousReturnDateTV;
    this.promoCodeLayout = promoCodeLayout;
    this.promoET = promoET;
    this.seperatorLine3 = seperatorLine3;
    this.seperatorLine6 = seperatorLine6;
    this.seperatorLine9 = seperatorLine9;
    this.seven = seven;
    this.summary = summary;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textmillage = textmillage;
    this.thirty = thirty;
    this.three = three;
    this.tipTV = tipTV;
    this.title = title;
    this.title1 = title1;
    this.title1cap = title1cap;
    this.total = total;
    this.totalAmountTV = totalAmountTV;
    this.walletCreditAmountTV = walletCreditAmountTV;
    this.walletCreditTV = walletCreditTV;
    this.walletCreditView = walletCreditView;
    this.walletSwitch = walletSwitch;
    this.walletTV = walletTV;
    this.walletView = walletView;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a copy, so it is the view to set as
   * content or to attach to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its XML layout attributes until
   * something adds it to a parent.
   */
  @NonNull
  public static ActivityExtendRentalAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater so the root's layout attributes become LayoutParams suited to
   * that parent, but never lets the inflater attach. Attaching is done here with addView. If
   * attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityExtendRentalAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent; bind
    // needs that root to search for the child ids.
    View root = inflater.inflate(R.layout.activity_extend_rental_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required view is missing the exception is thrown with
    // the new root already left inside parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, as long as it is a ConstraintLayout and contains every
   * required id.
   */
  @NonNull
  public static ActivityExtendRentalAcBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing; the
    // views that only exist in some layout variants may stay null.
    int id;
    // Labeled block: each required lookup assigns id before searching, so after a break the
    // variable holds exactly the id that failed, and the return at the end of the block runs only
    // if no lookup broke out.
    missingId: {
      // Lookups run in field-declaration order; if both chatIV and walletView were missing, the
      // break would happen at chatIV and only its id would be reported.
      id = R.id.addonsDetailsRV;
      RecyclerView addonsDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (addonsDetailsRV == null) {
        break missingId;
      }

      id = R.id.applyPromoBtn;
      AppCompatButton applyPromoBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoBtn == null) {
        break missingId;
      }

      id = R.id.bookingIDTV;
      TextView bookingIDTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingIDTV == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardNumberTV;
      TextView cardNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTV == null) {
        break missingId;
      }

      id = R.id.changeCardBtn;
      TextView changeCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeCardBtn == null) {
        break missingId;
      }

      id = R.id.chatIV;
      ImageView chatIV = ViewBindings.findChildViewById(rootView, id);
      if (chatIV == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.controlbtn;
      LinearLayout controlbtn = ViewBindings.findChildViewById(rootView, id);
      if (controlbtn == null) {
        break missingId;
      }

      id = R.id.countTV;
      TextView countTV = ViewBindings.findChildViewById(rootView, id);
      if (countTV == null) {
        break missingId;
      }

      id = R.id.currentBalanceHeading;
      TextView currentBalanceHeading = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceHeading == null) {
        break missingId;
      }

      id = R.id.currentBalanceTV;
      TextView currentBalanceTV = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceTV == null) {
        break missingId;
      }

      id = R.id.discount;
      ConstraintLayout discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountAmountTV;
      TextView discountAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountTV == null) {
        break missingId;
      }

      // Optional lookup: id is not updated and no break follows, so a missing discountAmountTVcap
      // leaves this local null and a later failure still reports the right required id.
      TextView discountAmountTVcap = ViewBindings.findChildViewById(rootView, R.id.discountAmountTVcap);

      // Optional like discountAmountTVcap; a null here passes straight through to the field.
      ConstraintLayout discountcap = ViewBindings.findChildViewById(rootView, R.id.discountcap);

      id = R.id.errorTV;
      TextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      id = R.id.extendRantalBtn;
      AppCompatButton extendRantalBtn = ViewBindings.findChildViewById(rootView, id);
      if (extendRantalBtn == null) {
        break missingId;
      }

      id = R.id.fourteen;
      Button fourteen = ViewBindings.findChildViewById(rootView, id);
      if (fourteen == null) {
        break missingId;
      }

      id = R.id.grandTotalLayout;
      ConstraintLayout grandTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalLayout == null) {
        break missingId;
      }

      id = R.id.grandTotalTV;
      TextView grandTotalTV = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalTV == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Optional; infocap is looked up right after the required info view, and a null result
      // changes nothing in the error path.
      ImageView infocap = ViewBindings.findChildViewById(rootView, R.id.infocap);

      id = R.id.invalidPromoCodeTV;
      TextView invalidPromoCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (invalidPromoCodeTV == null) {
        break missingId;
      }

      id = R.id.millageCategoryRV;
      RecyclerView millageCategoryRV = ViewBindings.findChildViewById(rootView, id);
      if (millageCategoryRV == null) {
        break missingId;
      }

      id = R.id.millageRV;
      RecyclerView millageRV = ViewBindings.findChildViewById(rootView, id);
      if (millageRV == null) {
        break missingId;
      }

      id = R.id.millageTitle;
      TextView millageTitle = ViewBindings.findChildViewById(rootView, id);
      if (millageTitle == null) {
        break missingId;
      }

      id = R.id.millageTitle2;
      TextView millageTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (millageTitle2 == null) {
        break missingId;
      }

      id = R.id.millageView;
      LinearLayout millageView = ViewBindings.findChildViewById(rootView, id);
      if (millageView == null) {
        break missingId;
      }

      id = R.id.minusIV;
      ImageView minusIV = ViewBindings.findChildViewById(rootView, id);
      if (minusIV == null) {
        break missingId;
      }

      // Uses the XML id nav_menu, so if this view is missing the thrown message names nav_menu
      // rather than navMenu.
      id = R.id.nav_menu;
      ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
      if (navMenu == null) {
        break missingId;
      }

      id = R.id.newReturnDateTV;
      TextView newReturnDateTV = ViewBindings.findChildViewById(rootView, id);
      if (newReturnDateTV == null) {
        break missingId;
      }

      id = R.id.one;
      Button one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.paymentInfo;
      ConstraintLayout paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.paymentView;
      ConstraintLayout paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.plusIV;
      ImageView plusIV = ViewBindings.findChildViewById(rootView, id);
      if (plusIV == null) {
        break missingId;
      }

      id = R.id.previousReturnDateTV;
      TextView previousReturnDateTV = ViewBindings.findChildViewById(rootView, id);
      if (previousReturnDateTV == null) {
        break missingId;
      }

      id = R.id.promoCodeLayout;
      ConstraintLayout promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayout == null) {
        break missingId;
      }

      id = R.id.promoET;
      // The generic lookup result is assigned to PromoTextField here, which is where a view of
      // another class under this id would raise ClassCastException.
      PromoTextField promoET = ViewBindings.findChildViewById(rootView, id);
      if (promoET == null) {
        break missingId;
      }

      // Separator ids keep their underscored XML form, seperator_line3 and the others, while the
      // locals are camel-cased.
      id = R.id.seperator_line3;
      View seperatorLine3 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine3 == null) {
        break missingId;
      }

      id = R.id.seperator_line6;
      View seperatorLine6 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine6 == null) {
        break missingId;
      }

      id = R.id.seperator_line9;
      View seperatorLine9 = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine9 == null) {
        break missingId;
      }

      id = R.id.seven;
      Button seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Optional; a missing textmillage leaves the local null without touching id.
      TextView textmillage = ViewBindings.findChildViewById(rootView, R.id.textmillage);

      id = R.id.thirty;
      Button thirty = ViewBindings.findChildViewById(rootView, id);
      if (thirty == null) {
        break missingId;
      }

      id = R.id.three;
      Button three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.tipTV;
      TextView tipTV = ViewBindings.findChildViewById(rootView, id);
      if (tipTV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // Optional; like the other four unchecked lookups, it never changes which id a later failure
      // reports.
      TextView title1cap = ViewBindings.findChildViewById(rootView, R.id.title1cap);

      id = R.id.total;
      ConstraintLayout total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalAmountTV;
      TextView totalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTV == null) {
        break missingId;
      }

      id = R.id.walletCreditAmountTV;
      TextView walletCreditAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (walletCreditAmountTV == null) {
        break missingId;
      }

      id = R.id.walletCreditTV;
      TextView walletCreditTV = ViewBindings.findChildViewById(rootView, id);
      if (walletCreditTV == null) {
        break missingId;
      }

      id = R.id.walletCreditView;
      ConstraintLayout walletCreditView = ViewBindings.findChildViewById(rootView, id);
      if (walletCreditView == null) {
        break missingId;
      }

      id = R.id.walletSwitch;
      Switch walletSwitch = ViewBindings.findChildViewById(rootView, id);
      if (walletSwitch == null) {
        break missingId;
      }

      id = R.id.walletTV;
      TextView walletTV = ViewBindings.findChildViewById(rootView, id);
      if (walletTV == null) {
        break missingId;
      }

      id = R.id.walletView;
      ConstraintLayout walletView = ViewBindings.findChildViewById(rootView, id);
      if (walletView == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the root is cast to ConstraintLayout
      // here, and the arguments must stay in the constructor's parameter order.
      return new ActivityExtendRentalAcBinding((ConstraintLayout) rootView, addonsDetailsRV,
          applyPromoBtn, bookingIDTV, cardIcon, cardNumberTV, changeCardBtn, chatIV,
          constraintLayout2, constraintLayout5, controlbtn, countTV, currentBalanceHeading,
          currentBalanceTV, discount, discountAmountTV, discountAmountTVcap, discountcap, errorTV,
          extendRantalBtn, fourteen, grandTotalLayout, grandTotalTV, info, infocap,
          invalidPromoCodeTV, millageCategoryRV, millageRV, millageTitle, millageTitle2, millageView,
          minusIV, navMenu, newReturnDateTV, one, payment, paymentInfo, paymentView, plusIV,
          previousReturnDateTV, promoCodeLayout, promoET, seperatorLine3, seperatorLine6,
          seperatorLine9, seven, summary, textView12, textView14, textView2, textView3, textmillage,
          thirty, three, tipTV, title, title1, title1cap, total, totalAmountTV,
          walletCreditAmountTV, walletCreditTV, walletCreditView, walletSwitch, walletTV,
          walletView);
    }
    // Turns the numeric id into its resource name in the package:id/entry form, for example ending
    // in id/nav_menu when that view is missing, so the message names the view rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither inflate overload declares it; nothing in this
    // class catches it, and it propagates out of inflate as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
