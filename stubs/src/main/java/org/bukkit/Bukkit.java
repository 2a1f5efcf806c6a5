// A stand-in for the Bukkit API, which no registry here serves.
package org.bukkit;

import java.util.function.Function;

public final class Bukkit {
    /**
     * Not in the real Bukkit class; getWorld here applies this function instead of asking the
     * server.
     */
    public static Function<String, World> worlds;

    public static World getWorld(String name) {
        return worlds.apply(name);
    }
}
