/*
 * Holds first-payment screen state: IBAN and BIC live data start empty and are replaced from
 * FirstPaymentAccountDetailsEvent objects arriving on the event bus, while RawBytes arriving the
 * same way are saved as a PDF and opened. init only asks the manager to refresh the status.
 * Delivery to the two onEventMainThread handlers depends on register having subscribed this object
 * to NmbEventBus, and unregister removes it.
 */
package firstpayment;

import annotations.Injectable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import app.state2.StoreBase;
import app.support.PdfDocumentHandler;

import bytes.RawBytes;

import dictionary2.DictionaryStore;

import fr.lordatix.R;
import fr.lordatix.core.dictionary.DictionariesManagerImpl;
import fr.lordatix.core.event.NmbEventBus;

import lifecycle.Registrable;

import livedata.SingleLiveEvent;

import screens2.ScreenHolder;

import zu.h_2;

@Injectable
public final class FirstPaymentViewModel2 implements StoreBase, StoreBase.Initializable, Registrable {
    public final NmbEventBus eventBus;
    public final DictionaryStore dictionariesManager;
    public final FirstPaymentManager firstPaymentManager;
    public final MutableLiveData<String> iban;
    public final MutableLiveData<String> bic;
    public final PdfDocumentHandler ribDownloader;
    public final ScreenHolder ribSaver;
    public final SingleLiveEvent<String> messageEvent;

    public FirstPaymentViewModel2(FirstPaymentManager firstPaymentManager, PdfDocumentHandler pdfDocumentHandler, ScreenHolder screenHolder, NmbEventBus nmbEventBus, DictionariesManagerImpl dictionariesManagerImpl) {
        h_2.f(firstPaymentManager, "firstPaymentManager");
        h_2.f(nmbEventBus, "eventBus");
        this.firstPaymentManager = firstPaymentManager;
        this.ribDownloader = pdfDocumentHandler;
        this.ribSaver = screenHolder;
        this.eventBus = nmbEventBus;
        this.dictionariesManager = dictionariesManagerImpl;
        // Empty strings rather than null, so observers get a usable value before any event
        // arrives.
        this.iban = new MutableLiveData<>("");
        this.bic = new MutableLiveData<>("");
        this.messageEvent = new SingleLiveEvent<>();
    }

    @Override // app.state2.StoreBase.Initializable
    public final void init() {
        this.firstPaymentManager.refreshFirstPaymentStatus();
    }

    @Override
    public final Integer getErrorRes() {
        return Integer.valueOf(R.string.first_payment_title);
    }

    public final void onEventMainThread(FirstPaymentAccountDetailsEvent firstPaymentAccountDetailsEvent) {
        h_2.f(firstPaymentAccountDetailsEvent, "event");
        // setValue notifies observers at once, so between these two calls they can see the new
        // IBAN paired with the old BIC.
        this.iban.setValue(firstPaymentAccountDetailsEvent.iban);
        this.bic.setValue(firstPaymentAccountDetailsEvent.bic);
    }

    public final void onEventMainThread(RawBytes rawBytes) {
        h_2.f(rawBytes, "ribDocument");
        byte[] content = rawBytes.data;
        h_2.e(content, "getContent(...)");
        ScreenHolder screenHolder = this.ribSaver;
        screenHolder.getClass();
        PdfDocumentHandler pdfDocumentHandler = this.ribDownloader;
        h_2.f(pdfDocumentHandler, "ribDownloader");
        // The PDF is saved through the activity held by the screen holder's screen manager, so
        // that activity must be set when the document arrives.
        AppCompatActivity context = screenHolder.screenManager.activity;
        h_2.e(context, "getContext(...)");
        PdfDocumentHandler.savePdfAndOpen(context, content);
    }

    @Override // lifecycle.Registrable
    public final void register() {
        // Subscribes this object so the bus can call the onEventMainThread overloads, which differ
        // by event type.
        this.eventBus.register(this);
    }

    @Override // lifecycle.Registrable
    public final void unregister() {
        this.eventBus.unregister(this);
    }
}
