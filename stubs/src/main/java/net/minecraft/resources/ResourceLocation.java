// Stand-in: a namespaced id, in "minecraft" where none is given.
package net.minecraft.resources;

public record ResourceLocation(String id) {
    public ResourceLocation {
        id = id.contains(":") ? id : "minecraft:" + id;
    }

    @Override public String toString() { return id; }
}
