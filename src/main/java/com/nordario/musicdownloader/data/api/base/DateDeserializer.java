/*
 * Gson deserializer that turns a JSON number into a Date by reading it as milliseconds since the
 * epoch.
 */
package com.nordario.musicdownloader.data.api.base;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.Date;

public class DateDeserializer implements JsonDeserializer<Date> {
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // For example, 1000 becomes one second after the epoch; a null element yields null.
        return json == null ? null : new Date(json.getAsLong());
    }
}
