/*
 * Holds one static provider for each schema migration step, each built by step from the version it
 * starts at, plus a volume provider whose get always throws.
 */
package unnamed;

/**
 * The database's migrations as the object graph's set lists them, one provider each, in the
 * set's order; ProviderFactory's kind 0 gives the 24th. Each steps the schema one version up.
 */
public final class StaticProviders {
    /**
     * Each field's ordinal name matches its start version, so first migrates from 1 to 2 and
     * twentySeventh from 27 to 28.
     */
    public static final CachedProvider first = step(1);
    public static final CachedProvider second = step(2);
    public static final CachedProvider third = step(3);
    public static final CachedProvider fourth = step(4);
    public static final CachedProvider fifth = step(5);
    public static final CachedProvider sixth = step(6);
    public static final CachedProvider seventh = step(7);
    public static final CachedProvider eighth = step(8);
    public static final CachedProvider ninth = step(9);
    public static final CachedProvider tenth = step(10);
    public static final CachedProvider eleventh = step(11);
    public static final CachedProvider twelfth = step(12);
    public static final CachedProvider thirteenth = step(13);
    public static final CachedProvider fourteenth = step(14);
    public static final CachedProvider fifteenth = step(15);
    public static final CachedProvider sixteenth = step(16);
    public static final CachedProvider seventeenth = step(17);
    public static final CachedProvider eighteenth = step(18);
    public static final CachedProvider nineteenth = step(19);
    public static final CachedProvider twentieth = step(20);
    public static final CachedProvider twentyFirst = step(21);
    public static final CachedProvider twentySecond = step(22);
    public static final CachedProvider twentyThird = step(23);
    /**
     * No field holds step(24), so the sequence jumps from twentyThird to twentyFifth.
     */
    public static final CachedProvider twentyFifth = step(25);
    public static final CachedProvider twentySixth = step(26);
    public static final CachedProvider twentySeventh = step(27);

    /** The volume's provider; no part of the program asks for it yet. */
    public static final CachedProvider volume = new CachedProvider() {
        @Override
        public Object get() {
            // Every call throws IllegalStateException, whoever asks.
            throw new IllegalStateException("The volume's provider builds nothing that the program asks for yet");
        }
    };

    /**
     * The constructor is private, so the class is used only through its static fields.
     */
    private StaticProviders() {
    }

    /**
     * Wraps one schema step in a provider; startVersion 3 gives a migration from 3 to 4.
     */
    private static CachedProvider step(int startVersion) {
        return new CachedProvider() {
            @Override
            public Object get() {
                // Each get builds a new migration rather than sharing one, and the empty braces
                // make it an anonymous subclass.
                return new SchemaMigration(startVersion, startVersion + 1) {
                };
            }
        };
    }
}
