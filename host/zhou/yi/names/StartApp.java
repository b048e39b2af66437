/*
 * Drives the app in Robolectric the way a user would. It resolves the launcher intent, builds the
 * start activity, taps agree on the consent dialog, and follows each newly started activity until
 * the main screen is reached. On the main screen it fills in a name and clicks the entries in the
 * order of MainFragment.ENTRIES, opening the screen each click starts. Every screen reached goes
 * through show, and the index passed to show counts up across entries so the saved files sort in
 * visit order.
 */
package zhou.yi.names;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import zhou.yi.names.activty.StartActivity;

/**
 * The README's start command (the host's part, not a test): starts the stand-in servers, launches
 * the app in Robolectric from the manifest's launcher intent, agrees to the privacy dialog, follows
 * the launch chain to MainActivity and opens every entry of the main screen. For each screen it
 * prints the activity's name and its visible texts, and saves a PNG of it under target/screens
 * where Robolectric's native graphics run (-Drobolectric.graphicsMode=NATIVE, x86 machines).
 */
public class StartApp extends AppTest {
    /**
     * Read once when the class loads; any other value, or no property at all, turns PNG output off
     * while the texts are still printed.
     */
    private static final boolean DRAW = "NATIVE".equals(System.getProperty("robolectric.graphicsMode"));

    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("zhou.yi.names");
        // setup() runs the activity through create, start, resume and visible, so its views and
        // the consent dialog exist before show reads them.
        Activity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        show(start, 0);
        // Expects the consent dialog to be the latest dialog; PrivacyDialog shows nothing once
        // agreement is stored, and then there would be no dialog to click.
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_agree).performClick();
        Activity launcher = next(start);
        show(launcher, 0);
        // The launcher moves on later, so each check first calls idleFor(500) and passes once a
        // started activity is queued; peek leaves the intent queued for next to take.
        waitFor(() -> {
            idleFor(500);
            return shadowOf(launcher).peekNextStartedActivity() != null;
        });
        Activity main = next(launcher);
        show(main, 0);
        EditText name = main.findViewById(R.id.name);
        int shown = 0;
        for (String entry : MainFragment.ENTRIES) {
            // The first entry, 推荐名字, gets only the surname 张; every other entry gets the full name
            // 张伟.
            name.setText(entry.equals("推荐名字") ? "张" : "张伟");
            // Buttons are collected afresh from the decor view each round, and every button whose
            // label equals the entry is clicked.
            for (Button button : buttons(main.getWindow().getDecorView())) {
                if (button.getText().toString().equals(entry)) {
                    button.performClick();
                }
            }
            // MainFragment opens the screen only after the full-screen ad closes, so this waits
            // until main has queued a started activity.
            waitFor(() -> {
                idleFor(500);
                return shadowOf(main).peekNextStartedActivity() != null;
            });
            Activity screen = next(main);
            // Forty rounds of 50 ms idling plus 25 ms of real sleep let background threads
            // progress before the screen's texts and picture are taken.
            for (int i = 0; i < 40; i++) {
                idleFor(50);
                Thread.sleep(25);
            }
            show(screen, ++shown);
            screen.finish();
        }
    }

    /**
     * Depth-first walk that collects Buttons in child order; a Button's own children are not
     * searched, and a view that is neither a Button nor a ViewGroup adds nothing.
     */
    private static List<Button> buttons(View root) {
        List<Button> buttons = new java.util.ArrayList<>();
        if (root instanceof Button) {
            buttons.add((Button) root);
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                buttons.addAll(buttons(((android.view.ViewGroup) root).getChildAt(i)));
            }
        }
        return buttons;
    }

    /**
     * The window's texts come first, then those of the latest dialog if it is still showing,
     * because a dialog has its own window outside the decor view. Only the decor view is drawn, so
     * a showing dialog appears in the printed texts but not in the PNG.
     */
    private static void show(Activity activity, int index) throws Exception {
        View root = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = texts(root);
        if (dialog != null && dialog.isShowing()) {
            texts.addAll(texts(dialog.getWindow().getDecorView()));
        }
        System.out.println("== " + activity.getClass().getName() + " " + texts);
        // A width of zero means the view was never laid out, and Bitmap.createBitmap rejects a
        // zero size, so drawing is skipped.
        if (DRAW && root.getWidth() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            new File("target/screens").mkdirs();
            // Start, launcher and main all use index 0 and differ only by class name, for example
            // 0-MainActivity.png; entry screens are numbered from 1.
            try (FileOutputStream out = new FileOutputStream("target/screens/" + index + "-" + activity.getClass().getSimpleName() + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
