/*
 * Drives the feedback form inside SettingsActivity through Robolectric. setUp opens settings from
 * the main screen's menu and clicks the R.string.ce row, and each test fills the three fields and
 * presses R.id.bw through fill. Tests that need the server start it on a temporary folder, where a
 * sent form lands as feedback.txt, and tearDown stops it before destroying the activities. Toasts
 * and the latest dialog are read to see what the form reported.
 */
package com.bririlin.baoma.settings;

import static com.bririlin.baoma.TestSupport.idle;
import static com.bririlin.baoma.TestSupport.waitFor;
import static com.bririlin.baoma.TestSupport.clickRow;
import static com.bririlin.baoma.TestSupport.main;
import static com.bririlin.baoma.TestSupport.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bririlin.baoma.R;
import com.bririlin.baoma.TestSupport;
import com.bririlin.baoma.via.ui.activity.SettingsActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/**
 * The feedback form, opened from the settings item, sending to the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Each test gets a fresh folder, so feedback.txt from one test never shows up in another.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private SettingsActivity settings;
    private ApiServer server;

    @Before
    public void setUp() {
        TestSupport.resetEventBus();
        TestSupport.grantStorage();
        settings = menu(main(), R.id.menu_settings, SettingsActivity.class);
        clickRow(settings, settings.getString(R.string.ce));
    }

    @After
    public void tearDown() {
        // Only some tests start the server; aFailureKeepsTheInput makes its first send with none
        // running.
        if (server != null) {
            server.stop();
        }
        TestSupport.destroyAll();
    }

    @Test
    public void theItemOpensTheForm() {
        // The form opens in the same activity, and the R.id.gw text switches to the R.string.ce
        // label, the same text as the row that was clicked.
        assertEquals(settings.getString(R.string.ce), text(R.id.gw));
        assertTrue(field(R.id.feedback_email).isShown());
        assertTrue(field(R.id.feedback_qq).isShown());
        assertTrue(field(R.id.feedback_content).isShown());
        assertTrue(settings.findViewById(R.id.bw).isShown());
    }

    @Test
    public void anEmptyRequiredFieldSendsNothing() {
        server = TestSupport.startServer(folder.getRoot());
        // An empty problem with the other two fields filled must be refused on the device with the
        // R.string.cr toast.
        fill("", "12345", "text");
        assertEquals(settings.getString(R.string.cr), ShadowToast.getTextOfLatestToast());
        // Reset so the next assertion sees the second refusal's toast and not the one left over
        // from the first.
        ShadowToast.reset();
        fill("a problem", "", "text");
        assertEquals(settings.getString(R.string.cr), ShadowToast.getTextOfLatestToast());
        // Neither refusal opened the loading dialog or reached the server, which would have
        // written feedback.txt.
        assertFalse(loadingShown());
        assertFalse(new File(folder.getRoot(), "feedback.txt").exists());
    }

    @Test
    public void aSentFormIsStoredClearedAndLeft() throws Exception {
        server = TestSupport.startServer(folder.getRoot());
        fill("a problem", "its description", "me@mail.example");
        // The reply arrives off the main thread, so the test polls until some toast appears before
        // checking its text.
        waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        assertFalse(sending().isShowing());
        // The server stores one line per form: problem, description and contact joined by tabs and
        // ended by a newline.
        assertEquals("a problem\tits description\tme@mail.example\n", new String(
                Files.readAllBytes(new File(folder.getRoot(), "feedback.txt").toPath()), StandardCharsets.UTF_8));
        // Concatenating the three fields checks in one assertion that all of them were emptied.
        assertEquals("", text(R.id.feedback_email) + text(R.id.feedback_qq) + text(R.id.feedback_content));
        // After a send the activity goes back to the settings root, whose R.id.gw text is
        // R.string.dp, as SettingsTest also checks.
        assertEquals(settings.getString(R.string.dp), text(R.id.gw));
    }

    @Test
    public void aFailureKeepsTheInput() {
        // No server is running yet, so this send fails, and the test only waits for whatever toast
        // the failure reports.
        fill("a problem", "its description", "");
        waitFor("the failure", () -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(sending().isShowing());
        // The description is still in feedback_qq after the failure.
        assertEquals("its description", text(R.id.feedback_qq));

        ShadowToast.reset();
        server = TestSupport.startServer(folder.getRoot());
        // A single space gets past the device's empty check and reaches the server, which rejects
        // it with its own message.
        fill(" ", "its description", "");
        waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("problem is required", ShadowToast.getTextOfLatestToast());
        assertFalse(sending().isShowing());
        // Both fields keep their text, including the space, and the R.id.gw check shows the form
        // is still open.
        assertEquals(" its description", text(R.id.feedback_email) + text(R.id.feedback_qq));
        assertEquals(settings.getString(R.string.ce), text(R.id.gw));
    }

    /**
     * Writes problem into feedback_email, description into feedback_qq and contact into
     * feedback_content, then presses R.id.bw. idle runs the queued main-thread work so the click's
     * effects are visible before the caller asserts.
     */
    private void fill(String problem, String description, String contact) {
        field(R.id.feedback_email).setText(problem);
        field(R.id.feedback_qq).setText(description);
        field(R.id.feedback_content).setText(contact);
        settings.findViewById(R.id.bw).performClick();
        idle();
    }

    /** Whether the latest dialog (the menu's, until another shows) is the loading dialog. */
    private boolean loadingShown() {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText looks for the loading message anywhere in the dialog's view tree.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found,
                settings.getString(R.string.loading_message), View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The latest dialog, which must be the loading dialog. */
    private Dialog sending() {
        // Fails the test with a message instead of handing back some other dialog.
        assertTrue("the loading dialog showed", loadingShown());
        return ShadowDialog.getLatestDialog();
    }

    private EditText field(int id) {
        return settings.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }
}
