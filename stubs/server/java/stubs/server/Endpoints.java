package stubs.server;

/** A group of routes that one part of the app calls; listed in META-INF/services/stubs.server.Endpoints. */
public interface Endpoints {
    void register(StubServer server);
}
