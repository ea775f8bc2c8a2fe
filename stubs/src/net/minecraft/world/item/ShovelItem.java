// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.item;

public class ShovelItem extends Item {
    public ShovelItem(Properties properties) {
        super(properties);
    }
}
