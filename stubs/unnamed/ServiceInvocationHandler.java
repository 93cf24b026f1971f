package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import retrofit2.Retrofit;

/**
 * Stand-in for Retrofit's service proxy handler: Retrofit's own service, made from the client's
 * call factory, base url and kotlinx.serialization converters, answers each call.
 */
public final class ServiceInvocationHandler implements InvocationHandler {
    private final RestClient client;
    private Object service;

    public ServiceInvocationHandler(RestClient client) {
        this.client = client;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        if (service == null) {
            Retrofit.Builder retrofit = new Retrofit.Builder().callFactory(client.callFactory).baseUrl(client.baseUrl.url);
            // Only SerializationConverterFactory entries become converters, and any other factory
            // in the client's list is skipped, where Retrofit's builder would take each one given.
            for (Object factory : client.converterFactories) {
                if (factory instanceof SerializationConverterFactory) {
                    retrofit.addConverterFactory(((SerializationConverterFactory) factory).factory);
                }
            }
            service = retrofit.build().create(method.getDeclaringClass());
        }
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException failed) {
            throw failed.getCause();
        }
    }
}
