/*
 * Carries the mod's configuration values across the network and installs them as the receiver's
 * static settings. The AmnesiaLights constructor copies the current statics into the fields, and
 * toBytes and fromBytes move them in a fixed order. onMessage then copies them back into
 * AmnesiaLights and refreshes the light level of the lit lantern, bullseye lantern and
 * candleholder blocks.
 */
package com.welralor.amnesialights.pakets;

import com.welralor.amnesialights.AmnesiaLights;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public class SettingsMessageHandler implements IMessage, IMessageHandler<SettingsMessageHandler, IMessage> {
	byte newLanternLightValue, newCandleholderLightValue, newFlashlightLightValue; 
	int newLanternFuelCapacity, newBatteryCapacity, newBarrelCapacity, newMinutesPerBottle, newTorchTime;
	boolean newUnlimitedUsage, newCanTorchBurn;
	
	/**
	 * The empty constructor lets the framework create an instance, which fromBytes then fills.
	 */
	public SettingsMessageHandler()
	{
		
	}
	
	public SettingsMessageHandler(AmnesiaLights instance)
	{
		newLanternLightValue = AmnesiaLights.LanternLightValue;
		newCandleholderLightValue = AmnesiaLights.CandleholderLightValue;
		newFlashlightLightValue = AmnesiaLights.FlashlightLightValue;
		newLanternFuelCapacity = AmnesiaLights.LanternFuelCapacity;
		newBatteryCapacity = AmnesiaLights.BatteryCapacity;
		newBarrelCapacity = AmnesiaLights.BarrelCapacity;
		newMinutesPerBottle = AmnesiaLights.MinutesPerBottle;
		newTorchTime = AmnesiaLights.TorchTime;
		newUnlimitedUsage = AmnesiaLights.UnlimitedUsage;
		newCanTorchBurn = AmnesiaLights.CanTorchBurn;
	}
	
	/**
	 * The layout is three bytes, five ints and two booleans, 25 bytes in all. fromBytes must read
	 * in exactly this order, or every later value shifts.
	 */
	public void toBytes(ByteBuf buf) {
		buf.writeByte(newLanternLightValue);
		buf.writeByte(newCandleholderLightValue);
		buf.writeByte(newFlashlightLightValue);
		buf.writeInt(newLanternFuelCapacity);
		buf.writeInt(newBatteryCapacity);
		buf.writeInt(newBarrelCapacity);
		buf.writeInt(newMinutesPerBottle);
		buf.writeInt(newTorchTime);
		buf.writeBoolean(newUnlimitedUsage);
		buf.writeBoolean(newCanTorchBurn);
	}

	public void fromBytes(ByteBuf buf) {
		newLanternLightValue = buf.readByte();
		newCandleholderLightValue = buf.readByte();
		newFlashlightLightValue = buf.readByte();
		newLanternFuelCapacity = buf.readInt();
		newBatteryCapacity = buf.readInt();
		newBarrelCapacity = buf.readInt();
		newMinutesPerBottle = buf.readInt();
		newTorchTime = buf.readInt();
		newUnlimitedUsage = buf.readBoolean();
		newCanTorchBurn = buf.readBoolean();
	}

	/**
	 * Values are taken from message, not this, because the framework passes the decoded instance
	 * as the argument.
	 */
	@Override
	public IMessage onMessage(SettingsMessageHandler message, MessageContext ctx) {
		AmnesiaLights.LanternLightValue = message.newLanternLightValue;
		AmnesiaLights.CandleholderLightValue = message.newCandleholderLightValue;
		AmnesiaLights.FlashlightLightValue = message.newFlashlightLightValue;

		// Light values are divided by 15.0F before being passed to the block, so 15 becomes 1.0F
		// and 12 becomes 0.8F. The bullseye block reuses the lantern value, and the flashlight
		// value updates no block here.
		AmnesiaLights.LanternOnBlock.func_149715_a(message.newLanternLightValue / 15.0F);
		AmnesiaLights.BullseyeLanternOnBlock.func_149715_a(message.newLanternLightValue / 15.0F);
		AmnesiaLights.CandleholderOnBlock.func_149715_a(message.newCandleholderLightValue / 15.0F);

		AmnesiaLights.LanternFuelCapacity = message.newLanternFuelCapacity;
		AmnesiaLights.BatteryCapacity = message.newBatteryCapacity;
		AmnesiaLights.BarrelCapacity = message.newBarrelCapacity;
		AmnesiaLights.MinutesPerBottle = message.newMinutesPerBottle;
		AmnesiaLights.TorchTime = message.newTorchTime;

		AmnesiaLights.UnlimitedUsage = message.newUnlimitedUsage;

		AmnesiaLights.CanTorchBurn = message.newCanTorchBurn;
		return null;
	}		
}
