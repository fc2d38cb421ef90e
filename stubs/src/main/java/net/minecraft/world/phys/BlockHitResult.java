// Stand-in: a ray that met a block, or missed.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
    private final boolean miss;

    public BlockHitResult(boolean miss, Vec3 location) { super(location); this.miss = miss; }

    @Override public Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; }
}
