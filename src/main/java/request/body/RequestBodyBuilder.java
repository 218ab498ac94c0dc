/*
 * Adds a delivery entity's fields and the stored push token to a request builder as key-value
 * pairs, and returns the same builder.
 */
package request.body;

import app.state.CoreState;

import entities.DeliveryEntity;

import app.api2.KeyValuePair;
import app.api2.RequestBuilder;

public abstract class RequestBodyBuilder {

    public static RequestBuilder.Builder fillRequestBody(RequestBuilder.Builder builder, DeliveryEntity deliveryEntity) {
        builder.add(new KeyValuePair("body", deliveryEntity.getBody()));
        builder.add(new KeyValuePair("created_at", deliveryEntity.getCreatedAt()));
        // The name is omitted when null or blank, so a name of only spaces trims to empty and is
        // skipped. Body, created_at, email and push_token are always added.
        if(deliveryEntity.getName()!=null && !deliveryEntity.getName().trim().isEmpty())
            builder.add(new KeyValuePair("name", deliveryEntity.getName()));
        builder.add(new KeyValuePair("email", deliveryEntity.getEmail()));
        builder.add(new KeyValuePair("push_token", CoreState.getPushToken()));
        return builder;
    }

}
