package unnamed;

import java.util.List;
import java.util.Map;

/** Stand-in for Retrofit's Retrofit as its builder fills it: the call factory, base url, converters and adapters. */
public final class RestClient {
    public Map serviceMethodCache;
    public NetworkClient callFactory;
    public ParsedUrl baseUrl;
    public List converterFactories;
    public List callAdapterFactories;
}
