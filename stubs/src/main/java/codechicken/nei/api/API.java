/* Stand-in for NEI's API (see README): keeps the items hidden. */
package codechicken.nei.api;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

public class API {
    public static final List<ItemStack> HIDDEN = new ArrayList<ItemStack>();

    public static void hideItem(ItemStack item) {
        HIDDEN.add(item);
    }
}
