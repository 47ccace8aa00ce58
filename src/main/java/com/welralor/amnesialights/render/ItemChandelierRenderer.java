package com.welralor.amnesialights.render;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.models.ModelChandelier;

import net.minecraft.item.Item;

/**
 * Draws both chandelier block items, lit or unlit by item, at the tile's size.
 */
public class ItemChandelierRenderer extends ItemModelRenderer
{
	public ItemChandelierRenderer()
	{
		super(new ModelChandelier(), Item.func_150898_a(AmnesiaLights.ChandelierUnlit), "ChandelierUnlit", "ChandelierLit", 0.9F, -0.9F, -0.9F);
	}
}
