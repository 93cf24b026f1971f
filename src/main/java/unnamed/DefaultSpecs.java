/*
 * Creates one shared SpecEngine at class load, built from ChainFunction(12).
 */
package unnamed;

public abstract class DefaultSpecs {

    public static final SpecEngine defaultEngine;

    static {
        final ChainFunction chain = new ChainFunction(12);
        defaultEngine = new SpecEngine(chain);
    }
}
