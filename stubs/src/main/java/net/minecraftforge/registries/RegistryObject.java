// Stand-in: an entry of a DeferredRegister, filled when its registry event is posted.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    T value;

    RegistryObject(ResourceLocation id) { this.id = id; }

    public ResourceLocation getId() { return id; }

    @Override
    public T get() {
        if (value == null) {
            throw new IllegalStateException("Registry object not present: " + id);
        }
        return value;
    }
}
