/*
 * Turns a Location into an address pair on a background work queue. startAddressLookup puts the
 * ResultReceiver and Location into an intent and enqueues it. onHandleWork reads both back and
 * asks Geocoder for up to five addresses near the point. If any come back, it sends an
 * ArabicTextPair built from their first address lines and locality to the receiver with code 0. No
 * result is sent when the list is empty or the lookup throws.
 */
package com.velrerex.android.web.v6.service.addressretreiver;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.core.app.JobIntentService;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import textpair.ArabicTextPair;

public class AddressRetrieverService extends JobIntentService {
    private ResultReceiver receiver;

    public static void startAddressLookup(Context context, Location location, ResultReceiver receiver) {
        Intent intent = new Intent(context, AddressRetrieverService.class);
        // onHandleWork must read these values back with the same extra keys.
        intent.putExtra("com.google.android.gms.location.sample.locationaddress.RECEIVER", receiver);
        intent.putExtra("com.google.android.gms.location.sample.locationaddress.LOCATION_DATA_EXTRA", location);
        // All lookups are enqueued under the same job id, 1002, and JobIntentService runs queued
        // work one item at a time.
        enqueueWork(context, AddressRetrieverService.class, 1002, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        try {
            List<Address> addressList;
            // The receiver is kept in a field because sendResult reads it from there.
            receiver = intent.getParcelableExtra("com.google.android.gms.location.sample.locationaddress.RECEIVER");
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            Location loc = intent.getParcelableExtra("com.google.android.gms.location.sample.locationaddress.LOCATION_DATA_EXTRA");
            addressList = geocoder.getFromLocation(
                    loc.getLatitude(), loc.getLongitude(), 5);

            if (addressList.size() > 0) {
                // The first field takes the second address when there are two or more results,
                // else the first; the next two both take the first address. For example, with 3
                // results the indexes used are 1, 0, 0, and the locality comes from index 0.
                ArabicTextPair arabicTextPair = new ArabicTextPair(
                        getAddressLine2(addressList, addressList.size() > 1 ? 1 : 0),
                        getAddressLine2(addressList, 0),
                        getAddressLine2(addressList, 0),
                        getLocalityName(addressList)
                );
                this.sendResult(arabicTextPair);
            }
        } catch (IOException iox) {
            // Geocoder failures and any other errors are only printed, so the caller gets no
            // callback.
            iox.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void sendResult(ArabicTextPair address) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ADDRESS_RETRIEVER", address);
        // Sends result code 0 with the pair stored under ADDRESS_RETRIEVER.
        receiver.send(0, bundle);
    }

    public String getAddressLine2(List<Address> addressList, int language) {
        return addressList.get(language).getAddressLine(0) != null ? addressList.get(language).getAddressLine(0) : "";
    }

    public String getLocalityName(List<Address> addressList) {
        return addressList.get(0).getLocality() != null ? addressList.get(0).getLocality() : "";
    }

}
