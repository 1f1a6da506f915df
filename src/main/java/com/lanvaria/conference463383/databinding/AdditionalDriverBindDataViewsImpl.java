/*
 * Concrete binding for activity_additional_driver_add_dates, with no variables or observed fields.
 * The public constructor has mapBindings walk the root and fill a 44-slot array: slot 0 holds the
 * root LinearLayoutCompat and slots 1 to 43 hold the views listed in sViewsWithIds. The private
 * constructor then casts each slot to its field type and hands it to the base class. A single
 * dirty flag drives rebinding: invalidateAll sets it and requests a rebind, and executeBindings
 * only clears it, since there is nothing to bind.
 */
package com.lanvaria.conference463383.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.conference463383.R;

public class AdditionalDriverBindDataViewsImpl extends AdditionalDriverBindDataViews {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout7, 1);
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.txt, 3);
        sViewsWithIds.put(R.id.scrollView2, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.relativeLayout, 6);
        sViewsWithIds.put(R.id.cdrvCalendar, 7);
        sViewsWithIds.put(R.id.bookingtotal, 8);
        sViewsWithIds.put(R.id.titlebooking, 9);
        sViewsWithIds.put(R.id.currencyTV, 10);
        sViewsWithIds.put(R.id.bookingtotalAmountTV, 11);
        sViewsWithIds.put(R.id.selectedDates, 12);
        sViewsWithIds.put(R.id.addbtn, 13);
        sViewsWithIds.put(R.id.recycleView, 14);
        sViewsWithIds.put(R.id.walletView, 15);
        sViewsWithIds.put(R.id.seperator_line9, 16);
        sViewsWithIds.put(R.id.walletTV, 17);
        sViewsWithIds.put(R.id.currentBalanceHeading, 18);
        sViewsWithIds.put(R.id.currentBalanceTV, 19);
        sViewsWithIds.put(R.id.walletSwitch, 20);
        sViewsWithIds.put(R.id.seperator_line3, 21);
        sViewsWithIds.put(R.id.millageView, 22);
        sViewsWithIds.put(R.id.tipTV, 23);
        sViewsWithIds.put(R.id.millageTitle, 24);
        sViewsWithIds.put(R.id.millageCategoryRV, 25);
        sViewsWithIds.put(R.id.millageTitle2, 26);
        sViewsWithIds.put(R.id.millageRV, 27);
        sViewsWithIds.put(R.id.paymentView, 28);
        sViewsWithIds.put(R.id.seperator_line7, 29);
        sViewsWithIds.put(R.id.payment, 30);
        sViewsWithIds.put(R.id.paymentInfo, 31);
        sViewsWithIds.put(R.id.cardIcon, 32);
        sViewsWithIds.put(R.id.cardNumberTV, 33);
        sViewsWithIds.put(R.id.changeCardBtn, 34);
        sViewsWithIds.put(R.id.txtEmail, 35);
        sViewsWithIds.put(R.id.seperator_line6, 36);
        sViewsWithIds.put(R.id.vat, 37);
        sViewsWithIds.put(R.id.vatper, 38);
        sViewsWithIds.put(R.id.vatAmountTV, 39);
        sViewsWithIds.put(R.id.total, 40);
        sViewsWithIds.put(R.id.title, 41);
        sViewsWithIds.put(R.id.totalAmountTV, 42);
        sViewsWithIds.put(R.id.doneBtn, 43);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public AdditionalDriverBindDataViewsImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the slot count: 43 id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private AdditionalDriverBindDataViewsImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which matches onFieldChange always returning
        // false. The arguments follow the base constructor's parameter order, not slot order, so
        // each cast must fit both the view in that slot and the parameter type. A mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (com.archit.calendardaterangepicker.customviews.DateRangeCalendarView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.Switch) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class sets. Writing it under the lock keeps it
                // consistent with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because the field starts
            // with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
