/*
 * Lit miner helmet armor item that is kept out of the creative tabs. While it is worn, it drains
 * one unit of NBT-stored charge on every tick-counter multiple of 20. When the charge runs out, it
 * swaps itself for the unlit helmet and hands the player a Battery. Its charge helpers use the
 * same NBT key and clamping as MinerHelmetOff.
 */
package com.welralor.amnesialights.armor;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.handler.TickHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class MinerHelmetOn extends ItemArmor {
    
    public MinerHelmetOn(ArmorMaterial material, int renderIndex, int armorType) {
        super(material, renderIndex, armorType);        
        field_77777_bU = 1;
        // Passes null where MinerHelmetOff passes the mod's tab, so this lit variant is not listed
        // in any tab.
        func_77637_a(null);
        func_111206_d("amnesialights:MinerhelmetOn");
    }
    
    public double getDurabilityForDisplay(ItemStack stack)
    {
        return 1.D - (double)getChargeLevel(stack) / (AmnesiaLights.BatteryCapacity * 60);
    }
    
    public boolean showDurabilityBar(ItemStack stack) { 
        return true;
    }
    
    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
    {    
        // Drains charge only when field_72995_K is false and armor slot 3 holds an item of the
        // same type as this stack.
        if (!world.field_72995_K && player.field_71071_by.field_70460_b[3] != null && player.field_71071_by.field_70460_b[3].func_77973_b() == itemstack.func_77973_b())
        {
            if (!player.field_71075_bZ.field_75098_d && !AmnesiaLights.UnlimitedUsage)
            {
                // Uses the shared TickHandler.numTicks counter, so the drain timing follows that
                // global count rather than the moment the helmet was put on. A full charge of 600
                // lasts about 600*20 = 12000 counted ticks.
                if (TickHandler.numTicks % 20L == 0L)
                {
                    int charge = getChargeLevel(itemstack);
                    // When the charge goes from 1 to 0 at one step, the swap happens only at the
                    // next multiple of 20. That gives the empty helmet one extra interval of
                    // light.
                    if (charge <= 0 ) {      
                        killItemMinerhelmet(world, player, itemstack);
                    } else
                        setChargeLevel(itemstack, charge - 1);
                }
            }         
        }      
    }
    
    public static void setChargeLevel(ItemStack stack, int charge) {
        if(charge < 0)
            charge = 0;
        if(charge > AmnesiaLights.BatteryCapacity * 60)
            charge = AmnesiaLights.BatteryCapacity * 60;
        NBTTagCompound nbtTagCompound = new NBTTagCompound();
        nbtTagCompound.func_74768_a("AmnesiaLights.Charge", charge);  
        stack.func_77982_d(nbtTagCompound);
    }
    
    public static int getChargeLevel(ItemStack stack) {        
        if(stack.func_77942_o()){
            NBTTagCompound nbtTagCompound = stack.func_77978_p();
            int charge = nbtTagCompound.func_74762_e("AmnesiaLights.Charge");            
            if(charge > AmnesiaLights.BatteryCapacity * 60){
                charge = AmnesiaLights.BatteryCapacity * 60;
                setChargeLevel(stack, charge);
            }
            return charge;
        }
        NBTTagCompound nbtTagCompound = new  NBTTagCompound();        
        nbtTagCompound.func_74768_a("AmnesiaLights.Charge", 0);
        stack.func_77982_d(nbtTagCompound);
        return 0;
    }
        
    /**
     * Plays the off sound and writes a new unlit helmet with no NBT, which reads as charge 0, into
     * slot 39. It then gives the player a Battery on which no charge is set here, dropping it if
     * inserting into the inventory returns false.
     */
    private void killItemMinerhelmet(World world, EntityPlayer player, ItemStack itemstack)
    {
        world.func_72956_a(player, "amnesialights:Flashlightoff", 0.7F, 1.0F);
        player.field_71071_by.func_70299_a(39, new ItemStack(AmnesiaLights.MinerhelmetOff));
        if (!player.field_71071_by.func_70441_a(new ItemStack(AmnesiaLights.Battery, 1)))
            player.func_71019_a(new ItemStack(AmnesiaLights.Battery, 1), false);
    }
	
    @Override
    public String getArmorTexture(ItemStack itemstack, Entity entity, int slot, String type) {
        return "amnesialights:textures/models/armor/MinerhelmetOn.png";
    }

}
