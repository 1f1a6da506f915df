/*
 * Gives typed access to the views of the item_card layout, so callers skip repeated id lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind resolves ten required
 * children by id and hands them, with the root cast to CardView, to the private constructor. Every
 * public field is therefore set once and is never null, because bind throws before construction
 * when any child is missing.
 */
package com.lanvaria.conference463383.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.conference463383.R;

public final class ItemCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView Cards;

    @NonNull
    public final ImageView cardIcon2;

    @NonNull
    public final TextView cardType;

    @NonNull
    public final ImageView defaultCard;

    @NonNull
    public final ImageView deleteIV;

    @NonNull
    public final TextView distanceTV;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final CardView itemLayoutContainer;

    @NonNull
    public final TextView locationAddressTV;

    @NonNull
    public final TextView locationTitleTV;

    /**
     * Private, so instances only come from bind, after each argument has been checked for null.
     */
    private ItemCardBinding(@NonNull CardView rootView, @NonNull TextView Cards,
            @NonNull ImageView cardIcon2, @NonNull TextView cardType, @NonNull ImageView defaultCard,
            @NonNull ImageView deleteIV, @NonNull TextView distanceTV,
            @NonNull ConstraintLayout itemLayout, @NonNull CardView itemLayoutContainer,
            @NonNull TextView locationAddressTV, @NonNull TextView locationTitleTV) {
        this.rootView = rootView;
        this.Cards = Cards;
        this.cardIcon2 = cardIcon2;
        this.cardType = cardType;
        this.defaultCard = defaultCard;
        this.deleteIV = deleteIV;
        this.distanceTV = distanceTV;
        this.itemLayout = itemLayout;
        this.itemLayoutContainer = itemLayoutContainer;
        this.locationAddressTV = locationAddressTV;
        this.locationTitleTV = locationTitleTV;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is left detached;
        // the caller adds getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lets the inflater build matching layout params. The inflater never
        // attaches here; the step below does, so the view is added at most once.
        View root = inflater.inflate(R.layout.item_card, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull View rootView) {
        // Each step assigns id before its lookup, so after a failed lookup breaks out, id still
        // names the missing view.
        int id;
        // A break leaves this labeled block, skips the constructor and reaches the exception
        // below; the success path returns from inside the block.
        missingId: {
            id = R.id.Cards;
            TextView Cards = ViewBindings.findChildViewById(rootView, id);
            if (Cards == null) {
                break missingId;
            }

            id = R.id.cardIcon2;
            ImageView cardIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (cardIcon2 == null) {
                break missingId;
            }

            id = R.id.cardType;
            TextView cardType = ViewBindings.findChildViewById(rootView, id);
            if (cardType == null) {
                break missingId;
            }

            id = R.id.defaultCard;
            ImageView defaultCard = ViewBindings.findChildViewById(rootView, id);
            if (defaultCard == null) {
                break missingId;
            }

            id = R.id.deleteIV;
            ImageView deleteIV = ViewBindings.findChildViewById(rootView, id);
            if (deleteIV == null) {
                break missingId;
            }

            id = R.id.distanceTV;
            TextView distanceTV = ViewBindings.findChildViewById(rootView, id);
            if (distanceTV == null) {
                break missingId;
            }

            id = R.id.item_layout;
            ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.item_layout_container;
            CardView itemLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemLayoutContainer == null) {
                break missingId;
            }

            id = R.id.locationAddressTV;
            TextView locationAddressTV = ViewBindings.findChildViewById(rootView, id);
            if (locationAddressTV == null) {
                break missingId;
            }

            id = R.id.locationTitleTV;
            TextView locationTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (locationTitleTV == null) {
                break missingId;
            }

            // Reached only if all ten lookups succeeded; the cast fails with ClassCastException if
            // the bound root is not a CardView.
            return new ItemCardBinding((CardView) rootView, Cards, cardIcon2, cardType,
                    defaultCard, deleteIV, distanceTV, itemLayout, itemLayoutContainer,
                    locationAddressTV, locationTitleTV);
        }
        // Example: if Cards and cardIcon2 resolve but cardType does not, id holds R.id.cardType
        // and its resource name goes into the message. Lookups stop at the first gap, so only one
        // missing id is reported even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
