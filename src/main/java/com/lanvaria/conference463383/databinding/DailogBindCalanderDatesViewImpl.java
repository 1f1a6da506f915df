/*
 * Implements the calendar dialog binding for additional_driver_calander by resolving its forty
 * views in one pass and handing them to the parent constructor. A static table maps each view ID
 * to a slot in the array that ViewDataBinding.mapBindings fills, and the constructor reads those
 * slots back in field order. The layout has no variables or observed fields, so the binding cycle
 * only moves dirty flags. The constructor calls invalidateAll to schedule a rebind, and
 * executeBindings then clears the flags without touching any view.
 */
package com.lanvaria.conference463383.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvaria.conference463383.R;

public class DailogBindCalanderDatesViewImpl extends DailogBindCalanderDatesView {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * ID-to-slot table for mapBindings, with slots running from 1 to 39. Slot 0 does not appear
     * here; it is the root view, which the constructor reads back as scrollView2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Starts at -1L, with all 64 bits set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.linear, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.relativeLayout, 3);
        sViewsWithIds.put(R.id.cdrvCalendar, 4);
        sViewsWithIds.put(R.id.bookingtotal, 5);
        sViewsWithIds.put(R.id.titlebooking, 6);
        sViewsWithIds.put(R.id.currencyTV, 7);
        sViewsWithIds.put(R.id.bookingtotalAmountTV, 8);
        sViewsWithIds.put(R.id.selectedDates, 9);
        sViewsWithIds.put(R.id.recycleView, 10);
        sViewsWithIds.put(R.id.walletView, 11);
        sViewsWithIds.put(R.id.seperator_line9, 12);
        sViewsWithIds.put(R.id.walletTV, 13);
        sViewsWithIds.put(R.id.currentBalanceHeading, 14);
        sViewsWithIds.put(R.id.currentBalanceTV, 15);
        sViewsWithIds.put(R.id.walletSwitch, 16);
        sViewsWithIds.put(R.id.seperator_line3, 17);
        sViewsWithIds.put(R.id.millageView, 18);
        sViewsWithIds.put(R.id.tipTV, 19);
        sViewsWithIds.put(R.id.millageTitle, 20);
        sViewsWithIds.put(R.id.millageCategoryRV, 21);
        sViewsWithIds.put(R.id.millageTitle2, 22);
        sViewsWithIds.put(R.id.millageRV, 23);
        sViewsWithIds.put(R.id.paymentView, 24);
        sViewsWithIds.put(R.id.seperator_line7, 25);
        sViewsWithIds.put(R.id.payment, 26);
        sViewsWithIds.put(R.id.paymentInfo, 27);
        sViewsWithIds.put(R.id.cardIcon, 28);
        sViewsWithIds.put(R.id.cardNumberTV, 29);
        sViewsWithIds.put(R.id.changeCardBtn, 30);
        sViewsWithIds.put(R.id.txtEmail, 31);
        sViewsWithIds.put(R.id.seperator_line6, 32);
        sViewsWithIds.put(R.id.vat, 33);
        sViewsWithIds.put(R.id.vatper, 34);
        sViewsWithIds.put(R.id.vatAmountTV, 35);
        sViewsWithIds.put(R.id.total, 36);
        sViewsWithIds.put(R.id.title, 37);
        sViewsWithIds.put(R.id.totalAmountTV, 38);
        sViewsWithIds.put(R.id.doneBtn, 39);
    }

    public DailogBindCalanderDatesViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 sizes the array to indices 0 through 39, matching the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private DailogBindCalanderDatesViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. Each argument is cast from its slot;
        // for example, the first, bookingtotal, comes from slot 5, which the table assigns to
        // R.id.bookingtotal.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.archit.calendardaterangepicker.customviews.DateRangeCalendarView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.Switch) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // Clears the tag that marked this view for mapping, now that it has been resolved.
        this.scrollView2.setTag(null);
        // Stores this binding as the root's tag so the library can look it up from the view later.
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs; this must come after the views are
        // stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Assigning it under the lock keeps it consistent with
                // hasPendingBindings and executeBindings on other threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending: -1L before the first invalidate, 0x1 after it,
            // and 0 only once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so the ID and value are ignored and the call always
        // reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the flags. hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
