/*
 * Binds the rental-info screen's layout to typed view references, so callers can reach its child
 * views without calling findViewById themselves. Callers get an instance from one of the two
 * inflate methods, which build the view tree and then hand its root to bind, or they call bind
 * directly on a tree that was inflated elsewhere. bind looks up every id in a fixed order and
 * stops at the first one it cannot find, then throws with that view's resource name. If every
 * lookup succeeds, it calls the private constructor, which only stores the references. After that
 * the object is read-only, because every field is final.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

/**
 * Holds one final reference for each id looked up in bind, plus the root of the layout. The
 * constructor is private, so bind is the only way to build an instance, and bind refuses to build
 * one unless every lookup found a view. A binding is tied to the single view tree it was built
 * from. Inflating the layout again means building a new binding.
 */
public final class ActivityMyRentalInfoAcBinding implements ViewBinding {
    /**
     * The layout's top-level view. It is kept private and exposed through getRoot. bind casts it
     * to ConstraintLayout, so the root element of the layout must be a ConstraintLayout or a
     * subclass of one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * None of the public view fields can be null once an instance exists, because bind throws
     * before it reaches the constructor if any lookup returns null. Callers may use these fields
     * directly, with no null checks.
     */
    @NonNull
    public final ConstraintLayout bookingChargesView;

    @NonNull
    public final TextView bookingIDTV;

    /**
     * The binding only holds this RecyclerView. Nothing shown here gives it an adapter or a layout
     * manager, so whoever uses the binding has to set those up before it shows any rows.
     */
    @NonNull
    public final RecyclerView bookingStatusRV;

    @NonNull
    public final TextView bookingCurrencyTV;

    @NonNull
    public final TextView bookingTotalAmountTV;

    @NonNull
    public final ImageView car;

    @NonNull
    public final TextView carColorTV;

    @NonNull
    public final TextView carColorTitle;

    @NonNull
    public final ConstraintLayout carInfo;

    @NonNull
    public final TextView carNumberPlatTitle;

    @NonNull
    public final TextView carNumberPlate;

    @NonNull
    public final TextView carTitleTV;

    @NonNull
    public final TextView changeDateTime;

    @NonNull
    public final ImageView chatIV;

    @NonNull
    public final AppCompatCheckBox checkboxSwitch;

    @NonNull
    public final ImageView collectionEdit;

    @NonNull
    public final AppCompatButton collectionRequest;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final TextView contactVendor;

    @NonNull
    public final TextView contractTV;

    @NonNull
    public final TextView currencyTV;

    @NonNull
    public final LinearLayout deliveryDetails;

    /**
     * The field type is plain View, so the layout may use any view class for this id and the
     * lookup still succeeds.
     */
    @NonNull
    public final View divider3;

    @NonNull
    public final ImageView driverIV;

    @NonNull
    public final ConstraintLayout driverInfo;

    @NonNull
    public final TextView driverName;

    @NonNull
    public final TextView driverNumber;

    @NonNull
    public final TextView etaTV;

    @NonNull
    public final TextView etaTitle;

    @NonNull
    public final AppCompatButton extendRental;

    /**
     * A Guideline is itself a View, so it can be looked up and held like any other child, even
     * though it only takes part in positioning.
     */
    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final LinearLayoutCompat layout;

    @NonNull
    public final LinearLayoutCompat layoutcheck;

    @NonNull
    public final LinearLayout locationDetailsClick;

    @NonNull
    public final TextView locationTiming;

    @NonNull
    public final ImageView mapIV;

    @NonNull
    public final CardView mapView;

    @NonNull
    public final ImageView navMenu;

    @NonNull
    public final TextView navigateBtn;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CardView rentalCharge;

    @NonNull
    public final TextView rentalInfoTV;

    @NonNull
    public final TextView reportIssue;

    @NonNull
    public final TextView returnAddressTV;

    @NonNull
    public final TextView returnDateTimeTV;

    @NonNull
    public final TextView selfPickupTV;

    @NonNull
    public final View seperatorLine;

    @NonNull
    public final View seperatorLine1;

    @NonNull
    public final View seperatorLine4;

    @NonNull
    public final CardView shiftDetail;

    @NonNull
    public final ConstraintLayout shiftView;

    @NonNull
    public final TextView shiftViewTV;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView totalRentalTV;

    @NonNull
    public final TextView viewDetailsTV;

    @NonNull
    public final TextView viewShiftDetailsTV;

