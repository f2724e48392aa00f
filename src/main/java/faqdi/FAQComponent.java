package faqdi;

/**
 * The FAQ web screen's subcomponent. The screen's own fields are injected by
 * AppComponent.injectFaqWebView, so it provides nothing further.
 */
public interface FAQComponent {
}
