/*
 * Drives the client renderers through Game's "render" command and inspects the logged texture
 * binds and GL calls. Each block kind is placed and rendered alone, and must bind its texture and
 * draw exactly one box. Each held mod item is rendered in hand. The player render is checked for
 * the belt-drawn lantern and for the arm pose of each held light.
 */
package com.welralor.amnesialights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import org.junit.Test;

/** The client draws blocks, held items and the player. */
public class RenderTest {

	private static String texture(String name) {
		// The log line ends in ".png" and a newline, so "LanternOff" cannot match the
		// "LanternOffBlock" texture.
		return "texture: amnesialights:textures/models/" + name + ".png\n";
	}

	@Test
	public void eachBlockKindBindsItsTextureAndDrawsItsModel() throws Exception {
		Game.newWorld();
		String[][] kinds = {{"LanternOffBlock", "LanternOff"}, {"LanternOnBlock", "LanternOn"}, {"BullseyeLanternOffBlock", "BullseyeLanternOff"},
				{"BullseyeLanternOnBlock", "BullseyeLanternOn"}, {"CandleHolderOffBlock", "CandleholderOff"}, {"CandleHolderOnBlock", "CandleholderOn"},
				{"ChandelierUnlit", "ChandelierUnlit"}, {"ChandelierLit", "ChandelierLit"}, {"RoofLampOff", "RoofLampOff"}, {"RoofLampOn", "RoofLampOn"},
				{"Barrel", "Barrel"}, {"Tinderbox", "Tinderbox"}, {"BottledFatBlock", "BottledFat"}, {"LanternOilBlock", "LanternOil"}};
		for (int n = 0; n < kinds.length; n++) {
			// apart, so that no block is told of its neighbour; chandeliers and roof lamps hang under a block
			String at = (2 * (n % 9) - 8) + (n >= 6 && n < 10 ? " 66 " : " 65 ") + (n / 9 * 3);
			// For the y 66 kinds, the stone goes at y 67, directly above them. For the others the
			// string has no " 66 ", so the stone lands on the block's own spot and the next
			// command replaces it.
			String out = Game.play("set " + at.replace(" 66 ", " 67 ") + " minecraft:stone", "set " + at + " AmnesiaLights:" + kinds[n][0] + " 1", "render " + at);
			assertTrue(out, out.contains(texture(kinds[n][1])));
			// Splitting gives one more piece than there are matches, so this requires exactly one
			// box draw.
			assertEquals(out, 1, out.split("gl: box ").length - 1);
			assertFalse(out.contains("missing"));
		}
		// turned by the metadata
		assertTrue(Game.play("set 0 65 2 AmnesiaLights:LanternOnBlock 3", "render 0 65 2").contains("gl: glRotatef 270 0 1 0\n"));
		assertTrue(Game.play("set 1 65 2 AmnesiaLights:BullseyeLanternOffBlock 2", "render 1 65 2").contains("gl: glRotatef 180 0 1 0\n"));
		// a tinderbox of count 2 is drawn twice
		String out = Game.play("give AmnesiaLights:Tinderbox 2", "use 2 64 2 1", "use 2 65 2 1", "render 2 65 2");
		assertEquals(out, 2, out.split("gl: box ").length - 1);
		assertTrue(Game.play("set 3 65 2 AmnesiaLights:NewTorch 5", "render 3 65 2").contains("render: no tile renderer"));
	}

	@Test
	public void heldItemsWithARendererDrawTheirModel() throws Exception {
		Game.newWorld();
		int drawn = 0;
		for (String name : GameRegistry.ITEMS.keySet()) {
			if (name.startsWith("AmnesiaLights:")) {
				String out = Game.play("give " + name + " 1 0", "render hand");
				assertFalse(out, out.contains("missing"));
				// Items with no renderer are skipped. Each of the others must bind exactly one
				// texture and draw one box, and 16 items do.
				if (!out.contains("render: no item renderer")) {
					assertEquals(out, 1, out.split("texture: ").length - 1);
					assertEquals(out, 1, out.split("gl: box ").length - 1);
					drawn++;
				}
			}
		}
		assertEquals(16, drawn);
		assertTrue(Game.play("give AmnesiaLights:LanternOff 1 0", "render hand").contains(texture("LanternOff")));
		assertTrue(Game.play("give AmnesiaLights:FlashlightOn 1 0", "render hand").contains(texture("FlashlightOn")));
		assertTrue(Game.play("give AmnesiaLights:Bottledfat 1 0", "render hand").contains(texture("BottledFat")));
		assertTrue(Game.play("give AmnesiaLights:Fat 1 0", "render hand").contains("render: no item renderer"));
	}

	@Test
	public void beltLanternAndArmPose() throws Exception {
		Game.newWorld();
		// An exact match, so with nothing carried no belt lantern is drawn.
		assertEquals("pose: 0\n", Game.play("render player"));
		String out = Game.play("give AmnesiaLights:LanternOn 1 8", "tick", "render player");
		// After a tick, a lit lantern in slot 8 is drawn on the belt: its texture bind is followed
		// directly by a 5-degree tilt about X.
		assertTrue(out, out.contains(texture("LanternOn") + "gl: glRotatef 5 1 0 0\n"));
		assertTrue(out.contains("gl: box "));
		// held, it is not drawn on the belt
		assertEquals("pose: 6\n", Game.play("slot 8", "render player"));
		// With an unlit lantern in slot 8 and slot 0 selected, the belt drawing uses the unlit
		// texture.
		assertTrue(Game.play("give AmnesiaLights:LanternOff 1 8", "slot 0", "tick", "render player").contains(texture("LanternOff")));
		String[][] poses = {{"LanternOff", "2"}, {"BullseyeLanternOn", "6"}, {"BullseyeLanternOff", "2"}, {"CandleHolderOn", "5"},
				{"CandleHolderOff", "5"}, {"FlashlightOn", "4"}, {"FlashlightOff", "0"}};
		for (String[] pose : poses) {
			// Slot 0 is selected, so the light given there is the held item, and the output must
			// end with that light's pose.
			assertTrue(pose[0], Game.play("give AmnesiaLights:" + pose[0] + " 1 0", "render player").endsWith("pose: " + pose[1] + "\n"));
		}
	}
}
