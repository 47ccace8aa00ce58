/*
 * Checks the per-world settings file under AmnesiaConfigs and the settings message. edit rewrites
 * chosen "key"=value pairs in the file and restarts the world on the same folder, so the mod reads
 * the edited values at start. The tests then compare the static AmnesiaLights fields, the client
 * light of placed lit blocks, and the values after a round trip through a Netty ByteBuf.
 */
package com.welralor.amnesialights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welralor.amnesialights.pakets.SettingsMessageHandler;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/** The world's settings file, and the settings reach the client. */
public class SettingsTest {

	private static File cfg(File world) {
		return new File(world, "AmnesiaConfigs/AmnesiaLights.cfg");
	}

	private static String read(File world) throws Exception {
		return new String(Files.readAllBytes(cfg(world).toPath()), StandardCharsets.UTF_8);
	}

	/** Restarts the world after replacing each "key"=old with "key"=new in its file. */
	private static void edit(File world, String... pairs) throws Exception {
		String text = read(world);
		for (int n = 0; n < pairs.length; n += 2) {
			// A pair whose old text is absent fails here, so a renamed key or a changed default is
			// reported instead of the replace silently changing nothing.
			assertTrue(pairs[n], text.contains(pairs[n]));
			text = text.replace(pairs[n], pairs[n + 1]);
		}
		Files.write(cfg(world).toPath(), text.getBytes(StandardCharsets.UTF_8));
		Game.newWorld(world);
	}

	@Test
	public void fileWrittenWithDefaultsAndEditedValuesUsedAfterRestart() throws Exception {
		File world = Game.newWorld();
		String text = read(world);
		// Counts lines that start, after indentation, with I:" or B:", and expects ten settings.
		assertEquals(10, text.split("\n\\s+[IB]:\"").length - 1);
		assertTrue(text.contains("\"Lantern light value. MAX:15\"=14"));
		assertTrue(text.contains("\"Candleholder light value. MAX:15\"=10"));
		assertTrue(text.contains("\"How many minutes a barrel can hold\"=64"));
		assertTrue(text.contains("\"Can vanilla torch burn down\"=true"));
		assertEquals(16, AmnesiaLights.LanternFuelCapacity);

		edit(world, "Lantern light value. MAX:15\"=14", "Lantern light value. MAX:15\"=20",
				"Candleholder light value. MAX:15\"=10", "Candleholder light value. MAX:15\"=-3",
				"lantern will last\"=16", "lantern will last\"=8", "burn down\"=true", "burn down\"=false");
		// Out-of-range light values are clamped: 20 becomes 15 and -3 becomes 0. The flashlight
		// value was not edited and keeps its default of 14.
		assertEquals(15, AmnesiaLights.LanternLightValue);
		assertEquals(0, AmnesiaLights.CandleholderLightValue);
		assertEquals(14, AmnesiaLights.FlashlightLightValue);
		assertFalse(AmnesiaLights.CanTorchBurn);
		// the edited file is read, not written again
		assertTrue(read(world).contains("Lantern light value. MAX:15\"=20"));
		// two bottles fill a lantern of 8 minutes
		String out = Game.play("give AmnesiaLights:LanternOff", "give AmnesiaLights:Lanternoil 4", "craft 0 1 1 - - - - - -");
		// 480 is 8 × 60, just as 960 was 16 × 60 in the default world, so two 240 bottles fill the
		// lantern.
		assertTrue(out, out.contains("craft: AmnesiaLights:LanternOff x1 {AmnesiaLights.Oil:480}"));
	}

	@Test
	public void loginSendsSettingsAndLitBlocksFollow() throws Exception {
		String[] place = {"set 1 65 0 AmnesiaLights:LanternOnBlock 1", "set 2 65 0 AmnesiaLights:BullseyeLanternOnBlock 1",
				"set 3 65 0 AmnesiaLights:CandleHolderOnBlock 1", "show 1 65 0", "show 2 65 0", "show 3 65 0"};
		Game.newWorld();
		String out = Game.play(place);
		assertTrue(out, out.contains("client: AmnesiaLights:LanternOnBlock 1 light 14"));
		assertTrue(out.contains("client: AmnesiaLights:BullseyeLanternOnBlock 1 light 14"));
		// With the default file, both lanterns give 14 on the client and the candleholder gives
		// 10.
		assertTrue(out.contains("client: AmnesiaLights:CandleHolderOnBlock 1 light 10"));

		File world = Game.newWorld();
		edit(world, "Lantern light value. MAX:15\"=14", "Lantern light value. MAX:15\"=8",
				"Candleholder light value. MAX:15\"=10", "Candleholder light value. MAX:15\"=20");
		out = Game.play(place);
		assertTrue(out, out.contains("client: AmnesiaLights:LanternOnBlock 1 light 8"));
		// The bullseye lantern follows the lantern value of 8, and the candleholder's 20 is
		// clamped to 15 on the client as well.
		assertTrue(out.contains("client: AmnesiaLights:BullseyeLanternOnBlock 1 light 8"));
		assertTrue(out.contains("client: AmnesiaLights:CandleHolderOnBlock 1 light 15"));
	}

	@Test
	public void messageCarriesTheTenValuesIn25Bytes() throws Exception {
		Game.newWorld();
		AmnesiaLights.LanternLightValue = 3;
		AmnesiaLights.CandleholderLightValue = 5;
		AmnesiaLights.FlashlightLightValue = 7;
		AmnesiaLights.LanternFuelCapacity = 11;
		AmnesiaLights.BatteryCapacity = 12;
		AmnesiaLights.BarrelCapacity = 13;
		AmnesiaLights.MinutesPerBottle = 2;
		AmnesiaLights.TorchTime = 99;
		AmnesiaLights.UnlimitedUsage = true;
		AmnesiaLights.CanTorchBurn = false;
		ByteBuf buf = Unpooled.buffer();
		new SettingsMessageHandler(AmnesiaLights.instance).toBytes(buf);
		// Eight ints alone would take 32 bytes, so not every one of the ten values is sent as a
		// 4-byte int.
		assertEquals(25, buf.readableBytes());

		// The restart reads the file's values again, so the values checked below can only come
		// from the message.
		Game.newWorld();
		SettingsMessageHandler received = new SettingsMessageHandler();
		received.fromBytes(buf);
		// fromBytes must read all 25 bytes.
		assertEquals(0, buf.readableBytes());
		// onMessage is given a null context. The light values of the lit blocks must follow the
		// message: 3 for both lanterns and 5 for the candleholder.
		received.onMessage(received, null);
		assertEquals("3 5 7 11 12 13 2 99 true false", AmnesiaLights.LanternLightValue + " " + AmnesiaLights.CandleholderLightValue + " "
				+ AmnesiaLights.FlashlightLightValue + " " + AmnesiaLights.LanternFuelCapacity + " " + AmnesiaLights.BatteryCapacity + " "
				+ AmnesiaLights.BarrelCapacity + " " + AmnesiaLights.MinutesPerBottle + " " + AmnesiaLights.TorchTime + " "
				+ AmnesiaLights.UnlimitedUsage + " " + AmnesiaLights.CanTorchBurn);
		assertEquals(3, AmnesiaLights.LanternOnBlock.func_149750_m());
		assertEquals(3, AmnesiaLights.BullseyeLanternOnBlock.func_149750_m());
		assertEquals(5, AmnesiaLights.CandleholderOnBlock.func_149750_m());
		// The AmnesiaLights fields are static and shared by all tests, so a final restart resets
		// them to the file values.
		Game.newWorld();
	}
}
