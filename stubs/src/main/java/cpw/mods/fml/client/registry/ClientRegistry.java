/* Stand-in for Forge/FML 10.13 (see README): only the members this mod calls. */
package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    public static final Map<Class<?>, TileEntitySpecialRenderer> RENDERERS = new HashMap<Class<?>, TileEntitySpecialRenderer>();
    public static final List<KeyBinding> KEYS = new ArrayList<KeyBinding>();

    public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tile, TileEntitySpecialRenderer renderer) {
        // In this stub the renderer is only stored in RENDERERS. Forge also puts it into
        // TileEntityRendererDispatcher's map and hands the renderer that dispatcher.
        RENDERERS.put(tile, renderer);
    }

    public static void registerKeyBinding(KeyBinding key) {
        // This stub only adds the key to KEYS, while Forge appends it to the game settings' key
        // bindings.
        KEYS.add(key);
    }
}
