package com.welralor.amnesialights.handler;

import com.welralor.amnesialights.AmnesiaLights;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.io.File;

import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;

/**
 * Attaches player properties, adds fat drops, swaps placed vanilla torches, and loads the world
 * config into AmnesiaLights' static fields.
 */
public class MCFEventHandler 
{
	/*
	 * onEntityConstructing
	 */
	@SubscribeEvent
	public void Construct (EntityEvent.EntityConstructing event)
	{
		// Checking get() first keeps register() from running twice for the same player.
		if(event.entity instanceof EntityPlayer && ExtendedPlayerPropertiesHandler.get((EntityPlayer)event.entity) == null) 
		{
			//Adds the properties class to the player if it doesn't exist already
			ExtendedPlayerPropertiesHandler.register((EntityPlayer)event.entity);
		}
	}
	
	/*
	 * onLivingDrops
	 */
	@SubscribeEvent
	public void FatDrop (LivingDropsEvent event)
	{
		//Fat drops with a 50% chance
		final double chance=Math.random();
		//Does event have pig?
		if(event.entityLiving instanceof EntityPig && chance < 0.5D)
		{
			// One random draw serves all three checks, and these three types are distinct classes,
			// so an entity gets at most one Fat drop from this handler.
			event.entityLiving.func_145779_a(AmnesiaLights.Fat, 2);
		}
		//Does event have sheep?
		if(event.entityLiving instanceof EntitySheep && chance < 0.5D)
		{
			event.entityLiving.func_145779_a(AmnesiaLights.Fat, 2);
		}
		//Does event have cow?
		if(event.entityLiving instanceof EntityCow && chance < 0.5D)
		{
			event.entityLiving.func_145779_a(AmnesiaLights.Fat, 2);
		}
	}

	/*
	 * Replace torches with burnable torch
	 */
	@SubscribeEvent
	
	public void ReplaceTorch (BlockEvent.PlaceEvent event)
	{
		// When CanTorchBurn is false, placed torches are left untouched.
		if(AmnesiaLights.CanTorchBurn == true)
		{
			EntityPlayer p = event.player;
			World w = p.field_70170_p;
			
			int x = event.x;
			int y = event.y;
			int z = event.z;
			
			if(w.field_72995_K == false)
			{
				// The check is on the item the player holds, not on the block at x, y, z.
				if(p.func_71045_bC() != null && p.func_71045_bC().func_77973_b() == Item.func_150898_a(Blocks.field_150478_aa))
				{
					// md is read before the block is replaced and written back after it, so these
					// three calls must stay in this order.
					int md = w.func_72805_g(x, y, z);
					w.func_147449_b(x, y, z, AmnesiaLights.Newtorch);
					w.func_72921_c(x, y, z, md, 2);
					
				}
			}
		}
	}
	
	/*
	 * Config
	 */
	@SubscribeEvent
	
	public void config(WorldEvent.Load event)
	{
		// only load the config on the server side
		if(!event.world.field_72995_K) 
		{
			//Config file inside the world directory
			Configuration configFile = new Configuration(new File(event.world.func_72860_G().func_75765_b() + "/AmnesiaConfigs/" + "AmnesiaLights" + ".cfg"));
			// The file lives in each world's save directory, so each world keeps its own values.
			// It is reloaded on every server-side world load.
			configFile.load();
			
			// The key strings are the names stored in the file. Renaming one creates a new entry
			// with its default and ignores the old value.
			// Clamped to 0..15 before the byte cast, so a configured 20 or 200 becomes 15 and -3
			// becomes 0.
			AmnesiaLights.LanternLightValue = (byte)Math.max(0, Math.min(15, configFile.get("Light values", "Lantern light value. MAX:15", 14).getInt()));
			AmnesiaLights.CandleholderLightValue = (byte)Math.max(0, Math.min(15, configFile.get("Light values", "Candleholder light value. MAX:15", 10).getInt()));
			AmnesiaLights.FlashlightLightValue = (byte)Math.max(0, Math.min(15, configFile.get("Light values", "Flashlight light value. MAX:15", 14).getInt()));
			
			AmnesiaLights.LanternFuelCapacity = configFile.get("Fuel capacity", "How many minutes a full lantern will last", 16).getInt();
			AmnesiaLights.BatteryCapacity = configFile.get("Fuel capacity", "How many minutes a full battery will least", 16).getInt();
			AmnesiaLights.BarrelCapacity = configFile.get("Fuel capacity", "How many minutes a barrel can hold", 64).getInt();
			AmnesiaLights.MinutesPerBottle = configFile.get("Fuel capacity", "How many minutes a bottle of oil add", 4).getInt();
			AmnesiaLights.TorchTime = configFile.get("Main settings", "How many minutes a burnable torch last", 180).getInt();
			AmnesiaLights.UnlimitedUsage = configFile.get("Main settings", "Can everything work without fuel, tinderbox", false).getBoolean();
			AmnesiaLights.CanTorchBurn = configFile.get("Main settings", "Can vanilla torch burn down", true).getBoolean();
			
			// hasChanged() is true when entries were added with defaults, so the file is written
			// on first load and left alone after that.
			if(configFile.hasChanged())
			{
				configFile.save();
			}
		}
	}
	
	
}
