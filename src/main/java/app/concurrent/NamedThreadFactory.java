/*
 * Creates each thread through a delegate factory, then optionally renames it and sets its daemon
 * flag. With a name format, the counter's current value is the format's single argument and the
 * counter is then advanced, so factories sharing one counter number their threads in one sequence.
 * The counter may be null only when the format is.
 */
package app.concurrent;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * <h3>Wrapper for {@code ThreadFactory} that names threads and optionally sets their daemon flag.</h3><br>
 * <br><br>
 */
public final class NamedThreadFactory implements ThreadFactory {
   public final ThreadFactory delegate;
   public final String nameFormat;
   public final AtomicLong counter;
   public final Boolean daemon;

   public NamedThreadFactory(ThreadFactory delegate, String nameFormat, AtomicLong counter, Boolean daemon) {
      this.delegate = delegate;
      this.nameFormat = nameFormat;
      this.counter = counter;
      this.daemon = daemon;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      Thread thread = this.delegate.newThread(runnable);
      Objects.requireNonNull(thread);
      String format = this.nameFormat;
      if (format != null) {
         Object[] args = new Object[1];
         AtomicLong count = this.counter;
         Objects.requireNonNull(count);
         args[0] = count.getAndIncrement();
         thread.setName(String.format(Locale.ROOT, format, args));
      }

      // A null flag keeps whatever daemon setting the delegate chose.
      Boolean isDaemon = this.daemon;
      if (isDaemon != null) {
         thread.setDaemon(isDaemon);
      }

      return thread;
   }
}
