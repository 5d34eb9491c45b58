/*
 * Robolectric tests for the playlist screen, run against a local PlaylistItemsServer. open points
 * the "youtube.api" system property at a port before building the activity, then pumps the main
 * looper until the grid gets an adapter or a toast appears. They expect five videos with the best
 * thumbnail each, a toast and an empty grid on a 404 or a refused connection, a tap to open
 * VideoActivity with the video id, and back to show the interstitial and return to SecondActivity.
 */
package com.hello.UrduQawalis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;

import youtube.PlaylistItemsServer;

@RunWith(RobolectricTestRunner.class)
public class ThirdPageActivityTest {
    /**
     * A playlist id the server holds; the tests expect five videos from it.
     */
    static final String HEER = "PLanUBrPmgon4XwxpA7Pvg9y4JJEl0X5NN";
    /**
     * The thumbnail expected for a video that offers none of the sizes checked.
     */
    static final String FALLBACK = "http://www.clipart.example/images/music-clipartMUSIC1.jpg";
    /**
     * One server serves every test in the class; it is started once before them and stopped after
     * them.
     */
    static PlaylistItemsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which port() reads back.
        server = new PlaylistItemsServer(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens the playlist with the API at the given port, and waits until it loads or fails. */
    static ThirdPageActivity open(String playlistId, int port) throws InterruptedException {
        // Set before the activity is built, so that its request goes to this port; each call
        // replaces the previous value.
        System.setProperty("youtube.api", "http://127.0.0.1:" + port);
        ThirdPageActivity activity = Robolectric.buildActivity(ThirdPageActivity.class,
                new Intent().putExtra("position", playlistId)).setup().get();
        GridView grid = activity.findViewById(R.id.gridview);
        // Waits at most 400 × 50 ms = 20 s. Each pass idles the main looper so that callbacks
        // posted from the load can run, and the loop stops at the first adapter or toast.
        for (int i = 0; i < 400 && grid.getAdapter() == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void loadShowsTheVideosWithTheBestThumbnail() throws Exception {
        GridView grid = open(HEER, server.port()).findViewById(R.id.gridview);

        assertEquals(5, grid.getCount());
        assertEquals("Heer Waris Shah, part 2",
                ((TextView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.name)).getText().toString());
        // Per video the test expects the high, then medium, then default size, and the fallback
        // when none is present: video 1 has hq, video 2 only mq, video 3 only default, and videos
        // 4 and 5 none.
        String[] thumbnails = {"http://localhost/vi/heerVideo01/hqdefault.jpg",
                "http://localhost/vi/heerVideo02/mqdefault.jpg", "http://localhost/vi/heerVideo03/default.jpg",
                FALLBACK, FALLBACK};
        for (int i = 0; i < thumbnails.length; i++) {
            assertEquals(thumbnails[i], ((Video) grid.getItemAtPosition(i)).vidImage);
        }
    }

    @Test
    public void failuresToastAndLeaveTheGridEmpty() throws Exception {
        // The server answers 404 for an id it does not hold, and the activity must show the toast
        // text given here.
        GridView grid = open("PLunknown", server.port()).findViewById(R.id.gridview);
        assertEquals("Requested resource not found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, grid.getCount());

        int closed;
        // Binding and then closing a socket yields a port that nothing listens on, so the next
        // load gets a refused connection.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Without this reset the toast from the first load would end open's wait loop at once,
        // before the second load finished.
        ShadowToast.reset();
        grid = open(HEER, closed).findViewById(R.id.gridview);
        // The text is matched as a prefix, spelling included, since more text may follow it.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unexpected Error occcured!"));
        assertEquals(0, grid.getCount());
    }

    @Test
    public void tapOnAVideoPlaysIt() throws Exception {
        ThirdPageActivity activity = open(HEER, server.port());
        // Position 2 is the third video, whose id heerVideo03 should reach VideoActivity.
        shadowOf((GridView) activity.findViewById(R.id.gridview)).performItemClick(2);

        assertEquals("You Clicked Heer Waris Shah, part 3", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("heerVideo03", started.getStringExtra("videoId"));
    }

    @Test
    public void backShowsTheInterstitialAndTheSingers() throws Exception {
        ThirdPageActivity activity = open(HEER, server.port());
        activity.onBackPressed();
        // Reads the private field by its name, so renaming it in ThirdPageActivity breaks this
        // test.
        InterstitialAd ad = ReflectionHelpers.getField(activity, "interstitialad");
        // Not yet shown: the stub posts onAdLoaded to the main looper, and nothing has run it yet.
        assertFalse(ad.shown);

        // Running the posted onAdLoaded is what shows the ad and starts SecondActivity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.shown);
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), back.getComponent().getClassName());
        // back returns to the grid below and finishes this screen, rather than stacking both
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        // Masking checks only these two flags, so other flags on the intent do not fail the test.
        assertEquals(flags, back.getFlags() & flags);
    }
}
