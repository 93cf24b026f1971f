/*
 * Dependency factory whose get builds one object chosen by kind. Each case first takes its single
 * input from the wrapped provider and null-checks it. The kinds cover a coroutine scope, named
 * stores, a network client, a search service built over a REST client through a dynamic proxy,
 * media helpers, feature flags, the database and its DAOs, and an int store. Nothing is cached
 * here: each get call asks the provider again and builds again.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import voice.core.data.repo.internals.AppDb;

public final class ServiceProviderFactory implements InstanceFactory {

    /**
     * Selects the branch of get. Values 0 to 28 have their own cases; every other int falls to the
     * default int store.
     */
    public final int kind;
    public final InstanceProvider provider;

    /**
     * Only the provider and kind are kept; this overload also accepts a graph.
     */
    public ServiceProviderFactory(ProviderGraph graph, InstanceProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    public ServiceProviderFactory(InstanceProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ClockSource clockSource = (ClockSource) this.provider.get();
                // getClass() throws NullPointerException if the provider returned null. Every case
                // begins with this check before using the value.
                clockSource.getClass();
                return KotlinHelpers.createScope(clockSource);
            case 1:
                StoreFactory storeFactory = (StoreFactory) this.provider.get();
                storeFactory.getClass();
                // Cases 1 to 4 differ only in the name passed to namedStore.
                return CoroutineBuilders2.namedStore(storeFactory, "audiobookFolders");
            case 2:
                StoreFactory storeFactory2 = (StoreFactory) this.provider.get();
                storeFactory2.getClass();
                return CoroutineBuilders2.namedStore(storeFactory2, "AuthorAudiobookFolders");
            case 3:
                StoreFactory storeFactory3 = (StoreFactory) this.provider.get();
                storeFactory3.getClass();
                return CoroutineBuilders2.namedStore(storeFactory3, "SingleFileAudiobookFolders");
            case 4:
                StoreFactory storeFactory4 = (StoreFactory) this.provider.get();
                storeFactory4.getClass();
                return CoroutineBuilders2.namedStore(storeFactory4, "SingleFolderAudiobookFolders");
            case 5:
                ClientSettings clientSettings = (ClientSettings) this.provider.get();
                clientSettings.getClass();
                NetworkClientBuilder clientBuilder = new NetworkClientBuilder();
                // The settings interceptor is the only interceptor added to the fresh builder
                // before the client is built.
                clientBuilder.interceptors.add(new SettingsInterceptor(clientSettings));
                return new NetworkClient(clientBuilder);
            case 6:
                NetworkClient networkClient = (NetworkClient) this.provider.get();
                networkClient.getClass();
                ValueMapper valueMapper = new ValueMapper(10);
                // Mapper kind 10 shapes the JSON configuration used by the converter below.
                JsonConfig jsonConfig = JsonConfigs.build(valueMapper);
                ArrayList arrayList = new ArrayList();
                // This list stays empty, so the call adapter list ends up holding only the
                // platform's adapter factories.
                List arrayList2 = new ArrayList();
                // User converters, in order: StandardConverterFactory(2), then a converter for
                // application/json using the configured JSON format.
                arrayList.add(new StandardConverterFactory(2));
                ContentType jsonType = IoUtils.parseContentType("application/json");
                FromStringSerializer serialFormat = new FromStringSerializer(jsonConfig);
                arrayList.add(new SerializationConverterFactory(jsonType, serialFormat));
                UrlBuilder urlBuilder = new UrlBuilder();
                SearchService service = null;
                // A setting points the search at another server, such as the stand-in of this machine.
                urlBuilder.parse(null, System.getProperty("voice.imageSearchUrl", "https://duckduckgo.com/"));
                ParsedUrl baseUrl = urlBuilder.build();
                List<String> segments = baseUrl.pathSegments;
                // the base url has to end with a slash
                if ("".equals(segments.get(segments.size() - 1))) {
                    CallbackExecutor executor = PlatformDefaults.executor;
                    ComposeHelper platformHelper = PlatformDefaults.helper;
                    ArrayList arrayList3 = new ArrayList(arrayList2);
                    List createSingletonList = platformHelper.adapterFactories(executor);
                    arrayList3.addAll(createSingletonList);
                    List list = platformHelper.defaultFactories();
                    // Final converter order: StandardConverterFactory(0) first, then the two user
                    // converters, then the platform defaults. The capacity is those counts plus
                    // one.
                    ArrayList arrayList4 = new ArrayList(arrayList.size() + 1 + list.size());
                    arrayList4.add(new StandardConverterFactory(0));
                    arrayList4.addAll(arrayList);
                    arrayList4.addAll(list);
                    // Both lists are wrapped as read-only before the client stores them.
                    List unmodifiableList = Collections.unmodifiableList(arrayList4);
                    List unmodifiableList2 = Collections.unmodifiableList(arrayList3);
                    createSingletonList.size();
                    RestClient restClient = new RestClient();
                    restClient.serviceMethodCache = new ConcurrentHashMap();
                    restClient.callFactory = networkClient;
                    restClient.baseUrl = baseUrl;
                    restClient.converterFactories = unmodifiableList;
                    restClient.callAdapterFactories = unmodifiableList2;
                    // A dynamic proxy can implement only interfaces, so a class here is rejected.
                    if (SearchService.class.isInterface()) {
                        ArrayDeque arrayDeque = new ArrayDeque(1);
                        arrayDeque.add(SearchService.class);
                        // Breadth-first walk over SearchService and every interface it extends.
                        // Any interface with type parameters is rejected, and when it is a
                        // super-interface the message names SearchService too.
                        while (!arrayDeque.isEmpty()) {
                            Class cls = (Class) arrayDeque.removeFirst();
                            if (cls.getTypeParameters().length != 0) {
                                StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                                sb.append(cls.getName());
                                if (cls != SearchService.class) {
                                    sb.append(" which is an interface of ");
                                    sb.append(SearchService.class.getName());
                                }
                                throw new IllegalArgumentException(sb.toString());
                            }
                            Collections.addAll(arrayDeque, cls.getInterfaces());
                        }
                        // Each call on the proxy goes to a ServiceInvocationHandler holding this
                        // REST client.
                        Object newProxyInstance = Proxy.newProxyInstance(SearchService.class.getClassLoader(), new Class[]{SearchService.class}, new ServiceInvocationHandler(restClient));
                        newProxyInstance.getClass();
                        service = (SearchService) newProxyInstance;
                    } else {
                        Errors.throwIllegalArgument("API declarations must be interfaces.");
                    }
                } else {
                    Errors.throwIllegalArgumentFor(baseUrl, "baseUrl must end in /: ");
                }
                return service;
            case 7:
                Context context = (Context) this.provider.get();
                context.getClass();
                // Cases 7, 18, 19, 20 and 27 wrap the context in a media helper, differing only in
                // the second argument: 16 here, byte 0 in 18, 20 and 27, and int 5 in 19.
                return new MediaBrowserHelper(context, 16);
            case 8:
                BookProgressRepository markSource = (BookProgressRepository) this.provider.get();
                markSource.getClass();
                // Cases 8 and 17 both build CategoryMarkResolver, told apart by the first
                // argument, 0 or 1, and by the source passed.
                return new CategoryMarkResolver(0, markSource);
            case 9:
                BookProgressRepository markSource2 = (BookProgressRepository) this.provider.get();
                markSource2.getClass();
                return new MarkLookup(markSource2);
            case 10:
                FlagRegistry flagRegistry = (FlagRegistry) this.provider.get();
                flagRegistry.getClass();
                // Cases 10 to 14 each register one flag, with its key and description, on the
                // provided registry.
                return flagRegistry.register("experimental_playback_persistence", "Uses the experimental playback persistence implementation.");
            case 11:
                FlagRegistry flagRegistry2 = (FlagRegistry) this.provider.get();
                flagRegistry2.getClass();
                return flagRegistry2.register("folder_picker_in_settings", "Shows the folder picker entry directly in settings.");
            case 12:
                FlagRegistry flagRegistry3 = (FlagRegistry) this.provider.get();
                flagRegistry3.getClass();
                return flagRegistry3.register("kiosk_mode", "Shows demo content on the overview, playback, and bookmark screens.");
            case 13:
                FlagRegistry flagRegistry4 = (FlagRegistry) this.provider.get();
                flagRegistry4.getClass();
                return flagRegistry4.register("media3_audio_offload", "Uses Media3 audio offload when the device supports it.");
            case 14:
                FlagRegistry flagRegistry5 = (FlagRegistry) this.provider.get();
                flagRegistry5.getClass();
                return flagRegistry5.register("review_enabled", "Shows the in-app review prompt when the review conditions are met.");
            case 15:
                FlagRegistry flagRegistry6 = (FlagRegistry) this.provider.get();
                flagRegistry6.getClass();
                // Case 15 builds a flag group rather than a single flag. Its reader is bound to
                // the whole registry, not to one key, and it uses mapper kind 20.
                FlagValueReader flagValueReader = new FlagValueReader(flagRegistry6);
                ValueMapper valueMapper2 = new ValueMapper(20);
                return new FeatureFlagGroup(flagRegistry6, valueMapper2, flagValueReader);
            case 16:
                EventDispatcher eventDispatcher = (EventDispatcher) this.provider.get();
                eventDispatcher.getClass();
                return new EventHandler(eventDispatcher);
            case 17:
                EventDispatcher eventDispatcher2 = (EventDispatcher) this.provider.get();
                eventDispatcher2.getClass();
                return new CategoryMarkResolver(1, eventDispatcher2);
            case 18:
                Context context2 = (Context) this.provider.get();
                context2.getClass();
                return new MediaSupportHelper(context2, (byte) 0);
            case 19:
                Context context3 = (Context) this.provider.get();
                context3.getClass();
                return new MediaSupportHelper(context3, 5);
            case 20:
                Context context4 = (Context) this.provider.get();
                context4.getClass();
                return new MediaSupportHelper(context4, (byte) 0);
            case 21:
                AppDb appDb = (AppDb) this.provider.get();
                appDb.getClass();
                // Case 21 returns the database itself after the null check, and cases 22 to 25
                // return one of its DAOs.
                return appDb;
            case 22:
                AppDb appDb2 = (AppDb) this.provider.get();
                appDb2.getClass();
                return appDb2.bookContentDao();
            case 23:
                AppDb appDb3 = (AppDb) this.provider.get();
                appDb3.getClass();
                return appDb3.chapterDao();
            case 24:
                AppDb appDb4 = (AppDb) this.provider.get();
                appDb4.getClass();
                return appDb4.bookmarkDao();
            case 25:
                AppDb appDb5 = (AppDb) this.provider.get();
                appDb5.getClass();
                return appDb5.recentSearchDao();
            case 26:
                PlayerRepository playerRepository = (PlayerRepository) this.provider.get();
                playerRepository.getClass();
                return new PlayerStateSource(playerRepository);
            case 27:
                Context context5 = (Context) this.provider.get();
                context5.getClass();
                return new MediaSupportHelper(context5, (byte) 0);
            case 28:
                CodecSettings codecSettings = (CodecSettings) this.provider.get();
                codecSettings.getClass();
                return new CodecFactory(codecSettings);
            default:
                StoreFactory storeFactory5 = (StoreFactory) this.provider.get();
                storeFactory5.getClass();
                // Every kind outside 0 to 28 builds an int-serialized store under this name,
                // passing 0 and StoreDefaults.EMPTY.
                return storeFactory5.create(IntValueSerializer.INSTANCE, 0, "amountOfBatteryOptimizationsRequestedStore", StoreDefaults.EMPTY);
        }
    }
}
