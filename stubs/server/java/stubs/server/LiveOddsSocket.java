package stubs.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the backend's live feed: a socket.io server (Engine.IO v4 / Socket.IO v4, the
 * protocol of the app's socket.io-client) on a free loopback port. A client emits "joinroom" with
 * a room name ("TjkFobBulten_3_1_V3", a device id with "_V3") and then receives the room's messages
 * under the event named like the room without its "_V3". The app finds it through the system
 * property {@value #URL_PROPERTY}, which BuildConfig reads.
 */
public final class LiveOddsSocket {

    public static final String URL_PROPERTY = "teldadex.socket.url";

    private static LiveOddsSocket instance;

    private final SocketIOServer server;
    private final String url;
    private final AtomicInteger connections = new AtomicInteger();

    private LiveOddsSocket() {
        int port = freePort();
        Configuration config = new Configuration();
        config.setHostname(InetAddress.getLoopbackAddress().getHostAddress());
        config.setPort(port);
        config.setBossThreads(1);
        config.setWorkerThreads(2);
        config.setUseLinuxNativeEpoll(false);
        server = new SocketIOServer(config);
        server.addConnectListener(client -> connections.incrementAndGet());
        server.addEventListener("joinroom", String.class, (client, room, ack) -> client.joinRoom(room));
        server.start();
        url = "http://" + config.getHostname() + ":" + port;
    }

    /** Starts the JVM's socket server once and points the app at it. */
    public static synchronized LiveOddsSocket ensureStarted() {
        if (instance == null) {
            instance = new LiveOddsSocket();
            System.setProperty(URL_PROPERTY, instance.url);
        }
        return instance;
    }

    public String url() {
        return url;
    }

    /** Sends a JSON array of live messages to everyone in the room. */
    public void publish(String room, String jsonArray) {
        String event = room.endsWith("_V3") ? room.substring(0, room.length() - 3) : room;
        server.getRoomOperations(room).sendEvent(event, jsonArray);
    }

    /** How many clients listen in a room. */
    public int listeners(String room) {
        return server.getRoomOperations(room).getClients().size();
    }

    /** How many sockets have connected so far. */
    public int connections() {
        return connections.get();
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
