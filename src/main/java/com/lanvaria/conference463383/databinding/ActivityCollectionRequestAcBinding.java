/*
 * Binds the views of the activity_collection_request_ac layout to 20 typed public fields, with a
 * CoordinatorLayout as the root. inflate creates the tree and passes its root to bind, which can
 * also take an existing tree. bind looks up 19 children by resource id in fixed order and fills
 * one field, mainContent, from the root itself. It constructs the instance only when nothing is
 * missing; a missing id ends binding with a NullPointerException naming that id.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvaria.conference463383.R;
import com.lanvaria.conference463383.customviews.CustomViewPager;

public final class ActivityCollectionRequestAcBinding implements ViewBinding {
    /**
     * Shared by getRoot and the mainContent field: after bind, both refer to the same object.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton backFab;

    @NonNull
    public final ImageView chatIV;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final ImageView closeBtn2;

    /**
     * Typed as this project's CustomViewPager, so the view under R.id.container must be that class
     * or a subclass, otherwise the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final CustomViewPager container;

    @NonNull
    public final TextView detailTitle;

    @NonNull
    public final ImageView detailsIv;

    @NonNull
    public final TextView detailsTv;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView documentIv;

    @NonNull
    public final TextView documentTv;

    @NonNull
    public final TextView documentsTitle;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final RelativeLayout headerView;

    @NonNull
    public final View line1;

    /**
     * Not found by lookup: bind sets it to the root, so it is the same object getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final TextView menu3;

    @NonNull
    public final TextView paymentTitle;

    @NonNull
    public final TextView registrationTv;

    @NonNull
    public final View tempView2;

    /**
     * Takes the root first and then the 20 views in field order. mainContent receives the same
     * object as rootView, so both arguments come from one view.
     */
    private ActivityCollectionRequestAcBinding(@NonNull CoordinatorLayout rootView,
                                               @NonNull FloatingActionButton backFab, @NonNull ImageView chatIV,
                                               @NonNull ImageView closeBtn, @NonNull ImageView closeBtn2,
                                               @NonNull CustomViewPager container, @NonNull TextView detailTitle,
                                               @NonNull ImageView detailsIv, @NonNull TextView detailsTv,
                                               @NonNull View divider, @NonNull ImageView documentIv,
                                               @NonNull TextView documentTv, @NonNull TextView documentsTitle,
                                               @NonNull FloatingActionButton fab, @NonNull RelativeLayout headerView,
                                               @NonNull View line1, @NonNull CoordinatorLayout mainContent,
                                               @NonNull TextView menu3, @NonNull TextView paymentTitle,
                                               @NonNull TextView registrationTv, @NonNull View tempView2) {
        this.rootView = rootView;
        this.backFab = backFab;
        this.chatIV = chatIV;
        this.closeBtn = closeBtn;
        this.closeBtn2 = closeBtn2;
        this.container = container;
        this.detailTitle = detailTitle;
        this.detailsIv = detailsIv;
        this.detailsTv = detailsTv;
        this.divider = divider;
        this.documentIv = documentIv;
        this.documentTv = documentTv;
        this.documentsTitle = documentsTitle;
        this.fab = fab;
        this.headerView = headerView;
        this.line1 = line1;
        this.mainContent = mainContent;
        this.menu3 = menu3;
        this.paymentTitle = paymentTitle;
        this.registrationTv = registrationTv;
        this.tempView2 = tempView2;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollectionRequestAcBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the root's layout parameters
        // and placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectionRequestAcBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's root, which bind casts to
        // CoordinatorLayout. The parent, if any, only supplies layout parameters at this point.
        @NonNull final View root = inflater.inflate(R.layout.activity_collection_request_ac, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectionRequestAcBinding bind(@NonNull View rootView) {
        // Locals are @Nullable because each lookup may come back empty; mainContent is the
        // exception and is assigned from the root without a check.
        @Nullable FloatingActionButton backFab;
        @Nullable ImageView chatIV;
        @Nullable ImageView closeBtn;
        @Nullable ImageView closeBtn2;
        @Nullable CustomViewPager container;
        @Nullable TextView detailTitle;
        @Nullable ImageView detailsIv;
        @Nullable TextView detailsTv;
        @Nullable View divider;
        @Nullable ImageView documentIv;
        @Nullable TextView documentTv;
        @Nullable TextView documentsTitle;
        @Nullable FloatingActionButton fab;
        @Nullable RelativeLayout headerView;
        @Nullable View line1;
        @Nullable CoordinatorLayout mainContent;
        @Nullable TextView menu3;
        @Nullable TextView paymentTitle;
        @Nullable TextView registrationTv;
        @Nullable View tempView2;
        // Holds the id of the lookup in progress, so that when a lookup fails and breaks out, the
        // error below can name it.
        int id;
        // missing resource IDs will have a null pointer to guide
        // developers to correct the field name and re-run data binding generation
        missingId: {
            // The 19 lookups run in this order and stop at the first that returns null. For
            // example, with backFab present but chatIV missing, id is R.id.chatIV at the break and
            // the message ends in id/chatIV.
            id = R.id.backFab;
            backFab = ViewBindings.findChildViewById(rootView, id);
            if (backFab == null) {
                break missingId;
            }

            id = R.id.chatIV;
            chatIV = ViewBindings.findChildViewById(rootView, id);
            if (chatIV == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.closeBtn2;
            closeBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn2 == null) {
                break missingId;
            }

            id = R.id.container;
            container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // Ids with underscores, such as detail_title, are bound to camel-case fields such as
            // detailTitle.
            id = R.id.detail_title;
            detailTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailTitle == null) {
                break missingId;
            }

            id = R.id.details_iv;
            detailsIv = ViewBindings.findChildViewById(rootView, id);
            if (detailsIv == null) {
                break missingId;
            }

            id = R.id.details_tv;
            detailsTv = ViewBindings.findChildViewById(rootView, id);
            if (detailsTv == null) {
                break missingId;
            }

            id = R.id.divider;
            divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.document_iv;
            documentIv = ViewBindings.findChildViewById(rootView, id);
            if (documentIv == null) {
                break missingId;
            }

            id = R.id.document_tv;
            documentTv = ViewBindings.findChildViewById(rootView, id);
            if (documentTv == null) {
                break missingId;
            }

            id = R.id.documents_title;
            documentsTitle = ViewBindings.findChildViewById(rootView, id);
            if (documentsTitle == null) {
                break missingId;
            }

            id = R.id.fab;
            fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.header_view;
            headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.line_1;
            line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            // Taken straight from the root instead of looked up, because
            // ViewBindings.findChildViewById searches only the root's descendants, never the root
            // itself. The cast sits between the line_1 and menu_3 lookups. A root that is not a
            // CoordinatorLayout therefore throws a ClassCastException before menu_3,
            // payment_title, registration_tv and temp_view2 are checked.
            mainContent = (CoordinatorLayout) rootView;

            id = R.id.menu_3;
            menu3 = ViewBindings.findChildViewById(rootView, id);
            if (menu3 == null) {
                break missingId;
            }

            id = R.id.payment_title;
            paymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentTitle == null) {
                break missingId;
            }

            id = R.id.registration_tv;
            registrationTv = ViewBindings.findChildViewById(rootView, id);
            if (registrationTv == null) {
                break missingId;
            }

            id = R.id.temp_view2;
            tempView2 = ViewBindings.findChildViewById(rootView, id);
            if (tempView2 == null) {
                break missingId;
            }

            // Reached only after all 19 lookups succeed; the root is cast again here, which cannot
            // fail once the cast for mainContent has passed.
            return new ActivityCollectionRequestAcBinding((CoordinatorLayout) rootView, backFab,
                    chatIV, closeBtn, closeBtn2, container, detailTitle, detailsIv, detailsTv, divider,
                    documentIv, documentTv, documentsTitle, fab, headerView, line1, mainContent, menu3,
                    paymentTitle, registrationTv, tempView2);
        }
        // Reached only through a break, with the locals partly filled and then discarded; the
        // message carries the full package:type/entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
