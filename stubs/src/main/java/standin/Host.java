/*
 * Stand-in host (see README): loads the mod as FML does into a plain stand-in of Minecraft 1.7.10 with Forge,
 * keeps a server and a client world, and plays the console commands read from standard input.
 */
package standin;

import codechicken.nei.api.API;
import codechicken.nei.api.IConfigureNEI;
import cofh.api.energy.IEnergyContainerItem;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.world.WorldEvent;

public class Host {
    public static final String MOD_CLASS = "com.welralor.amnesialights.AmnesiaLights";
    public static World serverWorld;
    public static WorldClient clientWorld;
    public static EntityPlayerMP serverPlayer;
    public static EntityPlayer clientPlayer;
    private static boolean loaded;
    private static final Map<List<Integer>, String> shown = new HashMap<List<Integer>, String>();

    public static void main(String[] args) throws Exception {
        loadMod();
        newWorld(new File(args.length > 0 ? args[0] : "world"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null && run(line)) {
        }
    }

    public static void print(String line) {
        System.out.println(line);
    }

    public static String num(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf((float) value);
    }

    /** Builds the @Mod class, fills its instance and client proxy, calls its event handlers in order, then NEI's config classes. */
    public static void loadMod() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        Class<?> c = Class.forName(MOD_CLASS);
        GameRegistry.modId = c.getAnnotation(Mod.class).modid();
        Object mod = c.getConstructor().newInstance();
        for (Field f : c.getFields()) {
            if (f.isAnnotationPresent(SidedProxy.class)) {
                // Always the client-side proxy, as on a physical client; FML builds the serverSide
                // one on a dedicated server.
                f.set(null, Class.forName(f.getAnnotation(SidedProxy.class).clientSide()).getConstructor().newInstance());
            }
            if (f.isAnnotationPresent(Mod.Instance.class)) {
                f.set(null, mod);
            }
        }
        // Only these three phases run; FML also sends construction and load-complete events and
        // the server lifecycle events to handlers.
        for (Object event : new Object[]{new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            for (Method m : c.getMethods()) {
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) {
                    m.invoke(mod, event);
                }
            }
        }
        // Only the mod's own package folder on disk is searched, whereas NEI looks through the
        // whole classpath, jars included, for NEI…Config classes.
        File dir = new File(c.getProtectionDomain().getCodeSource().getLocation().toURI().resolve(c.getPackage().getName().replace('.', '/')));
        for (String file : dir.list()) {
            if (file.startsWith("NEI") && file.endsWith("Config.class")) {
                Class<?> k = Class.forName(c.getPackage().getName() + "." + file.substring(0, file.length() - 6));
                if (IConfigureNEI.class.isAssignableFrom(k)) {
                    ((IConfigureNEI) k.getConstructor().newInstance()).loadConfig();
                }
            }
        }
        print("loaded: " + GameRegistry.modId + ", " + GameRegistry.BLOCKS.size() + " blocks and " + GameRegistry.ITEMS.size() + " items named");
    }

