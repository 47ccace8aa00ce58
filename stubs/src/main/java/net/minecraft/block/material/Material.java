/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(true);
    public static final Material field_151572_C = new Material(false);
    public static final Material field_151573_f = new Material(false);
    public static final Material field_151592_s = new Material(false);
    public static final Material field_151594_q = new Material(false);
    public static final Material field_151576_e = new Material(false);
    public static final Material field_151597_y = new Material(true);
    /**
     * Only replaceability is modelled; Minecraft materials carry many more properties.
     */
    public final boolean replaceable;

    public Material(boolean replaceable) {
        this.replaceable = replaceable;
    }
}
