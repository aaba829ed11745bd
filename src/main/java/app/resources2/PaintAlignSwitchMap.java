/*
 * Builds, once at class load, an int array indexed by Paint.Align ordinal.
 */
package app.resources2;

import android.graphics.Paint;

/* Maps each Paint.Align constant to its switch case index. */
public final class PaintAlignSwitchMap {
    public static final int[] $SwitchMap$android$graphics$Paint$Align;

    static {
        int[] alignMap = new int[Paint.Align.values().length];
        $SwitchMap$android$graphics$Paint$Align = alignMap;
        // LEFT, CENTER and RIGHT map to 1, 2 and 3; any ordinal not set here stays 0.
        alignMap[Paint.Align.LEFT.ordinal()] = 1;
        $SwitchMap$android$graphics$Paint$Align[Paint.Align.CENTER.ordinal()] = 2;
        $SwitchMap$android$graphics$Paint$Align[Paint.Align.RIGHT.ordinal()] = 3;
    }
}
