// Stand-in for the maker's own ICommonBaseUtils library, which no registry serves.
package com.bh.icommonbaseutils;

/**
 * A JSON object: a nested object comes back as an IJSONO, an array as an IJSONA,
 * and a string, number or boolean as a plain Java value.
 */
public interface IJSONO {

    /**
     * The keys in their order, as an array of strings.
     */
    IJSONA getNames();

    Object get(String key);

    Object get(String key, Object defaultValue);

    String getString(String key, String defaultValue);

    Object remove(String key);
}
