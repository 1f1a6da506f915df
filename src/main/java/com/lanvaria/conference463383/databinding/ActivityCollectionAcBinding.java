/*
 * Binds the views of the activity_collection_ac layout to ten typed public fields under a
 * CoordinatorLayout root. Both inflate methods build the view tree and pass its root to bind. bind
 * can also be called on a tree that already exists. It finds every child by resource id before
 * calling the private constructor, so no field of a built instance is null. A child that cannot be
 * found ends binding with a NullPointerException that names its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ActivityCollectionAcBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The public view fields are final and assigned only in the constructor, so a binding keeps
     * referring to the same views for its whole life.
     */
    @NonNull
    public final TextView addressET;

    @NonNull
    public final ConstraintLayout constraintLayout11;

    @NonNull
    public final RadioButton deliveredRB;

    @NonNull
    public final RadioGroup locationtypeRG;

    @NonNull
    public final ProgressBar loginProgress;

    @NonNull
    public final AppCompatSpinner rentingSP;

    @NonNull
    public final ImageView searchIV;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final RadioButton selfRB;

    @NonNull
    public final View tempView;

    private ActivityCollectionAcBinding(@NonNull CoordinatorLayout rootView,
                                        @NonNull TextView addressET, @NonNull ConstraintLayout constraintLayout11,
                                        @NonNull RadioButton deliveredRB, @NonNull RadioGroup locationtypeRG,
                                        @NonNull ProgressBar loginProgress, @NonNull AppCompatSpinner rentingSP,
                                        @NonNull ImageView searchIV, @NonNull RelativeLayout searchLayout,
                                        @NonNull RadioButton selfRB, @NonNull View tempView) {
        this.rootView = rootView;
        this.addressET = addressET;
        this.constraintLayout11 = constraintLayout11;
        this.deliveredRB = deliveredRB;
        this.locationtypeRG = locationtypeRG;
        this.loginProgress = loginProgress;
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
    public static ActivityCollectionAcBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view gets no layout parameters from a container and is left
        // unattached, so placing it on screen is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectionAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, so inflate returns the
        // layout's own root rather than the parent, and that root is what bind needs. A non-null
        // parent still supplies the root's layout parameters.
        @NonNull final View root = inflater.inflate(R.layout.activity_collection_ac, parent, false);
        // Attaching is done here by hand after inflation; attachToParent true with a null parent
        // ends in a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectionAcBinding bind(@NonNull View rootView) {
        @Nullable TextView addressET;
        @Nullable ConstraintLayout constraintLayout11;
        @Nullable RadioButton deliveredRB;
        @Nullable RadioGroup locationtypeRG;
        @Nullable ProgressBar loginProgress;
        @Nullable AppCompatSpinner rentingSP;
        @Nullable ImageView searchIV;
        @Nullable RelativeLayout searchLayout;
        @Nullable RadioButton selfRB;
        @Nullable View tempView;
        // Overwritten before every lookup, so after a break it still holds the id of the view that
        // was not found.
        int id;
        // missing resource IDs will have a null pointer to guide
        // developers to correct the field name and re-run data binding generation
        missingId: {
            // Lookups run in this fixed order and stop at the first miss: if addressET and
            // searchIV are both absent, only addressET is reported. A view that is present under
            // the id but of another type fails the assignment with a ClassCastException instead.
            id = R.id.addressET;
            addressET = ViewBindings.findChildViewById(rootView, id);
            if (addressET == null) {
                break missingId;
            }

            id = R.id.constraintLayout11;
            constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout11 == null) {
                break missingId;
            }

            id = R.id.deliveredRB;
            deliveredRB = ViewBindings.findChildViewById(rootView, id);
            if (deliveredRB == null) {
                break missingId;
            }

            id = R.id.locationtypeRG;
            locationtypeRG = ViewBindings.findChildViewById(rootView, id);
            if (locationtypeRG == null) {
                break missingId;
            }

            // The resource id login_progress is bound to the field loginProgress; underscores in
            // an id become camel case in the field name.
            id = R.id.login_progress;
            loginProgress = ViewBindings.findChildViewById(rootView, id);
            if (loginProgress == null) {
                break missingId;
            }

            id = R.id.rentingSP;
            rentingSP = ViewBindings.findChildViewById(rootView, id);
            if (rentingSP == null) {
                break missingId;
            }

            id = R.id.searchIV;
            searchIV = ViewBindings.findChildViewById(rootView, id);
            if (searchIV == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.selfRB;
            selfRB = ViewBindings.findChildViewById(rootView, id);
            if (selfRB == null) {
                break missingId;
            }

            id = R.id.tempView;
            tempView = ViewBindings.findChildViewById(rootView, id);
            if (tempView == null) {
                break missingId;
            }

            // The cast runs only after all ten lookups succeed, so a root that is not a
            // CoordinatorLayout throws a ClassCastException here rather than earlier.
            return new ActivityCollectionAcBinding((CoordinatorLayout) rootView, addressET,
                    constraintLayout11, deliveredRB, locationtypeRG, loginProgress, rentingSP,
                    searchIV, searchLayout, selfRB, tempView);
        }
        // Reached only by a break. getResourceName returns the full package:type/entry name, so a
        // missing searchIV gives a message ending in id/searchIV.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
