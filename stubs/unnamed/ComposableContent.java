package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in name: a composable lambda of (composer, changed), as the text-field and host code name it. */
public interface ComposableContent extends Function2 {
}
