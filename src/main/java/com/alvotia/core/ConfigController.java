/*
 * Turns stored settings into a feature-flag snapshot and keeps a config provider, a config store
 * and a listener holder in step with it. Every lookup reads the settings at call time and falls
 * back to the compiled defaults below, so each fetch, register or update sees current values.
 * start() queues a background task that registers the snapshot when config is enabled and then
 * applies the enabled state. stop() cancels tasks still queued under simpleName, subscribes
 * updateCallback, registers configListener, starts the holder and pushes an update. A change
 * notice leads to a fetch whose payload is saved with statusListener, which reports the outcome
 * back to the holder.
 */
package com.alvotia.core;

import android.content.Context;

public class ConfigController implements FeatureConfig {
  /**
   * Upper bound for the max count. A stored value of 800 is cut to 500 by getMaxCount.
   */
  private static final int maxLimit = 500;

  /**
   * The tag is derived from the FeatureConfig interface, not from this class.
   */
  public static final String logTag = LogTagger.forClass(FeatureConfig.class);
  /**
   * Serves as the scheduler tag for every task queued here and as the update callback's name, so
   * cancel(simpleName) in stop() reaches the tasks queued by start() and configListener.
   */
  public static final String simpleName = ConfigController.class.getSimpleName();

  private final TaskScheduler scheduler;

  /**
   * Fallbacks passed to settings.getBoolean for each key; flag07 and flag18 default to false and
   * the rest to true.
   */
  private static final boolean configEnabledDefault = true;
  private static final boolean flag01 = true;
  private static final boolean flag02 = true;
  private static final boolean flag03 = true;
  private static final boolean flag04 = true;
  private static final boolean flag05 = true;
  private static final boolean flag06 = true;
  private static final boolean flag07 = false;
  private static final boolean flag08 = true;
  private static final boolean flag09 = true;
  private static final boolean flag10 = true;
  private static final boolean flag11 = true;
  private static final boolean flag12 = true;
  private static final boolean flag13 = true;
  private static final boolean flag14 = true;
  private static final boolean flag15 = true;
  /**
   * Fallback for the max count before the maxLimit cap is applied.
   */
  private static final int maxCountDefault = 20;

  private static final boolean flag16 = true;
  private static final boolean flag17 = true;
  private static final boolean flag18 = false;

  private final ConfigListenerHolder controller;
  private final ConfigProvider provider;
  private final ConfigStore store;
  public final ConfigChangeListener configListener;
  private final StatusListener statusListener;
  public final UpdateCallback<ConfigUpdateEvent> updateCallback;
  private final SettingsStore settings;

  /**
   * No setter validates its argument, and the constructor reads these fields directly, so any
   * collaborator that is never set stays null.
   */
  public static class ConfigControllerBuilder {
    private TaskScheduler scheduler;
    private ConfigListenerHolder controller;
    private ConfigProvider provider;
    private ConfigStore store;
    private Context context;
    private SettingsStore settings;

    public ConfigControllerBuilder setScheduler(final TaskScheduler scheduler) {
      this.scheduler = scheduler;
      return this;
    }

    public ConfigControllerBuilder setController(final ConfigListenerHolder controller) {
      this.controller = controller;
      return this;
    }

    public ConfigControllerBuilder setProvider(final ConfigProvider provider) {
      this.provider = provider;
      return this;
    }

    public ConfigControllerBuilder setStore(final ConfigStore store) {
      this.store = store;
      return this;
    }

    public ConfigControllerBuilder setContext(final Context context) {
      this.context = context;
      return this;
    }

    public ConfigControllerBuilder setSettings(final SettingsStore settings) {
      this.settings = settings;
      return this;
    }

    public ConfigController build() {
      return new ConfigController(this);
    }
  }

