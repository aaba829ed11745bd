/*
 * Supplies the left-edge answers to the SheetEdgeHelper contract, computing offsets from the
 * behavior's l, n and o fields, reading and writing leftMargin, and treating positive velocity as
 * a fling toward the end.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class LeftSheetEdgeHelper extends SheetEdgeHelper {
    public final SideSheetBehavior<? extends View> sheet;

    public LeftSheetEdgeHelper(SideSheetBehavior<? extends View> sheet){
        this.sheet = sheet;
    }

    @Override public int getParamsMargin(ViewGroup.MarginLayoutParams p) {
        return p.leftMargin;
    }
    @Override public float computeFraction(int left){
        // Linear position between min and max offset; with l 300, o 20 and n 0, min is -320 and
        // max 20, so left -150 gives 170 / 340 = 0.5.
        float minOffset = getMinOffset();
        return (left - minOffset) / (getMaxOffset() - minOffset);
    }
    @Override public int getParamsMarginAlt(ViewGroup.MarginLayoutParams p) {
        return p.leftMargin;
    }
    @Override public int getMaxOffset(){
        // Clamped so the result is never negative.
        return Math.max(0, sheet.n + sheet.o);
    }
    @Override public int getMinOffset(){
        return -sheet.l - sheet.o;
    }
    @Override public int getCollapsedOffset(){ return sheet.o; }
    @Override public int getStartOffset(){ return -sheet.l; }
    @Override public <V extends View> int getViewOuterEdge(V child) {
        return child.getRight() + sheet.o;
    }
    @Override public int getParentEdge(CoordinatorLayout parent) {
        return parent.getLeft();
    }
    @Override public int getDirection() { return 1; }
    @Override public boolean isFlingTowardsEnd(float velocity) {
        return velocity > 0;
    }
    @Override public boolean isPastHalfway(View view) {
        // Integer division halves the span before the comparison; with min -320 and max 20 the
        // threshold is 170.
        return view.getRight() < (getMaxOffset() - getMinOffset()) / 2;
    }
    @Override public boolean isFastFling(float xVelocity, float yVelocity) {
        // 500 is the minimum horizontal fling velocity
        return (Math.abs(xVelocity) > Math.abs(yVelocity))
                && Math.abs(xVelocity) > 500;
    }
    @Override public boolean isReleasePastThreshold(View view, float xVelocity) {
        // Adds sheet.k times the velocity to the left edge and tests whether that sum's magnitude
        // exceeds 0.5.
        return Math.abs(view.getLeft() + sheet.k * xVelocity) > 0.5f;
    }

    @Override public void setMargin(ViewGroup.MarginLayoutParams p, int margin) {
        p.leftMargin = margin;
    }
    @Override public void applyMarginIfVisible(ViewGroup.MarginLayoutParams p, int left, int maxOffset) {
        // Writes the passed maxOffset, not a value from left, whenever left is at most sheet.m.
        if (left <= sheet.m) {
            p.leftMargin = maxOffset;
        }
    }
}
