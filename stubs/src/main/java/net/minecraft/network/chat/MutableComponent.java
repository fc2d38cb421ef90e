// Stand-in: a translatable text with a colour.
package net.minecraft.network.chat;

import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    /** Every assets/<namespace>/lang/en_us.json on the classpath, in folders or jars, read once. */
    private static final Map<String, String> ENGLISH = new HashMap<>();

    static {
        try {
            for (URL url : Collections.list(MutableComponent.class.getClassLoader().getResources("assets"))) {
                URI uri = url.toURI();
                try (FileSystem jar = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()) : null;
                     Stream<Path> namespaces = Files.list(Path.of(uri))) {
                    for (Path lang : namespaces.map(n -> n.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                        ENGLISH.putAll(new Gson().fromJson(Files.readString(lang), new TypeToken<Map<String, String>>() { }.getType()));
                    }
                }
            }
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final String key;
    private ChatFormatting colour;

    MutableComponent(String key) { this.key = key; }

    public MutableComponent m_130940_(ChatFormatting format) { colour = format; return this; }
    public ChatFormatting getColour() { return colour; }
    /**
     * Reads English from every en_us.json on the classpath, whatever language is chosen; the game
     * resolves keys in its current language.
     */
    @Override public String getString() { return ENGLISH.getOrDefault(key, key); }
}
