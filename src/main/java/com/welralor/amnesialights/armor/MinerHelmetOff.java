package com.welralor.amnesialights.armor;

import com.welralor.amnesialights.AmnesiaLights;
import com.welralor.amnesialights.items.Battery;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class MinerHelmetOff extends ItemArmor {
    
    public MinerHelmetOff(ArmorMaterial material, int renderIndex, int armorType) {
        super(material, renderIndex, armorType);
        func_77637_a(AmnesiaLights.AmnesiaLightsTab);
        field_77777_bU = 1;
        func_111206_d("amnesialights:MinerhelmetOff");
    }
    
    /**
     * Lists two variants: a plain stack with no NBT, which reads as charge 0, and one charged to
     * the maximum.
     */
    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List list) {     
        list.add(new ItemStack(AmnesiaLights.MinerhelmetOff));
        ItemStack full = new ItemStack(AmnesiaLights.MinerhelmetOff);
        // The maximum charge is BatteryCapacity*60, so a capacity of 10 gives 600.
        MinerHelmetOff.setChargeLevel(full, AmnesiaLights.BatteryCapacity * 60);
        list.add(full);
    }
        
    @Override
    public double getDurabilityForDisplay(ItemStack stack) {
        // Shows the used fraction of the charge: a charge of 150 out of 600 gives 1 - 0.25 = 0.75.
        // Reading the charge also adds a tag to a stack that has none.
        return 1.D - (double)getChargeLevel(stack) / (AmnesiaLights.BatteryCapacity * 60);
    }
    
    public boolean showDurabilityBar(ItemStack stack) { 
    return true;
    }
    
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player) //When item is used
	{
		if (player.func_70093_af()) {
            if (getChargeLevel(itemstack) != 0) {
                ItemStack battery = new ItemStack(AmnesiaLights.Battery);
                Battery.setChargeLevel(battery, getChargeLevel(itemstack));            
                // If inserting into the inventory returns false, the battery is dropped instead,
                // so the charge is not lost.
                if (!player.field_71071_by.func_70441_a(battery))
                    player.func_71019_a(battery, false);
                setChargeLevel(itemstack, 0);
            } else {
                if (!world.field_72995_K)
                    player.func_145747_a(new ChatComponentText("No battery placed in!"));
            }
        }
		
		return itemstack;
	}
			
	/**
	 * Clamps the value before storing it. With a capacity of 10, 700 becomes 600 and -5 becomes 0.
	 * The stack's whole tag is replaced by a new compound holding only the charge, so any other
	 * tags on the stack are discarded.
	 */
	public static void setChargeLevel(ItemStack stack, int charge) {
        if(charge < 0)
            charge = 0;
        if(charge > AmnesiaLights.BatteryCapacity * 60)
            charge = AmnesiaLights.BatteryCapacity * 60;
        NBTTagCompound nbtTagCompound = new NBTTagCompound();
        nbtTagCompound.func_74768_a("AmnesiaLights.Charge", charge);  
        stack.func_77982_d(nbtTagCompound);
    }
    
    /**
     * Values above the maximum are clamped and written back, but negative stored values are
     * returned as they are. A stack with no tag gets a fresh tag set to 0, so even reading the
     * charge changes the stack.
     */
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
	
	@Override
    public String getArmorTexture(ItemStack itemstack, Entity entity, int slot, String type) {
		return "amnesialights:textures/models/armor/MinerhelmetOff.png";
    }

}
