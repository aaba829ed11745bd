/*
 * Right-edge counterpart of LeftSheetEdgeHelper: it answers the same SheetEdgeHelper queries by
 * measuring from sheet.m leftward, reads and writes rightMargin, and treats negative velocity as a
 * fling toward the end.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class RightSheetEdgeHelper extends SheetEdgeHelper {
    public final SideSheetBehavior<? extends View> sheet;

    public RightSheetEdgeHelper(SideSheetBehavior<? extends View> sheet){
        this.sheet = sheet;
    }

    @Override public int getParamsMargin(ViewGroup.MarginLayoutParams p){return p.rightMargin;}
    @Override public float computeFraction(int left){
        // With m 1080, l 300 and o 20, max is 760, so left 920 gives (1080 - 920) / (1080 - 760) =
        // 0.5.
        float parentWidth = sheet.m;
        return (parentWidth - left) / (parentWidth - getMaxOffset());
    }
    @Override public int getParamsMarginAlt(ViewGroup.MarginLayoutParams p) {
        return p.rightMargin;
    }
    @Override public int getMaxOffset(){
        // Clamped at zero so a small sheet.m never yields a negative offset.
        return Math.max(0, sheet.m - sheet.l - sheet.o);
    }
    /**
     * Min and collapsed offsets are both sheet.m, and the start offset equals the max offset.
     */
    @Override public int getMinOffset(){ return sheet.m; }
    @Override public int getCollapsedOffset(){ return sheet.m; }
    @Override public int getStartOffset(){ return getMaxOffset(); }
    @Override public <V extends View> int getViewOuterEdge(V child) {
        return child.getLeft() - sheet.o;
    }
    @Override public int getParentEdge(CoordinatorLayout parent) {
        return parent.getRight();
    }
    @Override public int getDirection() { return 0; }
    @Override public boolean isFlingTowardsEnd(float velocity) {
        return velocity < 0;
    }
    @Override public boolean isPastHalfway(View view) {
        // Integer midpoint of max offset and sheet.m; with the numbers above it is 920, so only a
        // left edge beyond 920 counts.
        return view.getLeft() > (getMaxOffset() + sheet.m) / 2;
    }
    @Override public boolean isFastFling(float xVelocity, float yVelocity) {
        // 500 is the minimum horizontal fling velocity
        return (Math.abs(xVelocity) > Math.abs(yVelocity))
                && Math.abs(xVelocity) > 500;
    }
    @Override public boolean isReleasePastThreshold(View view, float xVelocity) {
        return Math.abs(view.getRight() + sheet.k * xVelocity) > 0.5f;
    }

    @Override public void setMargin(ViewGroup.MarginLayoutParams p, int margin) {
        p.rightMargin = margin;
    }
    @Override public void applyMarginIfVisible(ViewGroup.MarginLayoutParams p, int left, int maxOffset) {
        if (left <= sheet.m) {
            // Derives the margin from sheet.m and left: left 920 with m 1080 gives a right margin
            // of 160.
            p.rightMargin = sheet.m - left;
        }
    }
}
