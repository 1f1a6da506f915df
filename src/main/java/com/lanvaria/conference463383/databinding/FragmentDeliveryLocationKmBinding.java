/*
 * Wraps the views of the fragment_delivery_location_km layout in typed, non-null fields. inflate
 * loads the layout and hands its root to bind. bind finds each required child by ID, builds the
 * nested BottomSheetLayoutBinding from the bottom_sheet child, and passes the results to the
 * private constructor. The first missing view ends the lookups with an exception naming it.
 * Compared with FragmentDeliveryLocationBinding, this binding checks fewer views, reads the
 * spinner from rentingSP, types searchLayout as LinearLayoutCompat, and has no rootLayout field.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class FragmentDeliveryLocationKmBinding implements ViewBinding {
    /**
     * Filled in bind by casting the given view. It is the only field holding the root, and
     * getRoot() returns it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView addressET;

    /**
     * Nested binding built in bind from the bottom_sheet child, so the sheet's own views are
     * reached through this object.
     */
    @NonNull
    public final BottomSheetLayoutBinding bottomSheet;

    @NonNull
    public final TextView cityWiseText;

    @NonNull
    public final ConstraintLayout constraintLayout11;

    @NonNull
    public final RadioButton deliveredRB;

    @NonNull
    public final RadioGroup locationtypeRG;

    @NonNull
    public final ProgressBar loginProgress;

    @NonNull
    public final RelativeLayout mapLayout;

    @NonNull
    public final AppCompatSpinner rentingSP;

    @NonNull
    public final ImageView searchIV;

    /**
     * Typed as LinearLayoutCompat. The layout's searchLayout element must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat searchLayout;

    @NonNull
    public final RadioButton selfRB;

    @NonNull
    public final View tempView;

    /**
     * Private, so instances come only from bind, after every argument has been null-checked there.
     */
    private FragmentDeliveryLocationKmBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView addressET, @NonNull BottomSheetLayoutBinding bottomSheet,
            @NonNull TextView cityWiseText, @NonNull ConstraintLayout constraintLayout11,
            @NonNull RadioButton deliveredRB, @NonNull RadioGroup locationtypeRG,
            @NonNull ProgressBar loginProgress, @NonNull RelativeLayout mapLayout,
            @NonNull AppCompatSpinner rentingSP, @NonNull ImageView searchIV,
            @NonNull LinearLayoutCompat searchLayout, @NonNull RadioButton selfRB,
            @NonNull View tempView) {
        this.rootView = rootView;
        this.addressET = addressET;
        this.bottomSheet = bottomSheet;
        this.cityWiseText = cityWiseText;
        this.constraintLayout11 = constraintLayout11;
        this.deliveredRB = deliveredRB;
        this.locationtypeRG = locationtypeRG;
        this.loginProgress = loginProgress;
        this.mapLayout = mapLayout;
        this.rentingSP = rentingSP;
        this.searchIV = searchIV;
        this.searchLayout = searchLayout;
        this.selfRB = selfRB;
        this.tempView = tempView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeliveryLocationKmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent drops the root's XML layout params and attaches nothing. The
        // caller places getRoot() in a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeliveryLocationKmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent but attachToRoot false builds layout params from parent while still
        // returning the layout's own root, which bind needs. Attachment, when requested, is then
        // done by hand.
        View root = inflater.inflate(R.layout.fragment_delivery_location_km, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryLocationKmBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view. The check
        // order decides which view is reported when several are absent; addressET, for example,
        // wins over tempView.
        missingId: {
            id = R.id.addressET;
            // findChildViewById looks only below rootView and returns null when no view has the
            // ID.
            TextView addressET = ViewBindings.findChildViewById(rootView, id);
            if (addressET == null) {
                break missingId;
            }

            id = R.id.bottom_sheet;
            View bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }
            // The found view is wrapped in its own binding rather than kept as a plain View, so
            // bottomSheet gives typed access to the sheet's children.
            BottomSheetLayoutBinding bindingBottomSheet = BottomSheetLayoutBinding.bind(bottomSheet);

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

            id = R.id.deliveredRB;
            RadioButton deliveredRB = ViewBindings.findChildViewById(rootView, id);
            if (deliveredRB == null) {
                break missingId;
            }

            id = R.id.locationtypeRG;
            RadioGroup locationtypeRG = ViewBindings.findChildViewById(rootView, id);
            if (locationtypeRG == null) {
                break missingId;
            }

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

            id = R.id.rentingSP;
            // The spinner is looked up by rentingSP here, not rentingSPdelivery, so code moved
            // between the two delivery-location bindings must switch field names.
            AppCompatSpinner rentingSP = ViewBindings.findChildViewById(rootView, id);
            if (rentingSP == null) {
                break missingId;
            }

            id = R.id.searchIV;
            ImageView searchIV = ViewBindings.findChildViewById(rootView, id);
            if (searchIV == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            LinearLayoutCompat searchLayout = ViewBindings.findChildViewById(rootView, id);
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

            // Only here, after all lookups succeeded, is rootView cast to CoordinatorLayout. A
            // root of another type throws ClassCastException at this point.
            return new FragmentDeliveryLocationKmBinding((CoordinatorLayout) rootView, addressET,
                    bindingBottomSheet, cityWiseText, constraintLayout11, deliveredRB,
                    locationtypeRG, loginProgress, mapLayout, rentingSP, searchIV, searchLayout,
                    selfRB, tempView);
        }
        // Converts the ID left by the break into its full resource name for the message. An ID
        // with no name makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
