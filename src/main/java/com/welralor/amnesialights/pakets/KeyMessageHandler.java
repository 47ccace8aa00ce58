/*
 * Toggles the player's light sources on or off when a key-press message arrives, and runs on the
 * server side of the connection that sent it. The message carries no data, so its arrival is the
 * whole signal, and onMessage works out what to toggle from the player's inventory. A miner helmet
 * in armor index 3 or a lantern in hotbar slot 8 is handled first, and both are switched in the
 * same press. Only when neither is present is the held item checked against each lantern,
 * candleholder and flashlight type. Each switch swaps the stack for its On or Off counterpart and
 * carries the oil or charge level across.
 */
package com.welralor.amnesialights.pakets;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.armor.MinerHelmetOff;
import com.welralor.amnesialights.armor.MinerHelmetOn;
import com.welralor.amnesialights.items.ItemBullseyeLanternOff;
import com.welralor.amnesialights.items.ItemBullseyeLanternOn;
import com.welralor.amnesialights.items.ItemFlashlightOff;
import com.welralor.amnesialights.items.ItemFlashlightOn;
import com.welralor.amnesialights.items.ItemLanternOff;
import com.welralor.amnesialights.items.ItemLanternOn;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;

/**
 * Acts as both the message type and its handler. The framework uses the public no-argument
 * constructor to build an instance before calling fromBytes.
 */
public class KeyMessageHandler implements IMessage, IMessageHandler<KeyMessageHandler, IMessage> {
	public KeyMessageHandler() {

	}

	/**
	 * Nothing is written, so the packet body is empty, and fromBytes must read nothing to stay in
	 * step.
	 */
	public void toBytes(ByteBuf buf) {

	}

	public void fromBytes(ByteBuf buf) {

	}

