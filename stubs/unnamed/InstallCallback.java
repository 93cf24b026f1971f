package unnamed;

/** Stand-in for androidx profileinstaller's DiagnosticsCallback: told of diagnostics and of the install's result. */
public interface InstallCallback {
    void logDiagnostics();

    void onResult(int code, Object data);
}
