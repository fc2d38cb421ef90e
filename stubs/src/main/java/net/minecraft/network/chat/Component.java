// Stand-in: text shown to a player.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }

    /** The text in English: the translation of its key, or the key where no lang file has it. */
    String getString();
}
