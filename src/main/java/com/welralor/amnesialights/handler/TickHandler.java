package com.welralor.amnesialights.handler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

/**
 * Counts the server's ticks. Lanterns, torches and batteries burn one unit whenever numTicks is a
 * multiple of 20, which is once a second.
 */
public class TickHandler
{
	public static long numTicks=0;
	
	@SubscribeEvent
	public void ServerTick(TickEvent.ServerTickEvent event)
	{
		// The tick event fires in both START and END phases. Counting only at END adds one per
		// tick.
		if(event.phase == TickEvent.Phase.END)
		{
			numTicks++;
		}
	}
}
