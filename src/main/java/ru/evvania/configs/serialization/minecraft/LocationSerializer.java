/*
 * Converts a Bukkit Location to a JSON object holding the world name, the coordinates and optional
 * yaw and pitch, and rebuilds a Location from such an object.
 */
package ru.evvania.configs.serialization.minecraft;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.json.simple.JSONObject;

import ru.evvania.configs.serialization.SpecificSerializer;

public class LocationSerializer implements SpecificSerializer<Location, JSONObject> {
    @Override
    public Location deserialize(Class<?> clazz, Object obj) {
        JSONObject object = (JSONObject) obj;
        // The world starts as null and is then set by looking up the stored world name.
        Location loc = new Location(null, 0, 0, 0);
        loc.setWorld(Bukkit.getWorld((String) object.get("world")));
        // Any number type is read.
        loc.setX(((Number) object.get("x")).doubleValue());
        loc.setY(((Number) object.get("y")).doubleValue());
        loc.setZ(((Number) object.get("z")).doubleValue());
        // An absent yaw or pitch key leaves that angle at its default of zero.
        if (object.containsKey("yaw")) loc.setYaw(((Number) object.get("yaw")).floatValue());
        if (object.containsKey("pitch")) loc.setPitch(((Number) object.get("pitch")).floatValue());
        return loc;
    }

    @Override
    public JSONObject serialize(Object object) {
        JSONObject obj = new JSONObject();
        Location loc = (Location) object;
        obj.put("world", loc.getWorld().getName());
        obj.put("x", loc.getX());
        obj.put("y", loc.getY());
        obj.put("z", loc.getZ());
        // Zero angles are left out, so a location with yaw 0 writes no yaw key and reads back with
        // yaw 0.
        if (loc.getYaw() != 0.0f) obj.put("yaw", loc.getYaw());
        if (loc.getPitch() != 0.0f) obj.put("pitch", loc.getPitch());
        return obj;
    }
}
