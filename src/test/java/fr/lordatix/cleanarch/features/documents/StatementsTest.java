/*
 * Opens the documents row from the settings and checks what the screens show against the bank's
 * documents, which document() fetches by id from BankServer's state. The first test taps a
 * statement, waits for the saved file in the app's external downloads folder, and reads it back to
 * check the PDF header and the statement's name. The second uses choose() twice, once on the start
 * label and once on the end label, to pick a day from each date picker and confirm it. It then
 * expects the shown dates in dd/MM/yyyy and a list narrowed to the bank's documents of that range.
 */
package fr.lordatix.cleanarch.features.documents;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.documents.statements.StatementsFragment;
import fr.lordatix.core.app.Screens;
import fr.lordatix.feature.documents.DocumentsActivity;
import fr.lordatix.feature.settings.SettingsTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The customer's documents from the settings: the bank's statements and contracts in their tabs,
 * a statement tapped, downloaded from the bank and saved as a PDF file, and the statements of a
 * range of dates chosen by touching the start and end dates.
 */
public class StatementsTest extends SettingsTest {
    @Test
    public void theBanksDocumentsAreListedAndATappedStatementIsSaved() throws Exception {
        DocumentsActivity documents = openRow(openSettings(), R.string.settings_my_documents, DocumentsActivity.class);
        View screen = documents.getWindow().getDecorView();
        BankState.Document statement = document("doc-1");
        await(() -> withText(screen, statement.name) != null && withText(screen, document("doc-terms").name) != null);
        // The statement's row shows its arrow.
        await(() -> Screens.showsPicture(((View) withText(screen, statement.name).getParent()).findViewById(R.id.arrow_icon)));

        tap(documents, statement.name);
        File saved = new File(documents.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "doc-1.pdf");
        await(saved::exists);
        // The file's existence alone does not prove that bytes were written, so its length is
        // awaited as well.
        await(() -> saved.length() > 0);
        // ISO-8859-1 maps every byte to exactly one char, so the binary PDF decodes without loss
        // and the text checks below see its raw content.
        String pdf = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
        // PDF writes literal strings in parentheses, so this finds the statement's name as a text
        // string inside the file.
        assertTrue(pdf.contains("(" + statement.name + ")"));
    }

    @Test
    public void theStartAndEndDatesTouchedAndChosenListTheStatementsOfThatRange() {
        DocumentsActivity documents = openRow(openSettings(), R.string.settings_my_documents, DocumentsActivity.class);
        await(() -> find(documents, StatementsFragment.class) != null);
        View screen = find(documents, StatementsFragment.class).requireView();
        await(() -> withText(screen, document("doc-1").name) != null);
        // The range runs from doc-3's date to doc-2's, taken from the bank so that the picked days
        // always match the fixtures.
        LocalDate start = document("doc-3").date;
        LocalDate end = document("doc-2").date;

        choose(withText(screen, documents.getString(R.string.documents_account_opening_label)), start);
        choose(withText(screen, documents.getString(R.string.documents_today_label)), end);
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        assertNotNull(withText(screen, start.format(shown)));
        assertNotNull(withText(screen, end.format(shown)));
        // The bank is asked for that range's statements only.
        await(() -> withText(screen, document("doc-1").name) == null);
        assertNotNull(withText(screen, document("doc-2").name));
        assertNotNull(withText(screen, document("doc-3").name));
        assertNull(withText(screen, document("doc-4").name));
    }

    /** A finger on the date shown, then that day chosen on the picker that it opens. */
    private static void choose(View date, LocalDate day) {
        Screens.touch(date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // DatePicker months count from zero while LocalDate's run from 1 to 12; e.g. a month value
        // of 3 is passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The positive button delivers the picked date to the dialog's listener; updateDate alone
        // only moves the picker.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static BankState.Document document(String id) {
        // get() throws NoSuchElementException for an unknown id, so a missing fixture fails the
        // test at once.
        return BankServer.state().documents.stream().filter(document -> document.id.equals(id)).findFirst().get();
    }
}
