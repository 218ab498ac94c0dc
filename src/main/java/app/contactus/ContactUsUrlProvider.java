package app.contactus;

/**
 * Gives the web address of the contact page for the user's market and language.
 */
public interface ContactUsUrlProvider {

    String getContactUrl();
}
