package detection;

import reedsolomon.FieldMath;
import reedsolomon.GaloisField;
import reedsolomon.MatrixCode;
import reedsolomon.Polynomial;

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

  /**
   * Builds the binary matrix for the given field and generator polynomial.
   */
  public static MatrixCode buildCodeMatrix(GaloisField field, Polynomial generatorPolynomial) {
    // Allocate memory for matrix and temporary working arrays
    final int sizeGF = 1 << field.symbolBits;
    // This is the index of the highest coefficient, which is also the number of syndrome rows.
    int size = generatorPolynomial.coefficients.length - 1;

    // Degree is -1 when the leading coefficient is zero
    if (generatorPolynomial.coefficients[size] == 0) size = -1;

    final int[][] syndromeMatrix = new int[size][sizeGF]; // Syndrome matrix
    final int[][] basisVectors = new int[size][sizeGF]; // Basis vectors

    // Compute first basis vector
    for (int i = 0; i < sizeGF; i++) {
      // Evaluate g(x) at i
      int result = generatorPolynomial.coefficients[generatorPolynomial.degree];
      // Horner's scheme runs from the highest coefficient down to coefficient 0, giving g(i) for
      // every field element i.
      for (int j = generatorPolynomial.degree - 1; j >= 0; --j) {
        result = FieldMath.multiply(result, i, generatorPolynomial.field.primitive)
            ^ generatorPolynomial.coefficients[j];
      }
      basisVectors[0][i] = field.logOf(result);
    }

    // Multiply each row by its column element
    final int p = field.primitive;
    // Row i is row i-1 multiplied, column by column, by the column index j, so each row builds on
    // the one before it.
    for (int i = 1; i < size; i++) {
      for (int j = 0; j < sizeGF; j++) {
        basisVectors[i][j] = FieldMath.multiply(basisVectors[i - 1][j], j, p);
      }
    }

    // Convolve polynomials to generate the syndrome matrix
    for (int j = 0; j < size; j++) {
      for (int k = 0; k < sizeGF; k++) {
        // Row j XORs basis rows 0..j, weighted by coefficients size-j..size. For example, j=2 uses
        // coefficients size-2, size-1 and size.
        for (int l = 0; l <= j; l++) {
          syndromeMatrix[j][k] ^= FieldMath.multiply(basisVectors[l][k],
              generatorPolynomial.getCoefficient(size + l - j), p);
        }
      }
    }

    // Expand elements into binary rows
    final int[][] matrix = new int[size * field.symbolBits][sizeGF + Integer.SIZE - 1 >>> 5];
    // Column i goes to word i/32, bit i%32. For example, i=37 lands in word 1, bit 5.
    for (int i = 0; i < sizeGF; i++) {
      final int col = i >>> 5;
      final int mask = 1 << (i & 0x1F);
      for (int j = 0; j < size; j++) {
        int element = syndromeMatrix[j][i];
        for (int k = 0; k < field.symbolBits; k++) {
          if ((element >>> k & 1) != 0) {
            // Each symbol takes symbolBits rows, with bit k stored in row (j+1)*symbolBits-k-1, so
            // the high bit comes first. With 8 bits and j=0, bit 7 goes to row 0 and bit 0 to row
            // 7.
            matrix[(j + 1) * field.symbolBits - k - 1][col] ^= mask;
          }
        }
      }
    }

    // Create discrete matrix
    final MatrixCode result = new MatrixCode();
    // Words per row is sizeGF/32 rounded up, e.g. 256 gives 8 and 16 gives 1. Reading matrix[0]
    // needs at least one row.
    if (matrix[0].length != sizeGF + Integer.SIZE - 1 >> 5) {
      throw new ArithmeticException("Int array does not match given number of columns.");
    }

    result.length = sizeGF;
    result.rows = matrix.length;
    result.wordsPerRow = matrix[0].length;

    // Mask off bits that exceed row length
    final int bits = sizeGF & 0x1F;
    // This keeps only the low sizeGF%32 bits of the last word. For example, sizeGF=16 gives
    // 0xFFFF, and a multiple of 32 keeps every bit.
    int mask = bits == 0 ? 0xFFFFFFFF : (1 << bits) - 1;
    for (int y = 0; y < result.rows; y++) {
      matrix[y][result.wordsPerRow - 1] &= mask;
    }
    result.matrix = matrix;

    return result;
  }
}
