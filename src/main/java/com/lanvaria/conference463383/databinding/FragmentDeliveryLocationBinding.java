/*
 * Wraps the views of the fragment_delivery_location layout so callers get typed, non-null
 * references instead of repeated lookups. Either inflate overload loads the layout and hands its
 * root to bind. bind finds each required child by ID in a fixed order, builds a nested
 * BottomSheetLayoutBinding from the bottom_sheet child, and passes everything to the private
 * constructor. If any required child is absent, bind stops at that view and throws an exception
 * naming it, so a returned instance holds every view. The root is kept as a CoordinatorLayout and
 * returned by getRoot.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class FragmentDeliveryLocationBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy and the value of getRoot(). bind fills it by casting the view it
     * was given, and rootLayout holds the same object.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView addressET;

    /**
     * Holds a nested binding rather than a view. bind finds the bottom_sheet child and builds
     * BottomSheetLayoutBinding from it, so the sheet's contents are reached through this object.
     */
    @NonNull
    public final BottomSheetLayoutBinding bottomSheet;

    @NonNull
    public final CardView chnageLocation;

    @NonNull
    public final TextView cityWiseText;

    @NonNull
    public final ConstraintLayout constraintLayout11;

    @NonNull
    public final CardView contactUs;

    @NonNull
    public final RadioButton deliveredRB;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView header1;

    @NonNull
    public final ImageView iconForMap;

    @NonNull
    public final TextView line;

    @NonNull
    public final TextView line1;

    @NonNull
    public final RadioGroup locationtypeRG;

    @NonNull
    public final ProgressBar loginProgress;

    @NonNull
    public final RelativeLayout mapLayout;

    @NonNull
    public final RelativeLayout newPopup;

    @NonNull
    public final TextView noBtn;

    @NonNull
    public final RelativeLayout noGoAreaLayouts;

    @NonNull
    public final AppCompatSpinner rentingSPdelivery;

    /**
     * Not a separate child view. bind fills it by casting the root itself, so this field and
     * getRoot() refer to one CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final ImageView searchIV;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final RadioButton selfRB;

    @NonNull
    public final View tempView;

    @NonNull
    public final View view1;

    @NonNull
    public final TextView yesBtn;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The constructor only stores the references and runs no checks of its own.
     */
    private FragmentDeliveryLocationBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView addressET, @NonNull BottomSheetLayoutBinding bottomSheet,
            @NonNull CardView chnageLocation, @NonNull TextView cityWiseText,
            @NonNull ConstraintLayout constraintLayout11, @NonNull CardView contactUs,
            @NonNull RadioButton deliveredRB, @NonNull TextView header, @NonNull TextView header1,
            @NonNull ImageView iconForMap, @NonNull TextView line, @NonNull TextView line1,
            @NonNull RadioGroup locationtypeRG, @NonNull ProgressBar loginProgress,
            @NonNull RelativeLayout mapLayout, @NonNull RelativeLayout newPopup,
            @NonNull TextView noBtn, @NonNull RelativeLayout noGoAreaLayouts,
            @NonNull AppCompatSpinner rentingSPdelivery, @NonNull CoordinatorLayout rootLayout,
            @NonNull ImageView searchIV, @NonNull LinearLayout searchLayout,
            @NonNull RadioButton selfRB, @NonNull View tempView, @NonNull View view1,
            @NonNull TextView yesBtn) {
        this.rootView = rootView;
        this.addressET = addressET;
        this.bottomSheet = bottomSheet;
        this.chnageLocation = chnageLocation;
        this.cityWiseText = cityWiseText;
        this.constraintLayout11 = constraintLayout11;
        this.contactUs = contactUs;
        this.deliveredRB = deliveredRB;
        this.header = header;
        this.header1 = header1;
        this.iconForMap = iconForMap;
        this.line = line;
        this.line1 = line1;
        this.locationtypeRG = locationtypeRG;
        this.loginProgress = loginProgress;
        this.mapLayout = mapLayout;
        this.newPopup = newPopup;
        this.noBtn = noBtn;
        this.noGoAreaLayouts = noGoAreaLayouts;
        this.rentingSPdelivery = rentingSPdelivery;
        this.rootLayout = rootLayout;
        this.searchIV = searchIV;
        this.searchLayout = searchLayout;
        this.selfRB = selfRB;
        this.tempView = tempView;
        this.view1 = view1;
        this.yesBtn = yesBtn;
    }

    /**
     * Returns the view given to bind. Through inflate, this is the inflated layout root, and it is
     * attached to a parent only when attachToParent was true.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater ignores the layout params declared on the XML root and
        // attaches nothing. The caller must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it. Forcing attachToRoot to
        // false still returns the layout's own root rather than parent, which is the view bind
        // needs. Attachment, when requested, is done by hand below.
        View root = inflater.inflate(R.layout.fragment_delivery_location, parent, false);
        // With attachToParent true, the root becomes the parent's last child before bind runs. It
        // stays attached even if bind then throws for a missing view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, such as by a fragment. The view must be a
     * CoordinatorLayout, or the casts below throw ClassCastException.
     */
    @NonNull
    public static FragmentDeliveryLocationBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // Each step writes the next ID into id before the lookup, so a break leaves id naming
        // exactly the view not found. Reaching the return skips the throw after the block. With
        // both addressET and header missing, only addressET is reported, because it is checked
        // first.
        missingId: {
            id = R.id.addressET;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null instead of throwing when nothing matches.
            TextView addressET = ViewBindings.findChildViewById(rootView, id);
            if (addressET == null) {
                break missingId;
            }

            id = R.id.bottom_sheet;
            // Looked up as a plain View because only its presence is checked here; it then becomes
            // the root of the nested binding.
            View bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }
            // The found view is wrapped in its own binding object, so the bottomSheet field
            // exposes the sheet's children rather than a bare View.
            BottomSheetLayoutBinding bindingBottomSheet = BottomSheetLayoutBinding.bind(bottomSheet);

            id = R.id.chnageLocation;
            CardView chnageLocation = ViewBindings.findChildViewById(rootView, id);
            if (chnageLocation == null) {
                break missingId;
            }

            id = R.id.cityWiseText;
            TextView cityWiseText = ViewBindings.findChildViewById(rootView, id);
            if (cityWiseText == null) {
                break missingId;
            }

            id = R.id.constraintLayout11;
            ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout11 == null) {
                break missingId;
            }

            id = R.id.contactUs;
            CardView contactUs = ViewBindings.findChildViewById(rootView, id);
            if (contactUs == null) {
                break missingId;
            }

            id = R.id.deliveredRB;
            RadioButton deliveredRB = ViewBindings.findChildViewById(rootView, id);
            if (deliveredRB == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.header1;
            TextView header1 = ViewBindings.findChildViewById(rootView, id);
            if (header1 == null) {
                break missingId;
            }

            id = R.id.iconForMap;
            ImageView iconForMap = ViewBindings.findChildViewById(rootView, id);
            if (iconForMap == null) {
                break missingId;
            }

            id = R.id.line;
            TextView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line1;
            TextView line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.locationtypeRG;
            RadioGroup locationtypeRG = ViewBindings.findChildViewById(rootView, id);
            if (locationtypeRG == null) {
                break missingId;
            }

            // The XML ID uses the underscore form login_progress while the field is loginProgress,
            // so searching the layout by field name will not find it.
            id = R.id.login_progress;
            ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
            if (loginProgress == null) {
                break missingId;
            }

            id = R.id.mapLayout;
            RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
            if (mapLayout == null) {
                break missingId;
            }

            id = R.id.newPopup;
            RelativeLayout newPopup = ViewBindings.findChildViewById(rootView, id);
            if (newPopup == null) {
                break missingId;
            }

            id = R.id.noBtn;
            TextView noBtn = ViewBindings.findChildViewById(rootView, id);
            if (noBtn == null) {
                break missingId;
            }

            id = R.id.noGoAreaLayouts;
            RelativeLayout noGoAreaLayouts = ViewBindings.findChildViewById(rootView, id);
            if (noGoAreaLayouts == null) {
                break missingId;
            }

            id = R.id.rentingSPdelivery;
            AppCompatSpinner rentingSPdelivery = ViewBindings.findChildViewById(rootView, id);
            if (rentingSPdelivery == null) {
                break missingId;
            }

            // The root is taken as rootLayout by a cast, not a lookup, because findChildViewById
            // never matches the root. If the root is not a CoordinatorLayout, this cast throws
            // ClassCastException once the earlier lookups have passed.
            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

            id = R.id.searchIV;
            ImageView searchIV = ViewBindings.findChildViewById(rootView, id);
            if (searchIV == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.selfRB;
            RadioButton selfRB = ViewBindings.findChildViewById(rootView, id);
            if (selfRB == null) {
                break missingId;
            }

            id = R.id.tempView;
            View tempView = ViewBindings.findChildViewById(rootView, id);
            if (tempView == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.yesBtn;
            TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
            if (yesBtn == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. Casting rootView again yields the same
            // object already held in rootLayout.
            return new FragmentDeliveryLocationBinding((CoordinatorLayout) rootView, addressET,
                    bindingBottomSheet, chnageLocation, cityWiseText, constraintLayout11,
                    contactUs, deliveredRB, header, header1, iconForMap, line, line1,
                    locationtypeRG, loginProgress, mapLayout, newPopup, noBtn, noGoAreaLayouts,
                    rentingSPdelivery, rootLayout, searchIV, searchLayout, selfRB, tempView, view1,
                    yesBtn);
        }
        // Turns the numeric ID left by the break into its full resource name in package:type/entry
        // form for the message. getResourceName throws Resources.NotFoundException if the ID has
        // no name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view surfaces here, at inflate or bind time, as a
        // NullPointerException rather than later at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
