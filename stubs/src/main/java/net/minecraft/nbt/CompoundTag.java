// Stand-in: named values kept with a stack or an entity.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    /** The value under the key, or the given one where the key holds none of that type. */
    @SuppressWarnings("unchecked")
    private <T> T get(String key, T absent) {
        Object value = tags.get(key);
        return absent.getClass().isInstance(value) ? (T) value : absent;
    }

    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public int m_128451_(String key) { return get(key, 0); }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public boolean m_128471_(String key) { return get(key, false); }
    public void m_128379_(String key, boolean value) { tags.put(key, value); }
    public UUID m_128342_(String key) { return (UUID) tags.get(key); }
    public void m_128362_(String key, UUID value) { tags.put(key, value); }
    public double m_128459_(String key) { return get(key, 0.0); }
    public void m_128347_(String key, double value) { tags.put(key, value); }
    public float m_128457_(String key) { return get(key, 0f); }
    public void m_128350_(String key, float value) { tags.put(key, value); }
    public String m_128461_(String key) { return get(key, ""); }
    public void m_128359_(String key, String value) { tags.put(key, value); }
}
