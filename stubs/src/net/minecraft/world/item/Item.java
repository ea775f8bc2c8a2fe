// Stand-in for Minecraft 1.20.1 (the host), not the real class.
package net.minecraft.world.item;

public class Item {
    private final int maxDamage;

    public Item(Properties properties) {
        maxDamage = properties.maxDamage;
    }

    /** An item that wears out with use. */
    public boolean canBeDepleted() {
        return maxDamage > 0;
    }

    public static class Properties {
        private int maxDamage;

        public Properties durability(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
