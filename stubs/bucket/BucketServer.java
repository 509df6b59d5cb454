// Stand-in for the data bucket (https://bucket.storage.example): serves stubs/bucket/data on 127.0.0.1.
// Point the app at it with the system property bucket.url = the URL start() returns.
package bucket;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class BucketServer {
    private static HttpServer server;

    private BucketServer() {
    }

    /** Serves the data folder on 127.0.0.1 at port (0: any free port); returns the base URL. */
    public static synchronized String start(int port) throws IOException {
        File root = new File("stubs/bucket/data");
        if (!root.isDirectory()) root = new File("../stubs/bucket/data");
        File dir = root.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            File file = new File(dir, exchange.getRequestURI().getPath()).getCanonicalFile();
            boolean found = file.isFile() && file.toPath().startsWith(dir.toPath());
            byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }
}
