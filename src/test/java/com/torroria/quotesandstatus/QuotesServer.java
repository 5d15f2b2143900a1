package com.torroria.quotesandstatus;

import java.io.File;
import java.io.IOException;
import java.net.Socket;

/**
 * Runs the stand-in quotes server (python3's http.server over stubs/quotes-server) on port 80 of
 * 127.0.0.1, where the test JVM's hosts file sends the app's quotes host.
 */
final class QuotesServer {
    private static Process process;

    private QuotesServer() {
    }

    static void start() throws IOException, InterruptedException {
        if (process != null && process.isAlive()) {
            return;
        }
        process = new ProcessBuilder("python3", "-m", "http.server", "80", "--bind", "127.0.0.1",
                "--directory", "stubs/quotes-server")
                .redirectErrorStream(true)
                .redirectOutput(new File("target/quotes-server.log"))
                .start();
        // Polls up to 100 times, 100 ms apart, about ten seconds in all, closing each probe socket
        // at once; a port still refusing after that fails start.
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", 80)) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IOException("the quotes server did not start");
    }

    static void stop() throws InterruptedException {
        if (process != null) {
            process.destroy();
            // Waits for the exit so the port is freed before a later start tries to bind it.
            process.waitFor();
            process = null;
        }
    }
}
