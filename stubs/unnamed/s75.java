package unnamed;

/** Stand-in name: androidx lifecycle's ViewModelProvider.Factory, by kotlin class. */
public interface s75 {
    p75 d(l90 modelClass, f13 extras);
}
