/*
 * Assembles the application's dependency graph once, in the constructor: every field holds a
 * provider, and most are passed through ProviderUtils.memoize before being stored. Providers are
 * chained by handing earlier ones to later factories. The app instance enters through
 * InstanceProvider.of, and the holder itself is passed as the ProviderGraph. The fields are final
 * and are read through this, so each must be assigned before any line that passes it on; moving a
 * line earlier would hand a factory a null field. A fixed list of static providers is checked for
 * duplicates and bundled into a set provider, which feeds the account, source and token chain
 * behind the media session, playback, UI state and notification providers.
 */
package unnamed;

import android.app.Application;

import java.util.ArrayList;

import voice.app.di.App;

public final class AppHolder implements ProviderGraph {
    public final CachedProvider accountProvider;

    public final CachedProvider audioProvider;

    public final CachedProvider bookProvider;

    public final CachedProvider bookmarkProvider;

    public final CachedProvider cacheProvider;

    public final CachedProvider chapterProvider;

    public final CachedProvider clientProvider;

    public final CachedProvider clockProvider;

    public final CachedProvider contextProvider;

    public final CachedProvider coverProvider;
    /** The book actions of the cover search (CategoryMarkResolver kind 1), which post to the event hub. */
    public final CachedProvider internetCoverProvider;

    public final CompositeProvider mediaSessionFactory;
    public final CachedProvider databaseProvider;

    public final CachedProvider dispatcherProvider;

    public final CachedProvider downloadProvider;
    public final CachedProvider fontProvider;

    public final FactoryProvider factoryProvider;

    public final CachedProvider imageProvider;

    public final CachedProvider listProvider;

    public final CachedProvider localeProvider;

    public final CachedProvider loggerProvider;
    public final CachedProvider mediaProvider;
    public final CachedProvider okHttpClientProvider;
    public final CachedProvider notificationProvider;
    public final BoundProvider networkComponent;
    public final CachedProvider themeProvider;

    public final CachedProvider playbackProvider;

    public final CachedProvider playerProvider;

    public final CachedProvider preferencesProvider;

    public final CachedProvider progressProvider;

    public final CachedProvider queueProvider;

    public final CachedProvider repositoryProvider;

    public final CachedProvider requestFactory;
    public final CachedProvider selectionProvider;

    public final CachedProvider settingsProvider;

    public final CachedProvider shelfProvider;

    public final CachedProvider sleepProvider;

    public final CachedProvider sessionProvider;

    public final CachedProvider sleepTimerProvider;

    public final CachedProvider sourceProvider;

    public final CachedProvider speedProvider;

    public final CachedProvider storeProvider;

    public final ProviderFactory viewFactory;

    public final ServiceProviderFactory serviceFactory;

    public final ProviderFactory factory;

    public final DerivedProvider bufferedProvider;

    public final WrappingProvider sourceBinder;

    public final CachedProvider tokenProvider;

    public final PairedProvider timerHolder;

    public final App app;

    public final CachedProvider uiStateProvider;

    public final CachedProvider volumeProvider;

    public final Application application;
    public final RoomDatabaseProvider pagingProvider;

    /**
     * Refers to this same instance and is assigned before any provider is built.
     */
    public final AppHolder selfComponent;

    public final TripleProvider notifierFactory;

    public final AppBoundProvider cacheHolder;

