// Stand-in for the maker's own ICommonBaseUtils library, which no registry serves.
package com.bh.icommonbaseutils;

import java.io.IOException;

public interface ICommonBaseFactory {

    /**
     * Reads and parses the JSON object held in the file.
     */
    IJSONO getJSONOFromFile(String filePath) throws IOException;
}
