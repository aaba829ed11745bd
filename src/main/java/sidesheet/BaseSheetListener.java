package sidesheet;

/**
 * Abstract base for {@link SheetListener} implementations.
 */
public abstract class BaseSheetListener implements SheetListener {}
