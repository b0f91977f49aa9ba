/*
 * Runs a JDK HttpServer on the loopback address at a free port. Each path is answered from the
 * replaced map first, and otherwise from a file under stubs/server. The constructor sets
 * ApiClient.server, so the server must exist before any activity creates its API. It counts reads
 * per path and can hold all answers behind a latch, while the static await and the settle method
 * pump Robolectric's main looper as the server threads answer.
 */
package com.love.kiss.stickers;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import api.ApiClient;

/**
 * Serves stubs/server's sample data on a free local port, with the replacements a test puts (null
 * answers 404), and points the server setting at it.
 */
final class LocalServer {
    /**
     * Synchronized because the test thread and the server threads both use it; a key mapped to
     * null still counts as replaced and forces a 404.
     */
    private final Map<String, String> replaced = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
    private final HttpServer http;
    /**
     * A latch at zero lets answers through at once; volatile, so that server threads see the latch
     * that hold installs.
     */
    private volatile CountDownLatch held = new CountDownLatch(0);

    LocalServer() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            try {
                // Waits five seconds at most, so a missing release only delays the answers.
                held.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Counted after the hold, so a held request is not yet a hit and settle waits for
            // released answers.
            hits.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
            Path file = Paths.get("stubs/server", path);
            // For example, put("/ADS.json", null) gives a 404 even though stubs/server/ADS.json
            // exists.
            byte[] body = replaced.containsKey(path) ? (replaced.get(path) == null ? null : replaced.get(path).getBytes(UTF_8))
                    : Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            // A length of -1 tells HttpServer that there is no body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        http.start();
        // The trailing slash lets Retrofit resolve StickerApi's relative paths under this root.
        ApiClient.server = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    void put(String path, String body) {
        replaced.put(path, body);
    }

    /** Holds every answer until release. */
    void hold() {
        held = new CountDownLatch(1);
    }

    /**
     * A single countDown opens the latch for every waiting and later request until the next hold.
     */
    void release() {
        held.countDown();
    }

    int hits(String path) {
        AtomicInteger count = hits.get(path);
        return count == null ? 0 : count.get();
    }

    /** Waits until path was read reads times, then runs what those answers posted. */
    void settle(String path, int reads) throws InterruptedException {
        await(() -> hits(path) >= reads);
        // Ten idles about 20 ms apart let callbacks that were posted after the last read, and work
        // that follows them, run before the test checks.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    void stop() {
        http.stop(0);
    }

    /** Runs the main looper until done holds, for five seconds at most. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 500 polls of 10 ms give the five-second bound; the final assertTrue fails the test if
        // done never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
