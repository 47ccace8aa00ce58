/*
 * Starts a new world through Game and checks what the mod registered while loading: counts of its
 * blocks, items, tile entities and tile renderers, the named ones among them, the dungeon loot
 * entries and the creative tab's title and icon.
 */
package com.welralor.amnesialights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.welralor.amnesialights.tileentity.TileEntityLantern;
import com.welralor.amnesialights.tileentity.TileEntityTinderbox;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.ChestGenHooks;

import org.junit.Test;

/** The game starts with the mod. */
public class LoadTest {

	@Test
	public void preInitRegistersEverythingAndTheClientProxyBindsRenderers() throws Exception {
		Game.newWorld();
		// Only names prefixed with the mod id are counted, so vanilla entries in the same map
		// leave these counts alone.
		assertEquals(17, GameRegistry.BLOCKS.keySet().stream().filter(n -> n.startsWith("AmnesiaLights:")).count());
		assertEquals(33, GameRegistry.ITEMS.keySet().stream().filter(n -> n.startsWith("AmnesiaLights:")).count());
		assertNotNull(GameRegistry.findBlock("AmnesiaLights", "NewTorch"));
		// Unlike the two counts above, this counts the whole map, so every registered tile entity
		// is included.
		assertEquals(9, GameRegistry.TILE_ENTITIES.size());
		assertEquals(TileEntityLantern.class, GameRegistry.TILE_ENTITIES.get("AmnesiaLights.TileEntityLantern"));
		assertEquals(8, ClientRegistry.RENDERERS.size());
		assertNotNull(ClientRegistry.RENDERERS.get(TileEntityTinderbox.class));
		assertEquals(16, MinecraftForgeClient.registrations);
		assertEquals(2, ChestGenHooks.getInfo("dungeonChest").items.size());
		assertTrue(Game.play("tab").startsWith("tab: Amnesia Lights icon AmnesiaLights:LanternOn"));
	}
}
