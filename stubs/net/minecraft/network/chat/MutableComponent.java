// Stand-in for Minecraft's translatable, styled component: its text comes from the key's en_us.json.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.gson.Gson;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String key;
    private final Object[] args;
    private ChatFormatting style;

    MutableComponent(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_130940_(ChatFormatting style) {
        this.style = style;
        return this;
    }

    @Override
    public String getString() {
        String lang = "/assets/" + key.substring(0, key.indexOf('.')) + "/lang/en_us.json";
        Map<?, ?> texts = new Gson().fromJson(new InputStreamReader(getClass().getResourceAsStream(lang), StandardCharsets.UTF_8), Map.class);
        // Prefixes the style name, unlike Minecraft, whose getString gives plain text without
        // formatting.
        return style + ": " + String.format((String) texts.get(key), args);
    }
}
