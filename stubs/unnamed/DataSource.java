package unnamed;

/** Stand-in for OkHttp's ExchangeFinder, which an exchange only keeps. */
public final class DataSource {
}
