/*
 * Checks the update screen against a real HTTP server and against a port nothing listens on. The
 * first test runs stubs/UpdateServer.java in its own JVM and points the app's update_url
 * preference at it. It then follows the update to the end and on to the song count on the about
 * screen. The finally block always destroys the server, even when a check fails.
 */
package org.fenbevo.tononkira;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.fenbevo.tononkira.screens.AboutFragment;
import org.fenbevo.tononkira.screens.UpdateFragment;
import org.junit.Test;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;

public class UpdateTest extends AppTest {

    @Test
    public void updateAddsTheServersSongsThenTellsTheyAreUpToDate() throws Exception {
        // The port is free when freePort returns, but nothing holds it until the server binds it.
        int port = freePort();
        // Runs the single source file with the java launcher of the running JDK. The paths are
        // relative to the working directory, and inheritIO puts the server's output in the test
        // log.
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "stubs/UpdateServer.java", String.valueOf(port), "stubs/upgrades.jsonl").inheritIO().start();
        try {
            // start() returns before the server has bound its port, so the test polls until a
            // connection succeeds.
            waitFor("the update server", () -> listening(port));
            start();
            // This comes after start() because useServer needs the activity.
            useServer(port);
            UpdateFragment update = open(2);
            TextView info = (TextView) update.binding.txtUpdateInfo;
            waitFor("the updates", () -> info.getText().toString().equals("2 mises à jour disponibles"));
            click(update.binding.btnUpdateNow);
            waitFor("the songs up to date", () -> info.getText().toString().equals("Les chansons sont à jour"));
            waitFor("the progress hidden", () -> update.binding.pgwUpdate.getVisibility() == View.GONE);
            assertEquals("2024-09-01", ((Toolbar) update.binding.toolbar).getSubtitle().toString());
            activity.onBackPressed();
            AboutFragment about = open(6);
            waitFor("27 songs", () -> ((TextView) about.binding.countText).getText().toString().equals("Nombre de chansons : 27"));
        } finally {
            server.destroy();
        }
    }

    @Test
    public void withoutServerTheNoInternetTextStaysAndUpdateNowDoesNothing() throws Exception {
        start();
        useServer(freePort());
        UpdateFragment update = open(2);
        // No view changes to wait for here, so a time condition serves as a fixed one-second wait
        // for the failed request to settle.
        long end = System.currentTimeMillis() + 1000;
        waitFor("a second", () -> System.currentTimeMillis() > end);
        click(update.binding.btnUpdateNow);
        assertEquals("Pas de connexion Internet", ((TextView) update.binding.txtUpdateInfo).getText().toString());
        assertEquals(View.GONE, update.binding.txtPleaseWait.getVisibility());
        // Without a reply nothing is loaded, so the Update now click leaves the text and the wait
        // message as they were.
        assertEquals(false, update.loaded);
    }

    private void useServer(int port) {
        // commit writes at once, so the URL is stored before the update screen opens and reads it.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("update_url", "http://localhost:" + port + "/upgrades").commit();
    }

    private static int freePort() throws Exception {
        // Port 0 lets the system choose any free port. The socket closes on return, which frees
        // the port again.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static boolean listening(int port) {
        // A connection that succeeds shows the port is listening. Any exception, such as a refused
        // connection, counts as not yet.
        try (Socket socket = new Socket("localhost", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
