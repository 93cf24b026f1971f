package unnamed;

/** Stand-in for OkHttp's ExchangeCodec.Carrier: the connection that an exchange runs on. */
public interface ExchangeCarrier {
}
