/* Stand-in for Forge/FML 10.13 (see README): only the members this mod calls. */
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IFuelHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.tileentity.TileEntity;

/** Names blocks and items "modid:name"; keeps tile entities, recipes, smelting and fuel handlers. */
public class GameRegistry {
    /**
     * Unqualified names get this field as their prefix; FML takes the prefix from the mod
     * currently loading.
     */
    public static String modId = "minecraft";
    public static final Map<String, Block> BLOCKS = new LinkedHashMap<String, Block>();
    public static final Map<String, Item> ITEMS = new LinkedHashMap<String, Item>();
    public static final Map<String, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<String, Class<? extends TileEntity>>();
    public static final List<IRecipe> RECIPES = new ArrayList<IRecipe>();
    public static final Map<Item, Object[]> SMELTING = new HashMap<Item, Object[]>();
    public static final List<IFuelHandler> FUEL_HANDLERS = new ArrayList<IFuelHandler>();

    public static Block registerBlock(Block block, String name) {
        return registerBlock(block, ItemBlock.class, name);
    }

    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
        String full = name.contains(":") ? name : modId + ":" + name;
        BLOCKS.put(full, block);
        try {
            ItemBlock item = itemClass.getConstructor(Block.class).newInstance(block);
            Item.BLOCK_ITEMS.put(block, item);
            ITEMS.put(full, item);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return block;
    }

    public static Item registerItem(Item item, String name) {
        ITEMS.put(name.contains(":") ? name : modId + ":" + name, item);
        return item;
    }

    public static String nameOf(Item item) {
        for (Map.Entry<String, Item> e : ITEMS.entrySet()) {
            if (e.getValue() == item) {
                return e.getKey();
            }
        }
        return String.valueOf(item);
    }

    public static void registerTileEntity(Class<? extends TileEntity> tile, String id) {
        TILE_ENTITIES.put(id, tile);
    }

    public static Block findBlock(String mod, String name) {
        return BLOCKS.get(mod + ":" + name);
    }

    private static ItemStack ingredient(Object o, int anyDamage) {
        if (o instanceof ItemStack) {
            return ((ItemStack) o).func_77946_l();
        }
        return o instanceof Block ? new ItemStack((Block) o, 1, anyDamage) : new ItemStack((Item) o);
    }

    /** Rows of the pattern, then pairs of a Character and its Item, Block or ItemStack. */
    public static IRecipe addRecipe(ItemStack output, Object... params) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        // Reads only loose String rows; vanilla crafting also accepts the rows as one String
        // array.
        while (params[i] instanceof String) {
            rows.add((String) params[i++]);
        }
        Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        for (; i < params.length; i += 2) {
            keys.put((Character) params[i], ingredient(params[i + 1], 32767));
        }
        int width = rows.get(0).length();
        ItemStack[] ingredients = new ItemStack[width * rows.size()];
        for (int n = 0; n < ingredients.length; n++) {
            ingredients[n] = keys.get(rows.get(n / width).charAt(n % width));
        }
        IRecipe recipe = new ShapedRecipes(width, rows.size(), ingredients, output);
        RECIPES.add(recipe);
        return recipe;
    }

    public static void addRecipe(IRecipe recipe) {
        RECIPES.add(recipe);
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        List<ItemStack> ingredients = new ArrayList<ItemStack>();
        for (Object o : params) {
            ingredients.add(ingredient(o, 0));
        }
        RECIPES.add(new ShapelessRecipes(output, ingredients));
    }

    public static void addSmelting(Item input, ItemStack output, float xp) {
        SMELTING.put(input, new Object[]{output, xp});
    }

    public static void registerFuelHandler(IFuelHandler handler) {
        FUEL_HANDLERS.add(handler);
    }
}
