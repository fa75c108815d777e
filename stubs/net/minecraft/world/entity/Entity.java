// Stand-in for Minecraft's entity: a name in a level.
package net.minecraft.world.entity;

public class Entity {
    private final String name;

    public Entity(String name) {
        this.name = name;
    }

    public String getScoreboardName() {
        return name;
    }
}
