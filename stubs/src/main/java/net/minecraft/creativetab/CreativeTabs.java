/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.Item;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> TABS = new ArrayList<CreativeTabs>();
    private final String label;

    /**
     * Index is ignored; Minecraft places the tab at it.
     */
    public CreativeTabs(int index, String label) {
        this.label = label;
        TABS.add(this);
    }

    public static int getNextID() {
        return TABS.size();
    }

    public String func_78024_c() {
        return label;
    }

    public abstract Item func_78016_d();
}
