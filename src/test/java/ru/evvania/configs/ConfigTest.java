/*
 * Checks Config with JsonFormat on temporary files: a full load and save round trip with a custom
 * String serializer, and errors from bad files.
 */
package ru.evvania.configs;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.junit.Test;

import ru.evvania.configs.annotations.Ignore;
import ru.evvania.configs.formats.JsonFormat;
import ru.evvania.configs.serialization.GenericSerializer;

public class ConfigTest {
    enum Mode { EASY, HARD }

    static class Settings {
        static int count;
        String name;
        int max, kept = 7;
        float speed;
        Mode mode;
        Location spawn, home, none;
        @Ignore int online;
    }

    Path path;
    { Bukkit.worlds = name -> () -> name; }

    Config config(String json) throws Exception {
        // Tests write single quotes for readability; these become double quotes before writing,
        // and the saved file is compared after the reverse swap.
        path = Files.write(Files.createTempFile(null, null), json.replace('\'', '"').getBytes());
        return new Config(path.toFile(), new JsonFormat());
    }

    @Test
    public void roundTrip() throws Exception {
        String json = "{'name':'name:hub','max':5,'kept':7,'speed':0.5,'mode':'HARD',"
                + "'spawn':{'world':'n','x':1.5,'y':6.0,'z':-3.0,'pitch':-1.5,'yaw':9.0},"
                + "'home':{'world':'w','x':1.0,'y':2.0,'z':3.0},'none':null}";
        // The loaded text omits kept, so its default 7 must survive, adds an ignored online key,
        // and strips ".0", so 6.0 is read as 6; saving must still reproduce the full json text,
        // 6.0 included.
        Config config = config(json.replace("'kept':7,", "").replace("null}", "null,'online':1}").replace(".0", ""));
        config.register(String.class, new GenericSerializer<String, String>() {
            @Override
            public String deserialize(Field field, Object object) {
                // Strips the prefix that serialize adds, so "name:hub" loads as "hub" into the
                // name field.
                return ((String) object).replace(field.getName() + ":", "");
            }

            @Override
            public String serialize(Field field, Object object) {
                return field.getName() + ":" + object;
            }
        });
        Settings s = new Settings();
        config.load(s);
        assertEquals(0, s.online);
        config.save(s);
        assertEquals(json, new String(Files.readAllBytes(path)).replace('"', '\''));
    }

    @Test
    public void badFilesThrow() throws Exception {
        // An unknown enum constant must surface as IllegalArgumentException; broken JSON only as
        // some RuntimeException.
        assertThrows(IllegalArgumentException.class, () -> config("{'mode':'NOPE'}").load(new Settings()));
        assertThrows(RuntimeException.class, () -> config("{x").load(new Settings()));
    }
}
