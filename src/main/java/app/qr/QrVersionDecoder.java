/*
 * Checks a module matrix's size, picks the GridSpec.VERSIONS entry it matches, and copies the
 * interior of every region, dropping its one-module border, into a packed dataMatrix. readByte
 * then assembles eight modules at a time through readBit, which wraps out-of-range positions and
 * marks each visited module in copy.
 */
package app.qr;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.FormatException;

public final class QrVersionDecoder {
   public final GridSpec version;
   public final BitMatrix dataMatrix;
   /**
    * Starts empty with dataMatrix's size and gains a set bit at each position readBit visits.
    */
   public final BitMatrix copy;

   /**
    * Looks up the grid spec matching the matrix size and copies the inner part of every
    * data region (without its one-module border) into a single matrix.
    */
   public QrVersionDecoder(BitMatrix bitMatrix) throws FormatException {
      int height = bitMatrix.height;
      // Odd heights, heights outside 8 to 144 and odd widths fail as format errors before the
      // table search.
      if (height < 8 || height > 144 || (height & 1) != 0) {
         throw FormatException.getFormatInstance();
      }

      int width = bitMatrix.width;
      if ((width & 1) != 0) {
         throw FormatException.getFormatInstance();
      }

      GridSpec[] versions = GridSpec.VERSIONS;
      GridSpec matched = null;
      for (int index = 0; index < 48; index++) {
         GridSpec candidate = versions[index];
         // The matrix height is matched against outerWidth and its width against outerHeight; the
         // first of the 48 entries that fits wins.
         if (candidate.outerWidth == height && candidate.outerHeight == width) {
            matched = candidate;
            break;
         }
      }

      if (matched == null) {
         throw FormatException.getFormatInstance();
      }

      this.version = matched;
      if (bitMatrix.height != this.version.outerWidth) {
         throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
      }

      int regionWidth = this.version.regionWidth;
      int widthRegions = this.version.outerWidth / regionWidth;
      int regionHeight = this.version.regionHeight;
      int heightRegions = this.version.outerHeight / regionHeight;
      BitMatrix data = new BitMatrix(heightRegions * regionHeight, widthRegions * regionWidth);
      for (int widthRegion = 0; widthRegion < widthRegions; widthRegion++) {
         int widthOffset = widthRegion * regionWidth;
         for (int heightRegion = 0; heightRegion < heightRegions; heightRegion++) {
            int heightOffset = heightRegion * regionHeight;
            for (int i = 0; i < regionWidth; i++) {
               // Source region k begins at (regionWidth + 2) * k, with its interior one module
               // later; e.g. regionWidth 8, region 1, i 0 reads source y 11 into target y 8.
               int sourceY = (regionWidth + 2) * widthRegion + 1 + i;
               int targetY = widthOffset + i;
               for (int j = 0; j < regionHeight; j++) {
                  if (bitMatrix.get((regionHeight + 2) * heightRegion + 1 + j, sourceY)) {
                     data.set(heightOffset + j, targetY);
                  }
               }
            }
         }
      }

      this.dataMatrix = data;
      this.copy = new BitMatrix(this.dataMatrix.width, this.dataMatrix.height);
   }

   /**
    * Reads one module, wrapping negative or overflowing positions around the matrix,
    * and marks it as read.
    */
   public final boolean readBit(int row, int column, int numRows, int numColumns) {
      if (row < 0) {
         row += numRows;
         // Wrapping past the top shifts the column by 4 - ((numRows + 4) & 7): numRows 10 gives 14
         // & 7 = 6, a shift of -2.
         column += 4 - (numRows + 4 & 7);
      }

      if (column < 0) {
         column += numColumns;
         row += 4 - (numColumns + 4 & 7);
      }

      // A row at or past numRows folds back once; columns are adjusted only when negative.
      if (row >= numRows) {
         row -= numRows;
      }

      this.copy.set(column, row);
      return this.dataMatrix.get(column, row);
   }

   /**
    * Reads the eight modules ending at the given position into one byte, most significant bit first.
    */
   public final int readByte(int row, int column, int numRows, int numColumns) {
      // Bits come from two modules of row - 2 and three each of row - 1 and row, left to right; if
      // only the first and last are set, the result is 0b10000001 = 129.
      int value = this.readBit(row - 2, column - 2, numRows, numColumns) ? 1 : 0;
      value <<= 1;
      if (this.readBit(row - 2, column - 1, numRows, numColumns)) {
         value |= 1;
      }

      value <<= 1;
      if (this.readBit(row - 1, column - 2, numRows, numColumns)) {
         value |= 1;
      }

      value <<= 1;
      if (this.readBit(row - 1, column - 1, numRows, numColumns)) {
         value |= 1;
      }

      value <<= 1;
      if (this.readBit(row - 1, column, numRows, numColumns)) {
         value |= 1;
      }

      value <<= 1;
      if (this.readBit(row, column - 2, numRows, numColumns)) {
         value |= 1;
      }

      value <<= 1;
      if (this.readBit(row, column - 1, numRows, numColumns)) {
         value |= 1;
      }

      value <<= 1;
      if (this.readBit(row, column, numRows, numColumns)) {
         value |= 1;
      }

      return value;
   }
}
