package unnamed;

import java.util.ArrayList;

/** Stand-in for OkHttp's Headers.Builder: names and values in turn. */
public final class HeadersBuilder {
    public final ArrayList entries = new ArrayList(20);
    public final int kind;

    public HeadersBuilder(int kind) {
        this.kind = kind;
    }
}
