/*
 * Hooks into NEI to hide the mod's placed-block forms and several lit or "on" variants from NEI's
 * item list, and reports a plugin name and the mod version. NEI's API class is reached only
 * through reflection.
 */
package com.welralor.amnesialights;

import codechicken.nei.api.IConfigureNEI;

import java.lang.reflect.Method;

import net.minecraft.item.ItemStack;

public class NEIAmnesiaLightsConfig implements IConfigureNEI {

	@Override
	public void loadConfig() {
		// Any failure in this block, such as a missing class, a missing method or an exception
		// thrown by invoke, is swallowed by the empty catch. Hiding then stops at the first failed
		// call, and every item after it stays visible.
		try {
	        Class<?> c = Class.forName("codechicken.nei.api.API");
	        
	        Method hidemethod = c.getMethod("hideItem", ItemStack.class);
	        
	        // hideItem is called as a static method, so the receiver is null. Each call hides one
	        // stack built from a single item or block.
	        hidemethod.invoke(null, new ItemStack(AmnesiaLights.LanternOffBlock));
	        hidemethod.invoke(null, new ItemStack(AmnesiaLights.LanternOnBlock));
	        hidemethod.invoke(null, new ItemStack(AmnesiaLights.LanternOn));
	        hidemethod.invoke(null, new ItemStack(AmnesiaLights.CandleholderOffBlock));
	        hidemethod.invoke(null, new ItemStack(AmnesiaLights.CandleholderOnBlock));
	        hidemethod.invoke(null, new ItemStack(AmnesiaLights.BullseyeLanternOffBlock));
	        hidemethod.invoke(null, new ItemStack(AmnesiaLights.BullseyeLanternOnBlock));
	        hidemethod.invoke(null, new ItemStack(AmnesiaLights.BullseyeLanternOn));
	        hidemethod.invoke(null, new ItemStack(AmnesiaLights.BottledFatBlock));
	        hidemethod.invoke(null, new ItemStack(AmnesiaLights.LanternOilBlock));
	        hidemethod.invoke(null, new ItemStack(AmnesiaLights.FlashlightOn));
	        hidemethod.invoke(null, new ItemStack(AmnesiaLights.MinerhelmetOn));
	        hidemethod.invoke(null, new ItemStack(AmnesiaLights.Newtorch));
        } catch(Throwable e){}
	}

	@Override
	public String getName() {
		return "Amnesia Mod";
	}

	@Override
	public String getVersion() {
		return AmnesiaLights.Version;
	}

}
