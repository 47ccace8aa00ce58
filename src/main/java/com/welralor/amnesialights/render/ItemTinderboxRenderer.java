package com.welralor.amnesialights.render;

import com.welralor.amnesialights.models.ModelTinderbox;

/**
 * Draws the tinderbox block item, one box, with its one texture.
 */
public class ItemTinderboxRenderer extends ItemModelRenderer
{
	public ItemTinderboxRenderer()
	{
		super(new ModelTinderbox(), null, "Tinderbox", "Tinderbox", 1.0F, -1.0F, -1.0F);
	}
}
