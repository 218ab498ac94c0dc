/*
 * Runnable that the service's executor runs to call registerToken on the service it holds.
 */
package app.push.upload;

class TokenRegistrationTask implements Runnable {

    final PushTokenService service;

    TokenRegistrationTask(final PushTokenService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.registerToken();
    }

}
