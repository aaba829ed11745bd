package detection;

/**
 * Utility class which provides basic mathematical functions.
 */
public final class MathUtils {

  /**
   * Rounds its argument to the nearest int, where x.5 rounds up to x+1. Semantics of this
   * shortcut differ slightly from {@link Math#round(float)} in that half rounds down for
   * negative values. -2.5 rounds to -3, not -2.
   *
   * @param d real value to round
   * @return nearest {@code int}
   */
  public static int roundToInt(float d) {
    // The cast truncates toward zero, so adding ±0.5 first rounds half away from zero. For
    // example, 2.5 becomes 3.0 and then 3, -2.5 becomes -3.0 and then -3, and -2.4 becomes -2.9
    // and then -2.
    return (int) (d + (d < 0.0f ? -0.5f : 0.5f));
  }

  /**
   * 計算兩點間距離
   */
  public static float distanceInt(int aX, int aY, int bX, int bY) {
    // The differences are widened to double before squaring, so the squares and their sum are not
    // computed in int arithmetic.
    double xDiff = aX - bX;
    double yDiff = aY - bY;
    return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
   }

  public static float distanceFloat(float aX, float aY, float bX, float bY) {
    double xDiff = aX - bX;
    double yDiff = aY - bY;
    return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
  }

  /**
   * 計算陣列總和
   */
  public static int sumInts(int[] array) {
    // An empty array yields 0.
    int sum = 0;
    for (int a : array) {
      sum += a;
    }
    return sum;
  }

}
