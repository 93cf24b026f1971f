package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Creates a new object on each call, chosen by kind. Kinds 0 to 7 have shared instances.
 */
public final class ProviderFactory implements qc1 {
    public static final ProviderFactory factoryZero = new ProviderFactory(0);
    public static final ProviderFactory factoryOne = new ProviderFactory(1);
    public static final ProviderFactory factoryTwo = new ProviderFactory(2);
    public static final ProviderFactory factoryThree = new ProviderFactory(3);
    public static final ProviderFactory factoryFour = new ProviderFactory(4);
    public static final ProviderFactory factoryFive = new ProviderFactory(5);
    public static final ProviderFactory factorySix = new ProviderFactory(6);
    public static final ProviderFactory factorySeven = new ProviderFactory(7);

    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Kinds 8 to 11 and the default branch have no shared instance here and are reached only
        // through the constructors.
        switch (kind) {
            case 0: {
                return new px2(53, 26);
            }
            case 1: {
                return new c53();
            }
            case 2: {
                return new CodecSettings();
            }
            case 3: {
                return new f51();
            }
            case 4: {
                return new bk3();
            }
            case 5: {
                return new AtomDefinition(3);
            }
            case 6: {
                return new AtomDefinition(4);
            }
            case 7: {
                return new AtomDefinition(5);
            }
            case 8: {
                return new MainClock();
            }
            case 9: {
                return r32.d;
            }
            case 10: {
                // Builds six AtomDefinition parts, so each call gets fresh parts.
                return new TaggedHolder((AtomDefinition) factorySix.a(), new AtomDefinition(0), (AtomDefinition) factorySeven.a(), (AtomDefinition) factoryFive.a(), new AtomDefinition(1), new AtomDefinition(2));
            }
            case 11: {
                CoroutineDispatcher mediaDownloader = Dispatchers.getIO();
                Job targetController = SupervisorKt.SupervisorJob(null);
                return CoroutineScopeKt.CoroutineScope(mediaDownloader.plus(targetController));
            }
            // Any kind above 11 lands here.
            default: {
                yz4 config = new yz4(9, false);
                return new b95(config);
            }
        }
    }

    /**
     * extra is ignored; only kind is kept.
     */
    public ProviderFactory(int kind, Object extra) {
        this.kind = kind;
    }
}
