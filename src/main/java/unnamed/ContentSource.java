/*
 * Interface giving a dispatcher, a config, an origin and a readiness flag.
 */
package unnamed;

public interface ContentSource {

    ContentDispatcher getDispatcher();

    ContentConfig getConfig();

    ContentOrigin getSource();

    boolean isReady();

}
