package com.download.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import downloader.AnimeDetailsCallback;
import downloader.TaskRegistry;
import downloader.TaskSubmitRunnable;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The update download: a submitted task fetches its url into its target file and reports progress and result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadSubmitterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final byte[] apk = new byte[50_000];
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        new Random(7).nextBytes(apk);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.createContext("/missing.apk", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Records what the listener is told. */
    static final class Recorder extends a_2 {
        long lastDone = -1, lastTotal = -1;
        boolean finished;
        Throwable error;
        Uri fileUri;

        @Override
        public void a(String url, long downloaded, long length, long usedTime) {
            lastDone = downloaded;
            lastTotal = length;
        }

        @Override
        public boolean b(Throwable error, Uri fileUri, String filePath, AnimeDetailsCallback extra) {
            this.finished = true;
            this.error = error;
            this.fileUri = fileUri;
            return false;
        }
    }

    private Recorder submit(String path, File target) throws InterruptedException {
        Recorder recorder = new Recorder();
        e_2 config = new e_2();
        config.z = RuntimeEnvironment.getApplication();
        config.A = target;
        config.i = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        config.B = recorder;
        config.C = recorder;
        f_2 task = new f_2();
        task.b = config;
        c_2 submitter = c_2.c_3.a;
        TaskRegistry.Holder.INSTANCE.tasks.put(config.i, task);
        submitter.a.execute(new TaskSubmitRunnable(submitter, submitter.new a_2(config, task)));
        long deadline = System.currentTimeMillis() + 10_000;
        while (!recorder.finished && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the download finished", recorder.finished);
        assertNull("the finished task left the registry", TaskRegistry.Holder.INSTANCE.tasks.get(config.i));
        return recorder;
    }

    @Test
    public void fetchesTheFileIntoTheTargetAndReportsProgressAndResult() throws Exception {
        File target = new File(folder.getRoot(), "update.apk");

        Recorder recorder = submit("/app.apk", target);

        assertNull(recorder.error);
        assertArrayEquals(apk, Files.readAllBytes(target.toPath()));
        assertEquals(apk.length, recorder.lastDone);
        assertEquals(apk.length, recorder.lastTotal);
        assertEquals(target.getAbsolutePath(), recorder.fileUri.getPath());
    }

    @Test
    public void aFailedRequestIsReportedAsAnError() throws Exception {
        Recorder recorder = submit("/missing.apk", new File(folder.getRoot(), "missing.apk"));

        assertNotNull(recorder.error);
        assertNull(recorder.fileUri);
    }
}
