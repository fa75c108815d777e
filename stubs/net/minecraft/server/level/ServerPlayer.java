// Stand-in for Minecraft's server player: a main hand and advancement progress.
package net.minecraft.server.level;

import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Entity {
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    private ItemStack mainHand = ItemStack.EMPTY;

    public ServerPlayer(String name) {
        super(name);
    }

    public PlayerAdvancements getAdvancements() {
        return advancements;
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        mainHand = stack;
    }
}
