package fr.lordatix.cleanarch.features.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.paging.PagingSource;

import app.document.DocumentListItem;

import bankserver.BankServer;

import documents.DocumentsApi;

import fr.lordatix.cleanarch.features.documents.statements.StatementsViewModel;
import fr.lordatix.core.utils.TimestampProvider;
import fr.lordatix.domain.usecases.documents.DownloadDocumentUseCase;
import fr.lordatix.domain.usecases.documents.LoadDocumentsDataUseCase;
import fr.lordatix.network.BankApi;
import fr.lordatix.network.repositories.documents.DocumentsRepositoryImpl;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import resources.ResourceStringProvider;

/**
 * The documents screen's statements tab: the bank's monthly statements of the period the customer
 * picks, with their count. The tab's view model on the repository, as the graph joins them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StatementsTest {
    @After
    public void stopBank() {
        BankServer.stop();
    }

    @Test
    public void theStatementsOfThePickedPeriodAreListedWithTheirCount() throws Exception {
        DocumentsRepositoryImpl repository = new DocumentsRepositoryImpl(BankApi.create(DocumentsApi.class), BankApi.networkHandler());
        StatementsViewModel statements = new StatementsViewModel(new LoadDocumentsDataUseCase(repository),
                new DownloadDocumentUseCase(repository), new TimestampProvider(),
                new ResourceStringProvider(RuntimeEnvironment.getApplication()));
        LocalDate from = LocalDate.now().withDayOfMonth(1).minusMonths(2);
        statements.setStartDate(from.getYear(), from.getMonthValue(), 1);

        PagingSource.LoadResult.Page<Integer, DocumentListItem> page = (PagingSource.LoadResult.Page<Integer, DocumentListItem>)
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                        statements.pagingSource().load(new PagingSource.LoadParams.Refresh<>(null, 10, false), continuation));

        List<String> ids = new ArrayList<>();
        for (DocumentListItem item : page.getData()) {
            ids.add(item.technicalId);
        }
        assertEquals(List.of("doc-1", "doc-2", "doc-3"), ids);
        assertEquals(3, statements.getState().documentsTotalCount);
        assertFalse(statements.getState().inProgress);
    }
}
