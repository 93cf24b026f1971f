package unnamed;

import android.util.Log;

/** Stand-in for an SLF4J logger: messages with {} filled in, at debug level. */
public final class ClassLogger {
    public final String tag;

    public ClassLogger(String tag) {
        this.tag = tag;
    }

    public void log(String format, Object... arguments) {
        StringBuilder message = new StringBuilder();
        int argument = 0;
        int start = 0;
        // Unlike SLF4J, an escaped \{} is still filled here.
        for (int at = format.indexOf("{}"); at >= 0; at = format.indexOf("{}", start)) {
            message.append(format, start, at).append(argument < arguments.length ? arguments[argument++] : "{}");
            start = at + 2;
        }
        Log.d(tag, message.append(format.substring(start)).toString());
    }
}
