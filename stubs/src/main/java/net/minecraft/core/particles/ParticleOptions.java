// Stand-in: what a level sends as particles.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
