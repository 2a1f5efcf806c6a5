// A stand-in for the Bukkit API, which no registry here serves. The caller hands in the worlds.
package org.bukkit;

import java.util.function.Function;

public final class Bukkit {
    private static Function<String, World> worlds;

    public static void setWorlds(Function<String, World> worlds) {
        Bukkit.worlds = worlds;
    }

    public static World getWorld(String name) {
        return worlds.apply(name);
    }
}
