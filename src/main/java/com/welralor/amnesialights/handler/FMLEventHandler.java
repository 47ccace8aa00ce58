package com.welralor.amnesialights.handler;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.pakets.SettingsMessageHandler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

/**
 * Handles the login sync and the per-tick light logic. The client light code shares two stored
 * positions. lastPos is used by the hotbar lantern, held lantern and candleholder. lastPos2 is
 * used by the miner helmet, flashlight and bullseye lantern. So the blocks below run in a fixed
 * order, and each one compares against what the earlier ones stored this tick.
 */
public class FMLEventHandler
{
	/*
	 * Sends the config to players
	 */
	@SubscribeEvent
	public void PlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) 
	{	
	    // A null player is skipped and gets no settings message.
	    if(event.player != null)
	    {
	    	// The cast needs the logged-in player to be an EntityPlayerMP, because sendTo targets
	    	// that single player.
	    	// A new message is built for every login from AmnesiaLights.instance, so each player
	    	// gets the values held at the moment they join.
	    	AmnesiaLights.snw.sendTo(new SettingsMessageHandler(AmnesiaLights.instance), (EntityPlayerMP)event.player);
	    }
	}
	
	/*
	 * What item is being held?
	 */
	@SubscribeEvent
	public void LightHandler(TickEvent.PlayerTickEvent event)
	{ 
		// The tick event fires in both START and END phases. Filtering to START runs this body
		// once per tick on each side.
		if (event.phase == TickEvent.Phase.START) 
		{
            EntityPlayer player = event.player;
            // The side flag picks the branch. On the server, func_75692_b(HOTBAR_WATCHER, ...) gets 1
            // for a lit lantern in slot 8, 2 for an unlit one and 0 otherwise. Each call is skipped when
            // props.hotbarLantern() already returns that value.
            World world = player.field_70170_p;
            //Doing some NBT/Properties stuffs
     	    ExtendedPlayerPropertiesHandler props = ExtendedPlayerPropertiesHandler.get(player);
            
            //Server side: sync the lantern state of the last hotbar slot
            if(!world.field_72995_K)
            {
            	//Lit lantern in the last hotbar slot?
            	if(player.field_71071_by.field_70462_a[8]!= null && player.field_71071_by.field_70462_a[8].func_77973_b() == AmnesiaLights.LanternOn)
            	{
            		//Checking it
            		if(props.hotbarLantern() != 1)
            		{
            			//Lantern On!
            			player.func_70096_w().func_75692_b(ExtendedPlayerPropertiesHandler.HOTBAR_WATCHER,1);
            		}

            	}
            	else
            	//Unlit lantern in the last hotbar slot?
            	if(player.field_71071_by.field_70462_a[8]!= null && player.field_71071_by.field_70462_a[8].func_77973_b() == AmnesiaLights.LanternOff)
            	{
            		//Checking it
            		if(props.hotbarLantern() != 2)
            		{
            			//Lantern Off!
            			player.func_70096_w().func_75692_b(ExtendedPlayerPropertiesHandler.HOTBAR_WATCHER,2);
            		}
            	}
            	
            	//No lantern in that slot
            	else
            	{
            		//Checking it
            		if(props.hotbarLantern() != 0)
            		{
            			//Setting nothing
                    	player.func_70096_w().func_75692_b(ExtendedPlayerPropertiesHandler.HOTBAR_WATCHER,0);
            		}
            	}
            	

            }
            
            //Client side
            //What is being held?
            if(world.field_72995_K)
            {
            	//Lit lantern in the last hotbar slot
            	if(props.hotbarLantern() == 1)
            	{
                	//Moved?
                	if(props.getPlayerPosX() != props.getLastPosX()
                	|| props.getPlayerPosY() != props.getLastPosY()
                	|| props.getPlayerPosZ() != props.getLastPosZ())
                	{
                		//Yes, we moved
                		//Set the light
                		world.func_72915_b(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ(), AmnesiaLights.LanternLightValue);
                		//Remove the old light source
                		world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX(), props.getLastPosY(), props.getLastPosZ());
                		//We have to update blocks around the player as well in order to prevent lighting bugs
                		world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX() + 1, props.getPlayerPosY(), props.getPlayerPosZ());
                		// With the +1 X call above, these six calls cover every face neighbour of
                		// the new position: ±1 on X, Y and Z.
                		world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX() - 1, props.getPlayerPosY(), props.getPlayerPosZ());
                		world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY() + 1, props.getPlayerPosZ());
                		world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY() - 1, props.getPlayerPosZ());
                		world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ() + 1);
                		world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ() - 1);
                		//Save the last position for later update
                		props.setLastPos(props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ());
                	}
                	//Set this
                	props.setHotbarLanternEquipped(true);
            	}
            	//No lit lantern in the hotbar slot anymore, but it was there before? This case handles
            	//this gap
            	else
            	if(props.isHotbarLanternEquipped())
            	{
                	//Bug fix stuff
                	//Update all surrounding blocks. Slow. Bad, but it gets the job done
                	for(int cx1=-2; cx1 < 3; cx1++)
                	{
                		// The loops run -2..2 on each axis, which is 5*5*5 = 125 calls around the
                		// last stored position, one ring wider than the six neighbours updated
                		// while moving. After the loops, lastPos is reset to (0,0,0), so the next
                		// lit item's moved-check succeeds unless its position is (0,0,0) too. The
                		// flag is then cleared, so this sweep runs only once per removal.
                		for(int cy1=-2; cy1 < 3; cy1++)
                		{
                			for(int cz1=-2; cz1 < 3; cz1++)
                			{
                				world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX() + cx1, props.getLastPosY() + cy1, props.getLastPosZ() + cz1);
                			}
                		}
                	}
                	//Reset the old pos. This is for later check, do not touch this
                	props.setLastPos(0,0,0);
                	//Remove hotbarLanternEquipped flag
                	props.setHotbarLanternEquipped(false);
            	}
            	
            	//Now let's do the same stuffs with the miner helmet
            	//Lit miner helmet worn
            	if(player.field_71071_by.field_70460_b[3] != null && player.field_71071_by.field_70460_b[3].func_77973_b() == AmnesiaLights.MinerhelmetOn)
            	{
                	//1.advance 15 blocks from the player to the direction he is looking
            		props.setRayTrace(15.0D);
                	//Moved?
                	if(props.getRayTraceX() != props.getLastPosX2()
                	|| props.getRayTraceY() != props.getLastPosY2()
                	|| props.getRayTraceZ() != props.getLastPosZ2())
                	{
                		// The helmet, flashlight and bullseye all compare against and write
                		// lastPos2. Whichever runs later in the tick sees what the earlier one
                		// stored. If the helmet's sweep resets lastPos2 while the flashlight is
                		// still held, the flashlight block later in this same tick finds a change
                		// and places its light again.
                		world.func_72915_b(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ(), AmnesiaLights.FlashlightLightValue);
                		//Remove the old light source
                		world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX2(), props.getLastPosY2(), props.getLastPosZ2());
                		//We have to update blocks around the light as well in order to prevent lighting bugs
                		world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY() + 1, props.getRayTraceZ());
                		// Same six-neighbour pattern as above, centred on the ray point instead of
                		// the player.
                		world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY() - 1, props.getRayTraceZ());
                		world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX() - 1, props.getRayTraceY(), props.getRayTraceZ());
                		world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX() + 1, props.getRayTraceY(), props.getRayTraceZ());
                		world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ() - 1);
                		world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ() + 1);
                		//Save the last position for later update
                		props.setLastPos2(props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ());
                	}
                	//Set this
                	props.setMinerhelmetEquipped(true);
            	}
            	//Miner helmet isn't worn anymore, but it was before? This case handles
            	//this gap
            	else
            	if(props.isMinerhelmetEquipped())
            	{
                	//Bug fix stuff
                	//Update all surrounding blocks. Slow. Bad, but it gets the job done
                	for(int cx1=-2; cx1 < 3; cx1++)
                	{
                		// A 125-call sweep around lastPos2, like the lantern sweep, followed by a
                		// reset to (0,0,0) and a cleared flag so it runs only once.
                		for(int cy1=-2; cy1 < 3; cy1++)
                		{
                			for(int cz1=-2; cz1 < 3; cz1++)
                			{
                				world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX2() + cx1, props.getLastPosY2() + cy1, props.getLastPosZ2() + cz1);
                			}
                		}
                	}
                	//Reset the old pos. This is for later check, do not touch this
                	props.setLastPos2(0,0,0);
                	//Remove minerhelmetEquipped flag
                	props.setMinerhelmetEquipped(false);
            	}
            	
            	
            	//Begin items check
            	//Lit lantern is being held
                if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == AmnesiaLights.LanternOn)
                {
                	// This shares lastPos with the hotbar lantern block. When both are active,
                	// that block has already stored this position this tick, so this check finds
                	// no change and only the flag gets set.
                	if(props.getPlayerPosX() != props.getLastPosX()
                    	|| props.getPlayerPosY() != props.getLastPosY()
                    	|| props.getPlayerPosZ() != props.getLastPosZ())
                    	{
                    		//Yes, we moved
                    		//Set the light
                    		world.func_72915_b(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ(), AmnesiaLights.LanternLightValue);
                    		//Remove the old light source
                    		world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX(), props.getLastPosY(), props.getLastPosZ());
                    		//We have to update blocks around the player as well in order to prevent lighting bugs
                    		world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX() + 1, props.getPlayerPosY(), props.getPlayerPosZ());
                    		// Face neighbours of the player position, ±1 on each axis.
                    		world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX() - 1, props.getPlayerPosY(), props.getPlayerPosZ());
                    		world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY() + 1, props.getPlayerPosZ());
                    		world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY() - 1, props.getPlayerPosZ());
                    		world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ() + 1);
                    		world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ() - 1);
                    		//Save the last position for later update
                    		props.setLastPos(props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ());
                    	}
                    	//Set this
                	props.setLanternEquipped(true);
                }
                //Lit lantern is no longer held
                else
                if(props.isLanternEquipped())
                {
                	//Bug fix stuff
                	//Update all surrounding blocks. Slow. Bad, but it gets the job done
                	for(int cx=-2; cx < 3; cx++)
                	{
                		// The sweep resets lastPos as well. If the hotbar lantern is still lit,
                		// its block already ran this tick, so it places the light again on the
                		// next tick.
                		for(int cy=-2; cy < 3; cy++)
                		{
                			for(int cz=-2; cz < 3; cz++)
                			{
                				world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX() + cx, props.getLastPosY() + cy, props.getLastPosZ() + cz);
                			}
                		}
                	}
                	//Reset the old pos. This is for later check, do not touch this
                	props.setLastPos(0,0,0);
                	//Remove lanternEquipped flag
                	props.setLanternEquipped(false);
                }
                
                //Lighted candleholder is being held
                if(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == AmnesiaLights.CandleholderOn)
                {
                	// Same shared lastPos as the lanterns, but the candleholder places
                	// CandleholderLightValue, which defaults to 10 in the config.
                	if(props.getPlayerPosX() != props.getLastPosX()
                	|| props.getPlayerPosY() != props.getLastPosY()
                	|| props.getPlayerPosZ() != props.getLastPosZ())
                	{
                		//Yes, we moved
                		//Set the light
                		world.func_72915_b(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ(), AmnesiaLights.CandleholderLightValue);
                		//Remove the old light source
                		world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX(), props.getLastPosY(), props.getLastPosZ());
                		//We have to update blocks around the player as well in order to prevent lighting bugs
                		world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX() + 1, props.getPlayerPosY(), props.getPlayerPosZ());
                		// Face neighbours, ±1 on each axis.
                		world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX() - 1, props.getPlayerPosY(), props.getPlayerPosZ());
                		world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY() + 1, props.getPlayerPosZ());
                		world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY() - 1, props.getPlayerPosZ());
                		world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ() + 1);
                		world.func_147463_c(EnumSkyBlock.Block, props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ() - 1);
                		//Save the last position for later update
                		props.setLastPos(props.getPlayerPosX(), props.getPlayerPosY(), props.getPlayerPosZ());
                	}
                	//Set this
                	props.setCandleEquipped(true);
                }
                //Candleholder is no longer held
                else
                if(props.isCandleEquipped())
                {
                	//Bug fix stuff
                	//Update all surrounding blocks. Slow. Bad, but it gets the job done
                	for(int cx=-2; cx < 3; cx++)
                	{
                		// A 125-call sweep around lastPos, then the same reset of lastPos that the
                		// lantern blocks rely on.
                		for(int cy=-2; cy < 3; cy++)
                		{
                			for(int cz=-2; cz < 3; cz++)
                			{
                				world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX() + cx, props.getLastPosY() + cy, props.getLastPosZ() + cz);
                			}
                		}
                	}
                	//Reset the old pos. This is for later check, do not touch this
                	props.setLastPos(0,0,0);
                	//Remove candleEquipped flag
                	props.setCandleEquipped(false);
                }

                //Flashlight is being held
                if(player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b() == AmnesiaLights.FlashlightOn)
                {
                	//1.advance 15 blocks from the player to the direction he is looking
            		props.setRayTrace(15.0D);
                	//Moved?
                	if(props.getRayTraceX() != props.getLastPosX2()
                	|| props.getRayTraceY() != props.getLastPosY2()
                	|| props.getRayTraceZ() != props.getLastPosZ2())
                	{
                		// The flashlight uses FlashlightLightValue at a 15-block reach, the same
                		// reach and value as the miner helmet.
                		world.func_72915_b(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ(), AmnesiaLights.FlashlightLightValue);
                		//Remove the old light source
                		world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX2(), props.getLastPosY2(), props.getLastPosZ2());
                		//We have to update blocks around the light as well in order to prevent lighting bugs
                		world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY() + 1, props.getRayTraceZ());
                		// Face neighbours of the ray point.
                		world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY() - 1, props.getRayTraceZ());
                		world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX() - 1, props.getRayTraceY(), props.getRayTraceZ());
                		world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX() + 1, props.getRayTraceY(), props.getRayTraceZ());
                		world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ() - 1);
                		world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ() + 1);
                		//Save the last position for later update
                		props.setLastPos2(props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ());
                	}
                	//Set this
                	props.setFlashlightEquipped(true);
                }
                //Flashlight is no longer held
                else
                if(props.isFlashlightEquipped())
                {
                	//Bug fix stuff
                	//Update all surrounding blocks. Slow. Bad, but it gets the job done
                	for(int cx1=-2; cx1 < 3; cx1++)
                	{
                		// A 125-call sweep around lastPos2, then the shared reset to (0,0,0).
                		for(int cy1=-2; cy1 < 3; cy1++)
                		{
                			for(int cz1=-2; cz1 < 3; cz1++)
                			{
                				world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX2() + cx1, props.getLastPosY2() + cy1, props.getLastPosZ2() + cz1);
                			}
                		}
                	}
                	//Reset the old pos. This is for later check, do not touch this
                	props.setLastPos2(0,0,0);
                	//Remove flashlightEquipped flag
                	props.setFlashlightEquipped(false);
                }
                
            	//Bullseye lantern: works like a flashlight with a shorter reach
            	//Lit bullseye lantern is being held
                if(player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b() == AmnesiaLights.BullseyeLanternOn)
                {
                	//1.advance 6 blocks from the player to the direction he is looking
            		props.setRayTrace(6.0D);
                	//Moved?
                	if(props.getRayTraceX() != props.getLastPosX2()
                	|| props.getRayTraceY() != props.getLastPosY2()
                	|| props.getRayTraceZ() != props.getLastPosZ2())
                	{
                		//Set the light
                		world.func_72915_b(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ(), AmnesiaLights.LanternLightValue);
                		//Remove the old light source
                		world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX2(), props.getLastPosY2(), props.getLastPosZ2());
                		//We have to update blocks around the light as well in order to prevent lighting bugs
                		world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY() + 1, props.getRayTraceZ());
                		// The bullseye places LanternLightValue at a 6-block reach. With the
                		// helmet or flashlight also active, lastPos2 alternates between the
                		// 15-block and 6-block points whenever they differ. In that case both
                		// blocks see a change and place their lights again every tick.
                		world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY() - 1, props.getRayTraceZ());
                		world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX() - 1, props.getRayTraceY(), props.getRayTraceZ());
                		world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX() + 1, props.getRayTraceY(), props.getRayTraceZ());
                		world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ() - 1);
                		world.func_147463_c(EnumSkyBlock.Block, props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ() + 1);
                		//Save the last position for later update
                		props.setLastPos2(props.getRayTraceX(), props.getRayTraceY(), props.getRayTraceZ());
                	}
                	//Set this
                	props.setBullseyeEquipped(true);
                }
                //Bullseye lantern is no longer held
                else
                if(props.isBullseyeEquipped())
                {
                	//Bug fix stuff
                	//Update all surrounding blocks. Slow. Bad, but it gets the job done
                	for(int cx=-2; cx < 3; cx++)
                	{
                		// A 125-call sweep around lastPos2, then the shared reset.
                		for(int cy=-2; cy < 3; cy++)
                		{
                			for(int cz=-2; cz < 3; cz++)
                			{
                				world.func_147463_c(EnumSkyBlock.Block, props.getLastPosX2() + cx, props.getLastPosY2() + cy, props.getLastPosZ2() + cz);
                			}
                		}
                	}
                	//Reset the old pos. This is for later check, do not touch this
                	props.setLastPos2(0,0,0);
                	//Remove bullseyeEquipped flag
                	props.setBullseyeEquipped(false);
                }
            }
            
		}
	}
}
