// Stand-in: a server that holds levels and runs queued tasks on its tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    /** Queues the task, from any thread, for the next tick. */
    public void execute(Runnable task) { tasks.add(task); }
    public ServerLevel m_129880_(ResourceKey<Level> dimension) { return levels.get(dimension); }

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
        new ArrayList<>(levels.values()).forEach(ServerLevel::tick);
    }
}
