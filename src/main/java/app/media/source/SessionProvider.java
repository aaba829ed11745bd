package app.media.source;

public final class SessionProvider implements function.ObjectSupplier {
    public final SessionManagerLookup.ProviderHolder holder;
    public final datasource.DataSource.Factory dataSourceFactory;

    public SessionProvider(SessionManagerLookup.ProviderHolder holder, datasource.DataSource.Factory dataSourceFactory) {
        this.holder = holder;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public final Object get() {
        extractor.ComponentProvider component2 =this.holder.componentProvider;
        datasource.DataSource.Factory dataSourceFactory = this.dataSourceFactory;
        return new ProgressiveSource.Factory(dataSourceFactory, component2);
    }
}
