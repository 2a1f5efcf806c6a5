/*
 * Stores the config map as one JSON object text through json-simple, rethrowing I/O and parse
 * failures unchecked as RuntimeException.
 */
package ru.evvania.configs.formats;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.json.simple.JSONValue;
import org.json.simple.parser.ParseException;

/**
 * Keeps the config map as one JSON object, in UTF-8.
 */
public class JsonFormat implements Format {
    @Override
    public void writeFile(File file, Map<String, Object> map) {
        try {
            Files.write(file.toPath(), JSONValue.toJSONString(map).getBytes("UTF-8"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Map<String, Object> readFile(File file) {
        try {
            // json-simple yields Long for integers and Double for decimals inside the map, which
            // Config narrows; a top-level value that is not an object fails the Map cast.
            return (Map<String, Object>) JSONValue.parseWithException(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        } catch (IOException | ParseException e) {
            throw new RuntimeException(e);
        }
    }
}
