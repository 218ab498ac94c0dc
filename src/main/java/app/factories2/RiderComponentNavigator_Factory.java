/*
 * Creates RiderComponentNavigator objects from a Context passed at call time, plus a
 * ChatSessionApi and a PhoneNumberSupport drawn from providers. Unlike the other factories, this
 * one does not implement Factory. Because the Context is not injected, callers use
 * buildController(ctx) instead of get().
 */
package app.factories2;

import android.content.Context;

import chat.ChatSessionApi;
import com.velrerex.rider.v2.RiderComponentNavigator;
import javax.inject.Provider;
import app.helpers.PhoneNumberSupport;

public final class RiderComponentNavigator_Factory {
  private final Provider<ChatSessionApi> chatSessionApiProvider;

  private final Provider<PhoneNumberSupport> phoneNumberSupportProvider;

  public RiderComponentNavigator_Factory(
      Provider<ChatSessionApi> chatSessionApiProvider,
      Provider<PhoneNumberSupport> phoneNumberSupportProvider
  ) {
    this.chatSessionApiProvider = chatSessionApiProvider;
    this.phoneNumberSupportProvider = phoneNumberSupportProvider;
  }

  /**
   * Both providers are resolved on each call, so each navigator gets whatever they return then,
   * together with the given Context.
   */
  public RiderComponentNavigator buildController(Context ctx) {
    return newInstance(ctx,
        chatSessionApiProvider.get(),
        phoneNumberSupportProvider.get()
    );
  }

  public static RiderComponentNavigator_Factory create(
      Provider<ChatSessionApi> chatSessionApiProvider,
      Provider<PhoneNumberSupport> phoneNumberSupportProvider
  ) {
    return new RiderComponentNavigator_Factory(
        chatSessionApiProvider,
        phoneNumberSupportProvider
    );
  }

  public static RiderComponentNavigator newInstance(Context ctx,
                                                          ChatSessionApi chatSessionApi,
                                                          PhoneNumberSupport phoneNumberSupport) {
    return new RiderComponentNavigator(ctx,
        chatSessionApi,
        phoneNumberSupport
    );
  }
}
