/*
 * Static entry points that pass their arguments unchanged to m0_2 or n0_2 and return that result,
 * adding no logic of their own. File, stream and socket arguments give x0_2 values through a, f,
 * g, h and i, or z0_2 values through j, k and l. Methods b, c and d use n0_2, and e forwards an
 * AssertionError to m0_2.
 */
package okio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public abstract class l0_2 {
    public static final x0_2 a(File file) throws FileNotFoundException {
        return m0_2.b(file);
    }

    public static final x0_2 b() {
        return n0_2.a();
    }

    public static final f_2 c(x0_2 sink) {
        return n0_2.b(sink);
    }

    public static final BufferedSource d(z0_2 source) {
        return n0_2.c(source);
    }

    public static final boolean e(AssertionError e) {
        return m0_2.c(e);
    }

    public static final x0_2 f(File file, boolean flag) throws FileNotFoundException {
        return m0_2.d(file, flag);
    }

    public static final x0_2 g(OutputStream stream) {
        return m0_2.e(stream);
    }

    public static final x0_2 h(Socket socket) throws IOException {
        return m0_2.f(socket);
    }

    /**
     * Unlike the other methods, this one is not final, and its int and Object arguments are
     * forwarded as given.
     */
    public static x0_2 i(File file, boolean flag, int mask, Object marker) throws FileNotFoundException {
        return m0_2.g(file, flag, mask, marker);
    }

    /**
     * Unlike a, f and i, this File variant declares no FileNotFoundException.
     */
    public static final z0_2 j(File file) {
        return m0_2.h(file);
    }

    public static final z0_2 k(InputStream stream) {
        return m0_2.i(stream);
    }

    public static final z0_2 l(Socket socket) throws IOException {
        return m0_2.j(socket);
    }
}
