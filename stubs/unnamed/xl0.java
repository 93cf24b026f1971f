package unnamed;

/** Stand-in name: another name for kotlin's COROUTINE_SUSPENDED marker. */
public final class xl0 extends CoroutineSingletons {
}
