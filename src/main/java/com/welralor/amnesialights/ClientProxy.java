/*
 * Sets up the client side of the mod by overriding the no-op initMod from ServerProxy. It
 * registers two event handlers, binds a special renderer to each of the mod's eight tile entity
 * classes, and registers custom item renderers for the mod's items and block items. All of this
 * happens in the single initMod call, so any item, block or tile entity class referenced here must
 * already exist when it runs. The registrations are independent of each other, so their order
 * within the method does not matter.
 */
package com.welralor.amnesialights;

import com.welralor.amnesialights.events.LanternBeltRenderEvent;
import com.welralor.amnesialights.handler.KeyHandler;
import com.welralor.amnesialights.render.ItemBarrelRenderer;
import com.welralor.amnesialights.render.ItemBullseyeLanternRenderer;
import com.welralor.amnesialights.render.ItemCandleholderRenderer;
import com.welralor.amnesialights.render.ItemChandelierRenderer;
import com.welralor.amnesialights.render.ItemFlashlightRenderer;
import com.welralor.amnesialights.render.ItemLanternRenderer;
import com.welralor.amnesialights.render.ItemOilRenderer;
import com.welralor.amnesialights.render.ItemRoofLampRenderer;
import com.welralor.amnesialights.render.ItemTinderboxRenderer;
import com.welralor.amnesialights.render.TileEntityBarrelRenderer;
import com.welralor.amnesialights.render.TileEntityBullseyeLanternRenderer;
import com.welralor.amnesialights.render.TileEntityCandleholderRenderer;
import com.welralor.amnesialights.render.TileEntityChandelierRenderer;
import com.welralor.amnesialights.render.TileEntityLanternRenderer;
import com.welralor.amnesialights.render.TileEntityOilRenderer;
import com.welralor.amnesialights.render.TileEntityRoofLampRenderer;
import com.welralor.amnesialights.render.TileEntityTinderboxRenderer;
import com.welralor.amnesialights.tileentity.TileEntityBarrel;
import com.welralor.amnesialights.tileentity.TileEntityBullseyeLantern;
import com.welralor.amnesialights.tileentity.TileEntityCandleholder;
import com.welralor.amnesialights.tileentity.TileEntityChandelier;
import com.welralor.amnesialights.tileentity.TileEntityLantern;
import com.welralor.amnesialights.tileentity.TileEntityOil;
import com.welralor.amnesialights.tileentity.TileEntityRoofLamp;
import com.welralor.amnesialights.tileentity.TileEntityTinderbox;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends ServerProxy {

	/**
	 * Runs the whole client registration pass in one go; the server proxy's version of this method
	 * does nothing, so only this subclass does any rendering work.
	 */
	@Override
	public void initMod() {
		
	    // The two handlers go on different buses: LanternBeltRenderEvent on the Forge event bus,
	    // and KeyHandler on the bus returned by FMLCommonHandler. Each handler has to be on the
	    // bus that posts the events it listens for.
	    MinecraftForge.EVENT_BUS.register(new LanternBeltRenderEvent());
	    FMLCommonHandler.instance().bus().register(new KeyHandler());
		
		// Each tile entity class gets exactly one renderer instance, which draws every placed
		// block of that type in the world.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLantern.class, new TileEntityLanternRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityBullseyeLantern.class, new TileEntityBullseyeLanternRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCandleholder.class, new TileEntityCandleholderRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityChandelier.class, new TileEntityChandelierRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityBarrel.class, new TileEntityBarrelRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityTinderbox.class, new TileEntityTinderboxRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityRoofLamp.class, new TileEntityRoofLampRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityOil.class, new TileEntityOilRenderer());

		// On and off variants of an item use the same renderer class but each gets its own new
		// instance, so the renderer has to tell the states apart from the item it is given.
		// LanternOil and BottledFat also share ItemOilRenderer.
		MinecraftForgeClient.registerItemRenderer(AmnesiaLights.FlashlightOff, new ItemFlashlightRenderer());
		MinecraftForgeClient.registerItemRenderer(AmnesiaLights.FlashlightOn, new ItemFlashlightRenderer());
		MinecraftForgeClient.registerItemRenderer(AmnesiaLights.LanternOff, new ItemLanternRenderer());
		MinecraftForgeClient.registerItemRenderer(AmnesiaLights.LanternOn, new ItemLanternRenderer());
		MinecraftForgeClient.registerItemRenderer(AmnesiaLights.BullseyeLanternOff, new ItemBullseyeLanternRenderer());
		MinecraftForgeClient.registerItemRenderer(AmnesiaLights.BullseyeLanternOn, new ItemBullseyeLanternRenderer());
		MinecraftForgeClient.registerItemRenderer(AmnesiaLights.CandleholderOn, new ItemCandleholderRenderer());
		MinecraftForgeClient.registerItemRenderer(AmnesiaLights.CandleholderOff, new ItemCandleholderRenderer());
		MinecraftForgeClient.registerItemRenderer(AmnesiaLights.LanternOil, new ItemOilRenderer());
		MinecraftForgeClient.registerItemRenderer(AmnesiaLights.BottledFat, new ItemOilRenderer());
		// These six are blocks, so Item.func_150898_a looks up each block's item form first, and
		// the renderer attaches to that item rather than to the block itself.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AmnesiaLights.Tinderbox), new ItemTinderboxRenderer());
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AmnesiaLights.Barrel), new ItemBarrelRenderer());
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AmnesiaLights.ChandelierLit), new ItemChandelierRenderer());
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AmnesiaLights.ChandelierUnlit), new ItemChandelierRenderer());
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AmnesiaLights.RoofLampOff), new ItemRoofLampRenderer());
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(AmnesiaLights.RoofLampOn), new ItemRoofLampRenderer());
	}

}
