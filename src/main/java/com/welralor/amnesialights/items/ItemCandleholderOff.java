/*
 * Item that places CandleholderOffBlock when used on a block, as the reed item does, and is listed
 * in the mod's creative tab.
 */
package com.welralor.amnesialights.items;

import com.welralor.amnesialights.AmnesiaLights;

import net.minecraft.item.ItemReed;

public class ItemCandleholderOff extends ItemReed
{
    public ItemCandleholderOff()
    {
        super(AmnesiaLights.CandleholderOffBlock);
        this.func_77637_a(AmnesiaLights.AmnesiaLightsTab);
        this.func_111206_d("amnesialights:CandleholderOff");
        field_77777_bU = 1;
    }
}
