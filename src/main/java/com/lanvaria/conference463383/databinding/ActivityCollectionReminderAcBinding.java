/*
 * Binds the views of the activity_collection_reminder_ac layout, whose root is a ConstraintLayout,
 * to 26 typed public fields. inflate builds the tree from that layout and hands its root to bind,
 * and bind may also be given an existing tree. bind looks up every child by resource id in one
 * fixed order and records the id currently being looked up. It calls the private constructor only
 * after all 26 have been found, so no field of a built instance is null. If a lookup fails,
 * binding stops at once with a NullPointerException carrying that id's resource name, and no
 * instance is created.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ActivityCollectionReminderAcBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; because bind casts it before construction, it is always a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field here, it is set once by the constructor from a reference bind has
     * already checked, and it cannot be reassigned.
     */
    @NonNull
    public final TextView bookingEnd;

    @NonNull
    public final TextView bookingStatus;

    @NonNull
    public final ImageView chatIV;

    @NonNull
    public final ImageView circle;

    @NonNull
    public final ImageView circle2;

    @NonNull
    public final AppCompatButton collectionRequest;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final TextView deliverDateTVString;

    @NonNull
    public final TextView etaTV;

    @NonNull
    public final TextView etaTitle;

    @NonNull
    public final AppCompatButton extendRental;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ImageView infoIV;

    @NonNull
    public final View line1;

    @NonNull
    public final TextView locationTimeTV;

    @NonNull
    public final TextView locationTiming;

    @NonNull
    public final ImageView mapIV;

    @NonNull
    public final CardView mapView;

    @NonNull
    public final ImageView navMenu;

    @NonNull
    public final TextView returnDate;

    @NonNull
    public final TextView reuturnTimeReminderTV;

    @NonNull
    public final TextView selfPickupTV;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView textView35;

    @NonNull
    public final ImageView timeIV;

    /**
     * Takes the root and then the 26 views in the same order as the field declarations, and bind
     * must pass them in that order. Many parameters share a type, such as the TextViews, so a
     * swapped pair would still compile but bind a field to the wrong view.
     */
    private ActivityCollectionReminderAcBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull TextView bookingEnd, @NonNull TextView bookingStatus,
                                                @NonNull ImageView chatIV, @NonNull ImageView circle,
                                                @NonNull ImageView circle2, @NonNull AppCompatButton collectionRequest,
                                                @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
                                                @NonNull TextView deliverDateTVString, @NonNull TextView etaTV,
                                                @NonNull TextView etaTitle, @NonNull AppCompatButton extendRental,
                                                @NonNull ImageView imageView7, @NonNull ImageView infoIV,
                                                @NonNull View line1, @NonNull TextView locationTimeTV,
                                                @NonNull TextView locationTiming, @NonNull ImageView mapIV,
                                                @NonNull CardView mapView, @NonNull ImageView navMenu,
                                                @NonNull TextView returnDate, @NonNull TextView reuturnTimeReminderTV,
                                                @NonNull TextView selfPickupTV, @NonNull TextView textView29,
                                                @NonNull TextView textView35, @NonNull ImageView timeIV) {
        this.rootView = rootView;
        this.bookingEnd = bookingEnd;
        this.bookingStatus = bookingStatus;
        this.chatIV = chatIV;
        this.circle = circle;
        this.circle2 = circle2;
        this.collectionRequest = collectionRequest;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.deliverDateTVString = deliverDateTVString;
        this.etaTV = etaTV;
        this.etaTitle = etaTitle;
        this.extendRental = extendRental;
        this.imageView7 = imageView7;
        this.infoIV = infoIV;
        this.line1 = line1;
        this.locationTimeTV = locationTimeTV;
        this.locationTiming = locationTiming;
        this.mapIV = mapIV;
        this.mapView = mapView;
        this.navMenu = navMenu;
        this.returnDate = returnDate;
        this.reuturnTimeReminderTV = reuturnTimeReminderTV;
        this.selfPickupTV = selfPickupTV;
        this.textView29 = textView29;
        this.textView35 = textView35;
        this.timeIV = timeIV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Fulfils ViewBinding by returning the top of the bound tree; all 26 fields were found
        // among this view's descendants.
        return rootView;
    }

    @NonNull
    public static ActivityCollectionReminderAcBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching, so the root gets no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectionReminderAcBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's root, not the parent, and that root
        // is the view bind expects. When a parent is given, it only supplies layout parameters at
        // this point.
        @NonNull final View root = inflater.inflate(R.layout.activity_collection_reminder_ac, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and then parent must not be null or
            // addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectionReminderAcBinding bind(@NonNull View rootView) {
        // Each local is @Nullable because findChildViewById returns null when nothing under the
        // root carries the id.
        @Nullable TextView bookingEnd;
        @Nullable TextView bookingStatus;
        @Nullable ImageView chatIV;
        @Nullable ImageView circle;
        @Nullable ImageView circle2;
        @Nullable AppCompatButton collectionRequest;
        @Nullable ConstraintLayout constraintLayout2;
        @Nullable ConstraintLayout constraintLayout3;
        @Nullable TextView deliverDateTVString;
        @Nullable TextView etaTV;
        @Nullable TextView etaTitle;
        @Nullable AppCompatButton extendRental;
        @Nullable ImageView imageView7;
        @Nullable ImageView infoIV;
        @Nullable View line1;
        @Nullable TextView locationTimeTV;
        @Nullable TextView locationTiming;
        @Nullable ImageView mapIV;
        @Nullable CardView mapView;
        @Nullable ImageView navMenu;
        @Nullable TextView returnDate;
        @Nullable TextView reuturnTimeReminderTV;
        @Nullable TextView selfPickupTV;
        @Nullable TextView textView29;
        @Nullable TextView textView35;
        @Nullable ImageView timeIV;
        // Set just before each lookup; after a break it is the only record of which view was
        // missing.
        int id;
        // missing resource IDs will have a null pointer to guide
        // developers to correct the field name and re-run data binding generation
        missingId: {
            // First of 26 lookups. They run top to bottom and stop at the first failure, so when
            // several views are absent only the earliest in this order is reported. Moving a block
            // changes which id an error names.
            id = R.id.bookingEnd;
            bookingEnd = ViewBindings.findChildViewById(rootView, id);
            if (bookingEnd == null) {
                break missingId;
            }

            id = R.id.bookingStatus;
            bookingStatus = ViewBindings.findChildViewById(rootView, id);
            if (bookingStatus == null) {
                break missingId;
            }

            id = R.id.chatIV;
            chatIV = ViewBindings.findChildViewById(rootView, id);
            if (chatIV == null) {
                break missingId;
            }

            id = R.id.circle;
            circle = ViewBindings.findChildViewById(rootView, id);
            if (circle == null) {
                break missingId;
            }

            id = R.id.circle2;
            circle2 = ViewBindings.findChildViewById(rootView, id);
            if (circle2 == null) {
                break missingId;
            }

            id = R.id.collectionRequest;
            // collectionRequest and extendRental are declared as AppCompatButton. If the view
            // found under either id is not one, the assignment throws a ClassCastException rather
            // than breaking to the missing-id error.
            collectionRequest = ViewBindings.findChildViewById(rootView, id);
            if (collectionRequest == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.deliverDateTVString;
            deliverDateTVString = ViewBindings.findChildViewById(rootView, id);
            if (deliverDateTVString == null) {
                break missingId;
            }

            id = R.id.etaTV;
            etaTV = ViewBindings.findChildViewById(rootView, id);
            if (etaTV == null) {
                break missingId;
            }

            id = R.id.etaTitle;
            etaTitle = ViewBindings.findChildViewById(rootView, id);
            if (etaTitle == null) {
                break missingId;
            }

            id = R.id.extendRental;
            extendRental = ViewBindings.findChildViewById(rootView, id);
            if (extendRental == null) {
                break missingId;
            }

            id = R.id.imageView7;
            imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.infoIV;
            infoIV = ViewBindings.findChildViewById(rootView, id);
            if (infoIV == null) {
                break missingId;
            }

            // The id line_1 is bound to the field line1 and typed as plain View, so any kind of
            // view under that id is accepted.
            id = R.id.line_1;
            line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.locationTimeTV;
            locationTimeTV = ViewBindings.findChildViewById(rootView, id);
            if (locationTimeTV == null) {
                break missingId;
            }

            id = R.id.locationTiming;
            locationTiming = ViewBindings.findChildViewById(rootView, id);
            if (locationTiming == null) {
                break missingId;
            }

            id = R.id.mapIV;
            mapIV = ViewBindings.findChildViewById(rootView, id);
            if (mapIV == null) {
                break missingId;
            }

            // mapView is typed CardView, so the layout must hold a CardView or a subclass under
            // this id.
            id = R.id.mapView;
            mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // Worked case: if nav_menu, the 20th lookup, were missing, the 19 views before it
            // would already be assigned and id would equal R.id.nav_menu. Control would then jump
            // past the constructor call to the throw below.
            id = R.id.nav_menu;
            navMenu = ViewBindings.findChildViewById(rootView, id);
            if (navMenu == null) {
                break missingId;
            }

            id = R.id.returnDate;
            returnDate = ViewBindings.findChildViewById(rootView, id);
            if (returnDate == null) {
                break missingId;
            }

            id = R.id.reuturnTimeReminderTV;
            reuturnTimeReminderTV = ViewBindings.findChildViewById(rootView, id);
            if (reuturnTimeReminderTV == null) {
                break missingId;
            }

            id = R.id.selfPickupTV;
            selfPickupTV = ViewBindings.findChildViewById(rootView, id);
            if (selfPickupTV == null) {
                break missingId;
            }

            id = R.id.textView29;
            textView29 = ViewBindings.findChildViewById(rootView, id);
            if (textView29 == null) {
                break missingId;
            }

            id = R.id.textView35;
            textView35 = ViewBindings.findChildViewById(rootView, id);
            if (textView35 == null) {
                break missingId;
            }

            id = R.id.timeIV;
            timeIV = ViewBindings.findChildViewById(rootView, id);
            if (timeIV == null) {
                break missingId;
            }

            // Reached only when all 26 lookups succeeded. The root is cast to ConstraintLayout
            // here, so a root of any other type fails with a ClassCastException after the lookups
            // rather than before.
            return new ActivityCollectionReminderAcBinding((ConstraintLayout) rootView, bookingEnd,
                    bookingStatus, chatIV, circle, circle2, collectionRequest, constraintLayout2,
                    constraintLayout3, deliverDateTVString, etaTV, etaTitle, extendRental, imageView7,
                    infoIV, line1, locationTimeTV, locationTiming, mapIV, mapView, navMenu, returnDate,
                    reuturnTimeReminderTV, selfPickupTV, textView29, textView35, timeIV);
        }
        // getResourceName turns the stored id into its full package:type/entry name, so the
        // nav_menu case above produces a message ending in id/nav_menu. The partly filled locals
        // are discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
