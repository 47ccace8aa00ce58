package com.welralor.amnesialights.handler;

import com.welralor.amnesialights.AmnesiaLights;

/**
 * Refuels an unlit bullseye lantern by the rules of RefuelLanternHandler.
 */
public class RefuelBullseyeLanternHandler extends RefuelLanternHandler
{
	public RefuelBullseyeLanternHandler()
	{
		super(AmnesiaLights.BullseyeLanternOff);
	}
}
