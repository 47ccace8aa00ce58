/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
    public int field_78120_m;
}
