/*
 * Holds one zero-valued flag constant, assigned in a static initializer.
 */
package unnamed;

public abstract class ConstantsBase extends BaseDefinitions {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }
}
