/* Stand-in for Minecraft 1.7.10 (see README): only the members this mod calls. */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70177_z;
    public float field_70125_A;
    public boolean sneaking;
    private final DataWatcher dataWatcher = new DataWatcher();
    private final Map<String, IExtendedEntityProperties> properties = new HashMap<String, IExtendedEntityProperties>();

    public Entity(World world) {
        this.field_70170_p = world;
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
    }

    public DataWatcher func_70096_w() {
        return dataWatcher;
    }

    /**
     * A repeated id overwrites the earlier properties here; Forge appends a number to keep both
     * and returns that id.
     */
    public String registerExtendedProperties(String id, IExtendedEntityProperties props) {
        properties.put(id, props);
        props.init(this, field_70170_p);
        return id;
    }

    public IExtendedEntityProperties getExtendedProperties(String id) {
        return properties.get(id);
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public float func_70047_e() {
        return 0.0F;
    }

    /** The unit vector the entity looks along, from its yaw and pitch in degrees. */
    public Vec3 func_70040_Z() {
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        return Vec3.func_72443_a(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public EntityItem func_145779_a(Item item, int count) {
        EntityItem drop = new EntityItem(field_70170_p, field_70165_t, field_70163_u, field_70161_v, new ItemStack(item, count, 0));
        field_70170_p.func_72838_d(drop);
        return drop;
    }
}
