// Stand-in: a server's level, which records the particles it sends.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public record Particle(ParticleOptions type, double x, double y, double z, int count) { }

    public final List<Particle> particles = new ArrayList<>();
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
        server.levels.put(dimension, this);
    }

    @Override public MinecraftServer m_7654_() { return server; }

    /**
     * Only records the particle, ignoring spread and speed, and returns count; the game sends it
     * to players and returns how many got it.
     */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count,
                                                  double dx, double dy, double dz, double speed) {
        particles.add(new Particle(type, x, y, z, count));
        return count;
    }

    public Entity m_8791_(UUID uuid) {
        return entities.stream().filter(e -> e.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    public void tick() {
        new ArrayList<>(entities).stream().filter(entities::contains).forEach(Entity::tick);
    }
}
