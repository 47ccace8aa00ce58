/* Stand-in for Forge 10.13 (see README): only the members this mod calls. */
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.util.WeightedRandomChestContent;

public class ChestGenHooks {
    /**
     * Categories start empty here; Forge prefills the vanilla categories with vanilla loot.
     */
    private static final Map<String, ChestGenHooks> CHESTS = new HashMap<String, ChestGenHooks>();
    public final List<WeightedRandomChestContent> items = new ArrayList<WeightedRandomChestContent>();

    public static ChestGenHooks getInfo(String category) {
        if (!CHESTS.containsKey(category)) {
            CHESTS.put(category, new ChestGenHooks());
        }
        return CHESTS.get(category);
    }

    public void addItem(WeightedRandomChestContent item) {
        items.add(item);
    }
}
