package detection;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.NotFoundException;

/**
 * Grows a box from a starting position in a bit matrix until its borders are white and
 * returns the corners of the enclosed black region.
 */
public final class CornerDetector {

  public final BitMatrix image;
  public final int width;
  public final int height;
  public final int bottom;
  public final int left;
  public final int right;
  public final int top;

  /**
   * Sets up the initial search box of size {@code initSize} around (x, y).
   *
   * @throws NotFoundException if the initial box lies outside the image
   */
 public CornerDetector(BitMatrix image,
                           int initSize,
                           int x,
                           int y) throws NotFoundException {
    this.image = image;
    this.width = image.width;
    this.height = image.height;
    // Integer division is used here, so initSize 10 or 11 both give a box from x-5 to x+5.
    int halfsize = initSize / 2;
    left = x - halfsize;
    right = x + halfsize;
    top = y - halfsize;
    bottom = y + halfsize;
    if (top < 0 || left < 0 || bottom >= height || right >= width) {
      throw NotFoundException.getNotFoundInstance();
    }
  }

  /**
   * Starts with a box of size 10 in the middle of the image.
   */
   public CornerDetector(BitMatrix image) throws NotFoundException {
    this(image,
         10, image.width/2, image.height/2);
  }

  /**
   * Detects a candidate rectangular region within an image. It starts with the
   * initial box and moves each border outwards until it finds a white border line
   * on every side.
   *
   * @return {@link ResultPoint}[] describing the corners of the rectangular region
   * @throws NotFoundException if the region grows beyond the image or a corner is not found
   */
   public final ResultPoint[] detectCorners() throws NotFoundException {

    // Working on local copies leaves the constructor's box unchanged, so every call starts from
    // the same box.
    int left = this.left;
    int right = this.right;
    int top = this.top;
    int bottom = this.bottom;

    boolean found = false;
    boolean sizeExceeded = false;
    boolean aBlackPointFoundOnLine;

    boolean atLeastOneBlackPointFoundOnRight = false;
    boolean atLeastOneBlackPointFoundOnBottom = false;
    boolean atLeastOneBlackPointFoundOnLeft = false;
    boolean atLeastOneBlackPointFoundOnTop = false;

    while (!found) {
      // Any side that grows onto black clears this flag, so the loop ends only after a full pass
      // in which no border line held black.
      found = true;

      aBlackPointFoundOnLine = true;
      boolean rightInBounds = right < width;
      // A side keeps moving out while its line has black, or until it has ever met black. The
      // flags persist across passes, so once a side has met black it stops at the first all-white
      // line.
      while ((aBlackPointFoundOnLine || !atLeastOneBlackPointFoundOnRight) && rightInBounds) {
        aBlackPointFoundOnLine = hasBlackInRange(top, bottom, right, false);
        if (aBlackPointFoundOnLine) {
          right++;
          rightInBounds = right < width;
          found = false;
          atLeastOneBlackPointFoundOnRight = true;
        } else if (!atLeastOneBlackPointFoundOnRight) {
          // Moving through white space before first meeting black does not clear found, so empty
          // margins alone do not force another pass.
          right++;
          rightInBounds = right < width;
        }
      }

      if (!rightInBounds) {
        sizeExceeded = true;
        // Reaching the image edge on any side ends the search and leads to the exception below.
        break;
      }

      aBlackPointFoundOnLine = true;
      boolean bottomInBounds = bottom < height;
      while ((aBlackPointFoundOnLine || !atLeastOneBlackPointFoundOnBottom) && bottomInBounds) {
        aBlackPointFoundOnLine = hasBlackInRange(left, right, bottom, true);
        if (aBlackPointFoundOnLine) {
          bottom++;
          bottomInBounds = bottom < height;
          found = false;
          atLeastOneBlackPointFoundOnBottom = true;
        } else if (!atLeastOneBlackPointFoundOnBottom) {
          bottom++;
          bottomInBounds = bottom < height;
        }
      }

      if (!bottomInBounds) {
        sizeExceeded = true;
        break;
      }

      aBlackPointFoundOnLine = true;
      // The left and top sides move toward zero, and stepping to -1 counts as leaving the image.
      boolean leftInBounds = left >= 0;
      while ((aBlackPointFoundOnLine || !atLeastOneBlackPointFoundOnLeft) && leftInBounds) {
        aBlackPointFoundOnLine = hasBlackInRange(top, bottom, left, false);
        if (aBlackPointFoundOnLine) {
          left--;
          found = false;
          leftInBounds = left >= 0;
          atLeastOneBlackPointFoundOnLeft = true;
        } else if (!atLeastOneBlackPointFoundOnLeft) {
          left--;
          leftInBounds = left >= 0;
        }
      }

      if (!leftInBounds) {
        sizeExceeded = true;
        break;
      }

      aBlackPointFoundOnLine = true;
      boolean topInBounds = top >= 0;
      while ((aBlackPointFoundOnLine || !atLeastOneBlackPointFoundOnTop) && topInBounds) {
        aBlackPointFoundOnLine = hasBlackInRange(left, right, top, true);
        if (aBlackPointFoundOnLine) {
          top--;
          found = false;
          topInBounds = top >= 0;
          atLeastOneBlackPointFoundOnTop = true;
        } else if (!atLeastOneBlackPointFoundOnTop) {
          top--;
          topInBounds = top >= 0;
        }
      }

      if (!topInBounds) {
        sizeExceeded = true;
        break;
      }
    }

    if (sizeExceeded) {
      throw NotFoundException.getNotFoundInstance();
    }

    // The horizontal extent alone limits the diagonal search for all four corners.
    int maxSize = right - left;

    ResultPoint z = null;
    //go down right
    for (int i = 1; i < maxSize; i++) {
      // Diagonal segments of growing length cut across the bottom-left corner, and the first black
      // pixel found becomes that corner.
      z = findBlackPoint(left, bottom - i, left + i, bottom);
      if (z != null) {
        break;
      }
    }

    if (z == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    ResultPoint t = null;
    //go up right
    for (int i = 1; i < maxSize; i++) {
      // Diagonals cut across the top-left corner, from (left, top+i) to (left+i, top).
      t = findBlackPoint(left, top + i, left + i, top);
      if (t != null) {
        break;
      }
    }

    if (t == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    ResultPoint x = null;
    //go up left
    for (int i = 1; i < maxSize; i++) {
      // Diagonals cut across the top-right corner.
      x = findBlackPoint(right, top + i, right - i, top);
      if (x != null) {
        break;
      }
    }

    if (x == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    ResultPoint y = null;
    //go down left
    for (int i = 1; i < maxSize; i++) {
      // Diagonals cut across the bottom-right corner.
      y = findBlackPoint(right, bottom - i, right - i, bottom);
      if (y != null) {
        break;
      }
    }

    if (y == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    float ax = z.x, bx = t.x, cx = x.x, dx = y.x;
    float ay = z.y, by = t.y, cy = x.y, dy = y.y;

    // Which set of one-pixel offsets applies depends on which side of width/2 the bottom-right
    // point lies. Both branches return top-left, bottom-left, top-right, bottom-right, in that
    // order.
    if (dx < width / 2.0f) {
      return new ResultPoint[]{
          new ResultPoint(bx - 1.0f, by + 1.0f),
          new ResultPoint(ax + 1.0f, ay + 1.0f),
          new ResultPoint(cx - 1.0f, cy - 1.0f),
          new ResultPoint(dx + 1.0f, dy - 1.0f)
      };
    } else {
      return new ResultPoint[]{
          new ResultPoint(bx + 1.0f, by + 1.0f),
          new ResultPoint(ax + 1.0f, ay - 1.0f),
          new ResultPoint(cx - 1.0f, cy + 1.0f),
          new ResultPoint(dx - 1.0f, dy - 1.0f)
      };
    }
  }

  /**
   * Both start and end are inclusive, and start > end gives false. A horizontal scan varies the
   * first argument of image.get, while a vertical scan varies the second.
   */
  public final boolean hasBlackInRange(int start, int end, int line, boolean horizontal) {
    int c = start;
    if (horizontal) {
      while (c <= end) {
        if (image.get(c, line)) {
          return true;
        }
        c++;
      }
    } else {
      while (c <= end) {
        if (image.get(line, c)) {
          return true;
        }
        c++;
      }
    }

    return false;
  }

  /**
   * Walks the segment from (minX, minY) to (maxX, maxY) and returns the first black
   * pixel on it, or null if there is none.
   */
  public final ResultPoint findBlackPoint(float minX, float minY, float maxX, float maxY) {
    // Here dist=0 makes the steps 0/0, but the loop then never runs and null is returned. The end
    // point itself is never sampled. For example, (0,0) to (3,4) gives dist 5 with steps 0.6 and
    // 0.8.
    int dist = MathUtils.roundToInt(MathUtils.distanceFloat(minX, minY, maxX, maxY));
    float xStep = (maxX - minX) / dist;
    float yStep = (maxY - minY) / dist;

    for (int i = 0; i < dist; i++) {
      int x = MathUtils.roundToInt(i * xStep + minX);
      int y = MathUtils.roundToInt(i * yStep + minY);
      if (image.get(x, y)) {
        // The returned coordinates are the rounded pixel position, not the exact point on the
        // segment.
        return new ResultPoint(x, y);
      }
    }

    return null;
  }

}
