package unnamed;

import java.io.IOException;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Stand-in for the OkHttp callback that resumes a suspended call with its response or its failure. */
public final class ResumingCallback implements Callback {
    private final CancellableContinuation<? super Response> continuation;
    public final int kind;

    public ResumingCallback(CancellableContinuation<? super Response> continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        continuation.resumeWith(response);
    }

    @Override
    public void onFailure(Call call, IOException failure) {
        // A failure on a cancelled call never resumes the continuation here; kind is kept but
        // never read.
        if (!call.isCanceled()) {
            continuation.resumeWith(ResultKt.createFailure(failure));
        }
    }
}
