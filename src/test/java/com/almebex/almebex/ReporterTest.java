/*
 * Covers the reporter side against the local server: login and the session it saves, a reporter's
 * news list and attached files, uploading news under a size limit, and the application form with
 * its checks and stored result. The login state lives in PreferenceUtil, so the helpers first log
 * in through the real login screen and only then open the reporter section, which reads that
 * state. File picking is simulated by clicking a button and answering the started intent with a
 * file Uri through Robolectric. The server object is kept so tests can read its base url and the
 * applications it stored.
 */
package com.almebex.almebex;

import static com.almebex.almebex.TestSupport.row;
import static com.almebex.almebex.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.almebex.almebex.Reporter.ReporterActivity;
import com.almebex.almebex.Reporter.ReporterApplicationForm;
import com.almebex.almebex.Reporter.ReporterLoginActivity;
import com.almebex.almebex.Reporter.UploadNewsActivity;
import com.almebex.almebex.Utils.PreferenceUtil;
import com.almebex.almebex.stubs.NewsServer;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReporterTest {
    private NewsServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    private static TextInputLayout field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static void type(Activity activity, int id, String text) {
        field(activity, id).getEditText().setText(text);
    }

    private static String error(Activity activity, int id) {
        // String.valueOf turns a missing error into the text "null", so an absent error fails the
        // comparison instead of throwing.
        return String.valueOf(field(activity, id).getError());
    }

    private static MaterialDialog dialog() {
        // Returns the newest dialog Robolectric has seen, or null when none was shown.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Builds a fresh login screen on each call and submits the given credentials; the reply
     * arrives later, so callers do their own waiting.
     */
    private static ReporterLoginActivity login(String email, String password) {
        ReporterLoginActivity activity = Robolectric.buildActivity(ReporterLoginActivity.class).setup().get();
        type(activity, R.id.reporter_login_username, email);
        type(activity, R.id.reporter_login_password, password);
        activity.findViewById(R.id.reporter_login_button).performClick();
        return activity;
    }

    private static ReporterActivity reporterSection(String email, String password) {
        ReporterLoginActivity login = login(email, password);
        // Waiting until the login screen finishes makes sure the login has completed before the
        // reporter section is opened.
        waitUntil(login::isFinishing);
        return Robolectric.buildActivity(ReporterActivity.class).setup().get();
    }

    private static void pick(Activity activity, int button, File file) {
        activity.findViewById(button).performClick();
        // The click must come first: it starts the picker intent that receiveResult answers, here
        // with a file Uri as the chosen item.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
    }

    private static File png(long size) throws Exception {
        File file = File.createTempFile("pic", ".png");
        file.deleteOnExit();
        // The source path is relative to the working directory of the test run.
        Files.copy(Paths.get("stubs/server/files/photo1.png"), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // A positive size pads or truncates the copy to exactly that many bytes; zero keeps the
        // image as copied.
        if (size > 0) {
            try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(size);
            }
        }
        return file;
    }

    private static String headline(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_headline)).getText().toString();
    }

    @Test
    public void reporterLogsIn() {
        // An empty username is rejected before any request: the field shows its error and no
        // dialog appears.
        ReporterLoginActivity empty = login("", "asha123");
        assertEquals("Username field cannot be empty", error(empty, R.id.reporter_login_username));
        assertNull(ShadowDialog.getLatestDialog());

        ReporterLoginActivity wrong = login("asha@news.example", "wrong");
        // A wrong password leads to an error dialog; the test polls for its title, since the reply
        // comes later.
        waitUntil(() -> dialog() != null && ":(".equals(dialog().getTitleView().getText().toString()));
        assertTrue(dialog().getContentView().getText().toString().contains("Please retry"));
        // A failed login stores no session and starts no screen.
        assertFalse(PreferenceUtil.isLoggedIn());
        assertNull(PreferenceUtil.getMrp_id());
        assertNull(shadowOf(wrong).getNextStartedActivity());

        ReporterLoginActivity right = login("asha@news.example", "asha123");
        waitUntil(right::isFinishing);
        assertEquals(ReporterActivity.class.getName(), shadowOf(right).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferenceUtil.isLoggedIn());
        assertEquals("1", PreferenceUtil.getMrp_id());
        assertEquals("Asha Patil", PreferenceUtil.getMrp_name());
        // This saved upload limit of 5.0 is the one the upload test runs into.
        assertEquals(5.0, PreferenceUtil.getMrp_upload_limit(), 0);

        // With a session stored, a new login screen finishes at once and forwards to the reporter
        // section.
        ReporterLoginActivity again = Robolectric.buildActivity(ReporterLoginActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(ReporterActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reporterSectionListsNewsAndFiles() {
        ReporterActivity ravi = reporterSection("ravi@news.example", "ravi123");
        // This reporter has no news, so the empty-state text must show.
        waitUntil(() -> ravi.findViewById(R.id.tv_no_news).getVisibility() == View.VISIBLE);
        // Logging out finishes the screen and clears the session right away, with no waiting.
        ravi.findViewById(R.id.logout_button).performClick();
        assertTrue(ravi.isFinishing());
        assertFalse(PreferenceUtil.isLoggedIn());

        ReporterActivity asha = reporterSection("asha@news.example", "asha123");
        assertEquals("Asha Patil", ((TextView) asha.findViewById(R.id.tv_reporter_name)).getText().toString());
        RecyclerView list = asha.findViewById(R.id.rv_reporter_news);
        waitUntil(() -> list.getAdapter() != null);
        // The last row holds the oldest post; tapping it opens a dialog whose custom view is the
        // list of that post's files.
        int oldest = list.getAdapter().getItemCount() - 1;
        assertEquals("Headline : Flooding at Hindmata junction", headline(list, oldest));
        assertEquals(View.GONE, asha.findViewById(R.id.tv_no_news).getVisibility());
        row(list, oldest).performClick();
        RecyclerView files = (RecyclerView) dialog().getCustomView();
        assertEquals(2, files.getAdapter().getItemCount());
        // Tapping the second file must open its url on the server in a viewer.
        row(files, 1).performClick();
        Intent open = shadowOf(asha).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(server.baseUrl() + "files/photo2.png", open.getDataString());
    }

    @Test
    public void uploadedNewsAppearsInTheList() throws Exception {
        ReporterActivity asha = reporterSection("asha@news.example", "asha123");
        asha.findViewById(R.id.upload_news_button).performClick();
        UploadNewsActivity upload = Robolectric.buildActivity(UploadNewsActivity.class, shadowOf(asha).getNextStartedActivity()).setup().get();
        RecyclerView media = upload.findViewById(R.id.rv_media);
        File small = png(0);
        // A small file is accepted and listed under its file name.
        pick(upload, R.id.add_image_button, small);
        assertEquals(1, media.getAdapter().getItemCount());
        assertEquals(small.getName(), ((TextView) row(media, 0).findViewById(R.id.textview)).getText().toString());
        // 5 × 1024 × 1024 is 5,242,880 bytes, exactly 5 MB. Added to the small file already
        // picked, the total passes the 5.0 MB limit, so the file is refused with a toast and the
        // list stays at one row.
        pick(upload, R.id.add_image_button, png(5 * 1024 * 1024));
        assertEquals(1, media.getAdapter().getItemCount());
        assertEquals("Files can total at most 5.0 MB", ShadowToast.getTextOfLatestToast());
        // A second small file fits, giving two rows.
        pick(upload, R.id.add_image_button, png(0));
        View delete = row(media, 1).findViewById(R.id.delete_row_iv);
        // The same delete icon is clicked twice: the first click drops the second file, and the
        // repeat on the removed row must leave the first file in place.
        delete.performClick();
        delete.performClick();
        assertEquals(1, media.getAdapter().getItemCount());

        type(upload, R.id.upload_headline_til, "Bridge reopens in Sion");
        type(upload, R.id.upload_news_til, "The repaired bridge opened to traffic.");
        // Submits the headline, the text and the one remaining file; the test then waits for the
        // screen to finish.
        upload.findViewById(R.id.submit_news_button).performClick();
        waitUntil(upload::isFinishing);

        // A new reporter section reloads the list: the new post must come first and carry exactly
        // the one file left after the deletion.
        ReporterActivity section = Robolectric.buildActivity(ReporterActivity.class).setup().get();
        RecyclerView list = section.findViewById(R.id.rv_reporter_news);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals("Headline : Bridge reopens in Sion", headline(list, 0));
        row(list, 0).performClick();
        assertEquals(1, ((RecyclerView) dialog().getCustomView()).getAdapter().getItemCount());
    }

    @Test
    public void applicationIsValidatedAndStored() throws Exception {
        ReporterApplicationForm form = Robolectric.buildActivity(ReporterApplicationForm.class).setup().get();
        // Counting the stored applications first lets the test find the new one by index, whatever
        // was stored before.
        int stored = server.applications().size();
        // Submitting the empty form must flag the name, email and about-yourself fields.
        form.findViewById(R.id.submit_button).performClick();
        assertEquals("Name field cannot be empty", error(form, R.id.application_name_til));
        assertEquals("Email field cannot be empty", error(form, R.id.application_email_til));
        assertEquals("About yourself field cannot be empty", error(form, R.id.application_aboutself_til));

        type(form, R.id.application_name_til, "Meena Shah");
        type(form, R.id.application_email_til, "meena@news");
        type(form, R.id.application_number_til, "9820000000");
        type(form, R.id.application_qualification_til, "BA Journalism");
        type(form, R.id.application_aboutself_til, "I report from Thane.");
        form.findViewById(R.id.rb_female).performClick();
        form.findViewById(R.id.cb_hindi).performClick();
        form.findViewById(R.id.cb_terms_and_condition).performClick();
        form.findViewById(R.id.submit_button).performClick();
        // A malformed email blocks submission: the field shows its error and no dialog opens.
        assertEquals("Enter a valid email address", error(form, R.id.application_email_til));
        assertNull(ShadowDialog.getLatestDialog());

        type(form, R.id.application_email_til, "meena@news.example");
        // The add-reference dialog's custom view holds the name and number inputs, and its
        // positive button adds the reference.
        form.findViewById(R.id.aciv_add_reference).performClick();
        View reference = dialog().getCustomView();
        ((EditText) reference.findViewById(R.id.et_reference_name)).setText("Asha Patil");
        ((EditText) reference.findViewById(R.id.et_reference_number)).setText("9820011111");
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        form.findViewById(R.id.change_image_button).performClick();
        ViewGroup choices = dialog().getRecyclerView();
        // The choice list is laid out so its rows exist as children; the second choice starts an
        // image pick, which the next line answers with the photo.
        TestSupport.layout(choices);
        choices.getChildAt(1).performClick();
        File photo = png(0), document = png(0);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The remove button only appears once the photo has been accepted.
        assertEquals(View.VISIBLE, form.findViewById(R.id.remove_photo).getVisibility());
        pick(form, R.id.aciv_attachment, document);
        form.findViewById(R.id.submit_button).performClick();
        // The application reaches the server later, so the test waits for the server's count to
        // grow.
        waitUntil(() -> server.applications().size() > stored);

        Map<String, Object> application = server.applications().get(stored);
        assertEquals("Meena Shah", application.get("name"));
        assertEquals("meena@news.example", application.get("email"));
        assertEquals("Female", application.get("gender"));
        assertEquals("Hindi", application.get("languages"));
        // The reference carries the type value "1" along with the entered name and number, and the
        // files list has the photo before the document.
        assertEquals(List.of(Map.of("type", "1", "name", "Asha Patil", "number", "9820011111")), application.get("references"));
        assertEquals(List.of(photo.getName(), document.getName()), application.get("files"));
    }
}
