/*
 * Copies an object's own non-static fields to and from a file by reflection. save and load share
 * one walk: save gathers a name-to-value map for the Format to write, and load sets each field
 * named in the map the Format reads. For each field, the walk applies a serializer chosen by type,
 * or else narrows numbers to int or float.
 */
package ru.evvania.configs;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;

import ru.evvania.configs.annotations.Ignore;
import ru.evvania.configs.formats.Format;
import ru.evvania.configs.serialization.GenericSerializer;
import ru.evvania.configs.serialization.Serializer;
import ru.evvania.configs.serialization.SpecificSerializer;
import ru.evvania.configs.serialization.minecraft.LocationSerializer;
import ru.evvania.configs.serialization.primitives.EnumSerializer;

/**
 * Saves the fields of an object to a config file and loads them back.
 */
public class Config {
    private final File file;
    private final Format format;
    /**
     * The lookup in walk lets the last assignable entry in registration order win, so a serializer
     * registered after the Enum and Location defaults overrides them; re-registering an existing
     * key keeps its first position in this map.
     */
    private final Map<Class<?>, Serializer> serializers = new LinkedHashMap<>();

    public Config(File file, Format format) {
        this.file = file;
        this.format = format;
        register(Enum.class, new EnumSerializer());
        register(Location.class, new LocationSerializer());
    }

    /**
     * Uses the serializer for the fields of this type and its subtypes.
     */
    public void register(Class<?> type, Serializer serializer) {
        serializers.put(type, serializer);
    }

    /**
     * Writes the fields to the file, but static and {@link Ignore} ones.
     */
    public void save(Object object) {
        Map<String, Object> map = new LinkedHashMap<>();
        walk(object, map, false);
        format.writeFile(file, map);
    }

    /**
     * Sets the fields that the file holds.
     */
    public void load(Object object) {
        // Keys the file lacks leave their fields unchanged, so field defaults survive; keys with
        // no matching field are ignored.
        walk(object, format.readFile(file), true);
    }

    private void walk(Object object, Map<String, Object> map, boolean load) {
        try {
            // Only fields declared on the object's own class are visited; inherited fields are
            // neither saved nor loaded.
            for (Field f : object.getClass().getDeclaredFields()) {
                f.setAccessible(true);
                String name = f.getName();
                if (Modifier.isStatic(f.getModifiers()) || f.isAnnotationPresent(Ignore.class) || load && !map.containsKey(name)) continue;
                Object v = load ? map.get(name) : f.get(object);
                Class<?> t = f.getType();
                Serializer s = null;
                for (Class<?> c : serializers.keySet()) {
                    if (c.isAssignableFrom(t)) s = serializers.get(c);
                }
                // Null values skip serializers and narrowing and are stored or set as null; a
                // serializer of neither subtype also falls through to the number cases.
                if (v != null && s instanceof SpecificSerializer) {
                    v = load ? ((SpecificSerializer) s).deserialize(t, v) : ((SpecificSerializer) s).serialize(v);
                } else if (v != null && s instanceof GenericSerializer) {
                    v = load ? ((GenericSerializer) s).deserialize(f, v) : ((GenericSerializer) s).serialize(f, v);
                } else if (v instanceof Number && (t == int.class || t == Integer.class)) {
                    v = ((Number) v).intValue();
                } else if (v instanceof Number && (t == float.class || t == Float.class)) {
                    v = ((Number) v).floatValue();
                }
                if (load) f.set(object, v);
                else map.put(name, v);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
