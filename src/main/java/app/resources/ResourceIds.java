package app.resources;

public final class ResourceIds {

   /**
    * final fixes only the array references. The elements themselves can still be written.
    */
   public static final int[] PrimaryIds = new int[]{2130969520, 2130970036};
   
   public static final int[] SecondaryIds = new int[]{16842931, 2130969538, 2130969539, 2130969540, 2130969589, 2130969602, 2130969603};
}
