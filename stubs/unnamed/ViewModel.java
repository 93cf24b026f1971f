package unnamed;

/** Stand-in for androidx lifecycle's ViewModel, as a factory makes it. */
public class ViewModel {
}
