package unnamed;

/** Stand-in for androidx.collection's MutableScatterSet under the name ActionTask casts to: an ObjectSet. */
public class PackedSet extends ObjectSet {
}
