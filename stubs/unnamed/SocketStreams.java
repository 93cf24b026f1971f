package unnamed;

/** Stand-in for OkHttp's RealWebSocket.Streams: the sink and source of a socket that an exchange hands over. */
public final class SocketStreams {
    public SinkWriter sink;
    public SourceReader source;
}
