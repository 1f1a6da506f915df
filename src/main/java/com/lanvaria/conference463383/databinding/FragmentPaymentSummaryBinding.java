/*
 * Binds the views of the fragment_payment_summary layout to typed, final fields so callers can
 * reach each one without their own lookups. A caller inflates through one of the inflate
 * overloads, or passes an already inflated root to bind. bind looks up every required id under
 * that root in a fixed order, then hands the views to the private constructor in the same order.
 * If any lookup finds nothing, no binding is built and a NullPointerException names the first
 * missing id. After construction the object only holds references, and getRoot returns the root
 * view.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;
import com.lanvaria.conference463383.utils.PromoTextField;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and is
 * set from a lookup that was checked for null, so once an instance exists each field refers to a
 * real view of the inflated tree.
 */
public final class FragmentPaymentSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields run in case-sensitive alphabetical order of their names, for example
   * discountAmountTVcapv1 before discountcapv1 and textView14 before textView3. The constructor
   * parameters, its assignments, bind's lookups and the constructor call use this same order. A
   * new view has to go into all five places at the matching position.
   */
  @NonNull
  public final RecyclerView addonsDetailsRV;

  @NonNull
  public final AppCompatButton applyPromoBtn;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardNumberTV;

  @NonNull
  public final TextView changeCardBtn;

  @NonNull
  public final AppCompatButton collectBtn;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView currentBalanceHeading;

  @NonNull
  public final TextView currentBalanceTV;

  @NonNull
  public final ConstraintLayout discount;

  @NonNull
  public final TextView discountAmountTV;

  @NonNull
  public final TextView discountAmountTVcapv1;

  @NonNull
  public final ConstraintLayout discountcapv1;

  @NonNull
  public final TextView errorTV;

  @NonNull
  public final TextView errorTVv;

  @NonNull
  public final ConstraintLayout grandTotalLayout;

  @NonNull
  public final TextView grandTotalTV;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView infoImage;

  @NonNull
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

  /**
   * A plain LinearLayout, while refundedInfoLayout below is a LinearLayoutCompat. Each lookup
   * casts to the declared field type, so the layout must use that class or a subclass for the id.
   */
  @NonNull
  public final LinearLayout millageView;

  @NonNull
  public final TextView newReturnDateTV;

  @NonNull
  public final TextView payment;

  @NonNull
  public final ConstraintLayout paymentInfo;

  @NonNull
  public final ConstraintLayout paymentView;

  @NonNull
  public final TextView previousReturnDateTV;

  /**
   * Typed as the app's PromoTextField, so the view with this id in the layout must be that class
   * or a subclass; otherwise the cast in bind fails.
   */
  @NonNull
  public final PromoTextField promoET;

  @NonNull
  public final ConstraintLayout promocode;

  @NonNull
  public final LinearLayoutCompat refundedInfoLayout;

  @NonNull
  public final TextView refundedTitle;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * A plain View, with no narrower type. bind finds it under the underscored id seperator_line3,
   * not under a camel-case id.
   */
  @NonNull
  public final View seperatorLine3;

  @NonNull
  public final View seperatorLine6;

  @NonNull
  public final View seperatorLine9;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textmillage;

  @NonNull
  public final TextView tipTV;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title1cap;

  @NonNull
  public final ConstraintLayout total;

  @NonNull
  public final TextView totalAmountTV;

  /**
   * Held only as a View, like the seperatorLine fields, so only View methods are reachable through
   * it without a cast.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final TextView walletCreditAmountTV;

  @NonNull
  public final TextView walletCreditTV;

  @NonNull
  public final ConstraintLayout walletCreditView;

  /**
   * Declared as android.widget.Switch, so the layout element for walletSwitch must be that class
   * or a subclass of it.
   */
  @NonNull
  public final Switch walletSwitch;

  @NonNull
  public final TextView walletTV;

  @NonNull
  public final ConstraintLayout walletView;

  /**
   * Takes 57 positional arguments: the root and the 56 public view fields. Many have the same
   * type, such as TextView, ConstraintLayout and ImageView. Two arguments swapped in bind would
   * still compile, but the two fields would then point at each other's views.
   */
  private FragmentPaymentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addonsDetailsRV, @NonNull AppCompatButton applyPromoBtn,
      @NonNull ImageView cardIcon, @NonNull TextView cardNumberTV, @NonNull TextView changeCardBtn,
      @NonNull AppCompatButton collectBtn, @NonNull ConstraintLayout constraintLayout5,
      @NonNull TextView currentBalanceHeading, @NonNull TextView currentBalanceTV,
      @NonNull ConstraintLayout discount, @NonNull TextView discountAmountTV,
      @NonNull TextView discountAmountTVcapv1, @NonNull ConstraintLayout discountcapv1,
      @NonNull TextView errorTV, @NonNull TextView errorTVv,
      @NonNull ConstraintLayout grandTotalLayout, @NonNull TextView grandTotalTV,
      @NonNull ImageView info, @NonNull ImageView infoImage, @NonNull ImageView infocap,
      @NonNull TextView invalidPromoCodeTV, @NonNull RecyclerView millageCategoryRV,
      @NonNull RecyclerView millageRV, @NonNull TextView millageTitle,
      @NonNull TextView millageTitle2, @NonNull LinearLayout millageView,
      @NonNull TextView newReturnDateTV, @NonNull TextView payment,
      @NonNull ConstraintLayout paymentInfo, @NonNull ConstraintLayout paymentView,
      @NonNull TextView previousReturnDateTV, @NonNull PromoTextField promoET,
      @NonNull ConstraintLayout promocode, @NonNull LinearLayoutCompat refundedInfoLayout,
      @NonNull TextView refundedTitle, @NonNull ScrollView scrollView2,
      @NonNull View seperatorLine3, @NonNull View seperatorLine6, @NonNull View seperatorLine9,
      @NonNull TextView summary, @NonNull TextView textView14, @NonNull TextView textView3,
      @NonNull TextView textmillage, @NonNull TextView tipTV, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView title1cap, @NonNull ConstraintLayout total,
      @NonNull TextView totalAmountTV, @NonNull View view6,
      @NonNull TextView walletCreditAmountTV, @NonNull TextView walletCreditTV,
      @NonNull ConstraintLayout walletCreditView, @NonNull Switch walletSwitch,
      @NonNull TextView walletTV, @NonNull ConstraintLayout walletView) {
    // Each parameter goes straight into the field of the same name. Nothing is checked here,
    // because bind has already rejected null for every lookup.
    this.rootView = rootView;
    this.addonsDetailsRV = addonsDetailsRV;
    this.applyPromoBtn = applyPromoBtn;
    this.cardIcon = cardIcon;
    this.cardNumberTV = cardNumberTV;
    this.changeCardBtn = changeCardBtn;
    this.collectBtn = collectBtn;
    this.constraintLayout5 = constraintLayout5;
    this.currentBalanceHeading = currentBalanceHeading;
    this.currentBalanceTV = currentBalanceTV;
    this.discount = discount;
    this.discountAmountTV = discountAmountTV;
    this.discountAmountTVcapv1 = discountAmountTVcapv1;
    this.discountcapv1 = discountcapv1;
    this.errorTV = errorTV;
    this.errorTVv = errorTVv;
    this.grandTotalLayout = grandTotalLayout;
    this.grandTotalTV = grandTotalTV;
    this.info = info;
    this.infoImage = infoImage;
    this.infocap = infocap;
    this.invalidPromoCodeTV = invalidPromoCodeTV;
    this.millageCategoryRV = millageCategoryRV;
    this.millageRV = millageRV;
    this.millageTitle = millageTitle;
    this.millageTitle2 = millageTitle2;
    this.millageView = millageView;
    this.newReturnDateTV = newReturnDateTV;
    this.payment = payment;
    this.paymentInfo = paymentInfo;
    this.paymentView = paymentView;
    this.previousReturnDateTV = previousReturnDateTV;
    this.promoET = promoET;
    this.promocode = promocode;
    this.refundedInfoLayout = refundedInfoLayout;
    this.refundedTitle = refundedTitle;
    this.scrollView2 = scrollView2;
    this.seperatorLine3 = seperatorLine3;
    this.seperatorLine6 = seperatorLine6;
    this.seperatorLine9 = seperatorLine9;
    this.summary = summary;
    this.textView14 = textView14;
    this.textView3 = textView3;
    this.textmillage = textmillage;
    this.tipTV = tipTV;
    this.title = title;
    this.title1 = title1;
    this.title1cap = title1cap;
    this.total = total;
    this.totalAmountTV = totalAmountTV;
    this.view6 = view6;
    this.walletCreditAmountTV = walletCreditAmountTV;
    this.walletCreditTV = walletCreditTV;
    this.walletCreditView = walletCreditView;
    this.walletSwitch = walletSwitch;
    this.walletTV = walletTV;
    this.walletView = walletView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout. Callers get the layout root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because LayoutInflater gets no parent, it
   * builds no LayoutParams from the root element's layout_ attributes. A caller that adds the root
   * to a container later must supply those params itself.
   */
  @NonNull
  public static FragmentPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when a container is known, so the root gets LayoutParams suited to that
   * parent.
   */
  @NonNull
  public static FragmentPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. With true, LayoutInflater would return the
    // parent instead of the layout's root. bind would then search from the parent and cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_payment_summary, parent, false);
    // A caller that passes true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the returned binding wraps the layout's own root, so getRoot is the
    // same view in both cases.
    return bind(root);
  }

  /**
   * Works for any view whose subtree holds all the ids, not only a freshly inflated one, so it can
   * bind a root that already exists. It succeeds only when all 56 lookups find a view and the root
   * itself is a ConstraintLayout.
   */
  @NonNull
  public static FragmentPaymentSummaryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // A labeled block rather than a loop. Every break jumps past the return to the error code
    // below. When all lookups succeed, the return inside the block ends the method, so the code
    // after the block runs only on a missing view.
    missingId: {
      // id is set before each lookup and never reset, so at a break it still holds the id that
      // failed. Example: if the layout lacks promoET, the first 31 lookups succeed. Then id
      // becomes R.id.promoET, the lookup returns null, and the message names promoET.
      id = R.id.addonsDetailsRV;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. A view with the right id but the wrong class does not return null. Instead, assigning
      // it to the declared type throws ClassCastException, not the NullPointerException below.
      RecyclerView addonsDetailsRV = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing id. Later lookups are skipped, so a layout missing several
      // views reports them one per attempt, in field order.
      if (addonsDetailsRV == null) {
        break missingId;
      }

      id = R.id.applyPromoBtn;
      AppCompatButton applyPromoBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoBtn == null) {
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

      id = R.id.collectBtn;
      AppCompatButton collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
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

      id = R.id.discountAmountTVcapv1;
      TextView discountAmountTVcapv1 = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountTVcapv1 == null) {
        break missingId;
      }

      id = R.id.discountcapv1;
      ConstraintLayout discountcapv1 = ViewBindings.findChildViewById(rootView, id);
      if (discountcapv1 == null) {
        break missingId;
      }

      id = R.id.errorTV;
      TextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      id = R.id.errorTVv;
      TextView errorTVv = ViewBindings.findChildViewById(rootView, id);
      if (errorTVv == null) {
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

      id = R.id.infoImage;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.infocap;
      ImageView infocap = ViewBindings.findChildViewById(rootView, id);
      if (infocap == null) {
        break missingId;
      }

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

      id = R.id.newReturnDateTV;
      TextView newReturnDateTV = ViewBindings.findChildViewById(rootView, id);
      if (newReturnDateTV == null) {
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

      id = R.id.previousReturnDateTV;
      TextView previousReturnDateTV = ViewBindings.findChildViewById(rootView, id);
      if (previousReturnDateTV == null) {
        break missingId;
      }

      // The generic lookup is cast to PromoTextField on assignment. A view with this id of another
      // class causes ClassCastException here.
      id = R.id.promoET;
      PromoTextField promoET = ViewBindings.findChildViewById(rootView, id);
      if (promoET == null) {
        break missingId;
      }

      id = R.id.promocode;
      ConstraintLayout promocode = ViewBindings.findChildViewById(rootView, id);
      if (promocode == null) {
        break missingId;
      }

      id = R.id.refundedInfoLayout;
      LinearLayoutCompat refundedInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundedInfoLayout == null) {
        break missingId;
      }

      id = R.id.refundedTitle;
      TextView refundedTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundedTitle == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // Resource ids keep the layout's underscored names, while the fields use camel case. A
      // renamed id in the layout must be changed here, not in the field name.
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

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textmillage;
      TextView textmillage = ViewBindings.findChildViewById(rootView, id);
      if (textmillage == null) {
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

      id = R.id.title1cap;
      TextView title1cap = ViewBindings.findChildViewById(rootView, id);
      if (title1cap == null) {
        break missingId;
      }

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

      // Plain View lookups cannot fail on type, only on absence, since every view is a View.
      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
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

      // This cast to Switch needs the layout element to be Switch or a subclass.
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

      // The last of the 56 checks. Once it passes, every local is non-null and control reaches the
      // constructor call.
      id = R.id.walletView;
      ConstraintLayout walletView = ViewBindings.findChildViewById(rootView, id);
      if (walletView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout,
      // even when every child id was found. Arguments must keep the constructor's parameter order,
      // because the compiler cannot catch swaps between views of the same type.
      return new FragmentPaymentSummaryBinding((ConstraintLayout) rootView, addonsDetailsRV,
          applyPromoBtn, cardIcon, cardNumberTV, changeCardBtn, collectBtn, constraintLayout5,
          currentBalanceHeading, currentBalanceTV, discount, discountAmountTV, discountAmountTVcapv1,
          discountcapv1, errorTV, errorTVv, grandTotalLayout, grandTotalTV, info, infoImage, infocap,
          invalidPromoCodeTV, millageCategoryRV, millageRV, millageTitle, millageTitle2, millageView,
          newReturnDateTV, payment, paymentInfo, paymentView, previousReturnDateTV, promoET,
          promocode, refundedInfoLayout, refundedTitle, scrollView2, seperatorLine3, seperatorLine6,
          seperatorLine9, summary, textView14, textView3, textmillage, tipTV, title, title1, title1cap,
          total, totalAmountTV, view6, walletCreditAmountTV, walletCreditTV, walletCreditView,
          walletSwitch, walletTV, walletView);
    }
    // Reached only through a break, so id is the first id not found. getResourceName turns it into
    // the form package:type/entry, which names the missing view by its id rather than as a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view as a NullPointerException, not a dedicated exception type. Callers
    // that catch it can tell it apart only by this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
