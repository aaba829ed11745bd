package app.ui;

import com.google.android.material.search.SearchBar;

/**
 * <h3>Helper class to access the setHandwritingBoundsOffsets method of {@link SearchBar}.</h3><br>
 * Only the left and right offsets are set; top and bottom are zero.<br>
 * <br><br>
 */
public final class SearchBarHelper {
   public static void setHandwritingOffsets(SearchBar searchBar, float left, float right) {
      // Argument order is left, top, right, bottom; only the horizontal offsets vary.
      searchBar.setHandwritingBoundsOffsets(left, 0.0F, right, 0.0F);
   }
}
