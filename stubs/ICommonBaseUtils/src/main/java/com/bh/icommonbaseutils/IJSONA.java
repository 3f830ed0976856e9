// Stand-in for the maker's own ICommonBaseUtils library, which no registry serves.
package com.bh.icommonbaseutils;

/**
 * A JSON array, whose elements come back as IJSONO does its values.
 */
public interface IJSONA {

    int length();

    Object get(int index);

    String getString(int index, String defaultValue);
}
