/*
 * Supplier that creates a new ProgressiveSource.Factory on every get, pairing the stored data
 * source factory with the holder's extractor factory.
 */
package app.media.source;

import androidx.media3.datasource.DataSource;
import androidx.media3.extractor.ExtractorsFactory;
import com.google.common.base.Supplier;

public final class SessionProvider implements Supplier {
    public final SessionManagerLookup.ProviderHolder holder;
    public final DataSource.Factory dataSourceFactory;

    public SessionProvider(SessionManagerLookup.ProviderHolder holder, DataSource.Factory dataSourceFactory) {
        this.holder = holder;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public final Object get() {
        // The holder's field is read at each get, so a later change there reaches the next factory
        // built.
        ExtractorsFactory component2 =this.holder.componentProvider;
        DataSource.Factory dataSourceFactory = this.dataSourceFactory;
        return new ProgressiveSource.Factory(dataSourceFactory, component2);
    }
}
