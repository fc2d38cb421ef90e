// Stand-in: posted on the mod bus for each registry, whose entries the host hands in as a map.
package net.minecraftforge.registries;

import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegisterEvent {
    private final ResourceKey<? extends Registry<?>> registryKey;
    private final Map<ResourceLocation, Object> registry;

    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey, Map<ResourceLocation, Object> registry) {
        this.registryKey = registryKey;
        this.registry = registry;
    }

    public ResourceKey<? extends Registry<?>> getRegistryKey() { return registryKey; }
    public void register(ResourceLocation name, Object value) { registry.put(name, value); }
}
