package fr.lordatix.cleanarch.features.documents;

import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.R;
import fr.lordatix.feature.documents.DocumentsActivity;
import fr.lordatix.feature.settings.SettingsTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The customer's documents from the settings: the bank's statements and contracts in their tabs,
 * and a statement tapped, downloaded from the bank and saved as a PDF file.
 */
public class StatementsTest extends SettingsTest {
    @Test
    public void theBanksDocumentsAreListedAndATappedStatementIsSaved() throws Exception {
        DocumentsActivity documents = openRow(openSettings(), R.string.settings_my_documents, DocumentsActivity.class);
        View screen = documents.getWindow().getDecorView();
        BankState.Document statement = document("doc-1");
        await(() -> withText(screen, statement.name) != null && withText(screen, document("doc-terms").name) != null);

        tap(documents, statement.name);
        File saved = new File(documents.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "doc-1.pdf");
        await(saved::exists);
        await(() -> saved.length() > 0);
        String pdf = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf.contains("(" + statement.name + ")"));
    }

    private static BankState.Document document(String id) {
        return BankServer.state().documents.stream().filter(document -> document.id.equals(id)).findFirst().get();
    }
}
