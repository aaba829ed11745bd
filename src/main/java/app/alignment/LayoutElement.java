package app.alignment;

import kotlin.coroutines.CoroutineContext;

/**
 * Stored in a CoroutineContext under the shared LayoutElementKey.KEY, so a context holds at most
 * one.
 */
public interface LayoutElement extends CoroutineContext.Element {

   public static final class LayoutElementKey implements CoroutineContext.Key<LayoutElement> {

      public static final LayoutElementKey KEY = new LayoutElementKey();
   }

   public static final int DEFAULT_VALUE = 0;

   @Override
   default CoroutineContext.Key<?> getKey() {
      return LayoutElementKey.KEY;
   }

   float getWeight();
}