    /**
     * Stores each argument without checking it, and relies on bind having already rejected null
     * lookups. The parameter order must match the argument order at the call in bind exactly. Many
     * parameters share the type TextView, so swapping two of them still compiles and silently
     * points a field at the wrong view.
     */
    private ActivityMyRentalInfoAcBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bookingChargesView, @NonNull TextView bookingIDTV,
            @NonNull RecyclerView bookingStatusRV, @NonNull TextView bookingCurrencyTV,
            @NonNull TextView bookingTotalAmountTV,
            @NonNull ImageView car, @NonNull TextView carColorTV, @NonNull TextView carColorTitle,
            @NonNull ConstraintLayout carInfo, @NonNull TextView carNumberPlatTitle,
            @NonNull TextView carNumberPlate, @NonNull TextView carTitleTV,
            @NonNull TextView changeDateTime, @NonNull ImageView chatIV,
            @NonNull AppCompatCheckBox checkboxSwitch, @NonNull ImageView collectionEdit,
            @NonNull AppCompatButton collectionRequest, @NonNull ConstraintLayout constraintLayout2,
            @NonNull ConstraintLayout constraintLayout3, @NonNull TextView contactVendor,
            @NonNull TextView contractTV, @NonNull TextView currencyTV,
            @NonNull LinearLayout deliveryDetails, @NonNull View divider3,
            @NonNull ImageView driverIV, @NonNull ConstraintLayout driverInfo,
            @NonNull TextView driverName, @NonNull TextView driverNumber, @NonNull TextView etaTV,
            @NonNull TextView etaTitle, @NonNull AppCompatButton extendRental,
            @NonNull Guideline guideline2, @NonNull ImageView imageView7,
            @NonNull LinearLayoutCompat layout, @NonNull LinearLayoutCompat layoutcheck,
            @NonNull LinearLayout locationDetailsClick, @NonNull TextView locationTiming,
            @NonNull ImageView mapIV, @NonNull CardView mapView, @NonNull ImageView navMenu,
            @NonNull TextView navigateBtn, @NonNull ProgressBar progressBar,
            @NonNull CardView rentalCharge, @NonNull TextView rentalInfoTV,
            @NonNull TextView reportIssue, @NonNull TextView returnAddressTV,
            @NonNull TextView returnDateTimeTV, @NonNull TextView selfPickupTV,
            @NonNull View seperatorLine, @NonNull View seperatorLine1,
            @NonNull View seperatorLine4, @NonNull CardView shiftDetail,
            @NonNull ConstraintLayout shiftView, @NonNull TextView shiftViewTV,
            @NonNull TextView textView13, @NonNull TextView textView2, @NonNull TextView textView29,
            @NonNull TextView totalRentalTV, @NonNull TextView viewDetailsTV,
            @NonNull TextView viewShiftDetailsTV) {
        this.rootView = rootView;
        this.bookingChargesView = bookingChargesView;
        this.bookingIDTV = bookingIDTV;
        this.bookingStatusRV = bookingStatusRV;
        this.bookingCurrencyTV = bookingCurrencyTV;
        this.bookingTotalAmountTV = bookingTotalAmountTV;
        this.car = car;
        this.carColorTV = carColorTV;
        this.carColorTitle = carColorTitle;
        this.carInfo = carInfo;
        this.carNumberPlatTitle = carNumberPlatTitle;
        this.carNumberPlate = carNumberPlate;
        this.carTitleTV = carTitleTV;
        this.changeDateTime = changeDateTime;
        this.chatIV = chatIV;
        this.checkboxSwitch = checkboxSwitch;
        this.collectionEdit = collectionEdit;
        this.collectionRequest = collectionRequest;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.contactVendor = contactVendor;
        this.contractTV = contractTV;
        this.currencyTV = currencyTV;
        this.deliveryDetails = deliveryDetails;
        this.divider3 = divider3;
        this.driverIV = driverIV;
        this.driverInfo = driverInfo;
        this.driverName = driverName;
        this.driverNumber = driverNumber;
        this.etaTV = etaTV;
        this.etaTitle = etaTitle;
        this.extendRental = extendRental;
        this.guideline2 = guideline2;
        this.imageView7 = imageView7;
        this.layout = layout;
        this.layoutcheck = layoutcheck;
        this.locationDetailsClick = locationDetailsClick;
        this.locationTiming = locationTiming;
        this.mapIV = mapIV;
        this.mapView = mapView;
        this.navMenu = navMenu;
        this.navigateBtn = navigateBtn;
        this.progressBar = progressBar;
        this.rentalCharge = rentalCharge;
        this.rentalInfoTV = rentalInfoTV;
        this.reportIssue = reportIssue;
        this.returnAddressTV = returnAddressTV;
        this.returnDateTimeTV = returnDateTimeTV;
        this.selfPickupTV = selfPickupTV;
        this.seperatorLine = seperatorLine;
        this.seperatorLine1 = seperatorLine1;
        this.seperatorLine4 = seperatorLine4;
        this.shiftDetail = shiftDetail;
        this.shiftView = shiftView;
        this.shiftViewTV = shiftViewTV;
        this.textView13 = textView13;
        this.textView2 = textView2;
        this.textView29 = textView29;
        this.totalRentalTV = totalRentalTV;
        this.viewDetailsTV = viewDetailsTV;
        this.viewShiftDetailsTV = viewShiftDetailsTV;
    }

    /**
     * The return type is narrowed to ConstraintLayout, which is more specific than the View
     * declared by the ViewBinding interface. Callers therefore get the root with its real type and
     * need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment. With no parent, LayoutInflater cannot create layout
     * params for the root element, so the root's layout_width and layout_height take effect only
     * once some container adds the view.
     */
    @NonNull
    public static ActivityMyRentalInfoAcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyRentalInfoAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root. With true
        // it would return the parent, and bind would then search in and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_my_rental_info_ac, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException. The root is added before bind runs, so a failed lookup in bind
        // leaves the view already attached to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Hands the new tree to bind, so inflating and binding check the same things and fail the
        // same way.
        return bind(root);
    }

    @NonNull
    public static ActivityMyRentalInfoAcBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // Every failed check breaks out of this labeled block and skips the return at its end, so
        // control falls through to the throw below. Suppose bookingChargesView and bookingIDTV are
        // found but bookingStatusRV is not. Then id still holds R.id.bookingStatusRV when the
        // block exits, the message names that view, and the lookups from bookingCurrencyTV onward
        // never run.
        missingId: {
            id = R.id.bookingChargesView;
            // findChildViewById is generic, so the declared type of each local decides the cast.
            // If the layout defines an element of an unrelated class under this id, the assignment
            // throws ClassCastException instead of reaching the null check.
            ConstraintLayout bookingChargesView = ViewBindings.findChildViewById(rootView, id);
            if (bookingChargesView == null) {
                break missingId;
            }

            id = R.id.bookingIDTV;
            TextView bookingIDTV = ViewBindings.findChildViewById(rootView, id);
            if (bookingIDTV == null) {
                break missingId;
            }

            id = R.id.bookingStatusRV;
            RecyclerView bookingStatusRV = ViewBindings.findChildViewById(rootView, id);
            if (bookingStatusRV == null) {
                break missingId;
            }

            id = R.id.bookingCurrencyTV;
            TextView bookingCurrencyTV = ViewBindings.findChildViewById(rootView, id);
            if (bookingCurrencyTV == null) {
                break missingId;
            }

            id = R.id.bookingTotalAmountTV;
            TextView bookingTotalAmountTV = ViewBindings.findChildViewById(rootView, id);
            if (bookingTotalAmountTV == null) {
                break missingId;
            }

            id = R.id.car;
            ImageView car = ViewBindings.findChildViewById(rootView, id);
            if (car == null) {
                break missingId;
            }

            id = R.id.carColorTV;
            TextView carColorTV = ViewBindings.findChildViewById(rootView, id);
            if (carColorTV == null) {
                break missingId;
            }

            id = R.id.carColorTitle;
            TextView carColorTitle = ViewBindings.findChildViewById(rootView, id);
            if (carColorTitle == null) {
                break missingId;
            }

            id = R.id.carInfo;
            ConstraintLayout carInfo = ViewBindings.findChildViewById(rootView, id);
            if (carInfo == null) {
                break missingId;
            }

            id = R.id.carNumberPlatTitle;
            TextView carNumberPlatTitle = ViewBindings.findChildViewById(rootView, id);
            if (carNumberPlatTitle == null) {
                break missingId;
            }

            id = R.id.carNumberPlate;
            TextView carNumberPlate = ViewBindings.findChildViewById(rootView, id);
            if (carNumberPlate == null) {
                break missingId;
            }

            id = R.id.carTitleTV;
            TextView carTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (carTitleTV == null) {
                break missingId;
            }

            id = R.id.changeDateTime;
            TextView changeDateTime = ViewBindings.findChildViewById(rootView, id);
            if (changeDateTime == null) {
                break missingId;
            }

            id = R.id.chatIV;
            ImageView chatIV = ViewBindings.findChildViewById(rootView, id);
            if (chatIV == null) {
                break missingId;
            }

            id = R.id.checkboxSwitch;
            AppCompatCheckBox checkboxSwitch = ViewBindings.findChildViewById(rootView, id);
            if (checkboxSwitch == null) {
                break missingId;
            }

            id = R.id.collectionEdit;
            ImageView collectionEdit = ViewBindings.findChildViewById(rootView, id);
            if (collectionEdit == null) {
                break missingId;
            }

            id = R.id.collectionRequest;
            AppCompatButton collectionRequest = ViewBindings.findChildViewById(rootView, id);
            if (collectionRequest == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.contactVendor;
            TextView contactVendor = ViewBindings.findChildViewById(rootView, id);
            if (contactVendor == null) {
                break missingId;
            }

            id = R.id.contractTV;
            TextView contractTV = ViewBindings.findChildViewById(rootView, id);
            if (contractTV == null) {
                break missingId;
            }

            id = R.id.currencyTV;
            TextView currencyTV = ViewBindings.findChildViewById(rootView, id);
            if (currencyTV == null) {
                break missingId;
            }

            id = R.id.deliveryDetails;
            LinearLayout deliveryDetails = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDetails == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.driverIV;
            ImageView driverIV = ViewBindings.findChildViewById(rootView, id);
            if (driverIV == null) {
                break missingId;
            }

            id = R.id.driverInfo;
            ConstraintLayout driverInfo = ViewBindings.findChildViewById(rootView, id);
            if (driverInfo == null) {
                break missingId;
            }

            id = R.id.driverName;
            TextView driverName = ViewBindings.findChildViewById(rootView, id);
            if (driverName == null) {
                break missingId;
            }

            id = R.id.driverNumber;
            TextView driverNumber = ViewBindings.findChildViewById(rootView, id);
            if (driverNumber == null) {
                break missingId;
            }

            id = R.id.etaTV;
            TextView etaTV = ViewBindings.findChildViewById(rootView, id);
            if (etaTV == null) {
                break missingId;
            }

            id = R.id.etaTitle;
            TextView etaTitle = ViewBindings.findChildViewById(rootView, id);
            if (etaTitle == null) {
                break missingId;
            }

            id = R.id.extendRental;
            AppCompatButton extendRental = ViewBindings.findChildViewById(rootView, id);
            if (extendRental == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layoutcheck;
            LinearLayoutCompat layoutcheck = ViewBindings.findChildViewById(rootView, id);
            if (layoutcheck == null) {
                break missingId;
            }

            id = R.id.locationDetailsClick;
            LinearLayout locationDetailsClick = ViewBindings.findChildViewById(rootView, id);
            if (locationDetailsClick == null) {
                break missingId;
            }

            id = R.id.locationTiming;
            TextView locationTiming = ViewBindings.findChildViewById(rootView, id);
            if (locationTiming == null) {
                break missingId;
            }

            id = R.id.mapIV;
            ImageView mapIV = ViewBindings.findChildViewById(rootView, id);
            if (mapIV == null) {
                break missingId;
            }

            id = R.id.mapView;
            CardView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // The id in the layout is nav_menu, while the field is named navMenu. Renaming the id
            // in the layout requires changing this R.id reference, not the field name.
            id = R.id.nav_menu;
            ImageView navMenu = ViewBindings.findChildViewById(rootView, id);
            if (navMenu == null) {
                break missingId;
            }

            id = R.id.navigateBtn;
            TextView navigateBtn = ViewBindings.findChildViewById(rootView, id);
            if (navigateBtn == null) {
                break missingId;
            }

            // Same pattern as above: the layout id progress_bar fills the field progressBar.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rentalCharge;
            CardView rentalCharge = ViewBindings.findChildViewById(rootView, id);
            if (rentalCharge == null) {
                break missingId;
            }

            id = R.id.rentalInfoTV;
            TextView rentalInfoTV = ViewBindings.findChildViewById(rootView, id);
            if (rentalInfoTV == null) {
                break missingId;
            }

            id = R.id.reportIssue;
            TextView reportIssue = ViewBindings.findChildViewById(rootView, id);
            if (reportIssue == null) {
                break missingId;
            }

            id = R.id.returnAddressTV;
            TextView returnAddressTV = ViewBindings.findChildViewById(rootView, id);
            if (returnAddressTV == null) {
                break missingId;
            }

            id = R.id.returnDateTimeTV;
            TextView returnDateTimeTV = ViewBindings.findChildViewById(rootView, id);
            if (returnDateTimeTV == null) {
                break missingId;
            }

            id = R.id.selfPickupTV;
            TextView selfPickupTV = ViewBindings.findChildViewById(rootView, id);
            if (selfPickupTV == null) {
                break missingId;
            }

            // These three separator lookups use the underscored ids seperator_line,
            // seperator_line1 and seperator_line4. They fill the fields seperatorLine,
            // seperatorLine1 and seperatorLine4.
            id = R.id.seperator_line;
            View seperatorLine = ViewBindings.findChildViewById(rootView, id);
            if (seperatorLine == null) {
                break missingId;
            }

            id = R.id.seperator_line1;
            View seperatorLine1 = ViewBindings.findChildViewById(rootView, id);
            if (seperatorLine1 == null) {
                break missingId;
            }

            id = R.id.seperator_line4;
            View seperatorLine4 = ViewBindings.findChildViewById(rootView, id);
            if (seperatorLine4 == null) {
                break missingId;
            }

            id = R.id.shiftDetail;
            CardView shiftDetail = ViewBindings.findChildViewById(rootView, id);
            if (shiftDetail == null) {
                break missingId;
            }

            id = R.id.shiftView;
            ConstraintLayout shiftView = ViewBindings.findChildViewById(rootView, id);
            if (shiftView == null) {
                break missingId;
            }

            id = R.id.shiftViewTV;
            TextView shiftViewTV = ViewBindings.findChildViewById(rootView, id);
            if (shiftViewTV == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView29;
            TextView textView29 = ViewBindings.findChildViewById(rootView, id);
            if (textView29 == null) {
                break missingId;
            }

            id = R.id.totalRentalTV;
            TextView totalRentalTV = ViewBindings.findChildViewById(rootView, id);
            if (totalRentalTV == null) {
                break missingId;
            }

            id = R.id.viewDetailsTV;
            TextView viewDetailsTV = ViewBindings.findChildViewById(rootView, id);
            if (viewDetailsTV == null) {
                break missingId;
            }

            // This is the last lookup. Getting past its check means every earlier lookup also
            // found a view, so the construction below always receives non-null arguments.
            id = R.id.viewShiftDetailsTV;
            TextView viewShiftDetailsTV = ViewBindings.findChildViewById(rootView, id);
            if (viewShiftDetailsTV == null) {
                break missingId;
            }

            // The cast assumes the root element is a ConstraintLayout. If it is not, this throws
            // ClassCastException even after every child view was found. The arguments follow the
            // constructor's parameter order one for one.
            return new ActivityMyRentalInfoAcBinding((ConstraintLayout) rootView,
                    bookingChargesView, bookingIDTV, bookingStatusRV, bookingCurrencyTV,
                    bookingTotalAmountTV, car,
                    carColorTV, carColorTitle, carInfo, carNumberPlatTitle, carNumberPlate,
                    carTitleTV, changeDateTime, chatIV, checkboxSwitch, collectionEdit,
                    collectionRequest, constraintLayout2, constraintLayout3, contactVendor,
                    contractTV, currencyTV, deliveryDetails, divider3, driverIV, driverInfo,
                    driverName, driverNumber, etaTV, etaTitle, extendRental, guideline2, imageView7,
                    layout, layoutcheck, locationDetailsClick, locationTiming, mapIV, mapView,
                    navMenu, navigateBtn, progressBar, rentalCharge, rentalInfoTV, reportIssue,
                    returnAddressTV, returnDateTimeTV, selfPickupTV, seperatorLine, seperatorLine1,
                    seperatorLine4, shiftDetail, shiftView, shiftViewTV, textView13, textView2,
                    textView29, totalRentalTV, viewDetailsTV, viewShiftDetailsTV);
        }
        // Turns the numeric id into its full resource name so the error names the view. For
        // example, a layout without etaTV gives "com.lanvaria.conference463383:id/etaTV".
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so the inflate methods and
        // direct callers of bind never receive a missing binding. Only the first missing id is
        // reported, even if several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
