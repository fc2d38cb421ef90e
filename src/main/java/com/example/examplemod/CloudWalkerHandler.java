/*
 * Runs at the end of each server-side player tick and, while the player's persistent
 * CloudWalkerTimer is positive, puts a block in the empty space under the player's feet and lowers
 * the timer by one. Each placed block gets its own one-shot scheduler. Five seconds later that
 * scheduler hands a removal back to the server thread, which clears the spot only if the same
 * block is still there. Nothing in this handler raises the timer; it only reads it and counts it
 * down.
 */
package com.example.examplemod;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ExampleMod.MODID)
public class CloudWalkerHandler {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The END phase runs after the player's own tick logic. Skipping the client-side level is
        // what makes the ServerLevel cast below hold.
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().f_46443_) {
            Player player = event.player;
            CompoundTag data = player.getPersistentData();
            
            // 如果没有计时器，或者计时器为0，直接返回
            if (!data.m_128441_("CloudWalkerTimer") || data.m_128451_("CloudWalkerTimer") <= 0) return;
            
            // The guard above ensures timer is at least 1 here. The timer drops once per tick
            // whether or not a block was placed, so a value of 3 gives at most three placements
            // over three ticks, not three seconds.
            int timer = data.m_128451_("CloudWalkerTimer");
            
            // 逻辑：在脚下一格生成云朵
            BlockPos posUnder = player.m_20183_().m_7495_();
            ServerLevel level = (ServerLevel) player.m_9236_();
            
            // 只有当下面是空气时才生成
            if (level.m_8055_(posUnder).m_60795_()) {
                // 1. 放置云朵
                level.m_46597_(posUnder, Blocks.f_50147_.m_49966_());
                
                // 2. 启动异步任务：5秒后删除该云朵
                ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
                // The delayed task does no block work itself. It only queues a job on the server's
                // executor, so the block change happens on the server thread.
                executor.schedule(() -> {
                    // 使用 server.execute 回到主线程操作方块，防止崩服
                    level.m_7654_().execute(() -> {
                        // 再次检查那个位置是否还是云，防止误删后续设置的方块
                        if (level.m_8055_(posUnder).m_60713_(Blocks.f_50147_)) {
                            level.m_46597_(posUnder, Blocks.f_50016_.m_49966_());
                        }
                    });
                }, 5, TimeUnit.SECONDS);
                // 关闭执行器：已排定的任务仍会执行，执行完后线程退出
                executor.shutdown();
            }
            
            // 减少计时器
            data.m_128405_("CloudWalkerTimer", timer - 1);
        }
    }
}
