/*
 * Provider that chooses what get builds by kind. The eight shared instances cover kinds 0 to 7.
 * Kinds 8 to 11 and the default branch are reached only through a constructor. Every kind except 9
 * builds a new object per call, and kind 9 returns the shared Json.Default.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.json.Json;

public final class ProviderFactory implements CachedProvider {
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
    public final Object get() {
        switch (kind) {
            case 0: {
                return new FactoryMigration(53, 26);
            }
            case 1: {
                return new FactoryKindOneProduct();
            }
            case 2: {
                return new CodecSettings();
            }
            case 3: {
                return new FactoryKindThreeProduct();
            }
            case 4: {
                return new FactoryKindFourProduct();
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
                return Json.Default;
            }
            // Through the shared instances, factorySix gives AtomDefinition(4), factorySeven gives
            // (5) and factoryFive gives (3). The parts therefore come in the order 4, 0, 5, 3, 1,
            // 2.
            case 10: {
                // Builds six AtomDefinition parts, so each call gets fresh parts.
                return new TaggedHolder((AtomDefinition) factorySix.get(), new AtomDefinition(0), (AtomDefinition) factorySeven.get(), (AtomDefinition) factoryFive.get(), new AtomDefinition(1), new AtomDefinition(2));
            }
            case 11: {
                // Uses the IO dispatcher and a fresh SupervisorJob with no parent, so a failing
                // child does not cancel the scope or its siblings. Each call returns a separate
                // scope.
                CoroutineDispatcher mediaDownloader = Dispatchers.getIO();
                Job targetController = SupervisorKt.SupervisorJob(null);
                return CoroutineScopeKt.CoroutineScope(mediaDownloader.plus(targetController));
            }
            default: {
                // Any kind not matched above lands here, negative values included.
                FactoryDefaultSettings config = new FactoryDefaultSettings(9, false);
                return new FactoryDefaultProduct(config);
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
