package app.alignment;

import api.StringHelpers;

import p2.m_2;
import p2.q_2;

import kotlin.math.MathKt;

/**
 * Maps a bias to an offset in the free space: -1 is the start, 0 the centre, 1 the end. Nothing
 * clamps the bias.
 */
public final class BiasAlignment implements Alignment {

   public final float horizontalBias;

   public final float verticalBias;

   public BiasAlignment(float horizontalBias, float verticalBias) {
      this.horizontalBias = horizontalBias;
      this.verticalBias = verticalBias;
   }
   
   @Override
   public final long align(long size, long coordinate, q_2 layoutDirection) {
      // Width is packed in the high 32 bits, height in the low 32 bits.
      float centerX = ((int)(coordinate >> 32) - (int)(size >> 32)) / 2.0F;
      // Example: space height 100 and content height 40 give centerY 30. Bias 1 gives 60 and bias
      // -1 gives 0. Content larger than the space gives a negative offset.
      float centerY = ((int)(coordinate & 4294967295L) - (int)(size & 4294967295L)) / 2.0F;
      float resolvedHorizontalBias = this.horizontalBias;
      // Horizontal bias is mirrored for right-to-left layouts.
      if (layoutDirection != q_2.Ltr) {
         resolvedHorizontalBias *= -1;
      }

      float one = 1;
      // Example: space width 200, content 50, bias -1 in RTL becomes 1. That gives centerX 75 and
      // an x offset of 150.
      return m_2.a(
            MathKt.roundToInt(centerX * (one + resolvedHorizontalBias)),
            MathKt.roundToInt(centerY * (one + this.verticalBias))
      );
   }


   @Override
   public boolean equals(Object other) {
      if (this == other) {

         return true;
      }

      if (!(other instanceof BiasAlignment)) {
         return false;
      }

      BiasAlignment that = (BiasAlignment)other;
      // Float.compare treats NaN as equal to itself and keeps 0.0 and -0.0 apart, which matches
      // Float.hashCode.
      if (Float.compare(this.horizontalBias, that.horizontalBias) != 0) {

         return false;
      }

      if (Float.compare(this.verticalBias, that.verticalBias) != 0) {
         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.horizontalBias) * 31 + Float.hashCode(this.verticalBias);
   }

   @Override
   public String toString() {
      return StringHelpers.appendAndClose(
            (new StringBuilder("BiasAlignment(horizontalBias="))
                  .append(this.horizontalBias)
                  .append(", verticalBias="),
            this.verticalBias,
            ')'
      );
   }

   /**
    * Single-axis offset (1 + bias) * size / 2, where size is the span to distribute. Example: size
    * 80 with bias 0 gives 40.
    */
   public static final class HorizontalBias implements Alignment.HorizontalAligner {
      
      public final float bias;

      public HorizontalBias(float bias) {
         this.bias = bias;
      }

      @Override
      public final int align(int size, q_2 layoutDirection) {
         float resolvedBias = this.bias;
         // Mirrored the same way as BiasAlignment.align.
         if (layoutDirection != q_2.Ltr) {
            resolvedBias *= -1;
         }

         return MathKt.roundToInt((1 + resolvedBias) * ((float)size / 2.0F));
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            if (!(other instanceof HorizontalBias)) {
               return false;
            } else {
               HorizontalBias that = (HorizontalBias)other;
               return Float.compare(this.bias, that.bias) == 0;
            }
         }
      }

      @Override
      public int hashCode() {
         return Float.hashCode(this.bias);
      }

      @Override
      public String toString() {
         return StringHelpers.appendAndClose(new StringBuilder("Horizontal(bias="), this.bias, ')');
      }
   }
   
   public static final class VerticalBias implements Alignment.VerticalAligner {

      public final float bias;

      public VerticalBias(float bias) {
         this.bias = bias;
      }

      @Override
      public final int align(int size) {
         // No direction parameter, because vertical bias is never mirrored.
         return MathKt.roundToInt((1 + bias) * ((float)size / 2.0F));
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            if (!(other instanceof VerticalBias)) {
               return false;
            } else {
               VerticalBias that = (VerticalBias)other;
               return Float.compare(this.bias, that.bias) == 0;
            }
         }
      }

      @Override
      public int hashCode() {
         return Float.hashCode(this.bias);
      }

      @Override
      public String toString() {
         return StringHelpers.appendAndClose(new StringBuilder("Vertical(bias="), this.bias, ')');
      }
   }

}
