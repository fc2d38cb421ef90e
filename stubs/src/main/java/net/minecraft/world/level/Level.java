// Stand-in: a dimension's blocks (all full cubes; absent is air), its entities and the sounds played.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
    public final boolean f_46443_;
    public final List<SoundEvent> sounds = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final ResourceKey<Level> dimension;

    public Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.f_46443_ = isClientSide;
    }

    public boolean m_5776_() { return f_46443_; }
    public ResourceKey<Level> m_46472_() { return dimension; }
    /**
     * Always null here, while the game's server-side levels return their server.
     */
    public MinecraftServer m_7654_() { return null; }
    public void addFreshEntity(Entity entity) { entities.add(entity); }
    public void removeEntity(Entity entity) { entities.remove(entity); }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public boolean m_46597_(BlockPos pos, BlockState state) { return blocks.put(pos, state) != state; }

    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public List<Entity> m_45933_(Entity except, AABB area) {
        return entities.stream().filter(e -> e != except && e.m_20191_().intersects(area)).toList();
    }

    /** Steps along the segment a thousandth of a block at a time and stops at the first point inside a block. */
    public BlockHitResult m_45547_(ClipContext context) {
        // The hit point is the first sample inside a block, up to a thousandth of a block past its
        // face, where the game returns the exact point on the face.
        Vec3 segment = context.to.m_82546_(context.from);
        int steps = Math.max(1, (int) Math.ceil(segment.distanceTo(Vec3.f_82478_) * 1000));
        for (int i = 0; i <= steps; i++) {
            Vec3 point = context.from.m_82549_(segment.m_82490_((double) i / steps));
            if (!m_8055_(BlockPos.containing(point.f_82479_, point.f_82480_, point.f_82481_)).m_60795_()) {
                return new BlockHitResult(false, point);
            }
        }
        return new BlockHitResult(true, context.to);
    }
}
