package ru.evvania.configs;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ru.evvania.configs.formats.JsonFormat;
import ru.evvania.configs.serialization.minecraft.LocationSerializer;

public class ConfigsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    World world = () -> "nether";
    LocationSerializer locations = new LocationSerializer();
    { Bukkit.worlds = name -> name.equals("nether") ? world : null; }

    File file(String text) throws Exception {
        return Files.write(tmp.newFile().toPath(), text.getBytes()).toFile();
    }

    static List<Object> of(Location l) {
        return asList(l.getWorld(), l.getX(), l.getY(), l.getZ(), l.getYaw(), l.getPitch());
    }

    @Test
    public void jsonRoundTrip() throws Exception {
        Location loc = new Location(world, 1.5, 64, -3);
        loc.setYaw(90.5f);
        loc.setPitch(-10);
        Map<String, Object> map = new HashMap<>();
        map.put("s", "text");
        map.put("n", 7);
        map.put("b", true);
        map.put("l", asList(1));
        map.put("loc", locations.serialize(loc));
        map.put("zero", locations.serialize(new Location(world, 1, 2, 3)));
        File file = file("");
        new JsonFormat().writeFile(file, map);
        map = new JsonFormat().readFile(file);
        assertEquals(asList("text", 7L, true, asList(1L)), asList(map.get("s"), map.get("n"), map.get("b"), map.get("l")));
        assertEquals(of(loc), of(locations.deserialize(null, map.get("loc"))));
        // Zero yaw and pitch are left out and come back as 0.
        assertEquals(4, ((Map<?, ?>) map.get("zero")).size());
        assertEquals(asList(world, 1.0, 2.0, 3.0, 0f, 0f), of(locations.deserialize(null, map.get("zero"))));
    }

    @Test(expected = RuntimeException.class)
    public void notJsonThrows() throws Exception {
        new JsonFormat().readFile(file("{x"));
    }
}
