/*
 * Robolectric tests of AddressRetrieverService with a plain Application and a Geocoder shadow. The
 * shadow answers getFromLocation from a static list that each test assigns first. work builds the
 * intent the service reads, carrying a ResultReceiver and a Location under fixed extra keys. The
 * receiver stores the result Bundle in the received field once the main looper runs. receivedPair
 * writes the ArabicTextPair from that Bundle into a Parcel, so the tests can read its four strings
 * in order. With no address found, received stays null.
 */
package com.velrerex.android.web.v6.service.addressretreiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.ResultReceiver;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import textpair.ArabicTextPair;

/** Reverse geocoding job: the service looks the location up and sends the address back to the receiver. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = AddressRetrieverServiceTest.FoundAddresses.class)
public class AddressRetrieverServiceTest {
    /** The geocoder answers with the addresses a test puts here. */
    @Implements(Geocoder.class)
    public static class FoundAddresses {
        /**
         * Static, so it outlives one test; each test assigns it before calling the service, and
         * the default is empty.
         */
        static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Returns at most maxResults entries. With two addresses and maxResults 1, min(1, 2) =
            // 1 gives only the first; with none, subList(0, 0) is an empty list rather than an
            // error.
            return addresses.subList(0, Math.min(maxResults, addresses.size()));
        }
    }

    /**
     * Null until the receiver is called. JUnit makes a fresh instance for each test, so it starts
     * null in every test.
     */
    private Bundle received;

    private Intent work(double lat, double lng) {
        Location location = new Location("test");
        location.setLatitude(lat);
        location.setLongitude(lng);
        // The receiver's handler is on the main looper, so onReceiveResult runs only when a test
        // idles that looper after onHandleWork.
        ResultReceiver receiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                received = resultData;
            }
        };
        return new Intent()
                .putExtra("com.google.android.gms.location.sample.locationaddress.RECEIVER", receiver)
                .putExtra("com.google.android.gms.location.sample.locationaddress.LOCATION_DATA_EXTRA", location);
    }

    private static Address address(String line, String locality) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setLocality(locality);
        return address;
    }

    /** The pair the receiver got, written to a parcel and rewound to read its four texts in order. */
    private Parcel receivedPair() {
        // The key the service stores the pair under; a Bundle without it leaves pair null.
        ArabicTextPair pair = received.getParcelable("ADDRESS_RETRIEVER");
        Parcel parcel = Parcel.obtain();
        pair.writeToParcel(parcel, 0);
        // Rewinds to the start, since writeToParcel leaves the position at the end of the written
        // data and reads from there would find nothing.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void sendsTheFoundAddressToTheReceiver() {
        AddressRetrieverService service = Robolectric.buildService(AddressRetrieverService.class).create().get();
        // Two addresses: the first line uses a different comma character than the second, and only
        // the first has a locality.
        FoundAddresses.addresses = Arrays.asList(
                address("Olaya St\u060C Riyadh", "Riyadh"), address("Olaya Street, Riyadh", null));

        // Calls onHandleWork directly on the created service, without enqueueing work.
        service.onHandleWork(work(24.7, 46.7));
        shadowOf(Looper.getMainLooper()).idle();

        Parcel parcel = receivedPair();
        // The four reads in order: the second address's text before its comma, the first address's
        // text before its comma, the first address's whole line, then its locality.
        assertEquals("Olaya Street", parcel.readString());
        assertEquals("Olaya St", parcel.readString());
        assertEquals("Olaya St\u060C Riyadh", parcel.readString());
        assertEquals("Riyadh", parcel.readString());
    }

    @Test
    public void sendsTheOnlyFoundAddressToTheReceiver() {
        AddressRetrieverService service = Robolectric.buildService(AddressRetrieverService.class).create().get();
        FoundAddresses.addresses = Collections.singletonList(address("Olaya Street, Riyadh", "Riyadh"));

        service.onHandleWork(work(24.7, 46.7));
        shadowOf(Looper.getMainLooper()).idle();

        Parcel parcel = receivedPair();
        // With one address, the first two strings are both the text before the comma of that
        // single line.
        assertEquals("Olaya Street", parcel.readString());
        assertEquals("Olaya Street", parcel.readString());
    }

    @Test
    public void sendsNothingWhenNoAddressIsFound() {
        AddressRetrieverService service = Robolectric.buildService(AddressRetrieverService.class).create().get();
        FoundAddresses.addresses = Collections.emptyList();

        service.onHandleWork(work(0, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // An empty geocoder answer leads to no call on the receiver.
        assertNull(received);
    }
}
