package app.contactus;

/**
 * The screen that shows the contact page; implemented by an Activity, which the URL provider reads
 * the market and language preferences through.
 */
public interface AppContext {
}
