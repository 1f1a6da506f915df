/*
 * Gives typed access to the item_invoice layout, a CardView root with six TextViews and an
 * AppCompatButton. inflate creates the tree and hands it to bind. bind resolves the seven children
 * in the order they are declared and constructs the binding only if every one exists. The first
 * child not found stops the lookups and is the one named in the thrown exception.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemInvoiceBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView actionType;

    @NonNull
    public final TextView actionType1;

    @NonNull
    public final TextView bookingID;

    @NonNull
    public final TextView invoiceDate;

    @NonNull
    public final TextView invoiceID;

    @NonNull
    public final TextView invoiceNo;

    @NonNull
    public final AppCompatButton invoiceView;

    /**
     * Only bind reaches this constructor, after each view has passed its null check.
     */
    private ItemInvoiceBinding(@NonNull CardView rootView, @NonNull TextView actionType,
            @NonNull TextView actionType1, @NonNull TextView bookingID,
            @NonNull TextView invoiceDate, @NonNull TextView invoiceID,
            @NonNull TextView invoiceNo, @NonNull AppCompatButton invoiceView) {
        this.rootView = rootView;
        this.actionType = actionType;
        this.actionType1 = actionType1;
        this.bookingID = bookingID;
        this.invoiceDate = invoiceDate;
        this.invoiceID = invoiceID;
        this.invoiceNo = invoiceNo;
        this.invoiceView = invoiceView;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root that is not attached and carries no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoiceBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block with id still set to the view that was
        // being searched for.
        missingId: {
            id = R.id.actionType;
            TextView actionType = ViewBindings.findChildViewById(rootView, id);
            if (actionType == null) {
                break missingId;
            }

            // actionType and actionType1 are separate ids; both are required, so either one
            // missing aborts the bind.
            id = R.id.actionType1;
            TextView actionType1 = ViewBindings.findChildViewById(rootView, id);
            if (actionType1 == null) {
                break missingId;
            }

            id = R.id.bookingID;
            TextView bookingID = ViewBindings.findChildViewById(rootView, id);
            if (bookingID == null) {
                break missingId;
            }

            id = R.id.invoiceDate;
            TextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
            if (invoiceDate == null) {
                break missingId;
            }

            id = R.id.invoiceID;
            TextView invoiceID = ViewBindings.findChildViewById(rootView, id);
            if (invoiceID == null) {
                break missingId;
            }

            id = R.id.invoiceNo;
            TextView invoiceNo = ViewBindings.findChildViewById(rootView, id);
            if (invoiceNo == null) {
                break missingId;
            }

            id = R.id.invoiceView;
            // The result is assigned to an AppCompatButton, so a view with this id of another type
            // fails here with ClassCastException instead of returning null.
            AppCompatButton invoiceView = ViewBindings.findChildViewById(rootView, id);
            if (invoiceView == null) {
                break missingId;
            }

            // Requires the bound root to be a CardView; another type fails at this cast.
            return new ItemInvoiceBinding((CardView) rootView, actionType, actionType1, bookingID,
                    invoiceDate, invoiceID, invoiceNo, invoiceView);
        }
        // Example: with the first five lookups succeeding and invoiceNo absent, id equals
        // R.id.invoiceNo, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
