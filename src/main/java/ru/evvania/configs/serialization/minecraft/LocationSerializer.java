package ru.evvania.configs.serialization.minecraft;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.json.simple.JSONObject;

import ru.evvania.configs.serialization.SpecificSerializer;

public class LocationSerializer implements SpecificSerializer<Location, JSONObject> {
    @Override
    public Location deserialize(Class<?> clazz, Object obj) {
        JSONObject object = (JSONObject) obj;
        Location loc = new Location(null, 0, 0, 0);
        loc.setWorld(Bukkit.getWorld((String) object.get("world")));
        // Coordinates must come back as Double; any other number type throws ClassCastException.
        loc.setX((Double) object.get("x"));
        loc.setY((Double) object.get("y"));
        loc.setZ((Double) object.get("z"));
        if (object.containsKey("yaw")) loc.setYaw((float) ((Double) object.get("yaw") + 0));
        if (object.containsKey("pitch")) loc.setPitch((float) ((Double) object.get("pitch") + 0));
        return loc;
    }

    @Override
    public JSONObject serialize(Object object) {
        JSONObject obj = new JSONObject();
        Location loc = (Location) object;
        // The location needs a world; only its name is stored.
        obj.put("world", loc.getWorld().getName());
        obj.put("x", loc.getX());
        obj.put("y", loc.getY());
        obj.put("z", loc.getZ());
        // Zero yaw and pitch are left out; deserialize then keeps the Location default of 0.
        if (loc.getYaw() != 0.0f) obj.put("yaw", loc.getYaw());
        if (loc.getPitch() != 0.0f) obj.put("pitch", loc.getPitch());
        return obj;
    }
}
