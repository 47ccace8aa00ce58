package com.welralor.amnesialights;

import static org.junit.Assert.assertEquals;

import com.welralor.amnesialights.items.ItemLanternOff;

import org.junit.Test;

import standin.Host;

/** The light a carried lamp gives on the client. */
public class LightTest {

	/** The client light of each `show`, in order. */
	private static String lights(String out) {
		StringBuilder lights = new StringBuilder();
		for (String line : out.split("\n")) {
			if (line.startsWith("client: ")) {
				lights.append(line.substring(line.lastIndexOf(" light ") + 6));
			}
		}
		return lights.toString().trim();
	}

	@Test
	public void litLanternInSlot8LightsThePlayerAndTheLightFollows() throws Exception {
		Game.newWorld();
		Game.play("give AmnesiaLights:LanternOff 1 8");
		ItemLanternOff.setOilLevel(Host.serverPlayer.field_71071_by.func_70301_a(8), 240);
		String out = Game.play("key", "show 0 65 0", "tick", "show 0 65 0", "tp 3.5 65 2.5", "tick", "show 0 65 0",
				"show 3 65 2", "key", "tick", "show 3 65 2");
		assertEquals(out, "0 14 0 14 0", lights(out));
	}

	@Test
	public void heldLanternAndCandleholderLightThePlayerUntilPutAway() throws Exception {
		Game.newWorld();
		Game.play("give AmnesiaLights:LanternOff", "give AmnesiaLights:CandleHolderOff", "give AmnesiaLights:Tinderbox");
		ItemLanternOff.setOilLevel(Host.serverPlayer.field_71071_by.func_70301_a(0), 240);
		String out = Game.play("key", "tick", "show 0 65 0", "slot 1", "key", "tp 2.5 65 0.5", "tick", "show 0 65 0",
				"show 2 65 0", "slot 2", "tick", "show 2 65 0");
		assertEquals(out, "14 0 10 0", lights(out));
	}

	@Test
	public void flashlightHelmetAndBullseyeLightWhereTheViewMeetsABlock() throws Exception {
		Game.newWorld();
		// Eye at 66.62 looking 45 degrees down: the floor block 0 64 2.
		String out = Game.play("give AmnesiaLights:FlashlightOff", "give AmnesiaLights:BullseyeLanternOff", "creative on",
				"key", "look 0 45", "tick", "show 0 64 2", "show 0 64 3", "slot 2", "tick", "show 0 64 2");
		assertEquals(out, "14 0 0", lights(out));

		// 12 degrees down the floor is met at z 8: within the flashlight's 15, beyond the bullseye's 6,
		// which lights the ray's end in the air.
		out = Game.play("slot 0", "look 0 12", "tick", "show 0 64 8", "slot 1", "key", "tick", "show 0 64 8", "show 0 65 6");
		assertEquals(out, "14 0 14", lights(out));

		out = Game.play("slot 2", "tick", "give AmnesiaLights:MinerhelmetOff 1 39", "key", "look 0 90", "tick", "show 0 64 0",
				"tp 1.5 65 0.5", "tick", "show 0 64 0", "show 1 64 0", "key", "tick", "show 1 64 0");
		assertEquals(out, "14 0 14 0", lights(out));
	}
}
