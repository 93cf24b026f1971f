package unnamed;

/**
 * Stand-in name: Compose's Composer, with the member names that some files use: R
 * shouldExecute, U skipToGroupEnd, M and k0 the remembered value, i and g changed, a0 and r a
 * replace group, k consume. Composer is the one class behind it.
 */
public interface ro1 {
    boolean R(int forced, boolean changed);

    void U();

    Object M();

    void k0(Object value);

    boolean i(Object value);

    boolean g(Object value);

    void a0(int key);

    void r(boolean isNode);

    Object k(CompositionLocal local);
}
