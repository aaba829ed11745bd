/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate: each test call passes the
 * stored function and the tested element to TimeSuperVisionFragment.matchFourthFilter and returns
 * its answer.
 */
package app.setrule.listeners2;

import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/** {@code TimeSuperVisionFragment.matchFourthFilter(this.function, it)}. */
public final class TimeSuperVisionFourthFilter implements Predicate {
  public final Function1 function;

  public TimeSuperVisionFourthFilter(Function1 function) {
    this.function = function;
  }

  @Override
  public final boolean test(Object arg) {
    return TimeSuperVisionFragment.matchFourthFilter(function, arg);
  }
}
