package unnamed;

/** Stand-in name: androidx lifecycle's ViewModelProvider.Factory, by Java class. */
public interface rz4 {
    p75 a(Class modelClass);

    p75 c(Class modelClass, f13 extras);
}
