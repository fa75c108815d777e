// Stand-in for Minecraft's entity.
package net.minecraft.world.entity;

public class Entity {
    private final String name;

    public Entity(String name) {
        this.name = name;
    }

    /**
     * Minecraft returns UUID for non-players.
     */
    public String getScoreboardName() {
        return name;
    }
}
