package unnamed;

import android.os.Bundle;

/** Stand-in for an analytics event's parameter builder. */
public final class ParamsBuilder {
    private final Bundle params = new Bundle();

    public void put(String key, String value) {
        params.putString(key, value);
    }

    public Bundle build() {
        return params;
    }
}
