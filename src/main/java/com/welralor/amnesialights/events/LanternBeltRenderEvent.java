/*
 * Draws a lantern model on the player and sets one int on the player's biped models, through two
 * Forge event handlers. render runs before a player's specials are drawn. When the stack from
 * func_71045_bC is not a lantern item and the shared value from hotbarLantern() is 1 or 2, it
 * binds the matching texture and draws the ModelLantern inside its own GL matrix. lanternHolding
 * runs before a living entity renders; for players, it picks a value from the item type of the
 * stack from func_70694_bm and writes it to field_78120_m on three models of the RenderPlayer.
 */
package com.welralor.amnesialights.events;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.handler.ExtendedPlayerPropertiesHandler;
import com.welralor.amnesialights.models.ModelLantern;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.lwjgl.opengl.GL11;

public class LanternBeltRenderEvent {

    /**
     * One model and two texture locations are built once per handler instance and reused every
     * frame.
     */
    private ModelLantern model = new ModelLantern();
    private ResourceLocation lanternOnTexture = new ResourceLocation("amnesialights", "textures/models/LanternOn.png");
    private ResourceLocation lanternOffTexture = new ResourceLocation("amnesialights", "textures/models/LanternOff.png");

    @SubscribeEvent
    public void render(RenderPlayerEvent.Specials.Pre event) {
        EntityPlayer player = event.entityPlayer;
        ExtendedPlayerPropertiesHandler props = ExtendedPlayerPropertiesHandler.get(player);
        // Draws only when the stack from func_71045_bC is null or is neither lantern item, and
        // hotbarLantern() returns 1 or 2. Any other value, including the initial 0, draws nothing.
        if ((player.func_71045_bC() == null || (player.func_71045_bC().func_77973_b() != AmnesiaLights.LanternOff && player.func_71045_bC().func_77973_b() != AmnesiaLights.LanternOn)) && (props.hotbarLantern() == 1 || props.hotbarLantern() == 2)) {

            // Pushing here and popping after renderAll keeps the rotations, translation and scale
            // from leaking into the rest of the player's specials rendering.
            GL11.glPushMatrix();

            // Value 1 binds the lit texture and 2 the unlit one; the outer check guarantees one of
            // these branches runs before the model is drawn.
            if (props.hotbarLantern() == 1) {
                Minecraft.func_71410_x().field_71446_o.func_110577_a(lanternOnTexture);
            }
            if (props.hotbarLantern() == 2) {
                Minecraft.func_71410_x().field_71446_o.func_110577_a(lanternOffTexture);
            }

            // GL applies these transforms to the model's vertices in reverse order: the model is
            // scaled to a tenth, then moved by (0, -1.4, -0.12), then turned about Z, Y and X.
            // Reordering them changes where on the body the lantern ends up.
            GL11.glRotatef(5F, 1, 0, 0);
            GL11.glRotatef(-40, 0, 1, 0);
            GL11.glRotatef(165, 0, 0, 1);
            GL11.glTranslatef(0, -1.4f, -0.12f);
            float scale = 0.1f;
            GL11.glScalef(scale, scale, scale);
            model.renderAll();

            GL11.glPopMatrix();
        }
    }


    @SubscribeEvent
    public void lanternHolding(RenderLivingEvent.Pre event) {
        // A render already cancelled by an earlier handler is left alone, so no model values are
        // changed for it.
        if (event.isCanceled()) return;
        if (event.entity instanceof EntityPlayer) {
            ItemStack item = event.entity.func_70694_bm();
            // A null stack writes nothing, so the models keep whatever value an earlier render
            // left on them.
            if (item == null) return;
            if (item.func_77973_b() == AmnesiaLights.LanternOn) {
                // The cast assumes every player is drawn by a RenderPlayer; any other renderer
                // would throw ClassCastException here.
                RenderPlayer rp = (RenderPlayer) event.renderer;
                ModelBiped armorModel = rp.field_77108_b;
                ModelBiped secondArmorModel = rp.field_77111_i;
                // The same value goes to field_78120_m on field_77109_a and on the models read
                // from field_77108_b and field_77111_i, so all three stay in step. The lit lantern
                // uses 6 and the unlit lantern 2.
                rp.field_77109_a.field_78120_m = 6;
                secondArmorModel.field_78120_m = 6;
                armorModel.field_78120_m = 6;
            } else if (item.func_77973_b() == AmnesiaLights.LanternOff) {
                RenderPlayer rp = (RenderPlayer) event.renderer;
                ModelBiped armorModel = rp.field_77108_b;
                ModelBiped secondArmorModel = rp.field_77111_i;
                rp.field_77109_a.field_78120_m = 2;
                secondArmorModel.field_78120_m = 2;
                armorModel.field_78120_m = 2;
            }

            // These if chains are independent, but an item matches at most one of them. Both
            // candleholder states use 5.
            if (item.func_77973_b() == AmnesiaLights.CandleholderOn) {
                RenderPlayer rp = (RenderPlayer) event.renderer;
                ModelBiped armorModel = rp.field_77108_b;
                ModelBiped secondArmorModel = rp.field_77111_i;
                rp.field_77109_a.field_78120_m = 5;
                secondArmorModel.field_78120_m = 5;
                armorModel.field_78120_m = 5;
            } else if (item.func_77973_b() == AmnesiaLights.CandleholderOff) {
                RenderPlayer rp = (RenderPlayer) event.renderer;
                ModelBiped armorModel = rp.field_77108_b;
                ModelBiped secondArmorModel = rp.field_77111_i;
                rp.field_77109_a.field_78120_m = 5;
                secondArmorModel.field_78120_m = 5;
                armorModel.field_78120_m = 5;
            }

            // The lit flashlight uses 4 and the unlit flashlight 0.
            if (item.func_77973_b() == AmnesiaLights.FlashlightOn) {
                RenderPlayer rp = (RenderPlayer) event.renderer;
                ModelBiped armorModel = rp.field_77108_b;
                ModelBiped secondArmorModel = rp.field_77111_i;
                rp.field_77109_a.field_78120_m = 4;
                secondArmorModel.field_78120_m = 4;
                armorModel.field_78120_m = 4;
            } else if (item.func_77973_b() == AmnesiaLights.FlashlightOff) {
                RenderPlayer rp = (RenderPlayer) event.renderer;
                ModelBiped armorModel = rp.field_77108_b;
                ModelBiped secondArmorModel = rp.field_77111_i;
                rp.field_77109_a.field_78120_m = 0;
                secondArmorModel.field_78120_m = 0;
                armorModel.field_78120_m = 0;
            }

            // The bullseye lantern reuses the lantern's values, 6 lit and 2 unlit, and any item
            // not listed writes nothing.
            if (item.func_77973_b() == AmnesiaLights.BullseyeLanternOn) {
                RenderPlayer rp = (RenderPlayer) event.renderer;
                ModelBiped armorModel = rp.field_77108_b;
                ModelBiped secondArmorModel = rp.field_77111_i;
                rp.field_77109_a.field_78120_m = 6;
                secondArmorModel.field_78120_m = 6;
                armorModel.field_78120_m = 6;
            } else if (item.func_77973_b() == AmnesiaLights.BullseyeLanternOff) {
                RenderPlayer rp = (RenderPlayer) event.renderer;
                ModelBiped armorModel = rp.field_77108_b;
                ModelBiped secondArmorModel = rp.field_77111_i;
                rp.field_77109_a.field_78120_m = 2;
                secondArmorModel.field_78120_m = 2;
                armorModel.field_78120_m = 2;
            }
        }
    }
}
