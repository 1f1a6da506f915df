// Stand-in for the EasyFlipView library (not served): a FrameLayout showing its first child as the
// front side and the rest as the back side; flipping switches sides without an animation.
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class EasyFlipView extends FrameLayout {
    public enum FlipState {FRONT_SIDE, BACK_SIDE}

    private FlipState currentFlipState = FlipState.FRONT_SIDE;

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlipState getCurrentFlipState() {
        return currentFlipState;
    }

    public void flipTheView() {
        currentFlipState = currentFlipState == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        showSide();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Any number of children is accepted here, the back side being all but the first; the
        // library hosts only two and throws beyond that.
        showSide();
    }

    private void showSide() {
        boolean front = currentFlipState == FlipState.FRONT_SIDE;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility((i == 0) == front ? VISIBLE : GONE);
        }
    }
}
