package app.alignment;

import p2.q_2;

/**
 * Returns the packed offset that places content of the packed size inside the packed space.
 */
public interface Alignment {

   /**
    * size and space are packed with width in the high 32 bits and height in the low 32 bits.
    */
   long align(long size, long space, q_2 layoutDirection);

   /**
    * Bias -1 means start or top, 0 means centre and 1 means end or bottom.
    */
   public static final class Alignments {

      public static final BiasAlignment TopStart = new BiasAlignment(-1.0F, -1.0F);
      
      public static final BiasAlignment Center = new BiasAlignment(0.0F, 0.0F);
      
      public static final BiasAlignment.VerticalBias Top;
      
      public static final BiasAlignment.VerticalBias CenterVertically;
      
      public static final BiasAlignment.VerticalBias Bottom;
      
      public static final BiasAlignment.HorizontalBias Start;
      
      public static final BiasAlignment.HorizontalBias CenterHorizontally;
      
      static {
         Top = new BiasAlignment.VerticalBias(-1.0F);
         CenterVertically = new BiasAlignment.VerticalBias(0.0F);
         Bottom = new BiasAlignment.VerticalBias(1.0F);
         Start = new BiasAlignment.HorizontalBias(-1.0F);
         CenterHorizontally = new BiasAlignment.HorizontalBias(0.0F);
      }
   }

   /**
    * Only the horizontal aligner takes a direction, since only horizontal bias is mirrored.
    */
   public interface HorizontalAligner {

      int align(int size, q_2 layoutDirection);
   }

   public interface VerticalAligner {

      int align(int size);
   }
}
