package com.welralor.amnesialights.handler;

import com.welralor.amnesialights.AmnesiaLights;

/**
 * Puts a battery into the miner helmet, the reverse of MinerHelmetOff.func_77659_a, by the rules of
 * RechargeFlashlightHandler.
 */
public class RechargeMinerhelmetHandler extends RechargeFlashlightHandler
{
	public RechargeMinerhelmetHandler()
	{
		super(AmnesiaLights.MinerhelmetOff);
	}
}
