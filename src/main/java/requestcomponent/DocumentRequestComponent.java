package requestcomponent;

/**
 * The document request web screen's subcomponent. The screen's own fields are injected by
 * AppComponent.injectDocumentRequestWebView, so it provides nothing further.
 */
public interface DocumentRequestComponent {
}
