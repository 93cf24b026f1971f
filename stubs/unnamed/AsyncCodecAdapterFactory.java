package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import java.io.IOException;

/**
 * Stand-in for Media3's AsynchronousMediaCodecAdapter.Factory: the codec reports its buffers on a
 * callback thread of its own, which ends when the adapter is released.
 */
public final class AsyncCodecAdapterFactory implements CodecProvider {
    private final ThreadSupplier callbackThread;
    /**
     * Unused by create here; Media3's factory takes it for the thread that queues input buffers.
     */
    private final ThreadSupplier queueingThread;
    public boolean featureEnabled;

    public AsyncCodecAdapterFactory(ThreadSupplier callbackThread, ThreadSupplier queueingThread) {
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
    }

    @Override
    public CodecAdapter create(CodecConfiguration configuration) throws IOException {
        MediaCodec codec = CodecFactory.createCodec(configuration);
        HandlerThread thread = callbackThread.get();
        thread.start();
        try {
            // All four callbacks are empty, so buffers, errors and format changes are dropped;
            // Media3's adapter queues them for dequeueing.
            codec.setCallback(new MediaCodec.Callback() {
                @Override
                public void onInputBufferAvailable(MediaCodec mediaCodec, int index) {
                }

                @Override
                public void onOutputBufferAvailable(MediaCodec mediaCodec, int index, MediaCodec.BufferInfo info) {
                }

                @Override
                public void onError(MediaCodec mediaCodec, MediaCodec.CodecException failure) {
                }

                @Override
                public void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat format) {
                }
            }, new Handler(thread.getLooper()));
            codec.configure(configuration.mediaFormat, null, configuration.crypto, 0);
            codec.start();
        } catch (RuntimeException failed) {
            codec.release();
            thread.quit();
            throw failed;
        }
        return () -> {
            codec.release();
            thread.quit();
        };
    }
}
