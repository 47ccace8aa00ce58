/*
 * Checks world features through Game commands: fat dropped by killed animals, the mod's entries in
 * named loot chests, the items hidden from NEI, and the creative tab listing. count counts literal
 * occurrences of a substring and quotes it, so regex characters in item text match as they are.
 */
package com.welralor.amnesialights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Fat from animals, loot, NEI and the creative tab. */
public class WorldTest {

	private static int count(String text, String part) {
		// The -1 limit keeps trailing empty pieces, so a match at the very end is counted:
		// "a\nb\n" with "\n" gives 3 pieces, so 2.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void pigsCowsAndSheepDropTwoFatAboutHalfTheTime() throws Exception {
		Game.newWorld();
		for (String animal : new String[] {"pig", "cow", "sheep"}) {
			String[] kills = new String[40];
			java.util.Arrays.fill(kills, "kill " + animal);
			String out = Game.play(kills);
			int fat = count(out, "drop: AmnesiaLights:Fat x2\n");
			assertEquals(out, fat, count(out, "drop:"));
			// Every drop must be the pair of fat. With 40 kills at about one half, the range 8 to
			// 32 leaves a wide margin around 20.
			assertTrue(animal + " " + fat, fat >= 8 && fat <= 32);
		}
	}

	@Test
	public void chestsNamedInLootGetTinderboxesAndOil() throws Exception {
		Game.newWorld();
		String tinderbox = "loot: AmnesiaLights:Tinderbox 1-6 weight 40\n";
		String oil = "loot: AmnesiaLights:Lanternoil 1-3 weight 20\n";
		// The dungeon chest gets exactly the tinderbox followed by the oil, and the blacksmith
		// chest gets only the oil.
		assertEquals(tinderbox + oil, Game.play("loot dungeonChest"));
		assertEquals(oil, Game.play("loot villageBlacksmith"));
		for (String chest : new String[] {"strongholdLibrary", "strongholdCorridor", "mineshaftCorridor", "pyramidDesertyChest", "pyramidJungleChest"}) {
			String out = Game.play("loot " + chest);
			// These chests may list other entries, but each mod entry must appear exactly once.
			assertEquals(chest, 1, count(out, tinderbox));
			assertEquals(chest, 1, count(out, oil));
		}
		assertEquals("", Game.play("loot bonusChest"));
	}

	@Test
	public void neiHidesTheThirteenPlacedAndLitForms() throws Exception {
		Game.newWorld();
		String out = Game.play("nei");
		// Eight of the thirteen hidden items are checked by name, and the plain LanternOff must
		// not be hidden.
		assertEquals(13, count(out, "nei: hides "));
		for (String name : new String[] {"LanternOffBlock", "LanternOn", "CandleHolderOnBlock", "BullseyeLanternOn", "LanternOilBlock", "FlashlightOn", "MinerhelmetOn", "NewTorch"}) {
			assertTrue(name, out.contains("nei: hides AmnesiaLights:" + name + "\n"));
		}
		assertFalse(out.contains("AmnesiaLights:LanternOff\n"));
	}

	@Test
	public void creativeTabListsEmptyAndFullLights() throws Exception {
		Game.newWorld();
		String out = Game.play("tab");
		String expected = "tab: Amnesia Lights icon AmnesiaLights:LanternOn\n";
		for (String entry : new String[] {"Barrel", "Tinderbox", "TorchUnlit", "ChandelierUnlit", "RoofLampOff", "Fat", "Bottledfat", "Lanternoil",
				"Torchcloth", "Lightbulb", "Battery", "Battery x1 {AmnesiaLights.Charge:960}", "CandleHolderOff", "LanternOff",
				"LanternOff x1 {AmnesiaLights.Oil:960}", "BullseyeLanternOff", "BullseyeLanternOff x1 {AmnesiaLights.Oil:960}", "FlashlightOff",
				"FlashlightOff x1 {AmnesiaLights.Charge:960}", "MinerhelmetOff", "MinerhelmetOff x1 {AmnesiaLights.Charge:960}"}) {
			// Entries that already carry a count and tag are kept as they are, and bare names get
			// " x1", so each full light follows its empty form.
			expected += "  AmnesiaLights:" + (entry.contains(" ") ? entry : entry + " x1") + "\n";
		}
		assertEquals(expected, out);
	}
}
