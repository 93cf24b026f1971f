package unnamed;

/** The stored settings that a settings load (SuspendInvoker) has read so far when it suspends. */
public interface SettingsData {
}