	@Override
	public IMessage onMessage(KeyMessageHandler message, MessageContext ctx) {
		// The player comes from the server handler, so this handler only works where the message
		// is received on the server.
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		// Creative mode or the UnlimitedUsage setting skips every fuel, charge and tinderbox check
		// below.
		boolean creative = player.field_71075_bZ.field_75098_d;
		boolean unlimited = AmnesiaLights.UnlimitedUsage;

		// A miner helmet being worn or a lantern in the last hotbar slot takes priority over the held item
		if (player.field_71071_by.field_70460_b[3] != null
				&& (player.field_71071_by.field_70460_b[3]
						.func_77973_b() == AmnesiaLights.MinerhelmetOff || player.field_71071_by.field_70460_b[3]
						.func_77973_b() == AmnesiaLights.MinerhelmetOn)
				|| player.field_71071_by.field_70462_a[8] != null
				&& (player.field_71071_by.field_70462_a[8]
						.func_77973_b() == AmnesiaLights.LanternOff || player.field_71071_by.field_70462_a[8]
						.func_77973_b() == AmnesiaLights.LanternOn)) {
			// The slot-8 lantern and the helmet are handled by separate if chains, so a press with
			// both present toggles both. A light held in the hand at the same time is left
			// unchanged.
			if (player.field_71071_by.field_70462_a[8] != null
					&& player.field_71071_by.field_70462_a[8]
							.func_77973_b() == AmnesiaLights.LanternOn) {

				// The oil level is read before the slot is replaced, because the new ItemStack
				// starts without it. After the swap, the level is written onto the fresh stack
				// read back from slot 8. Reversing this order would lose the fuel.
				int Oil = ItemLanternOn
						.getOilLevel(player.field_71071_by.field_70462_a[8]);

				player.field_70170_p.func_72956_a(player,
						"amnesialights:Lanternoff", 0.7F, 1.0F);
				player.field_71071_by.func_70299_a(8,
						new ItemStack(AmnesiaLights.LanternOff, 1));
				ItemLanternOff
						.setOilLevel(
								player.field_71071_by.field_70462_a[8],
								Oil);
			} else if (player.field_71071_by.field_70462_a[8] != null
					&& player.field_71071_by.field_70462_a[8]
							.func_77973_b() == AmnesiaLights.LanternOff) {

				int Oil = ItemLanternOff
						.getOilLevel(player.field_71071_by.field_70462_a[8]);

				// Turning a lantern on needs fuel. With Oil 0, outside creative and with
				// UnlimitedUsage off, the slot stays LanternOff and only the sound and the chat
				// warning happen. Turning a lantern off never checks fuel.
				if (Oil == 0 && !creative && !unlimited) {
					player.field_70170_p.func_72956_a(player,
							"amnesialights:Lanternoff", 0.7F, 1.0F);
					player
							.func_145747_a(new ChatComponentText(
									"Out of fuel!"));
				} else {
					player.field_70170_p.func_72956_a(player,
							"amnesialights:Lanternon", 0.7F, 1.0F);
					player.field_71071_by.func_70299_a(8,
							new ItemStack(AmnesiaLights.LanternOn, 1));
					ItemLanternOn
							.setOilLevel(
									player.field_71071_by.field_70462_a[8],
									Oil);
				}
			}

			if (player.field_71071_by.field_70460_b[3] != null
					&& player.field_71071_by.field_70460_b[3]
							.func_77973_b() == AmnesiaLights.MinerhelmetOff) {

				// The charge is read through func_82169_q(3), which returns the same stack that
				// the condition found at armor index 3.
				int Charge = MinerHelmetOff.getChargeLevel(player
						.func_82169_q(3));

				if (Charge == 0 && !creative && !unlimited) {
					player.field_70170_p.func_72956_a(player,
							"amnesialights:Flashlightoff", 0.7F, 1.0F);
					player
							.func_145747_a(new ChatComponentText(
									"No battery placed in!"));
				} else {
					player.field_70170_p
							.func_72956_a(player, "amnesialights:Flashlighton",
									0.7F, 1.0F);
					// The replacement writes to index 39, which lines up with armor index 3 after
					// the 36 main inventory slots. That is why the setChargeLevel call after it
					// finds the new helmet at func_82169_q(3).
					player.field_71071_by
							.func_70299_a(39, new ItemStack(
									AmnesiaLights.MinerhelmetOn, 1));
					MinerHelmetOn.setChargeLevel(player.func_82169_q(3),
							Charge);
				}
			} else if (player.field_71071_by.field_70460_b[3] != null
					&& player.field_71071_by.field_70460_b[3]
							.func_77973_b() == AmnesiaLights.MinerhelmetOn) {

				int Charge = MinerHelmetOn.getChargeLevel(player
						.func_82169_q(3));

				player.field_70170_p.func_72956_a(player,
						"amnesialights:Flashlightoff", 0.7F, 1.0F);
				player.field_71071_by
						.func_70299_a(39, new ItemStack(
								AmnesiaLights.MinerhelmetOff, 1));
				MinerHelmetOff.setChargeLevel(player.func_82169_q(3), Charge);
			}
		} else if (player.func_71045_bC() != null
				&& player.func_71045_bC().func_77973_b() == AmnesiaLights.LanternOn) {

			// The held-item branches run only when neither the helmet nor the slot-8 lantern
			// matched. The held stack is replaced in place at the selected slot index
			// field_70461_c, and the level is copied across in the same read, replace, write order
			// as above.
			int Oil = ItemLanternOn
					.getOilLevel(player.func_71045_bC());

			player.field_70170_p.func_72956_a(player,
					"amnesialights:Lanternoff", 0.7F, 1.0F);
			player.field_71071_by.func_70299_a(
					player.field_71071_by.field_70461_c,
					new ItemStack(AmnesiaLights.LanternOff, 1));
			ItemLanternOff.setOilLevel(
					player.func_71045_bC(), Oil);

		} else if (player.func_71045_bC() != null
				&& player.func_71045_bC().func_77973_b() == AmnesiaLights.LanternOff) {

			int Oil = ItemLanternOff
					.getOilLevel(player.func_71045_bC());

			if (Oil == 0 && !creative && !unlimited) {
				player.field_70170_p.func_72956_a(player,
						"amnesialights:Lanternoff", 0.7F, 1.0F);
				player
						.func_145747_a(new ChatComponentText("Out of fuel!"));
			} else {
				player.field_70170_p.func_72956_a(player,
						"amnesialights:Lanternon", 0.7F, 1.0F);
				player.field_71071_by
						.func_70299_a(
								player.field_71071_by.field_70461_c,
								new ItemStack(AmnesiaLights.LanternOn, 1));
				ItemLanternOn
						.setOilLevel(
								player.func_71045_bC(),
								Oil);
			}
		} else if (player.func_71045_bC() != null
				&& player.func_71045_bC().func_77973_b() == AmnesiaLights.BullseyeLanternOn) {

			int Oil = ItemBullseyeLanternOn
					.getOilLevel(player.func_71045_bC());

			player.field_70170_p.func_72956_a(player,
					"amnesialights:Lanternoff", 0.7F, 1.0F);
			player.field_71071_by.func_70299_a(
					player.field_71071_by.field_70461_c,
					new ItemStack(AmnesiaLights.BullseyeLanternOff, 1));
			ItemLanternOff.setOilLevel(
					player.func_71045_bC(), Oil);

		} else if (player.func_71045_bC() != null
				&& player.func_71045_bC().func_77973_b() == AmnesiaLights.BullseyeLanternOff) {

			int Oil = ItemBullseyeLanternOff
					.getOilLevel(player.func_71045_bC());

			if (Oil == 0 && !creative && !unlimited) {
				player.field_70170_p.func_72956_a(player,
						"amnesialights:Lanternoff", 0.7F, 1.0F);
				player
						.func_145747_a(new ChatComponentText("Out of fuel!"));
			} else {
				player.field_70170_p.func_72956_a(player,
						"amnesialights:Lanternon", 0.7F, 1.0F);
				player.field_71071_by
						.func_70299_a(
								player.field_71071_by.field_70461_c,
								new ItemStack(AmnesiaLights.BullseyeLanternOn,
										1));
				ItemLanternOn
						.setOilLevel(
								player.func_71045_bC(),
								Oil);
			}

		} else if (player.func_71045_bC() != null
				&& player.func_71045_bC().func_77973_b() == AmnesiaLights.CandleholderOn) {

			// Putting out a candleholder needs nothing and keeps no fuel value, so only the sound
			// and the swap happen.
			player.field_70170_p.func_72956_a(player,
					"random.fizz", 0.3F, 2.0F);
			player.field_71071_by.func_70299_a(
					player.field_71071_by.field_70461_c,
					new ItemStack(AmnesiaLights.CandleholderOff));

		} else if (player.func_71045_bC() != null
				&& player.func_71045_bC().func_77973_b() == AmnesiaLights.CandleholderOff) {

			// Lighting needs a Tinderbox somewhere in the inventory, unless creative mode or
			// UnlimitedUsage applies; in those cases none is checked for or used.
			if (!player.field_71071_by
					.func_146028_b(Item
							.func_150898_a(AmnesiaLights.Tinderbox))
					&& !creative && !unlimited) {

				player
						.func_145747_a(new ChatComponentText(
								"You don't have any tinderbox!"));

			} else {

				player.field_70170_p.func_72956_a(player,
						"amnesialights:LitUp", 0.7F, 1.0F);
				player.field_71071_by
						.func_70299_a(
								player.field_71071_by.field_70461_c,
								new ItemStack(AmnesiaLights.CandleholderOn));

				// One Tinderbox is consumed per lighting, after the swap, and only outside
				// creative mode and UnlimitedUsage.
				if (!creative && !unlimited)
					player.field_71071_by
							.func_146026_a(Item
									.func_150898_a(AmnesiaLights.Tinderbox));
			}

		} else if (player.func_71045_bC() != null
				&& player.func_71045_bC().func_77973_b() == AmnesiaLights.FlashlightOff) {

			// Flashlights follow the lantern pattern, with charge in place of oil. A charge of 0
			// blocks switching on outside creative mode and UnlimitedUsage, while switching off
			// always succeeds.
			int Charge = ItemFlashlightOff
					.getChargeLevel(player.func_71045_bC());

			if (Charge == 0 && !creative && !unlimited) {
				player.field_70170_p.func_72956_a(player,
						"amnesialights:Flashlightoff", 0.7F, 1.0F);
				player
						.func_145747_a(new ChatComponentText(
								"No battery placed in!"));
			} else {
				player.field_70170_p.func_72956_a(player,
						"amnesialights:Flashlighton", 0.7F, 1.0F);
				player.field_71071_by
						.func_70299_a(
								player.field_71071_by.field_70461_c,
								new ItemStack(AmnesiaLights.FlashlightOn));
				ItemFlashlightOn.setChargeLevel(
						player.func_71045_bC(), Charge);
			}
		} else if (player.func_71045_bC() != null
				&& player.func_71045_bC().func_77973_b() == AmnesiaLights.FlashlightOn) {

			int Charge = ItemFlashlightOn
					.getChargeLevel(player.func_71045_bC());

			player.field_70170_p.func_72956_a(player,
					"amnesialights:Flashlightoff", 0.7F, 1.0F);
			player.field_71071_by.func_70299_a(
					player.field_71071_by.field_70461_c,
					new ItemStack(AmnesiaLights.FlashlightOff));
			ItemFlashlightOff.setChargeLevel(
					player.func_71045_bC(), Charge);
		}

		// No reply message is sent back.
		return null;
	}
}
