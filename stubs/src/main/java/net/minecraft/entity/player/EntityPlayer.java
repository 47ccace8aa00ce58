/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import standin.Host;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();

    public EntityPlayer(World world) {
        super(world);
    }

    public ItemStack func_71045_bC() {
        return field_71071_by.func_70448_g();
    }

    public ItemStack func_70694_bm() {
        return func_71045_bC();
    }

    public ItemStack func_82169_q(int slot) {
        return field_71071_by.field_70460_b[slot];
    }

    /** Throws the stack into the world at the player's feet; only the server world spawns it. */
    public EntityItem func_71019_a(ItemStack stack, boolean randomly) {
        // Minecraft gives the thrown item motion and a pickup delay; here it just appears.
        EntityItem drop = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack);
        field_70170_p.func_72838_d(drop);
        return drop;
    }

    public void func_145747_a(IChatComponent message) {
        Host.print("chat: " + message.func_150260_c());
    }

    public void func_146105_b(IChatComponent message) {
        func_145747_a(message);
    }

    /**
     * Always true; Minecraft checks edit capability and held item.
     */
    public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack) {
        return true;
    }

    public float func_70047_e() {
        return 1.62F;
    }
}