    /**
     * The App is stored twice: once as the App and once as the Application it is assignable to.
     */
    public AppHolder(final App app) {
        this.app = app;
        this.application = app;
        this.selfComponent = this;
        // Built first because databaseProvider, dispatcherProvider, clockProvider and
        // downloadProvider all receive it.
        this.okHttpClientProvider = ProviderUtils.memoize(new AppBoundProvider(this, InstanceProvider.of(app), 3));
        // The network module is kept only in this local; it reaches the rest of the graph through
        // networkComponent, which pairs it with the app instance and is itself stored without
        // memoize.
        final CachedProvider networkModule = ProviderUtils.memoize(new ProviderFactory(9, this));
        this.networkComponent = new BoundProvider(networkModule, InstanceProvider.of(app));
        // The database provider depends on both providers above, so these three lines must keep
        // this order.
        this.databaseProvider = ProviderUtils.memoize(new RoomDatabaseProvider(this, this.networkComponent, this.okHttpClientProvider));
        this.storeProvider = ProviderUtils.memoize(new ComponentFactory(this, this.networkComponent, 1));
        this.clientProvider = ProviderUtils.memoize(new ComponentFactory(this, this.networkComponent, 5));
        this.dispatcherProvider = ProviderUtils.memoize(new PairedProvider(this, this.networkComponent, this.okHttpClientProvider, 2));
        this.clockProvider = ProviderUtils.memoize(new PairedProvider(this, this.networkComponent, this.okHttpClientProvider, 3));
        this.settingsProvider = ProviderUtils.memoize(new ComponentFactory(this, this.networkComponent, 7));
        this.preferencesProvider = ProviderUtils.memoize(new ComponentFactory(this, this.networkComponent, 9));
        this.cacheProvider = ProviderUtils.memoize(new ComponentFactory(this, this.networkComponent, 4));
        // requestFactory feeds serviceFactory here and is also one of uiStateProvider's inputs
        // later.
        this.requestFactory = ProviderUtils.memoize(new ProviderFactory(8, this));
        // Stored without memoize; its only direct use is as the input to sessionProvider.
        this.serviceFactory = new ServiceProviderFactory(this, this.requestFactory, 0);
        // viewFactory here and factory below are shared static instances taken from
        // ProviderFactory, not newly built objects.
        this.viewFactory = ProviderFactory.factoryOne;
        // sessionProvider combines cacheProvider and serviceFactory and is the input for the
        // context, logger, repository, player and bookmark providers, and for the inner provider
        // under localeProvider.
        this.sessionProvider = ProviderUtils.memoize(new RoomDatabaseProvider(this.cacheProvider, this.serviceFactory, 5));
        this.contextProvider = ProviderUtils.memoize(new ServiceProviderFactory(this, this.sessionProvider, 10));
        this.loggerProvider = ProviderUtils.memoize(new ServiceProviderFactory(this, this.sessionProvider, 11));
        this.repositoryProvider = ProviderUtils.memoize(new ServiceProviderFactory(this, this.sessionProvider, 12));
        this.playerProvider = ProviderUtils.memoize(new ServiceProviderFactory(this, this.sessionProvider, 13));
        this.bookProvider = ProviderUtils.memoize(new ComponentFactory(this, this.networkComponent, 11));
        // The download provider takes three inputs: networkComponent, a fresh app instance
        // provider and okHttpClientProvider.
        this.downloadProvider = ProviderUtils.memoize(new TripleProvider(this, this.networkComponent, InstanceProvider.of(app), this.okHttpClientProvider));
        this.audioProvider = ProviderUtils.memoize(ProviderFactory.factoryThree);
        this.sleepTimerProvider = ProviderUtils.memoize(new ComponentFactory(this, this.networkComponent, 6));
        // The chapter, shelf and list providers and the local listLazy come from the same factory
        // class over networkComponent, and all four are consumed together by factoryProvider.
        this.chapterProvider = ProviderUtils.memoize(new ServiceProviderFactory(this, this.networkComponent, 2));
        this.shelfProvider = ProviderUtils.memoize(new ServiceProviderFactory(this, this.networkComponent, 1));
        this.listProvider = ProviderUtils.memoize(new ServiceProviderFactory(this, this.networkComponent, 3));
        final CachedProvider listLazy = ProviderUtils.memoize(new ServiceProviderFactory(this, this.networkComponent, 4));
        // cacheHolder is not memoized and is the most widely shared input below: the set provider,
        // media session, media controller, timer, notifier and UI-state providers all take it.
        this.cacheHolder = new AppBoundProvider(this, InstanceProvider.of(app), 0);
        this.factory = ProviderFactory.factoryTwo;
        // bufferedProvider is derived from cacheHolder and shared by factoryProvider and the
        // notification chain; a second derived provider with a different integer is built inline
        // for factoryProvider only.
        this.bufferedProvider = new DerivedProvider(this.cacheHolder, 4);
        this.factoryProvider = new FactoryProvider(this.shelfProvider, listLazy, this.listProvider, this.chapterProvider, this.cacheHolder, this.bufferedProvider, new DerivedProvider(this.cacheHolder, 2));
        final AppBoundProvider setOwner = this.cacheHolder;
        // Capacity 27 matches the 27 entries added below; list2 is never filled, so its duplicate
        // check below never fires and the else branch always runs.
        final ArrayList<Object> list = new ArrayList<>(27);
        final ArrayList<Object> list2 = new ArrayList<>();
        list.add(StaticProviders.first);
        list.add(StaticProviders.second);
        list.add(StaticProviders.third);
        list.add(StaticProviders.fourth);
        list.add(StaticProviders.fifth);
        list.add(StaticProviders.sixth);
        list.add(StaticProviders.seventh);
        list.add(StaticProviders.eighth);
        list.add(StaticProviders.ninth);
        list.add(StaticProviders.tenth);
        list.add(StaticProviders.eleventh);
        list.add(StaticProviders.twelfth);
        list.add(StaticProviders.thirteenth);
        list.add(StaticProviders.fourteenth);
        list.add(StaticProviders.fifteenth);
        list.add(StaticProviders.sixteenth);
        list.add(StaticProviders.seventeenth);
        list.add(StaticProviders.eighteenth);
        list.add(StaticProviders.nineteenth);
        list.add(StaticProviders.twentieth);
        list.add(StaticProviders.twentyFirst);
        list.add(StaticProviders.twentySecond);
        list.add(StaticProviders.twentyThird);
        // The twenty-fourth entry comes from ProviderFactory rather than StaticProviders.
        list.add(ProviderFactory.factoryZero);
        list.add(StaticProviders.twentyFifth);
        list.add(StaticProviders.twentySixth);
        list.add(StaticProviders.twentySeventh);
        // Each provider may appear only once in a set binding.
        if (list.size() >= 2 && list.size() != CollectionExtensions.toSet(list).size()) {
            CoroutineErrors.throwError("Codegen error? Duplicates in the provider list");
            // If throwError returns instead of throwing, throw null raises a NullPointerException,
            // so construction stops either way.
            throw null;
        }
        if (list2.size() >= 2 && list2.size() != CollectionExtensions.toSet(list2).size()) {
            CoroutineErrors.throwError("Codegen error? Duplicates in the provider list");
            throw null;
        } else {
            // The checked list and the empty list2 become one set provider, which accountProvider
            // receives together with cacheHolder.
            final RoomDatabaseProvider setProvider = new RoomDatabaseProvider(8, list, list2);
            this.accountProvider = ProviderUtils.memoize(new RoomDatabaseProvider(this, setOwner, setProvider));
            // sourceProvider is memoized while sourceBinder is not; both are built on
            // accountProvider and both feed tokenProvider, the session callback and the
            // notification chain.
            this.sourceProvider = ProviderUtils.memoize(new WrappingProvider(new ServiceProviderFactory(this, this.accountProvider, 22), 2));
            this.sourceBinder = new WrappingProvider(new ServiceProviderFactory(this, this.accountProvider, 24), 4);
            // tokenProvider must exist before the media session, media controller, playback, timer
            // and notification providers, all of which take it.
            this.tokenProvider = ProviderUtils.memoize(new RoomDatabaseProvider(0, this.sourceBinder, this.sourceProvider));
            final AppBoundProvider sessionOwner = this.cacheHolder;
            final CachedProvider sessionStore = this.storeProvider;
            final InstanceProvider appInstance = InstanceProvider.of(app);
            final WrappingProvider binder = this.sourceBinder;
            final CachedProvider source = this.sourceProvider;
            // A second app instance provider is made for appBound, which goes only to the session
            // callback.
            final InstanceProvider appInstance2 = InstanceProvider.of(app);
            final AppBoundProvider appBound = new AppBoundProvider(appInstance2, 2);
            // mediaSessionFactory is stored without memoize and passed to playbackProvider and
            // uiStateProvider; it wraps the store and token providers plus a session callback
            // provider that takes six inputs.
            this.mediaSessionFactory = new CompositeProvider(
                sessionOwner,
                sessionStore,
                this.tokenProvider,
                new SessionCallbackProvider(this.tokenProvider, appInstance, binder, source, appBound, sessionStore),
                1);
            // Assigned before mediaProvider and uiStateProvider, which both take it.
            this.selectionProvider = ProviderUtils.memoize(ProviderFactory.factoryFour);
            final AppBoundProvider cacheHolder = this.cacheHolder;
            final CachedProvider tokens = this.tokenProvider;
            final CachedProvider storeProvider = this.storeProvider;
            this.mediaProvider = ProviderUtils.memoize(new ControllerProvider(
                cacheHolder,
                tokens,
                storeProvider,
                this.selectionProvider,
                new WrappingProvider(this, new ServiceProviderFactory(cacheHolder, 18), 1)));
            // speedProvider, queueProvider and volumeProvider are assigned ahead of
            // uiStateProvider because it reads all three.
            this.speedProvider = ProviderUtils.memoize(new ComponentFactory(this, this.networkComponent, 10));
            // pagingProvider is stored without memoize and is built from two factories over
            // accountProvider.
            this.pagingProvider = new RoomDatabaseProvider(
                2,
                new ServiceProviderFactory(this, this.accountProvider, 23),
                new ServiceProviderFactory(this, this.accountProvider, 21));
            // playbackProvider needs tokenProvider, mediaSessionFactory, storeProvider and
            // contextProvider, all of which are already assigned at this point.
            this.playbackProvider = ProviderUtils.memoize(new PlaybackFactory(this.tokenProvider, this.mediaSessionFactory, this.storeProvider, this.contextProvider, 0));
            this.queueProvider = ProviderUtils.memoize(new ComponentFactory(this, this.networkComponent, 3));
            this.volumeProvider = ProviderUtils.memoize(StaticProviders.volume);
            // uiStateProvider gathers eight inputs, two of them inline factories built over
            // cacheHolder and over the shared factory.
            this.uiStateProvider = ProviderUtils.memoize(new UiStateFactory(
                this.selectionProvider,
                new ServiceProviderFactory(this.cacheHolder, 27),
                this.speedProvider,
                this.mediaSessionFactory,
                this.queueProvider,
                this.requestFactory,
                new ServiceProviderFactory(this.factory, 28),
                this.volumeProvider));
            // timerHolder pairs tokenProvider with cacheHolder and is used only among
            // notificationProvider's inputs.
            this.timerHolder = new PairedProvider(this.tokenProvider, this.cacheHolder, 1);
            // notifierFactory is stored without memoize and feeds two members of
            // notificationProvider's composite input.
            this.notifierFactory = new TripleProvider(
                this.cacheHolder,
                new RoomDatabaseProvider(this.cacheHolder, new ProviderFactory(10), 6),
                new ServiceProviderFactory(this.cacheHolder, 20),
                2);
            // notificationProvider is assembled from factoryProvider, a composite over the source,
            // binder and notifier providers, a triple built on timerHolder, tokenProvider and
            // bufferedProvider.
            this.notificationProvider = ProviderUtils.memoize(new ControllerProvider(
                this.factoryProvider,
                new CompositeProvider(this.sourceProvider, new RoomDatabaseProvider(this.sourceBinder, this.notifierFactory, 3), new TripleProvider(this.sourceProvider, this.notifierFactory, this.bufferedProvider, 0), new ServiceProviderFactory(this.cacheHolder, 7), 0),
                new TripleProvider(this.cacheHolder, this.timerHolder, new RoomDatabaseProvider(this.cacheHolder, new ServiceProviderFactory(this.cacheHolder, 19), 4), 1),
                this.tokenProvider,
                this.bufferedProvider));
            // themeProvider takes no other provider from the graph.
            this.themeProvider = ProviderUtils.memoize(new ProviderFactory(12));
            // localeProvider wraps an inline memoized provider over sessionProvider, and
            // fontProvider is built on localeProvider, so these two lines keep their order.
            this.localeProvider = ProviderUtils.memoize(new ServiceProviderFactory(this, ProviderUtils.memoize(new ServiceProviderFactory(this, this.sessionProvider, 15)), 5));
            this.fontProvider = ProviderUtils.memoize(new ServiceProviderFactory(this, this.localeProvider, 6));
            this.imageProvider = ProviderUtils.memoize(new ComponentFactory(this, this.networkComponent, 8));
            this.coverProvider = ProviderUtils.memoize(new ServiceProviderFactory(this, this.networkComponent, 29));
            // This is the only provider built on dispatcherProvider.
            this.internetCoverProvider = ProviderUtils.memoize(new ServiceProviderFactory(this, this.dispatcherProvider, 17));
            this.progressProvider = ProviderUtils.memoize(new ComponentFactory(this, this.networkComponent, 0));
            this.sleepProvider = ProviderUtils.memoize(new ComponentFactory(this, this.networkComponent, 2));
            this.bookmarkProvider = ProviderUtils.memoize(new ServiceProviderFactory(this, this.sessionProvider, 14));
        }
    }
}
