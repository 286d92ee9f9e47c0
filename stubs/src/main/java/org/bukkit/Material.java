// Bukkit API stand-in.
package org.bukkit;

public enum Material {
    /**
     * Only five of Bukkit's materials are defined here.
     */
    STONE(1), DIRT(3), WOOL(35), CHEST(54), ENDER_CHEST(130);

    private final int id;

    Material(int id) { this.id = id; }

    public int getId() { return id; }
}
