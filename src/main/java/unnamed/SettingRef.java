package unnamed;

/** The setting that a settings load (SuspendInvoker) is reading when it suspends. */
public interface SettingRef {
}
