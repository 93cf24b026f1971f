/*
 * Concrete AbstractBase that passes both of its constructors straight through to the superclass.
 */
package unnamed;

public class DefaultBase extends AbstractBase {

    public DefaultBase() {
        super();
    }

    public DefaultBase(final Options options) {
        super(options);
    }
}