  public ConfigController(final ConfigControllerBuilder builder) {
    ContextHolder.init(builder.context);
    this.scheduler = builder.scheduler;
    this.provider = builder.provider;
    this.controller = builder.controller;
    this.store = builder.store;
    this.settings = builder.settings;

    // The enabled check runs when the queued task runs, not when the change arrives, so disabling
    // config between the two skips the fetch.
    configListener = new ConfigChangeListener() {
      @Override public void onChange() {
        scheduler.schedule(simpleName, Priorities.BACKGROUND, new Runnable() {
          @Override public void run() {
            if (isConfigEnabled()) {
              fetchAndStore();
            }
          }
        });
      }
    };

    // Handed to store.save, so the result of each save reaches the holder: readiness resets it and
    // an error passes the details through.
    statusListener = new StatusListener() {
      @Override public void onReady() {
        controller.reset();
      }

      @Override public void onError(final ErrorDetails details) {
        controller.setError(details);
      }
    };

    // Each ConfigUpdateEvent re-applies the enabled state on the background priority.
    updateCallback = new UpdateCallback<>(Priorities.BACKGROUND, simpleName,
        new ConsumerCallback<ConfigUpdateEvent>() {
          @Override public void onUpdate(final ConfigUpdateEvent data) {
            refreshConfig();
          }
        });
  }

  /**
   * Builds a fresh snapshot for each fetch, so the provider always receives the settings as they
   * are now.
   */
  private void fetchAndStore() {
    ConfigPayload newConfig = provider.fetch(buildFeatureFlags());
    store.save(newConfig, statusListener);
  }

  @Override
  public void start() {
    // Registration happens only when config is enabled, but refreshConfig always runs, so the
    // disabled case still reaches controller.disable().
    scheduler.schedule(simpleName, Priorities.BACKGROUND, new Runnable() {
      @Override public void run() {
        if (isConfigEnabled()) {
          provider.register(buildFeatureFlags());
        }
        refreshConfig();
      }
    });
  }

  @Override
  public void stop() {
    // Drops tasks queued by start() or configListener that have not run yet, before the listeners
    // are wired.
    scheduler.cancel(simpleName);
    scheduler.subscribe(ConfigUpdateEvent.class, updateCallback);
    controller.register(configListener);
    controller.start();
    if (isConfigEnabled()) {
      provider.update(buildFeatureFlags());
    }
  }

  private void refreshConfig() {
    applyFlags();
  }

  /**
   * Maps the enabled setting onto the holder: true calls setEnabled(true), false calls disable().
   */
  private void applyFlags() {
    if (isConfigEnabled()) {
      controller.setEnabled(true);
    } else {
      controller.disable();
    }
  }

  private int getMaxCount() {
    // With no stored value the result is 20; a stored 800 gives 500. The cap only lowers values,
    // so a stored negative number passes through unchanged.
    return Math.min(settings.getInt(FlagKeys.KEY_MAX_COUNT, maxCountDefault), maxLimit);
  }

  private boolean isConfigEnabled() {
    return settings.getBoolean(FlagKeys.KEY_ENABLED, configEnabledDefault);
  }

  private ConfigSnapshot buildFeatureFlags() {
    return new ConfigSnapshot.Builder()
        .setFlag01(settings.getBoolean(FlagKeys.KEY_01, flag01))
        .setFlag02(settings.getBoolean(FlagKeys.KEY_02, flag02))
        .setFlag03(settings.getBoolean(FlagKeys.KEY_03, flag03))
        .setFlag04(settings.getBoolean(FlagKeys.KEY_04, flag04))
        .setFlag05(settings.getBoolean(FlagKeys.KEY_05, flag05))
        .setFlag06(settings.getBoolean(FlagKeys.KEY_06, flag06))
        .setFlag07(settings.getBoolean(FlagKeys.KEY_07, flag07))
        .setFlag08(settings.getBoolean(FlagKeys.KEY_08, flag08))
        .setFlag09(settings.getBoolean(FlagKeys.KEY_09, flag09))
        .setFlag10(settings.getBoolean(FlagKeys.KEY_10, flag10))
        .setFlag11(settings.getBoolean(FlagKeys.KEY_11, flag11))
        .setFlag12(settings.getBoolean(FlagKeys.KEY_12, flag12))
        .setFlag13(settings.getBoolean(FlagKeys.KEY_13, flag13))
        .setFlag14(settings.getBoolean(FlagKeys.KEY_14, flag14))
        .setFlag15(settings.getBoolean(FlagKeys.KEY_15, flag15))
        .setMaxCount(getMaxCount())
        .setFlag16(settings.getBoolean(FlagKeys.KEY_16,
            flag16))
        .setFlag17(settings.getBoolean(FlagKeys.KEY_17,
            flag17))
        .setFlag18(settings.getBoolean(FlagKeys.KEY_18,
            flag18))
        .build();
  }
}
