/*
 * Tests the start flow through the real launch intent of the package. On first launch a consent
 * dialog is shown. Agreeing finishes StartActivity, starts LauncherActivity and is remembered, so
 * a second launch shows no dialog and goes straight on. Refusing finishes without starting
 * anything, and the next launch asks again.
 */
package zhou.yi.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import zhou.yi.names.activty.LauncherActivity;
import zhou.yi.names.activty.StartActivity;

public class StartTest extends AppTest {

    private Activity launch() throws ClassNotFoundException {
        // Resolving the launch intent from the package manifest also checks that StartActivity is
        // the declared launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("zhou.yi.names");
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        return start(StartActivity.class, launch);
    }

    @Test
    public void consentIsAskedOnceAndAgreeOpensTheLauncher() throws Exception {
        Activity first = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.privacy_agree).performClick();
        assertTrue(first.isFinishing());
        assertEquals(LauncherActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // After the reset, getLatestDialog stays null unless the second launch shows a dialog of
        // its own.
        ShadowDialog.reset();
        Activity second = launch();
        // No dialog appears on the second launch, so the agreement is remembered across launches.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(second.isFinishing());
        assertEquals(LauncherActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refuseClosesTheAppAndAsksAgainNextTime() throws Exception {
        Activity first = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_refuse).performClick();
        assertTrue(first.isFinishing());
        // Null means nothing was started after the refusal.
        assertNull(shadowOf(first).getNextStartedActivity());

        launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog shown again is the full consent dialog, with its agree button.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.privacy_agree) == null);
    }
}
