/*
 * Robolectric tests for the singer screen, started the way the launcher starts it. They expect 18
 * cells bound in order to SecondActivity.singers and a banner request. A tap should toast the
 * singer's name and open ThirdPageActivity with that singer's playlist id. Back should raise a
 * non-cancelable dialog whose negative button leaves the activity running.
 */
package com.hello.UrduQawalis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    /** Starts the app as the launcher does: the activity that the manifest names for it. */
    static Activity start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest's launcher activity, so these tests
        // follow whichever activity is marked as launcher; if none is, this returns null and the
        // next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() drives the activity through create, start, resume and visible, so the grid and
        // its adapter exist when this returns.
        return Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
    }

    @Test
    public void startShowsTheSingerGrid() throws Exception {
        Activity activity = start();
        GridView grid = activity.findViewById(R.id.gridview);
        assertEquals(18, grid.getCount());
        for (int i = 0; i < grid.getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh cell for every position, so all
            // 18 are checked, not only those the grid laid out.
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(SecondActivity.singers.get(i).name, ((TextView) cell.findViewById(R.id.name)).getText().toString());
            // Robolectric's shadow drawable records the resource id it was made from, which is
            // compared with the singer's image id.
            assertEquals(SecondActivity.singers.get(i).image,
                    shadowOf(((ImageView) cell.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        }
        // Pins both ends of the list, first name and last image, so a reordering is caught even if
        // the count stays 18.
        assertEquals("Heer Waris Shah", SecondActivity.singers.get(0).name);
        assertEquals(R.drawable.rahat, SecondActivity.singers.get(17).image);
        // request is set only by the stub AdView's loadAd, so a non-null value means the activity
        // asked for a banner.
        assertNotNull(((AdView) activity.findViewById(R.id.ad_view)).request);
    }

    @Test
    public void tapOnASingerOpensTheirPlaylist() throws Exception {
        Activity activity = start();
        shadowOf((GridView) activity.findViewById(R.id.gridview)).performItemClick(1);

        // Position 1 is the second singer; the toast text is built from that singer's name.
        assertEquals("You Clicked Nusrat Fateh Ali Khan", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThirdPageActivity.class.getName(), started.getComponent().getClassName());
        // The playlist id travels under the extra key "position", which ThirdPageActivityTest also
        // uses.
        assertEquals("PLanUBrPmgon4cbUWW3Hig7FXkh-mow383", started.getStringExtra("position"));
    }

    @Test
    public void backAsksBeforeLeavingAndNoStays() throws Exception {
        Activity activity = start();
        activity.onBackPressed();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.message), shadowOf(dialog).getMessage().toString());
        // Not cancelable, so tapping outside or pressing back again cannot dismiss it; only its
        // buttons do.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the work that the click posted to the main looper, so the dismissal has happened
        // before isShowing is checked.
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
