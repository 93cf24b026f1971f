package unnamed;

/**
 * Once closed is set, every later close or reset fails through ensureOpen. Subclasses are
 * responsible for setting the flag.
 */
public abstract class ClosableStatement implements SqlStatement {
  /** Flag to indicate that statement is closed. */
  public boolean closed;

  /** Parent connection. */
  public final DatabaseConnection connection;

  /** SQL text. */
  public final String sql;

  public ClosableStatement(DatabaseConnection connection, String sql) {
    this.connection = connection;
    this.sql = sql;
  }

  /**
   * Check if statement isn't closed
   *
   */
  public final void ensureOpen() {
    if (closed) {
      // The fail call is expected to throw. The throw null that follows only satisfies the
      // compiler and is never reached normally.
      SqlErrors.fail("statement is closed", 21);
      throw null;
    }
  }

  @Override
  public void close() {
    ensureOpen();
  }

  @Override
  public void reset() {
    ensureOpen();
  }
}
