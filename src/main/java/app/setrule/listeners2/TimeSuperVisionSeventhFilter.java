/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate: each test call passes the
 * stored function and the tested element to TimeSuperVisionFragment.matchSeventhFilter and returns
 * its boolean answer.
 */
package app.setrule.listeners2;

import com.elrilin.app.home.parent.setrule.presentation.fragment.TimeSuperVisionFragment;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/** {@code TimeSuperVisionFragment.matchSeventhFilter(this.function, it)}. */
public final class TimeSuperVisionSeventhFilter implements Predicate {
  public final Function1 function;

  public TimeSuperVisionSeventhFilter(Function1 function) {
    this.function = function;
  }

  @Override
  public final boolean test(Object arg) {
    return TimeSuperVisionFragment.matchSeventhFilter(function, arg);
  }
}
