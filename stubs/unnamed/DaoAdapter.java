package unnamed;

/** Stand-in for Room's entity adapter of a generated DAO: the DAO that owns it and which of its entities it writes (kind). */
public final class DaoAdapter {
    public final int kind;
    public final Object dao;

    public DaoAdapter(int kind, Object dao) {
        this.kind = kind;
        this.dao = dao;
    }
}
