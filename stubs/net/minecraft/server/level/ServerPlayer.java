// Stand-in for Minecraft's server player.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Entity {
    public final Set<String> awardedCriteria = new LinkedHashSet<>();
    private ItemStack mainHand = ItemStack.EMPTY;

    public ServerPlayer(String name) {
        super(name);
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    /**
     * Ignores hand, always setting the main hand, unlike Minecraft.
     */
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        mainHand = stack;
    }
}
