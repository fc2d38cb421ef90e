// Stand-in: entries created from their suppliers, under modid:name, when their registry's event is posted.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid) {
        this.registryKey = registryKey;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return create(registry.getRegistryKey(), modid);
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
        return new DeferredRegister<>(key, modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(modid + ":" + name));
        entries.put((RegistryObject<T>) entry, supplier);
        return entry;
    }

    /**
     * Can be called on more than one bus here, unlike the game's, which throws.
     */
    public void register(IEventBus bus) {
        bus.addListener((RegisterEvent event) -> {
            if (event.getRegistryKey() == registryKey) {
                entries.forEach((entry, supplier) -> event.register(entry.getId(), entry.value = supplier.get()));
            }
        });
    }
}
