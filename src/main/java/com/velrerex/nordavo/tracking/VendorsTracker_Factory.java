/*
 * Creates VendorsTracker instances for Dagger. get reads a HungerEvent from its provider and
 * builds a new tracker on every call. newInstance builds one from a HungerEvent the caller already
 * has, bypassing the provider.
 */
package com.velrerex.nordavo.tracking;

import events.HungerEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VendorsTracker_Factory implements Factory<VendorsTracker> {

    private final Provider<HungerEvent> hungerEventProvider;

    public VendorsTracker_Factory(Provider<HungerEvent> hungerEventProvider) {
        this.hungerEventProvider = hungerEventProvider;
    }

    @Override
    public VendorsTracker get() {
        return newInstance(this.hungerEventProvider.get());
    }

    public static VendorsTracker_Factory create(Provider<HungerEvent> hungerEventProvider) {
        return new VendorsTracker_Factory(hungerEventProvider);
    }

    public static VendorsTracker newInstance(HungerEvent hungerEvent) {

        return new VendorsTracker(hungerEvent);
    }
}
