package unnamed;

/**
 * Supplies a dispatcher, config and source, with a readiness flag.
 */
public interface ContentSource {

    bq0 getDispatcher();

    yg getConfig();

    ty4 getSource();

    boolean isReady();

}
