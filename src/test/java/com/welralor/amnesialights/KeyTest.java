/*
 * Checks the light key. It switches the held lantern, bullseye lantern, flashlight or candleholder
 * on and off without touching its fuel, and it refuses lights with no fuel or no tinderbox. It
 * also reaches a lantern in slot 8 and a worn helmet ahead of the held light. A final test edits
 * the world's config file and reloads the world, after which every light works and burns nothing.
 */
package com.welralor.amnesialights;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welralor.amnesialights.items.ItemFlashlightOff;
import com.welralor.amnesialights.items.ItemLanternOff;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.item.ItemStack;

import org.junit.Test;

import standin.Host;

/** The light key for every light, and unlimited usage. */
public class KeyTest {

	private static ItemStack slot(int n) {
		return Host.serverPlayer.field_71071_by.func_70301_a(n);
	}

	@Test
	public void keyTogglesTheHeldLightAndKeepsItsFuel() throws Exception {
		Game.newWorld();
		Game.play("give AmnesiaLights:LanternOff", "give AmnesiaLights:BullseyeLanternOff", "give AmnesiaLights:FlashlightOff");
		ItemLanternOff.setOilLevel(slot(0), 240);
		ItemLanternOff.setOilLevel(slot(1), 100);
		ItemFlashlightOff.setChargeLevel(slot(2), 50);
		String out = Game.play("key", "slot 1", "key", "slot 2", "key", "inv", "key", "inv");
		// The bullseye lantern uses the same on sound as the lantern, and 0.5 65 0.5 is the
		// player's position.
		assertTrue(out, out.contains("sound: amnesialights:Lanternon 0.5 65 0.5\nsound: amnesialights:Lanternon"));
		assertTrue(out, out.contains("slot 0: AmnesiaLights:LanternOn x1 {AmnesiaLights.Oil:240}"));
		assertTrue(out, out.contains("slot 1: AmnesiaLights:BullseyeLanternOn x1 {AmnesiaLights.Oil:100}"));
		assertTrue(out, out.contains("slot 2: AmnesiaLights:FlashlightOn x1 {AmnesiaLights.Charge:50}"));
		assertTrue(out, out.contains("slot 2: AmnesiaLights:FlashlightOff x1 {AmnesiaLights.Charge:50}"));
		out = Game.play("slot 0", "key", "slot 1", "key", "inv");
		assertTrue(out, out.contains("slot 0: AmnesiaLights:LanternOff x1 {AmnesiaLights.Oil:240}"));
		assertTrue(out, out.contains("slot 1: AmnesiaLights:BullseyeLanternOff x1 {AmnesiaLights.Oil:100}"));
	}

