// Stand-in: the particle kinds the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
    /**
     * Empty markers, unlike the game's registered particle types.
     */
    public static final ParticleOptions f_123744_ = new ParticleOptions() { };
    public static final ParticleOptions f_123762_ = new ParticleOptions() { };
    public static final ParticleOptions f_123760_ = new ParticleOptions() { };
    public static final ParticleOptions f_175830_ = new ParticleOptions() { };
}
