// Stand-in: air, and the block the mod places as a cloud.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block f_50016_ = new Block();
    public static final Block f_50147_ = new Block();
}
