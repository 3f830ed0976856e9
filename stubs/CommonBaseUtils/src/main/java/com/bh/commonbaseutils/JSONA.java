// Stand-in for the maker's own CommonBaseUtils library, which no registry serves.
package com.bh.commonbaseutils;

import com.bh.icommonbaseutils.IJSONA;
import com.google.gson.JsonArray;

/**
 * JSON array over a Gson tree.
 */
public class JSONA implements IJSONA {

    private final JsonArray json;

    JSONA(JsonArray json) {
        this.json = json;
    }

    public int length() {
        return json.size();
    }

    public Object get(int index) {
        return JSONO.toValue(json.get(index));
    }

    public String getString(int index, String defaultValue) {
        Object value = get(index);
        return value == null ? defaultValue : value.toString();
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
