// Stand-in for the maker's own CommonBaseUtils library, which no registry serves.
package com.bh.commonbaseutils;

import com.bh.icommonbaseutils.IJSONA;
import com.bh.icommonbaseutils.IJSONO;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * JSON object over a Gson tree; keys keep their order.
 */
public class JSONO implements IJSONO {

    private final JsonObject json;

    public JSONO() {
        this(new JsonObject());
    }

    JSONO(JsonObject json) {
        this.json = json;
    }

    public IJSONA getNames() {
        JsonArray names = new JsonArray();
        json.keySet().forEach(names::add);
        return new JSONA(names);
    }

    public Object get(String key) {
        return toValue(json.get(key));
    }

    public Object get(String key, Object defaultValue) {
        return json.has(key) ? get(key) : defaultValue;
    }

    public String getString(String key, String defaultValue) {
        Object value = get(key);
        return value == null ? defaultValue : value.toString();
    }

    public Object remove(String key) {
        return toValue(json.remove(key));
    }

    @Override
    public String toString() {
        return json.toString();
    }

    /**
     * A nested object as a JSONO, an array as a JSONA, and a primitive as a plain Java value.
     */
    static Object toValue(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            return new JSONO(element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            return new JSONA(element.getAsJsonArray());
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        return primitive.isNumber() ? primitive.getAsNumber() : primitive.getAsString();
    }
}
