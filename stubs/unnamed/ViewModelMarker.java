package unnamed;

/** Stand-in for Compose UI's CompositionLocalConsumerModifierNode: a node that reads locals where it is attached. */
public interface ViewModelMarker {
}
