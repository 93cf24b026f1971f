package unnamed;

/** Stand-in name: androidx lifecycle's ViewModel, as a factory makes it. */
public class p75 {
}