    /** Both worlds anew with a stone floor at y=64, the players at (0.5, 65, 0.5), then world load and log-in. */
    public static void newWorld(File saveDir) {
        serverWorld = new World(false, saveDir);
        clientWorld = new WorldClient();
        Minecraft.func_71410_x().field_71441_e = clientWorld;
        shown.clear();
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                serverWorld.func_147465_d(x, 64, z, Blocks.field_150348_b, 0, 2);
                shown.put(World.pos(x, 64, z), "minecraft:stone 0");
            }
        }
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(serverWorld));
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(clientWorld));
        serverPlayer = new EntityPlayerMP(serverWorld);
        clientPlayer = new EntityPlayer(clientWorld);
        for (EntityPlayer p : players()) {
            p.field_70165_t = 0.5D;
            p.field_70163_u = 65.0D;
            p.field_70161_v = 0.5D;
        }
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
        sync();
    }

    private static EntityPlayer[] players() {
        return new EntityPlayer[]{clientPlayer, serverPlayer};
    }

    /** Runs one console command; false on quit. */
    public static boolean run(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            if (a[0].equals("quit")) {
                return false;
            }
            command(a);
        } catch (Exception e) {
            print("error: " + e);
            e.printStackTrace();
        }
        sync();
        return true;
    }

    private static int i(String s) {
        return Integer.parseInt(s);
    }

    private static void command(String[] a) throws Exception {
        String c = a[0];
        ItemStack hand = serverPlayer.func_71045_bC();
        if (c.equals("give")) {
            Item item = GameRegistry.ITEMS.get(a[1]);
            if (item == null) {
                print("give: no item " + a[1]);
                return;
            }
            ItemStack stack = new ItemStack(item, a.length > 2 ? i(a[2]) : 1);
            print("give: " + stack);
            if (a.length > 3) {
                serverPlayer.field_71071_by.func_70299_a(i(a[3]), stack);
            } else {
                serverPlayer.field_71071_by.func_70441_a(stack);
            }
        } else if (c.equals("move")) {
            ItemStack from = serverPlayer.field_71071_by.func_70301_a(i(a[1]));
            serverPlayer.field_71071_by.func_70299_a(i(a[1]), serverPlayer.field_71071_by.func_70301_a(i(a[2])));
            serverPlayer.field_71071_by.func_70299_a(i(a[2]), from);
        } else if (c.equals("slot") || c.equals("sneak") || c.equals("creative") || c.equals("tp") || c.equals("look")) {
            for (EntityPlayer p : players()) {
                if (c.equals("slot")) {
                    p.field_71071_by.field_70461_c = i(a[1]);
                } else if (c.equals("sneak")) {
                    p.sneaking = a[1].equals("on");
                } else if (c.equals("creative")) {
                    p.field_71075_bZ.field_75098_d = a[1].equals("on");
                } else if (c.equals("tp")) {
                    p.field_70165_t = Double.parseDouble(a[1]);
                    p.field_70163_u = Double.parseDouble(a[2]);
                    p.field_70161_v = Double.parseDouble(a[3]);
                } else {
                    p.field_70177_z = Float.parseFloat(a[1]);
                    p.field_70125_A = Float.parseFloat(a[2]);
                }
            }
        } else if (c.equals("set")) {
            serverWorld.func_147465_d(i(a[1]), i(a[2]), i(a[3]), GameRegistry.BLOCKS.get(a[4]), a.length > 5 ? i(a[5]) : 0, 3);
        } else if (c.equals("use")) {
            int x = i(a[1]), y = i(a[2]), z = i(a[3]), side = i(a[4]);
            for (EntityPlayer p : players()) {
                World w = p.field_70170_p;
                ItemStack held = p.func_71045_bC();
                // Unlike the game with Forge, no PlayerInteractEvent is posted, onItemUseFirst is
                // never tried first, and the hit offsets are fixed at 0.5.
                boolean done = (!p.func_70093_af() || held == null) && w.func_147439_a(x, y, z).func_149727_a(w, x, y, z, p, side, 0.5F, 0.5F, 0.5F);
                if (!done && held != null) {
                    int size = held.field_77994_a;
                    held.func_77973_b().func_77648_a(held, p, w, x, y, z, side, 0.5F, 0.5F, 0.5F);
                    // Creative mode restores only the stack size here; the game restores the item
                    // damage as well.
                    if (p.field_71075_bZ.field_75098_d) {
                        held.field_77994_a = size;
                    }
                }
                clean(p);
            }
        } else if (c.equals("useitem")) {
            for (EntityPlayer p : players()) {
                ItemStack held = p.func_71045_bC();
                if (held != null) {
                    // The result goes in unchanged even in creative, where the game puts back the
                    // old stack size and damage.
                    p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, held.func_77973_b().func_77659_a(held, p.field_70170_p, p));
                }
                clean(p);
            }
        } else if (c.equals("break")) {
            int x = i(a[1]), y = i(a[2]), z = i(a[3]);
            Block block = serverWorld.func_147439_a(x, y, z);
            int meta = serverWorld.func_72805_g(x, y, z);
            // Fewer steps than the game, which also posts Forge's BreakEvent, calls
            // onBlockHarvested and onBlockDestroyedByPlayer, and drops through harvestBlock only
            // when canHarvestBlock allows.
            if (block.removedByPlayer(serverWorld, serverPlayer, x, y, z, true) && !serverPlayer.field_71075_bZ.field_75098_d) {
                block.func_149697_b(serverWorld, x, y, z, meta, 0);
            }
        } else if (c.equals("tick")) {
            for (int n = a.length > 1 ? i(a[1]) : 1; n > 0; n--) {
                tick();
            }
        } else if (c.equals("key")) {
            for (KeyBinding key : ClientRegistry.KEYS) {
                // Every registered binding counts as pressed at once, whereas the game counts a
                // press only on the binding of the key struck.
                key.presses++;
            }
            FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
        } else if (c.equals("craft")) {
            craft(a);
        } else if (c.equals("smelt")) {
            Object[] result = GameRegistry.SMELTING.get(hand.func_77973_b());
            print("smelt: " + (result == null ? "nothing" : result[0] + ", xp " + result[1]));
        } else if (c.equals("fuel")) {
            int time = 0;
            for (IFuelHandler h : GameRegistry.FUEL_HANDLERS) {
                // Burn times of all handlers are summed here, while FML's getFuelValue keeps the
                // largest and the furnace tries vanilla fuels first.
                time += h.getBurnTime(hand);
            }
            print("fuel: " + time);
        } else if (c.equals("rf")) {
            print("rf: took " + ((IEnergyContainerItem) hand.func_77973_b()).receiveEnergy(hand, i(a[1]), false));
        } else if (c.equals("kill")) {
            EntityLivingBase animal = a[1].equals("pig") ? new EntityPig(serverWorld) : a[1].equals("cow") ? new EntityCow(serverWorld) : new EntitySheep(serverWorld);
            animal.field_70165_t = serverPlayer.field_70165_t + 1;
            animal.field_70163_u = serverPlayer.field_70163_u;
            animal.field_70161_v = serverPlayer.field_70161_v;
            print("kill: " + a[1]);
            MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(animal));
        } else if (c.equals("show")) {
            int x = i(a[1]), y = i(a[2]), z = i(a[3]);
            TileEntity tile = serverWorld.func_147438_o(x, y, z);
            NBTTagCompound nbt = new NBTTagCompound();
            if (tile != null) {
                tile.func_145841_b(nbt);
            }
            print("server: " + state(serverWorld, x, y, z) + (tile == null ? "" : " tile " + nbt));
            print("client: " + state(clientWorld, x, y, z) + " light " + clientWorld.getLight(x, y, z));
        } else if (c.equals("display")) {
            int x = i(a[1]), y = i(a[2]), z = i(a[3]);
            clientWorld.func_147439_a(x, y, z).func_149734_b(clientWorld, x, y, z, new Random());
        } else if (c.equals("inv")) {
            for (int s = 0; s < 40; s++) {
                ItemStack stack = serverPlayer.field_71071_by.func_70301_a(s);
                if (stack != null) {
                    List<String> tooltip = new ArrayList<String>();
                    stack.func_77973_b().func_77624_a(stack, serverPlayer, tooltip, false);
                    Item item = stack.func_77973_b();
                    print("slot " + s + ": " + stack + (tooltip.isEmpty() ? "" : " tooltip " + tooltip)
                            + (item.showDurabilityBar(stack) ? " bar " + num(item.getDurabilityForDisplay(stack)) : ""));
                }
            }
        } else if (c.equals("tab")) {
            for (CreativeTabs tab : CreativeTabs.TABS) {
                print("tab: " + tab.func_78024_c() + " icon " + GameRegistry.nameOf(tab.func_78016_d()));
                for (Item item : new LinkedHashSet<Item>(GameRegistry.ITEMS.values())) {
                    if (item.func_77640_w() == tab) {
                        List<ItemStack> list = new ArrayList<ItemStack>();
                        item.func_150895_a(item, tab, list);
                        for (ItemStack s : list) {
                            print("  " + s);
                        }
                    }
                }
            }
        } else if (c.equals("loot")) {
            for (WeightedRandomChestContent content : ChestGenHooks.getInfo(a[1]).items) {
                print("loot: " + content);
            }
        } else if (c.equals("nei")) {
            for (ItemStack s : API.HIDDEN) {
                print("nei: hides " + s.name());
            }
        } else if (c.equals("render")) {
            render(a);
        } else {
            print("error: unknown command " + c);
        }
    }

    private static String state(World w, int x, int y, int z) {
        Block block = w.func_147439_a(x, y, z);
        String name = "minecraft:air";
        for (Map.Entry<String, Block> e : GameRegistry.BLOCKS.entrySet()) {
            if (e.getValue() == block) {
                name = e.getKey();
            }
        }
        return name + " " + w.func_72805_g(x, y, z);
    }

    /** Each cell names an inventory slot (one item of it) or "-"; the first recipe that matches gives the result. */
    private static void craft(String[] a) {
        ItemStack[] grid = new ItemStack[9];
        for (int n = 0; n < 9; n++) {
            if (!a[n + 1].equals("-")) {
                ItemStack stack = serverPlayer.field_71071_by.func_70301_a(i(a[n + 1]));
                int cells = 0;
                for (int m = 1; m <= 9; m++) {
                    cells += a[m].equals(a[n + 1]) ? 1 : 0;
                }
                if (stack == null || stack.field_77994_a < cells) {
                    print("craft: slot " + a[n + 1] + " has too few items");
                    return;
                }
                grid[n] = stack.func_77946_l();
                grid[n].field_77994_a = 1;
            }
        }
        InventoryCrafting inv = new InventoryCrafting(grid);
        ItemStack result = null;
        // Only the registered recipes are tried; the game's CraftingManager first checks for two
        // damaged items of one kind to repair.
        for (IRecipe recipe : GameRegistry.RECIPES) {
            if (recipe.func_77569_a(inv, serverWorld)) {
                result = recipe.func_77572_b(inv);
                break;
            }
        }
        print("craft: " + (result == null ? "nothing" : result));
        if (result != null) {
            // Each used slot just loses one item; the game also hands back container items, calls
            // onCreated and posts FML's ItemCraftedEvent.
            for (int n = 0; n < 9; n++) {
                if (grid[n] != null) {
                    serverPlayer.field_71071_by.func_70301_a(i(a[n + 1])).field_77994_a--;
                }
            }
            clean(serverPlayer);
            serverPlayer.field_71071_by.func_70441_a(result);
        }
    }

    private static void render(String[] a) {
        if (a[1].equals("player")) {
            RenderPlayer renderer = new RenderPlayer();
            // As the game's player renderer does: 1 holding something, 0 with an empty hand.
            renderer.field_77109_a.field_78120_m = renderer.field_77108_b.field_78120_m = renderer.field_77111_i.field_78120_m = clientPlayer.func_70694_bm() == null ? 0 : 1;
            // The game first posts RenderPlayerEvent.Pre, which is not sent here, and sets the
            // pose to 3 while the player blocks.
            MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre(clientPlayer, renderer));
            MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Specials.Pre(clientPlayer, renderer));
            print("pose: " + renderer.field_77109_a.field_78120_m);
        } else if (a[1].equals("hand")) {
            ItemStack held = clientPlayer.func_71045_bC();
            IItemRenderer renderer = held == null ? null : MinecraftForgeClient.ITEM_RENDERERS.get(held.func_77973_b());
            if (renderer == null || !renderer.handleRenderType(held, IItemRenderer.ItemRenderType.EQUIPPED)) {
                print("render: no item renderer");
            } else {
                // Forge passes its RenderBlocks as the first data entry; this host passes null
                // there.
                renderer.renderItem(IItemRenderer.ItemRenderType.EQUIPPED, held, null, clientPlayer);
            }
        } else {
            TileEntity tile = clientWorld.func_147438_o(i(a[1]), i(a[2]), i(a[3]));
            TileEntitySpecialRenderer renderer = tile == null ? null : ClientRegistry.RENDERERS.get(tile.getClass());
            if (renderer == null) {
                print("render: no tile renderer");
            } else {
                // The partial tick is always 0 and the offset uses the raw position, where the
                // game interpolates both between ticks.
                renderer.func_147500_a(tile, i(a[1]) - clientPlayer.field_70165_t, i(a[2]) - clientPlayer.field_70163_u, i(a[3]) - clientPlayer.field_70161_v, 0.0F);
            }
        }
    }

    /** Server tick, tile entities, the server player; the state goes to the client; then the client player. */
    private static void tick() {
        EventBus bus = FMLCommonHandler.instance().bus();
        // No WorldTickEvent or ClientTickEvent is posted, though FML's loop sends both each tick.
        bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (TileEntity tile : new ArrayList<TileEntity>(serverWorld.tiles.values())) {
            if (serverWorld.func_147438_o(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) == tile && tile.canUpdate()) {
                tile.func_145845_h();
            }
        }
        playerTick(serverPlayer);
        bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        sync();
        playerTick(clientPlayer);
    }

    private static void playerTick(EntityPlayer p) {
        EventBus bus = FMLCommonHandler.instance().bus();
        bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
        for (int s = 0; s < 36; s++) {
            ItemStack stack = p.field_71071_by.field_70462_a[s];
            if (stack != null) {
                stack.func_77973_b().func_77663_a(stack, p.field_70170_p, p, s, s == p.field_71071_by.field_70461_c);
            }
        }
        for (ItemStack stack : p.field_71071_by.field_70460_b) {
            if (stack != null) {
                stack.func_77973_b().onArmorTick(p.field_70170_p, p, stack);
            }
        }
        bus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
        clean(p);
    }

    private static void clean(EntityPlayer p) {
        for (int s = 0; s < 40; s++) {
            ItemStack stack = p.field_71071_by.func_70301_a(s);
            if (stack != null && stack.field_77994_a <= 0) {
                p.field_71071_by.func_70299_a(s, null);
            }
        }
    }

    /** Copies the server's state to the client, as the game's packets do, and prints each block the server changed. */
    public static void sync() {
        Set<List<Integer>> all = new LinkedHashSet<List<Integer>>(shown.keySet());
        all.addAll(serverWorld.blocks.keySet());
        for (List<Integer> p : all) {
            String now = state(serverWorld, p.get(0), p.get(1), p.get(2));
            if (!now.equals(shown.containsKey(p) ? shown.get(p) : "minecraft:air 0")) {
                print("block: " + p.get(0) + " " + p.get(1) + " " + p.get(2) + " " + now);
                shown.put(p, now);
            }
        }
        clientWorld.blocks.clear();
        clientWorld.blocks.putAll(serverWorld.blocks);
        clientWorld.metadata.clear();
        clientWorld.metadata.putAll(serverWorld.metadata);
        Map<List<Integer>, TileEntity> tiles = new LinkedHashMap<List<Integer>, TileEntity>();
        for (Map.Entry<List<Integer>, TileEntity> e : serverWorld.tiles.entrySet()) {
            TileEntity tile = clientWorld.tiles.get(e.getKey());
            if (tile == null || tile.getClass() != e.getValue().getClass()) {
                List<Integer> p = e.getKey();
                tile = ((ITileEntityProvider) serverWorld.func_147439_a(p.get(0), p.get(1), p.get(2))).func_149915_a(clientWorld, serverWorld.func_72805_g(p.get(0), p.get(1), p.get(2)));
                tile.field_145850_b = clientWorld;
                tile.field_145851_c = p.get(0);
                tile.field_145848_d = p.get(1);
                tile.field_145849_e = p.get(2);
            }
            // The description packet is built and applied at every sync, not only on chunk send or
            // block update as in the game.
            if (e.getValue().func_145844_m() != null) {
                // Forge gives onDataPacket the client's NetworkManager; this host gives null.
                tile.onDataPacket(null, (S35PacketUpdateTileEntity) e.getValue().func_145844_m());
            }
            tiles.put(e.getKey(), tile);
        }
        clientWorld.tiles.clear();
        clientWorld.tiles.putAll(tiles);
        for (int s = 0; s < 40; s++) {
            ItemStack stack = serverPlayer.field_71071_by.func_70301_a(s);
            clientPlayer.field_71071_by.func_70299_a(s, stack == null ? null : stack.func_77946_l());
        }
        clientPlayer.func_70096_w().values.clear();
        clientPlayer.func_70096_w().values.putAll(serverPlayer.func_70096_w().values);
    }
}
