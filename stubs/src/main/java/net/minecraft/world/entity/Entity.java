// Stand-in: a thing in a level, 0.6 wide and 1.8 tall, with no physics.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private Level level;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    private boolean noGravity;
    private int remainingFireTicks;
    public boolean f_19864_;
    public float f_19789_;

    public Entity(Level level) { this.level = level; }

    public void tick() { }

    public Level m_9236_() { return level; }
    protected void setLevel(Level level) { this.level = level; }
    public MinecraftServer m_20194_() { return level.m_7654_(); }
    public CompoundTag getPersistentData() { return persistentData; }
    public UUID m_20148_() { return uuid; }
    /**
     * Always true here, while the game's entities stop being alive once removed.
     */
    public boolean m_6084_() { return true; }

    public Vec3 m_20182_() { return position; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public void m_6021_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.containing(m_20185_(), m_20186_(), m_20189_()); }
    /**
     * Eye height is fixed at 1.62, while the game takes it from the entity's type and pose.
     */
    public Vec3 m_146892_() { return position.m_82520_(0, 1.62, 0); }
    public float m_20270_(Entity other) { return (float) position.distanceTo(other.position); }

    public AABB m_20191_() {
        return new AABB(m_20185_() - 0.3, m_20186_(), m_20189_() - 0.3, m_20185_() + 0.3, m_20186_() + 1.8, m_20189_() + 0.3);
    }

    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void setRot(float yRot, float xRot) { this.yRot = yRot; this.xRot = xRot; }

    /** The unit vector faced: yRot 0 looks along +z, 90 along -x; xRot 90 looks down. */
    public Vec3 m_20154_() {
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public boolean isNoGravity() { return noGravity; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
    public int getRemainingFireTicks() { return remainingFireTicks; }
    /**
     * Always overwrites the fire ticks, while the game only ever raises them.
     */
    public void m_20254_(int seconds) { remainingFireTicks = seconds * 20; }
}
