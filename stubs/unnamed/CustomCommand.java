package unnamed;

import android.os.Bundle;
import java.util.Objects;

/** Stand-in for Media3's SessionCommand of a custom action: its action name and extras. */
public final class CustomCommand {
    public final String customAction;
    public final Bundle customExtras;

    public CustomCommand(String customAction, Bundle customExtras) {
        this.customAction = customAction;
        this.customExtras = customExtras;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CustomCommand && Objects.equals(((CustomCommand) other).customAction, customAction);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(customAction);
    }
}
