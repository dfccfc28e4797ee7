/*
 * Stand-in for the PLC, a device that can't be had here (see README): a small HTTP server on
 * 127.0.0.1 that holds 256 marker bytes and named text files in memory.
 */
package plc;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * GET /MW&lt;n&gt; answers marker word n (bytes n and n+1, high byte first, signed) in decimal; POST
 * /MW&lt;n&gt; with a decimal body stores it and answers the stored value; a bad address or value
 * answers 400 with the reason. GET /&lt;name&gt; answers the file's text, 404 if there is none;
 * PUT /&lt;name&gt; stores the body.
 */
public final class PlcServer {
    private final byte[] markers = new byte[256];
    private final Map<String, String> files = new ConcurrentHashMap<>();
    private final HttpServer server;

    public PlcServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String name = exchange.getRequestURI().getPath().substring(1);
            String method = exchange.getRequestMethod();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (name.startsWith("MW")) {
                marker(exchange, name.substring(2), method, body.trim());
            } else if (method.equals("GET")) {
                String text = files.get(name);
                answer(exchange, text == null ? 404 : 200, text == null ? "no file " + name : text);
            } else if (method.equals("PUT")) {
                files.put(name, body);
                answer(exchange, 200, body);
            } else {
                answer(exchange, 405, method + " is not served");
            }
        }
    }

    private void marker(HttpExchange exchange, String address, String method, String body) throws IOException {
        int n;
        try {
            n = Integer.parseInt(address);
        } catch (NumberFormatException e) {
            answer(exchange, 400, "bad address MW" + address);
            return;
        }
        if (n < 0 || n + 1 >= markers.length) {
            answer(exchange, 400, "address MW" + n + " is out of 0.." + (markers.length - 2));
            return;
        }
        synchronized (markers) {
            if (method.equals("POST")) {
                int value;
                try {
                    value = Integer.parseInt(body);
                } catch (NumberFormatException e) {
                    answer(exchange, 400, "bad value " + body);
                    return;
                }
                if (value < Short.MIN_VALUE || value > Short.MAX_VALUE) {
                    answer(exchange, 400, "value " + value + " is out of -32768..32767");
                    return;
                }
                markers[n] = (byte) (value >> 8);
                markers[n + 1] = (byte) value;
            } else if (!method.equals("GET")) {
                answer(exchange, 405, method + " is not served");
                return;
            }
            answer(exchange, 200, Integer.toString((short) ((markers[n] << 8) | (markers[n + 1] & 0xff))));
        }
    }

    private static void answer(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        PlcServer plc = new PlcServer(args.length > 0 ? Integer.parseInt(args[0]) : 8102);
        System.out.println("PLC stand-in at http://127.0.0.1:" + plc.port());
    }
}
