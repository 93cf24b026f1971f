/*
 * Each constructor gives the four untyped fields a different role, and each method casts those
 * fields back to the types its role expects. The roles are a spatializer-state watcher, an HTTP
 * exchange over a ConnectionState and a Connection codec, a DRM license and provisioning callback
 * posting through an HttpSourceFactory, a cache editor over an EditorStore and EditorEntry, and a
 * track-output wrapper around another ViewHost. Calling a method on an instance built for another
 * role fails with a ClassCastException. The meaning of flag also varies by role: for example a
 * non-zero immersive level, a reported failure, a forced default URL, a closed editor, or a
 * non-metadata track seen.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.Spatializer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import java.io.IOException;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import com.google.common.base.Preconditions;

public final class ViewHostImpl implements ViewHost {

    public final Object source;
    public Object extra;
    public Object store;
    public boolean flag;

    /**
     * Watches the Spatializer only when an AudioManager can be obtained and v is not TRUE;
     * otherwise all four fields are cleared. Listener callbacks run through a Handler on the
     * calling thread's looper, so a thread without a looper makes requireNonNull throw.
     */
    public ViewHostImpl(final Context context, final Runnable runnable, Boolean v) {
        AudioManager audioManager;
        if (context == null) {
            audioManager = null;
        } else {
            audioManager = CoroutineBuilders.getAudioManager(context);
        }
        if (audioManager != null && (v == null || !v.booleanValue())) {
            Spatializer spatializer = audioManager.getSpatializer();
            this.source = spatializer;
            // flag is true for any immersive audio level other than none.
            this.flag = spatializer.getImmersiveAudioLevel() != 0;
            Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
            this.extra = handler;
            RunnableExecutor stateListener = new RunnableExecutor(runnable);
            this.store = stateListener;
            spatializer.addOnSpatializerStateChangedListener(new HandlerExecutor(handler, 0), stateListener);
            return;
        }

        this.source = null;
        this.flag = false;
        this.extra = null;
        this.store = null;
    }

    /**
     * Completion step for the exchange role. When bit 4 of flags is clear the request side is
     * involved, and when bit 8 is clear the response side is; durable decides which pair of
     * finishConnection arguments gets them. For example, flags=0 with durable=false passes true,
     * true, false, false, while flags=4 with durable=true passes false, false, false, true. Any
     * error is reported first, which sets flag and notifies the connection before the pool state
     * is finished.
     */
    public static IOException finishTransaction(final ViewHostImpl exchange, final boolean durable, final IOException e, int flags) {
        boolean requestDone = (flags & 4) == 0;
        boolean responseOk = (flags & 8) == 0;

        if (e != null) {
            exchange.reportFailure(e);
        }

        if (responseOk) {
            ConnectionLogger logger = ((ConnectionState) exchange.source).logger;
            if (e != null) {
                logger.getClass();
            } else {
                logger.getClass();
            }
        }

        if (requestDone) {
            ConnectionLogger logger = ((ConnectionState) exchange.source).logger;
            if (e != null) {
                logger.getClass();
            } else {
                logger.getClass();
            }
        }

        IOException returnValue = ((ConnectionState) exchange.source).finishConnection(exchange, responseOk && !durable, requestDone && !durable, requestDone && durable, responseOk && durable, e);
        return returnValue;
    }

    /** The DRM callback's request headers, which each license request sends. */
    public final Object getRequestProperties() {
        return this.store;
    }

    /**
     * Editor role: under the store's lock it throws if this editor is already closed. It completes
     * the edit only while this is still the entry's current editor, then marks itself closed, so a
     * stale editor just closes and a second commit throws.
     */
    public final void commitEdit(final boolean success) {
        EditorStore editorStore = (EditorStore) this.store;
        synchronized (editorStore) {
            if (this.flag) {
                throw new IllegalStateException("editor is closed");
            }

            if (Equality.areEqual(((EditorEntry) this.source).currentEditor, this)) {
                EditorStore.completeEdit(editorStore, this, success);
            }

            this.flag = true;
        }
    }

    /**
     * Uses the challenge's URL unless it is empty or the default URL is forced. Content-Type
     * depends on the scheme: PlayReady gets text/xml plus a SOAPAction header, ClearKey gets
     * application/json, and any other scheme gets application/octet-stream.
     */
    public final MediaRequest getLicenseRequest(final UUID licenseComp, final LicenseChallenge provisionRequest) throws LicenseRequestException {
        String url = provisionRequest.url;
        if (this.flag || TextUtils.isEmpty((CharSequence) url)) {
            url = (String) this.extra;
        }

        if (!TextUtils.isEmpty((CharSequence) url)) {
            HashMap httpHeaders = new HashMap();
            String contentTypeValue;
            if (MediaConstants.PLAYREADY_UUID.equals(licenseComp)) {
                contentTypeValue = "text/xml";
            } else if (MediaConstants.CLEARKEY_UUID.equals(licenseComp)) {
                contentTypeValue = "application/json";
            } else {
                contentTypeValue = "application/octet-stream";
            }

            httpHeaders.put("Content-Type", contentTypeValue);
            if (MediaConstants.PLAYREADY_UUID.equals(licenseComp)) {
                httpHeaders.put("SOAPAction", "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense");
            }

            // Caller-set properties are copied last under the map's own lock, so on a shared key
            // they replace the defaults above.
            synchronized ((HashMap) this.store) {
                httpHeaders.putAll((HashMap) this.store);
            }

            HttpClient httpClient = ((HttpSourceFactory) this.source).getHttpClient();
            return DebugLog.post(httpClient, url, provisionRequest.data, httpHeaders);
        } else {
            // With no URL from either source, a LicenseRequestException is thrown around an
            // empty-URI spec with a "No license URL" cause.
            Map emptyHeaders = Collections.EMPTY_MAP;
            Uri uri = Uri.EMPTY;
            Preconditions.checkNotNull(uri, "The uri must be set.");
            SourceSpec spec = new SourceSpec(uri, 1, null, emptyHeaders, 0L, -1L, null, 0);
            LicenseRequestException e = new LicenseRequestException(spec, uri, ImmutableList.EMPTY, 0L, new IllegalStateException("No license URL"));
            throw e;
        }
    }

    /**
     * Wraps the raw provisioning data as a JSON string value and posts it to the response's URL.
     * Part lengths are summed as a long and must fit in an int; for example a 100-byte payload
     * gives 18 + 100 + 2 = 120 body bytes.
     */
    public final MediaRequest getProvisionRequest(final ProvisionResponse provisionResponse) {
        byte[][] parts = new byte[3][];
        parts[0] = "{\"signedRequest\":\"".getBytes(StandardCharsets.UTF_8);
        parts[1] = provisionResponse.data;
        parts[2] = "\"}".getBytes(StandardCharsets.UTF_8);
        long totalLength = 0L;

        for (int index = 0; index < 3; ++index) {
            totalLength += (long) parts[index].length;
        }

        int size = (int) totalLength;
        Preconditions.checkArgument((long) size == totalLength, "the total number of elements (%s) in the arrays must fit in an int", totalLength);
        byte[] body = new byte[size];
        int offset = 0;

        for (int index = 0; index < 3; ++index) {
            byte[] part = parts[index];
            System.arraycopy(part, 0, body, offset, part.length);
            offset += part.length;
        }

        HttpClient httpClient = ((HttpSourceFactory) this.source).getHttpClient();
        String url = provisionResponse.url;
        // Headers go in as a flat array of two key/value pairs, with Content-Length equal to the
        // assembled body size.
        Object[] headers = new Object[4];
        headers[0] = "Content-Type";
        headers[1] = "application/json";
        headers[2] = "Content-Length";
        EntryChecks.checkEntryNotNull("Content-Length", headers[3] = String.valueOf(size));
        return DebugLog.post(httpClient, url, body, ImmutableList.fromArray(2, headers, null));
    }

    /**
     * Track-wrapper role: always disposes the delegate. If a track of a type other than 3 or 5 was
     * requested, it also sets closed on every cached TrackOutput.
     */
    @Override
    public final void dispose() {
        SparseArray tracks = (SparseArray) this.store;
        ((ViewHost) this.source).dispose();
        if (this.flag) {
            for (int index = 0; index < tracks.size(); ++index) {
                ((TrackOutput) tracks.valueAt(index)).closed = true;
            }
        }
    }

    /**
     * Editor role: under the store lock it throws if closed, then sets slot index in the two-slot
     * boolean array, so index must be 0 or 1. If the cache does not contain the current entry, the
     * cache's key for it is closed quietly before the entry is returned.
     */
    public final CacheEntry getEntry(final int index) {
        EditorStore editorStore = (EditorStore) this.store;
        CacheEntry entry;
        synchronized (editorStore) {
            if (this.flag) {
                throw new IllegalStateException("editor is closed");
            }

            ((boolean[]) this.extra)[index] = true;
            Object current = ((EditorEntry) this.source).currentEntries.get(index);
            CacheStore cache = editorStore.cache;
            CacheEntry file = (CacheEntry) current;
            if (!cache.contains(file)) {
                IoUtils.closeQuietly(cache.keyOf(file));
            }

            entry = (CacheEntry) current;
        }
        return entry;
    }

    /**
     * Returns the codec's connection only when it is a TunnelConnection; otherwise Errors.fail is
     * called, and null is returned if that call returns.
     */
    public final TunnelConnection getTunnelConnection() {
        Route route = ((Connection) this.store).getConnection();
        TunnelConnection tunnel;
        if (route instanceof TunnelConnection) {
            tunnel = (TunnelConnection) route;
        } else {
            tunnel = null;
        }

        if (tunnel != null) {
            return tunnel;
        } else {
            Errors.fail("no connection for CONNECT tunnels");
            return null;
        }
    }

    /**
     * Builds the body from a Content-Type header (null when absent) and the codec's length and
     * source, read through a SourceReader that keeps a link to this exchange. Any IOException is
     * reported, which sets flag, and then rethrown.
     */
    public final ResponseBody openResponseBody(final Request response) throws IOException {
        try {
            // the callees may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }

            String contentType = response.headers.get("Content-Type");
            if (contentType == null) {
                contentType = null;
            }

            long contentLength = ((Connection) this.store).getContentLength(response);
            okio.Source body = ((Connection) this.store).buildResponse(response);
            SourceReader reader = new SourceReader(this, body, contentLength, false);
            return new ResponseBody(contentType, contentLength, new SourceBuffer(reader));
        } catch (IOException e) {
            ((ConnectionState) this.source).logger.getClass();
            this.reportFailure(e);
            throw e;
        }
    }

    /**
     * Asks the codec for the next response, passing expectContinue. A non-null result is linked
     * back to this exchange, and null is returned unchanged. Failures are reported before being
     * rethrown.
     */
    public final Response readResponseHeaders(final boolean expectContinue) throws IOException {
        try {
            // the callee may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }

            Response result = ((Connection) this.store).newRequest(expectContinue);
            if (result != null) {
                result.exchange = this;
                return result;
            }

            return result;
        } catch (IOException e) {
            ((ConnectionState) this.source).logger.getClass();
            this.reportFailure(e);
            throw e;
        }
    }

    /**
     * Acts only when the value changes: it posts TaskRunnable 0 when switching on and 1 when
     * switching off, then stores the new state. Repeating the current value does nothing.
     */
    public final void setCanceled(final boolean canceled) {
        if (canceled != this.flag) {
            Dispatcher dispatcher = (Dispatcher) this.store;
            if (canceled) {
                dispatcher.execute(new TaskRunnable(this, 0));
                this.flag = true;
            } else {
                dispatcher.execute(new TaskRunnable(this, 1));
                this.flag = false;
            }
        }
    }

    /**
     * Records the failure in flag, then hands the error and pool state to the codec's current
     * connection.
     */
    public final void reportFailure(final IOException e) {
        this.flag = true;
        ((Connection) this.store).getConnection().reportFailure((ConnectionState) this.source, e);
    }

    /**
     * Track-wrapper role: type 3 gets one cached TrackOutput per id, which wraps the delegate's
     * output with the selector. Other types go straight to the delegate, and any type besides 3 or
     * 5 also sets flag. For example, measure(7,3) returns the same wrapper on both calls, while
     * measure(7,1) bypasses the cache and sets flag.
     */
    @Override
    public final TrackOutputSink measure(int id, int type) {
        SparseArray tracks = (SparseArray) this.store;
        ViewHost delegate = (ViewHost) this.source;
        if (type != 3 && type != 5) {
            this.flag = true;
        }

        if (type != 3) {
            return delegate.measure(id, type);
        }

        TrackOutput existing = (TrackOutput) tracks.get(id);
        if (existing != null) {
            return existing;
        }

        TrackOutput created = new TrackOutput(delegate.measure(id, type), (Selector) this.extra);
        tracks.put(id, created);
        return created;
    }

    /**
     * Turns the exchange into raw socket streams and can succeed only once, because reserved
     * blocks a second call. Under the state lock it requires a codec, no finished or canceled
     * call, new streams still allowed and a stream allocated, then clears the allocation and marks
     * the call finished and canceled.
     */
    public final SocketStreams createSocketStreams() throws SocketException {
        ConnectionState state = (ConnectionState) this.source;
        if (!state.reserved) {
            state.reserved = true;
            state.timeout.exit();
            synchronized (state) {
                if (state.codec == null) {
                    throw new IllegalStateException("Check failed.");
                }

                if (state.finished || state.canceled) {
                    throw new IllegalStateException("Check failed.");
                }

                if (state.noNewStreams) {
                    throw new IllegalStateException("Check failed.");
                }

                if (!state.streamAllocated) {
                    throw new IllegalStateException("Check failed.");
                }

                state.streamAllocated = false;
                state.finished = true;
                state.canceled = true;
            }

            Route route = ((Connection) this.store).getConnection();
            // The cast assumes a tunnel connection; any other connection type throws
            // ClassCastException.
            TunnelConnection tunnel = (TunnelConnection) route;
            // A timeout of 0 makes socket reads wait without limit; both stream wrappers use -1
            // for unknown length.
            tunnel.socket.setSoTimeout(0);
            tunnel.startTunnel();
            SocketStreams streams = new SocketStreams();
            Connection connection = (Connection) this.store;
            streams.sink = new SinkWriter(this, connection.getHeaders().getSink(), -1L, true);
            streams.source = new SourceReader(this, connection.getHeaders().getSource(), -1L, true);
            return streams;
        } else {
            Errors.fail("Check failed.");
            return null;
        }
    }

    @Override
    public final void bind(SeekMap map) {
        ((ViewHost) this.source).bind(map);
    }

    /**
     * Default instance: a fresh placeholder object, two empty lists, and flag set.
     */
    public ViewHostImpl() {
        this.source = new Object();
        this.extra = new ArrayList();
        this.store = new ArrayList();
        this.flag = true;
    }

    /**
     * Exchange role: pool state, helper and codec, with flag starting false.
     */
    public ViewHostImpl(final ConnectionState connectionPool, final DataSource exchangeHelper, final Connection codec) {
        this.source = connectionPool;
        this.extra = exchangeHelper;
        this.store = codec;
    }

    /**
     * Track-wrapper role: a delegate host and selector, plus an empty map from id to TrackOutput
     * that measure fills.
     */
    public ViewHostImpl(final ViewHost bindingTracker, final Selector trackSelector) {
        this.source = bindingTracker;
        this.extra = trackSelector;
        this.store = new SparseArray();
    }

    /**
     * Keeps the application context, a handler on looper in store, and an AudioNoisyReceiver whose
     * handler runs on handlerLooper.
     */
    public ViewHostImpl(final Context applicationContext, Looper looper, Looper handlerLooper, final Runnable callback, final HandlerFactory looperFactory) {
        this.source = applicationContext.getApplicationContext();
        this.store = looperFactory.newHandler(looper, null);
        this.extra = new AudioNoisyReceiver(this, looperFactory.newHandler(handlerLooper, null), callback);
    }

    /**
     * Keeps contentDataSource together with a new CodecFactory and an empty list.
     */
    public ViewHostImpl(final PageCountAction contentDataSource) {
        this.source = contentDataSource;
        this.extra = new CodecFactory(6);
        this.store = new ArrayList();
    }

    /**
     * DRM role: forcing the default URL requires it to be non-empty. For example, force=true with
     * "" throws IllegalArgumentException, while force=false accepts null. The property map starts
     * empty.
     */
    public ViewHostImpl(final String defaultUrl, final boolean force, final HttpSourceFactory httpDataSourceFactory) {
        boolean valid;
        if (!force) {
            valid = true;
        } else if (!TextUtils.isEmpty((CharSequence) defaultUrl)) {
            valid = true;
        } else {
            valid = false;
        }

        Preconditions.checkArgument(valid);
        this.source = httpDataSourceFactory;
        this.extra = defaultUrl;
        this.flag = force;
        this.store = new HashMap();
    }

    /**
     * Keeps the cache, key and delegate listener, with flag starting set.
     */
    public ViewHostImpl(final Cache cacheKey, final Key source, final EventListener delegate) {
        this.source = cacheKey;
        this.extra = source;
        this.store = delegate;
        this.flag = true;
    }

    /**
     * Editor role: store is both the lock and the completer, source is the entry being edited, and
     * extra holds the two per-index slots that getEntry sets.
     */
    public ViewHostImpl(final EditorStore edit, final EditorEntry args) {
        this.store = edit;
        this.source = args;
        this.extra = new boolean[2];
    }
}
