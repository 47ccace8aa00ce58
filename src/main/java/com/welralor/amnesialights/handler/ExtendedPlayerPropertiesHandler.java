/*
 * Holds per-player state attached to an EntityPlayer under the key PropName: stored positions, a
 * ray-trace target, equipment flags and a watched hotbar value. register attaches a new instance
 * and get fetches it, so register must run for a player before get is used. The position and flag
 * fields are plain storage set and read by callers. setRayTrace is the only method that computes a
 * value, by tracing along the player's look direction in the world. The hotbar value is read from
 * slot HOTBAR_WATCHER of the object from func_70096_w rather than from a field.
 */
package com.welralor.amnesialights.handler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class ExtendedPlayerPropertiesHandler implements IExtendedEntityProperties {

    /**
     * Key shared by register and get; saveNBTData also nests its compound under it.
     */
    public static final String PropName = "AmnesiaLights_Player_Properties";

    private int lastPlayerX;
    private int lastPlayerY;
    private int lastPlayerZ;

    private int rayTraceX;
    private int rayTraceY;
    private int rayTraceZ;

    private int lastPosX2;
    private int lastPosY2;
    private int lastPosZ2;

    private boolean lanternEquipped;
    private boolean candleEquipped;
    private boolean flashlightEquipped;
    private boolean bullseyeEquipped;
    private boolean hotbarLanternEquipped;
    private boolean minerhelmetEquipped;


    /**
     * Slot index seeded with 0 in the constructor and read by hotbarLantern(). The render handler
     * acts only on values 1 and 2.
     */
    public static final int HOTBAR_WATCHER = 20;
    private int hotbarLantern;

    private final EntityPlayer player;

    public ExtendedPlayerPropertiesHandler(final EntityPlayer player) {
        this.player = player;

        this.lastPlayerX = 0;
        this.lastPlayerY = 0;
        this.lastPlayerZ = 0;
        this.rayTraceX = 0;
        this.rayTraceY = 0;
        this.rayTraceZ = 0;
        this.lastPosX2 = 0;
        this.lastPosY2 = 0;
        this.lastPosZ2 = 0;
        this.lanternEquipped = false;
        this.bullseyeEquipped = false;
        this.candleEquipped = false;
        this.flashlightEquipped = false;
        this.hotbarLanternEquipped = false;
        this.minerhelmetEquipped = false;
        this.hotbarLantern = 0;
        // Seeds the slot with 0, so hotbarLantern() returns 0 until something writes a new value
        // there.
        this.player.func_70096_w().func_75682_a(HOTBAR_WATCHER, hotbarLantern);
    }

    public static final void register(final EntityPlayer player) {
        player.registerExtendedProperties(ExtendedPlayerPropertiesHandler.PropName, new ExtendedPlayerPropertiesHandler(player));
    }

    /**
     * Casts whatever is stored under PropName; callers such as the render handler use the result
     * with no null check.
     */
    public static final ExtendedPlayerPropertiesHandler get(final EntityPlayer player) {
        return (ExtendedPlayerPropertiesHandler) player.getExtendedProperties(ExtendedPlayerPropertiesHandler.PropName);
    }

    @Override
    public void saveNBTData(final NBTTagCompound compound) {
        // Only an empty compound is written, and loadNBTData reads nothing. Every field therefore
        // starts from the constructor defaults whenever a new instance is made.
        final NBTTagCompound props = new NBTTagCompound();
        compound.func_74782_a(ExtendedPlayerPropertiesHandler.PropName, props);
    }

    @Override
    public void loadNBTData(NBTTagCompound compound) {
    }

    @Override
    public void init(final Entity entity, final World world) {
    }

    /**
     * Flooring before the cast rounds toward negative infinity, so x = -0.5 gives -1 instead of
     * the 0 a plain cast would give; the Y and Z getters do the same.
     */
    public int getPlayerPosX() {
        return (int) Math.floor(player.field_70165_t);
    }

    public int getPlayerPosY() {
        return (int) Math.floor(player.field_70163_u);
    }

    public int getPlayerPosZ() {
        return (int) Math.floor(player.field_70161_v);
    }

    /**
     * Returns only what setLastPos last stored, 0 until then, and is not tied to the live
     * position.
     */
    public int getLastPosX() {
        return lastPlayerX;
    }

    public int getLastPosY() {
        return lastPlayerY;
    }

    public int getLastPosZ() {
        return lastPlayerZ;
    }

    public int getRayTraceX() {
        return rayTraceX;
    }

    public int getRayTraceY() {
        return rayTraceY;
    }
    public int getRayTraceZ() {
        return rayTraceZ;
    }

    public int getLastPosX2() {
        return lastPosX2;
    }

    public int getLastPosY2() {
        return lastPosY2;
    }
    public int getLastPosZ2() {
        return lastPosZ2;
    }

    public boolean isLanternEquipped() {
        return lanternEquipped;
    }

    public boolean isBullseyeEquipped() {
        return bullseyeEquipped;
    }

    public boolean isCandleEquipped() {
        return candleEquipped;
    }

    public boolean isFlashlightEquipped() {
        return flashlightEquipped;
    }

    public boolean isHotbarLanternEquipped() {
        return hotbarLanternEquipped;
    }

    public boolean isMinerhelmetEquipped() {
        return minerhelmetEquipped;
    }

    public void setLastPos(int x, int y, int z) {
        lastPlayerX = x;
        lastPlayerY = y;
        lastPlayerZ = z;
    }

    /**
     * Traces from the player's position, raised by func_70047_e(), to a point distance blocks
     * along the look vector. A block hit stores that block's coordinates; a miss, or a hit of
     * another type, stores the floored end point. Example: a start z of 3.2, a look of (0, 0, 1)
     * and a distance of 5 give an end z of 8.2, so a miss stores rayTraceZ = 8.
     */
    public void setRayTrace(double distance) {
        Vec3 look = player.func_70040_Z();
        Vec3 pos = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
        // Only this vector's Y changes; the player's coordinates were passed as doubles, so the
        // player is not moved.
        pos.field_72448_b += player.func_70047_e();
        Vec3 addedlook = pos.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance);
        MovingObjectPosition mop = player.field_70170_p.func_72933_a(pos, addedlook);
        if (mop != null && mop.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
            rayTraceX = mop.field_72311_b;
            rayTraceY = mop.field_72312_c;
            rayTraceZ = mop.field_72309_d;
        } else {
            rayTraceX = (int) Math.floor(addedlook.field_72450_a);
            rayTraceY = (int) Math.floor(addedlook.field_72448_b);
            rayTraceZ = (int) Math.floor(addedlook.field_72449_c);
        }
    }

    /**
     * A second stored position, kept separately from setLastPos; nothing here relates the two.
     */
    public void setLastPos2(int x, int y, int z) {
        lastPosX2 = x;
        lastPosY2 = y;
        lastPosZ2 = z;
    }

    /**
     * The equipped flags are plain storage. Nothing here checks the inventory, so each flag is
     * only as current as its last caller made it.
     */
    public void setLanternEquipped(boolean state) {
        lanternEquipped = state;
    }

    public void setBullseyeEquipped(boolean state) {
        bullseyeEquipped = state;
    }

    public void setCandleEquipped(boolean state) {
        candleEquipped = state;
    }

    public void setFlashlightEquipped(boolean state) {
        flashlightEquipped = state;
    }

    public void setHotbarLanternEquipped(boolean state) {
        hotbarLanternEquipped = state;
    }

    public void setMinerhelmetEquipped(boolean state) {
        minerhelmetEquipped = state;
    }

    /**
     * Reads the watched slot rather than the hotbarLantern field, so render sees whatever value
     * was last written to the slot.
     */
    public int hotbarLantern() {
        return player.func_70096_w().func_75679_c(HOTBAR_WATCHER);
    }
}
