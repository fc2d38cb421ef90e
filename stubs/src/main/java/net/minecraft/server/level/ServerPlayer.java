// Stand-in: a player on the server.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) { super(level); }

    /** Moves the player into the given level, at that place and facing. */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        m_9236_().removeEntity(this);
        setLevel(level);
        level.addFreshEntity(this);
        m_6021_(x, y, z);
        setRot(yRot, xRot);
    }
}