	@Test
	public void refusalsPriorityAndCreative() throws Exception {
		Game.newWorld();
		Game.play("give AmnesiaLights:LanternOff", "give AmnesiaLights:BullseyeLanternOff", "give AmnesiaLights:CandleHolderOff");
		String out = Game.play("key", "slot 1", "key", "slot 2", "key", "inv");
		// An empty lantern only reports no fuel, while the empty bullseye lantern also plays its
		// off sound. The candleholder reports the missing tinderbox, and none of the three
		// switches on.
		assertTrue(out, out.contains("chat: Out of fuel!\nsound: amnesialights:Lanternoff 0.5 65 0.5\nchat: Out of fuel!\n"
				+ "chat: You don't have any tinderbox!"));
		assertFalse(out, out.contains("On x1"));

		// With a tinderbox the candle lights and uses one; put out it needs none.
		out = Game.play("give AmnesiaLights:Tinderbox 2", "key", "inv", "key", "inv");
		assertTrue(out, out.contains("sound: amnesialights:LitUp"));
		// Lighting used one of the two tinderboxes, and putting it out with the second press used
		// none.
		assertTrue(out, out.contains("slot 2: AmnesiaLights:CandleHolderOn x1\nslot 3: AmnesiaLights:Tinderbox x1"));
		assertTrue(out, out.contains("sound: random.fizz"));

		// A lantern in slot 8 and a worn helmet are switched together, the held candle is left alone.
		Game.play("give AmnesiaLights:LanternOff 1 8", "give AmnesiaLights:MinerhelmetOff 1 39");
		ItemLanternOff.setOilLevel(slot(8), 10);
		out = Game.play("key", "inv");
		// The held candleholder is skipped while the slot 8 lantern and the helmet are present.
		// The lantern lights with its 10 oil, and the empty helmet refuses.
		assertTrue(out, out.contains("sound: amnesialights:Lanternon 0.5 65 0.5\nsound: amnesialights:Flashlightoff 0.5 65 0.5\n"
				+ "chat: No battery placed in!"));
		assertTrue(out, out.contains("slot 2: AmnesiaLights:CandleHolderOff"));
		assertTrue(out, out.contains("slot 8: AmnesiaLights:LanternOn x1 {AmnesiaLights.Oil:10}"));

		// Creative: the empty helmet and the candle switch on, no tinderbox used.
		Host.serverPlayer.field_71071_by.func_70299_a(8, null);
		out = Game.play("creative on", "key", "inv");
		// In creative the helmet switches on with no charge at all.
		assertTrue(out, out.contains("slot 39: AmnesiaLights:MinerhelmetOn x1 {AmnesiaLights.Charge:0}"));
		Host.serverPlayer.field_71071_by.func_70299_a(39, null);
		out = Game.play("key", "inv");
		// Once the helmet is cleared the key reaches the candleholder, which lights in creative
		// without using the last tinderbox.
		assertTrue(out, out.contains("slot 2: AmnesiaLights:CandleHolderOn x1\nslot 3: AmnesiaLights:Tinderbox x1"));
	}

	@Test
	public void unlimitedUsageLightsEverythingWithoutFuelAndDrainsNothing() throws Exception {
		File dir = Files.createTempDirectory("world").toFile();
		Game.newWorld(dir);
		File cfg = new File(dir, "AmnesiaConfigs/AmnesiaLights.cfg");
		String text = new String(Files.readAllBytes(cfg.toPath()), "UTF-8");
		// Flips the config line ending in tinderbox from false to true. The second newWorld on the
		// same folder is what makes the edited file take effect.
		Files.write(cfg.toPath(), text.replace("tinderbox\"=false", "tinderbox\"=true").getBytes("UTF-8"));
		Game.newWorld(dir);

		Game.play("give AmnesiaLights:LanternOff", "give AmnesiaLights:BullseyeLanternOff", "give AmnesiaLights:CandleHolderOff",
				"give AmnesiaLights:FlashlightOff");
		ItemFlashlightOff.setChargeLevel(slot(3), 5);
		String out = Game.play("key", "slot 1", "key", "slot 2", "key", "slot 3", "key", "tick 40", "slot 0", "tick 40", "inv");
		// No chat line appears at all, the lanterns light with 0 oil, and the flashlight's 5
		// charge survives 40 held ticks.
		assertFalse(out, out.contains("chat:"));
		for (String line : new String[] {"0: AmnesiaLights:LanternOn x1 {AmnesiaLights.Oil:0}",
				"1: AmnesiaLights:BullseyeLanternOn x1 {AmnesiaLights.Oil:0}", "2: AmnesiaLights:CandleHolderOn x1",
				"3: AmnesiaLights:FlashlightOn x1 {AmnesiaLights.Charge:5}"}) {
			assertTrue(out, out.contains("slot " + line));
		}

		out = Game.play("give AmnesiaLights:MinerhelmetOff 1 39", "key", "tick 40", "inv");
		// A worn helmet with no charge also switches on and stays at 0.
		assertTrue(out, out.contains("slot 39: AmnesiaLights:MinerhelmetOn x1 {AmnesiaLights.Charge:0}"));
	}
}
