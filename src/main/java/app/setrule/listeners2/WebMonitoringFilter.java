/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate: each test call passes the
 * stored function and the tested element to WebMonitoringFragment.matchesDuplicateFilter and
 * returns its answer.
 */
package app.setrule.listeners2;

import com.elrilin.app.home.parent.setrule.presentation.fragment.WebMonitoringFragment;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/** {@code WebMonitoringFragment.matchesDuplicateFilter(this.function, it)}. */
public final class WebMonitoringFilter implements Predicate {
  public final Function1 function;

  public WebMonitoringFilter(Function1 function) {
    this.function = function;
  }

  @Override
  public final boolean test(Object arg) {
    return WebMonitoringFragment.matchesDuplicateFilter(function, arg);
  }
}
