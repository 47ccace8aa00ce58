/*
 * Defines a creative inventory tab that shows the fixed text "Amnesia Lights" and uses the lit
 * lantern item, AmnesiaLights.LanternOn, as its item.
 */
package com.welralor.amnesialights;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class AmnesiaLightsTab extends CreativeTabs {

    public AmnesiaLightsTab(int index, String label) {
        super(index, label);
    }

    @Override
    public String func_78024_c() {
        return "Amnesia Lights";
    }

    @Override
    public Item func_78016_d() {
        return AmnesiaLights.LanternOn;
    }

}
