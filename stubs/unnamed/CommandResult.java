package unnamed;

/** Stand-in for Media3's SessionResult: a result code, 0 for success. */
public final class CommandResult {
    public final int resultCode;

    private CommandResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public static CommandResult withCode(int resultCode) {
        return new CommandResult(resultCode);
    }
}
