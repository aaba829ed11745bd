package sidesheet;

/**
 * An interface that is notified when the sheet state changes and when the sheet position
 * changes.
 */
public interface SheetListener {
  /**
   * Both callbacks take no arguments, so a listener receives no state or offset through them.
   */
  public void onSheetStateChanged();
  public void onSheetDragged();
}
