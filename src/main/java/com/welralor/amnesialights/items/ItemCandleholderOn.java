/*
 * Item that places CandleholderOnBlock when used on a block; unlike the unlit one, it is given no
 * creative tab here.
 */
package com.welralor.amnesialights.items;

import com.welralor.amnesialights.AmnesiaLights;

import net.minecraft.item.ItemReed;

public class ItemCandleholderOn extends ItemReed
{
    public ItemCandleholderOn()
    {
        super(AmnesiaLights.CandleholderOnBlock);
        this.func_111206_d("amnesialights:CandleholderOn");
        field_77777_bU = 1;
    }
}
