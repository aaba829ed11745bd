/*
 * Wraps a BitMatrix for line sampling: interpolate and stepAwayFrom derive new ResultPoints,
 * isInBounds checks a point against the matrix's a and b limits, and countTransitions walks a
 * Bresenham line between two points. The constructor also builds a WhiteRectangleDetector over the
 * same matrix and passes on its NotFoundException.
 */
package app.grid;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;

import com.google.zxing.NotFoundException;

public final class GridLineScanner {
    public final BitMatrix grid;
    public final WhiteRectangleDetector lineChecker;

    public GridLineScanner(BitMatrix grid) throws NotFoundException {
        this.grid = grid;
        this.lineChecker = new WhiteRectangleDetector(grid);
    }

    public static ResultPoint interpolate (ResultPoint start, ResultPoint end, int divisions) {
        // Moves from start a 1/(divisions + 1) share of the way to end; start (0, 0), end (10, 20)
        // and divisions 4 give (2, 4).
        return new ResultPoint(start.a + (end.a - start.a) / (divisions + 1),
            start.b + (end.b - start.b) / (divisions + 1));
    }

    public static ResultPoint stepAwayFrom(ResultPoint p1, float x, float y) {
        // Each component moves one unit away from (x, y), and a tie moves +1; p1 (3, 7) with x 5
        // and y 2 gives (2, 8).
        return new ResultPoint(p1.a < x ? p1.a - 1 : p1.a + 1,
            p1.b < y ? p1.b - 1 : p1.b + 1);
    }

    public final boolean isInBounds(ResultPoint p1) {
        return p1.a >= 0 && p1.a <=  grid.a - 1 && p1.b > 0 && p1.b <= grid.b - 1;
    }

    // Walks the line between both points (Bresenham) and counts black/white changes.
    public final int countTransitions(ResultPoint p1, ResultPoint p2) {
        int fromX = (int) p1.a;
        int fromY = (int) p1.b;
        int toX = (int) p2.a;
        // Only the end's b component is clamped to grid.b - 1; the other three values are used as
        // truncated.
        int toY = Math.min(grid.b - 1, (int) p2.b);

        // Swapping axes on steep lines lets the loop step once per unit of the longer span.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }

        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        int error = -dx / 2;
        int ystep = fromY < toY ? 1 : -1;
        int xstep = fromX < toX ? 1 : -1;
        int transitions = 0;
        // Seeding with the first sample's value means the start point itself never counts as a
        // transition.
        boolean inBlack = grid.b(steep ? fromY : fromX, steep ? fromX : fromY);
        // toX itself is never sampled, and the break below ends the walk early once y has reached
        // toY and another y step is due.
        for (int x = fromX, y = fromY; x != toX; x += xstep) {
            boolean isBlack = grid.b(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                if (y == toY) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        return transitions;
    }
}
