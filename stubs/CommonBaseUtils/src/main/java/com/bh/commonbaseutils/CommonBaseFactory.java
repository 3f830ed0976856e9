// Stand-in for the maker's own CommonBaseUtils library, which no registry serves.
package com.bh.commonbaseutils;

import com.bh.icommonbaseutils.ICommonBaseFactory;
import com.bh.icommonbaseutils.IJSONO;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class CommonBaseFactory implements ICommonBaseFactory {

    public IJSONO getJSONOFromFile(String filePath) throws IOException {
        return new JSONO(JsonParser.parseString(Files.readString(Path.of(filePath))).getAsJsonObject());
    }
}
