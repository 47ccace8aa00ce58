package com.welralor.amnesialights.handler;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.pakets.KeyMessageHandler;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

/**
 * Client only. Registers the light key and tells the server when it is pressed; the server's
 * KeyMessageHandler works out which light to switch.
 */
public class KeyHandler
{
	private KeyBinding lightKey;
	
	public KeyHandler()
	{
		// Fixed text rather than a translated key, like the creative tab's label.
		lightKey=new KeyBinding("Toggle light", Keyboard.KEY_L, "Amnesia Lights");
		ClientRegistry.registerKeyBinding(lightKey);
	}
	
	@SubscribeEvent
	public void KeyInput(InputEvent.KeyInputEvent event)
	{
		// func_151468_f is true once per press, so holding the key sends one message.
		if(lightKey.func_151468_f())
		{
			AmnesiaLights.snw.sendToServer(new KeyMessageHandler());
		}
	}
}
