/*
 * Sets up the mod during FML pre-initialization. preInit builds each block and item into public
 * static fields, registers tile entity classes, opens a network channel with two message types and
 * subscribes three event handlers. It then registers the blocks and items, adds chest loot and
 * recipes, and calls the side-specific proxy. Other code reaches the shared blocks and items
 * through these static fields, so they stay null until preInit has built them. Order inside
 * preInit matters: the registry, loot and recipe helpers read those fields, so they run only after
 * construction.
 */
package com.welralor.amnesialights;

import com.welralor.amnesialights.armor.MinerHelmetOff;
import com.welralor.amnesialights.armor.MinerHelmetOn;
import com.welralor.amnesialights.blocks.Barrel;
import com.welralor.amnesialights.blocks.BlockBottledFat;
import com.welralor.amnesialights.blocks.BlockBullseyeLanternOff;
import com.welralor.amnesialights.blocks.BlockBullseyeLanternOn;
import com.welralor.amnesialights.blocks.BlockCandleholderOff;
import com.welralor.amnesialights.blocks.BlockCandleholderOn;
import com.welralor.amnesialights.blocks.BlockLanternOff;
import com.welralor.amnesialights.blocks.BlockLanternOil;
import com.welralor.amnesialights.blocks.BlockLanternOn;
import com.welralor.amnesialights.blocks.ChandelierLit;
import com.welralor.amnesialights.blocks.ChandelierUnlit;
import com.welralor.amnesialights.blocks.RoofLampOff;
import com.welralor.amnesialights.blocks.RoofLampOn;
import com.welralor.amnesialights.blocks.Tinderbox;
import com.welralor.amnesialights.blocks.TorchLit;
import com.welralor.amnesialights.blocks.TorchUnlit;
import com.welralor.amnesialights.handler.FMLEventHandler;
import com.welralor.amnesialights.handler.FuelHandler;
import com.welralor.amnesialights.handler.MCFEventHandler;
import com.welralor.amnesialights.handler.RechargeBatteryHandler;
import com.welralor.amnesialights.handler.RechargeFlashlightHandler;
import com.welralor.amnesialights.handler.RechargeMinerhelmetHandler;
import com.welralor.amnesialights.handler.RefuelBullseyeLanternHandler;
import com.welralor.amnesialights.handler.RefuelLanternHandler;
import com.welralor.amnesialights.handler.TickHandler;
import com.welralor.amnesialights.items.Battery;
import com.welralor.amnesialights.items.BottledFat;
import com.welralor.amnesialights.items.Fat;
import com.welralor.amnesialights.items.ItemBlockBarrel;
import com.welralor.amnesialights.items.ItemBullseyeLanternOff;
import com.welralor.amnesialights.items.ItemBullseyeLanternOn;
import com.welralor.amnesialights.items.ItemCandleholderOff;
import com.welralor.amnesialights.items.ItemCandleholderOn;
import com.welralor.amnesialights.items.ItemFlashlightOff;
import com.welralor.amnesialights.items.ItemFlashlightOn;
import com.welralor.amnesialights.items.ItemLanternOff;
import com.welralor.amnesialights.items.ItemLanternOn;
import com.welralor.amnesialights.items.LanternOil;
import com.welralor.amnesialights.items.Lightbulb;
import com.welralor.amnesialights.items.Torchcloth;
import com.welralor.amnesialights.pakets.KeyMessageHandler;
import com.welralor.amnesialights.pakets.SettingsMessageHandler;
import com.welralor.amnesialights.tileentity.TileEntityBarrel;
import com.welralor.amnesialights.tileentity.TileEntityBullseyeLantern;
import com.welralor.amnesialights.tileentity.TileEntityCandleholder;
import com.welralor.amnesialights.tileentity.TileEntityChandelier;
import com.welralor.amnesialights.tileentity.TileEntityLantern;
import com.welralor.amnesialights.tileentity.TileEntityOil;
import com.welralor.amnesialights.tileentity.TileEntityRoofLamp;
import com.welralor.amnesialights.tileentity.TileEntityTinderbox;
import com.welralor.amnesialights.torch.NewTorch;
import com.welralor.amnesialights.torch.TileEntityNewTorch;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.oredict.RecipeSorter;

/**
 * The version attribute reads the Version constant, so changing Version changes the declared mod
 * version. The modid literal is repeated in Mod.Instance and ModID, and the Mod.Instance value has
 * to equal it for FML to inject the instance.
 */
@Mod(modid = "AmnesiaLights", name = "Amnesia Lights", version = AmnesiaLights.Version, acceptedMinecraftVersions = "1.7.10", dependencies = "required-after:Forge@[10.13.2.1232,)", canBeDeactivated = true)
public class AmnesiaLights {
    /**
     * FML fills this field before preInit with a ClientProxy on the client and a ServerProxy on a
     * dedicated server, so ClientProxy must be assignable to ServerProxy. preInit calls initMod on
     * it as its final step.
     */
    @SidedProxy(clientSide = "com.welralor.amnesialights.ClientProxy", serverSide = "com.welralor.amnesialights.ServerProxy")
    public static ServerProxy proxy;
    /**
     * Injected by FML with the mod object it constructs for the modid above.
     */
    @Mod.Instance("AmnesiaLights")
    public static AmnesiaLights instance;
    public static final String Version = "1.1.1";
    public static final String ModID = "AmnesiaLights";
    /**
     * Created in preInit, so nothing can be sent on it before then. Discriminator 0 carries
     * settings to clients and 1 carries keys to the server.
     */
    public static SimpleNetworkWrapper snw;
    public static CreativeTabs AmnesiaLightsTab;
    public static Block Barrel;
    public static Block TorchUnlit;
    public static Block TorchLit;
    public static Block Newtorch;
    public static Block ChandelierUnlit;
    public static Block ChandelierLit;
    public static Block RoofLampOff;
    public static Block RoofLampOn;
    public static Block Tinderbox;
    public static Block BottledFatBlock;
    public static Block LanternOilBlock;
    public static Block CandleholderOffBlock;
    public static Block CandleholderOnBlock;
    public static Block LanternOffBlock;
    public static Block LanternOnBlock;
    public static Block BullseyeLanternOffBlock;
    public static Block BullseyeLanternOnBlock;
    public static Item CandleholderOff;
    public static Item CandleholderOn;
    public static Item LanternOff;
    public static Item LanternOn;
    public static Item BullseyeLanternOff;
    public static Item BullseyeLanternOn;
    public static Item FlashlightOff;
    public static Item FlashlightOn;
    public static Item MinerhelmetOff;
    public static Item MinerhelmetOn;
    public static Item BottledFat;
    public static Item LanternOil;
    public static Item Battery;
    public static Item Fat;
    public static Item Lightbulb;
    public static Item Torchcloth;
    /**
     * The first two values are read only once, in preInit, when the lit candleholder, lantern and
     * bullseye lantern blocks are built. A later change to these fields does not alter blocks that
     * already exist.
     */
    public static byte LanternLightValue;
    public static byte CandleholderLightValue;
    public static byte FlashlightLightValue;
    public static int LanternFuelCapacity;
    public static int BatteryCapacity;
    public static int BarrelCapacity;
    public static int MinutesPerBottle;
    public static int TorchTime;
    public static boolean UnlimitedUsage;
    public static boolean CanTorchBurn;
    /**
     * One armor material shared by both miner helmet items. EnumHelper adds it as a new
     * ArmorMaterial entry under the given name, and the array holds one protection amount per
     * armor slot, each 3.
     */
    private ItemArmor.ArmorMaterial ArmorMINER = EnumHelper.addArmorMaterial("AmnesiaLights.MINER", -1, new int[]{3, 3, 3, 3}, 0);

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // getNextID hands out the next free creative tab index, so this tab is appended after the
        // tabs that already exist.
        AmnesiaLightsTab = new AmnesiaLightsTab(CreativeTabs.getNextID(), "Amnesia Lights");
        // The strings passed here are separate from the registry names used in BlockItemRegistry.
        // Some differ in case, such as CandleholderOffBlock here and CandleHolderOffBlock there,
        // so renaming one side leaves the other unchanged.
        Barrel = (new Barrel(Material.field_151572_C)).func_149663_c("Barrel");
        BottledFatBlock = (new BlockBottledFat(Material.field_151592_s)).func_149663_c("BottledFatBlock");
        LanternOilBlock = (new BlockLanternOil(Material.field_151592_s)).func_149663_c("LanternOilBlock");
        Tinderbox = (new Tinderbox(Material.field_151573_f)).func_149663_c("Tinderbox");
        TorchUnlit = (new TorchUnlit(Material.field_151594_q)).func_149663_c("TorchUnlit");
        TorchLit = (new TorchLit(Material.field_151594_q)).func_149663_c("TorchLit");
        Newtorch = (new NewTorch(Material.field_151594_q)).func_149663_c("NewTorch");
        ChandelierUnlit = (new ChandelierUnlit(Material.field_151572_C)).func_149663_c("ChandelierUnlit");
        ChandelierLit = (new ChandelierLit(Material.field_151572_C)).func_149663_c("ChandelierLit");
        RoofLampOff = (new RoofLampOff(Material.field_151572_C)).func_149663_c("RoofLampOff");
        RoofLampOn = (new RoofLampOn(Material.field_151572_C)).func_149663_c("RoofLampOn");
        CandleholderOffBlock = (new BlockCandleholderOff(Material.field_151573_f)).func_149663_c("CandleholderOffBlock");
        // The light is fixed from CandleholderLightValue at this moment. Dividing by the float
        // literal 15.0F avoids integer division: a field value of 12 gives 0.8F and 15 gives 1.0F.
        CandleholderOnBlock = (new BlockCandleholderOn(Material.field_151573_f)).func_149663_c("CandleholderOnBlock").func_149715_a(CandleholderLightValue / 15.0F);
        LanternOffBlock = (new BlockLanternOff(Material.field_151573_f)).func_149663_c("LanternOffBlock");
        LanternOnBlock = (new BlockLanternOn(Material.field_151573_f)).func_149663_c("LanternOnBlock").func_149715_a(LanternLightValue / 15.0F);
        BullseyeLanternOffBlock = (new BlockBullseyeLanternOff(Material.field_151573_f)).func_149663_c("BullseyeLanternOffBlock");
        // The bullseye lantern divides the same LanternLightValue as the plain lantern, so both
        // lit lanterns get the same light.
        BullseyeLanternOnBlock = (new BlockBullseyeLanternOn(Material.field_151573_f)).func_149663_c("BullseyeLanternOnBlock").func_149715_a(LanternLightValue / 15.0F);
        Fat = (new Fat()).func_77655_b("Fat");
        BottledFat = (new BottledFat()).func_77655_b("Bottledfat");
        LanternOil = (new LanternOil()).func_77655_b("Lanternoil");
        Torchcloth = (new Torchcloth()).func_77655_b("Torchcloth");
        Lightbulb = (new Lightbulb()).func_77655_b("Lightbulb");
        Battery = (new Battery()).func_77655_b("Battery");
        CandleholderOff = (new ItemCandleholderOff()).func_77664_n().func_77655_b("CandleholderOff");
        CandleholderOn = (new ItemCandleholderOn()).func_77664_n().func_77655_b("CandleholderOn");
        LanternOff = (new ItemLanternOff()).func_77664_n().func_77655_b("LanternOff");
        LanternOn = (new ItemLanternOn()).func_77664_n().func_77655_b("LanternOn");
        BullseyeLanternOff = (new ItemBullseyeLanternOff()).func_77655_b("BullseyeLanternOff");
        BullseyeLanternOn = (new ItemBullseyeLanternOn()).func_77655_b("BullseyeLanternOn");
        FlashlightOff = (new ItemFlashlightOff()).func_77655_b("FlashlightOff").func_77664_n();
        FlashlightOn = (new ItemFlashlightOn()).func_77655_b("FlashlightOn").func_77664_n();
        // Both helmets take the one ArmorMINER instance and identical constructor arguments, so
        // the off and on forms share one material.
        MinerhelmetOff = (new MinerHelmetOff(ArmorMINER, 2, 0)).func_77655_b("MinerhelmetOff");
        MinerhelmetOn = (new MinerHelmetOn(ArmorMINER, 2, 0)).func_77655_b("MinerhelmetOn");
        // Tile entity classes are registered under fixed string ids. Saved worlds find the class
        // again through these ids, so renaming one breaks the link to tile entities already saved
        // under the old id.
        GameRegistry.registerTileEntity(TileEntityBarrel.class, "AmnesiaLights.TileEntityBarrel");
        GameRegistry.registerTileEntity(TileEntityOil.class, "AmnesiaLights.TileEntityOil");
        GameRegistry.registerTileEntity(TileEntityTinderbox.class, "AmnesiaLights.TileEntityTinderbox");
        GameRegistry.registerTileEntity(TileEntityNewTorch.class, "AmnesiaLights.TileEntityNewTorch");
        GameRegistry.registerTileEntity(TileEntityChandelier.class, "AmnesiaLights.TileEntityChandelier");
        GameRegistry.registerTileEntity(TileEntityRoofLamp.class, "AmnesiaLights.TileEntityRoofLamp");
        GameRegistry.registerTileEntity(TileEntityCandleholder.class, "AmnesiaLights.TileEntityCandleholder");
        GameRegistry.registerTileEntity(TileEntityLantern.class, "AmnesiaLights.TileEntityLantern");
        GameRegistry.registerTileEntity(TileEntityBullseyeLantern.class, "AmnesiaLights.TileEntityBullseyeLantern");
        // The channel must exist before any message is registered on it. Each registerMessage
        // pairs a handler class with the message class it handles (the same class here), a
        // discriminator and the side where the handler runs. Settings are therefore handled on
        // clients and keys on the server. Discriminators must stay unique within the channel and
        // match on both ends.
        AmnesiaLights.snw = NetworkRegistry.INSTANCE.newSimpleChannel("AmnesiaLights");
        AmnesiaLights.snw.registerMessage(SettingsMessageHandler.class, SettingsMessageHandler.class, 0, Side.CLIENT);
        AmnesiaLights.snw.registerMessage(KeyMessageHandler.class, KeyMessageHandler.class, 1, Side.SERVER);
        // FMLEventHandler and TickHandler go on the FML bus and MCFEventHandler on the Forge event
        // bus. Each object receives only the events posted on the bus it was registered to.
        FMLCommonHandler.instance().bus().register(new FMLEventHandler());
        FMLCommonHandler.instance().bus().register(new TickHandler());
        MinecraftForge.EVENT_BUS.register(new MCFEventHandler());
        // These three helpers pass the static blocks and items assigned above to the registries.
        // Moving them earlier would hand null to GameRegistry and ChestGenHooks.
        this.BlockItemRegistry();
        this.Loot();
        this.Recipes();
        // The proxy runs last, once blocks, items, loot and recipes all exist.
        AmnesiaLights.proxy.initMod();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
    }

    /**
     * Adds tinderbox and lantern oil stacks to vanilla chest pools. Each
     * WeightedRandomChestContent takes a minimum stack size, a maximum stack size and a weight. A
     * chosen tinderbox entry yields 1 to 6 items. At weight 40 against lantern oil's 20, tinderbox
     * is twice as likely to be picked in a pool both share, such as dungeonChest.
     */
    private void Loot() {
        ChestGenHooks.getInfo("strongholdLibrary").addItem(new WeightedRandomChestContent(new ItemStack(Tinderbox), 1, 6, 40));
        ChestGenHooks.getInfo("strongholdCorridor").addItem(new WeightedRandomChestContent(new ItemStack(Tinderbox), 1, 6, 40));
        ChestGenHooks.getInfo("mineshaftCorridor").addItem(new WeightedRandomChestContent(new ItemStack(Tinderbox), 1, 6, 40));
        ChestGenHooks.getInfo("dungeonChest").addItem(new WeightedRandomChestContent(new ItemStack(Tinderbox), 1, 6, 40));
        ChestGenHooks.getInfo("pyramidDesertyChest").addItem(new WeightedRandomChestContent(new ItemStack(Tinderbox), 1, 6, 40));
        ChestGenHooks.getInfo("pyramidJungleChest").addItem(new WeightedRandomChestContent(new ItemStack(Tinderbox), 1, 6, 40));
        // villageBlacksmith gets lantern oil but no tinderbox. The other six pools listed receive
        // both items.
        ChestGenHooks.getInfo("villageBlacksmith").addItem(new WeightedRandomChestContent(new ItemStack(LanternOil), 1, 3, 20));
        ChestGenHooks.getInfo("pyramidDesertyChest").addItem(new WeightedRandomChestContent(new ItemStack(LanternOil), 1, 3, 20));
        ChestGenHooks.getInfo("pyramidJungleChest").addItem(new WeightedRandomChestContent(new ItemStack(LanternOil), 1, 3, 20));
        ChestGenHooks.getInfo("dungeonChest").addItem(new WeightedRandomChestContent(new ItemStack(LanternOil), 1, 3, 20));
        ChestGenHooks.getInfo("mineshaftCorridor").addItem(new WeightedRandomChestContent(new ItemStack(LanternOil), 1, 3, 20));
        ChestGenHooks.getInfo("strongholdLibrary").addItem(new WeightedRandomChestContent(new ItemStack(LanternOil), 1, 3, 20));
        ChestGenHooks.getInfo("strongholdCorridor").addItem(new WeightedRandomChestContent(new ItemStack(LanternOil), 1, 3, 20));
    }

    /**
     * Registers each block, then each item, under a registry name. Barrel uses ItemBlockBarrel as
     * its item form, while the other blocks get the default item block. Saves refer to blocks and
     * items by these names, so changing one, even in letter case, breaks the link to existing
     * placed blocks and stacks.
     */
    public void BlockItemRegistry() {
        GameRegistry.registerBlock(Barrel, ItemBlockBarrel.class, "Barrel");
        GameRegistry.registerBlock(BottledFatBlock, "BottledFatBlock");
        GameRegistry.registerBlock(LanternOilBlock, "LanternOilBlock");
        GameRegistry.registerBlock(Tinderbox, "Tinderbox");
        GameRegistry.registerBlock(TorchUnlit, "TorchUnlit");
        GameRegistry.registerBlock(TorchLit, "TorchLit");
        GameRegistry.registerBlock(Newtorch, "NewTorch");
        GameRegistry.registerBlock(ChandelierUnlit, "ChandelierUnlit");
        GameRegistry.registerBlock(ChandelierLit, "ChandelierLit");
        GameRegistry.registerBlock(RoofLampOff, "RoofLampOff");
        GameRegistry.registerBlock(RoofLampOn, "RoofLampOn");
        GameRegistry.registerBlock(CandleholderOffBlock, "CandleHolderOffBlock");
        GameRegistry.registerBlock(CandleholderOnBlock, "CandleHolderOnBlock");
        GameRegistry.registerBlock(LanternOffBlock, "LanternOffBlock");
        GameRegistry.registerBlock(LanternOnBlock, "LanternOnBlock");
        GameRegistry.registerBlock(BullseyeLanternOffBlock, "BullseyeLanternOffBlock");
        GameRegistry.registerBlock(BullseyeLanternOnBlock, "BullseyeLanternOnBlock");
        GameRegistry.registerItem(Fat, "Fat");
        GameRegistry.registerItem(BottledFat, "Bottledfat");
        GameRegistry.registerItem(LanternOil, "Lanternoil");
        GameRegistry.registerItem(Torchcloth, "Torchcloth");
        GameRegistry.registerItem(Lightbulb, "Lightbulb");
        GameRegistry.registerItem(Battery, "Battery");
        GameRegistry.registerItem(CandleholderOff, "CandleHolderOff");
        GameRegistry.registerItem(CandleholderOn, "CandleHolderOn");
        GameRegistry.registerItem(LanternOff, "LanternOff");
        GameRegistry.registerItem(LanternOn, "LanternOn");
        GameRegistry.registerItem(BullseyeLanternOff, "BullseyeLanternOff");
        GameRegistry.registerItem(BullseyeLanternOn, "BullseyeLanternOn");
        GameRegistry.registerItem(FlashlightOff, "FlashlightOff");
        GameRegistry.registerItem(FlashlightOn, "FlashlightOn");
        GameRegistry.registerItem(MinerhelmetOff, "MinerhelmetOff");
        GameRegistry.registerItem(MinerhelmetOn, "MinerhelmetOn");
    }

    /**
     * Registers the fuel handler, one smelting recipe, shaped and shapeless crafting recipes, and
     * five custom recipe handlers for refuelling and recharging. It must run after construction
     * because many recipes use the mod's own blocks and items as ingredients or results.
     */
    public void Recipes() {
        ItemStack ironstack = new ItemStack(Items.field_151042_j);
        ItemStack glasstack = new ItemStack(Blocks.field_150410_aZ);
        ItemStack silkstack = new ItemStack(Items.field_151007_F);
        GameRegistry.registerFuelHandler(new FuelHandler());
        // Smelting one BottledFat yields one LanternOil and 2.0F experience. Because BottledFat is
        // crafted from two Fat and the stack named glass, each oil costs two Fat.
        GameRegistry.addSmelting(BottledFat, new ItemStack(LanternOil), 2.0F);
        ItemStack stickstack = new ItemStack(Items.field_151055_y);
        ItemStack lever = new ItemStack(Blocks.field_150442_at);
        ItemStack redstone = new ItemStack(Items.field_151137_ax);
        ItemStack glass = new ItemStack(Items.field_151069_bo);
        ItemStack repeater = new ItemStack(Items.field_151107_aW);
        ItemStack torch = new ItemStack(Blocks.field_150429_aA);
        ItemStack cobblestone = new ItemStack(Blocks.field_150348_b);
        // Metadata 32767 is Forge's wildcard, so this stack matches any variant of the block. The
        // Barrel recipe uses it for its sides, and the Torchcloth recipe below does the same for
        // its block.
        ItemStack wood = new ItemStack(Blocks.field_150344_f, 1, 32767);
        // In shaped recipes each string is one grid row and each following Character and object
        // pair maps a letter to an ingredient, with a space meaning an empty slot. The lantern and
        // bullseye lantern differ only in the middle row, where the bullseye puts x in place of
        // the left z, so moving one letter switches which item is crafted.
        GameRegistry.addRecipe(new ItemStack(LanternOff), new Object[]{"xyx", "zbz", "xxx", Character.valueOf('x'), ironstack, Character.valueOf('z'), glasstack, Character.valueOf('b'), silkstack, Character.valueOf('y'), stickstack});
        GameRegistry.addRecipe(new ItemStack(BullseyeLanternOff), new Object[]{"xyx", "xbz", "xxx", Character.valueOf('x'), ironstack, Character.valueOf('z'), glasstack, Character.valueOf('b'), silkstack, Character.valueOf('y'), stickstack});
        // Roof lamps and, further down, ChandelierUnlit yield two items per craft. The other
        // shaped recipes yield one.
        GameRegistry.addRecipe(new ItemStack(RoofLampOff, 2), new Object[]{" x ", "zbz", "xxx", Character.valueOf('x'), cobblestone, Character.valueOf('z'), glasstack, Character.valueOf('b'), silkstack, Character.valueOf('y'), stickstack});
        GameRegistry.addRecipe(new ItemStack(CandleholderOff), new Object[]{"  z", "xyx", " x ", Character.valueOf('x'), ironstack, Character.valueOf('y'), Fat, Character.valueOf('z'), stickstack});
        // The flashlight needs a Lightbulb, which is crafted from glasstack, ironstack and
        // redstone just below, so a flashlight costs the bulb's ingredients as well.
        GameRegistry.addRecipe(new ItemStack(FlashlightOff), new Object[]{"iyi", "xlz", "iii", Character.valueOf('x'), glasstack, Character.valueOf('y'), stickstack, Character.valueOf('z'), lever, Character.valueOf('i'), ironstack, Character.valueOf('l'), Lightbulb});
        GameRegistry.addRecipe(new ItemStack(Lightbulb), new Object[]{" x ", "xzx", " y ", Character.valueOf('x'), glasstack, Character.valueOf('y'), ironstack, Character.valueOf('z'), redstone});
        GameRegistry.addRecipe(new ItemStack(Battery, 1), new Object[]{" f ", "xzx", "xyx", Character.valueOf('x'), ironstack, Character.valueOf('y'), redstone, Character.valueOf('z'), repeater, Character.valueOf('f'), torch});
        GameRegistry.addRecipe(new ItemStack(ChandelierUnlit, 2), new Object[]{" y ", "xzx", "xzx", Character.valueOf('x'), TorchUnlit, Character.valueOf('y'), cobblestone, Character.valueOf('z'), stickstack});
        GameRegistry.addRecipe(new ItemStack(Barrel), new Object[]{"xxx", "x x", "xzx", Character.valueOf('x'), wood, Character.valueOf('z'), ironstack});
        // The helmet takes a whole FlashlightOff stack as an ingredient, so its cost includes the
        // flashlight and its Lightbulb.
        GameRegistry.addRecipe(new ItemStack(MinerhelmetOff), new Object[]{"yxy", "y y", "   ", Character.valueOf('x'), new ItemStack(FlashlightOff), Character.valueOf('y'), ironstack});
        // Two rows of one column each, so the recipe fits in any column of the grid with
        // Torchcloth above the stick item.
        GameRegistry.addRecipe(new ItemStack(TorchUnlit, 1), new Object[]{"X", "#", Character.valueOf('X'), Torchcloth, Character.valueOf('#'), Items.field_151055_y});
        GameRegistry.addShapelessRecipe(new ItemStack(BottledFat, 1), new Object[]{Fat, Fat, glass});
        // One wildcard block plus one LanternOil yields eight Torchcloth. Each Torchcloth with a
        // stick makes one TorchUnlit, so one oil ends up as up to eight unlit torches.
        GameRegistry.addShapelessRecipe(new ItemStack(Torchcloth, 8), new Object[]{new ItemStack(Blocks.field_150325_L, 1, 32767), LanternOil});
        // A single craft from three vanilla items gives a stack of 32 Tinderbox.
        GameRegistry.addShapelessRecipe(new ItemStack(Tinderbox, 32), new Object[]{Items.field_151033_d, Items.field_151055_y, Items.field_151016_H});
        // Forge's RecipeSorter needs each custom recipe class registered with a category and an
        // ordering. The rule "after:minecraft:shapeless" places these after vanilla shapeless
        // recipes in the sorted list, so vanilla ones are tried first. One instance of each
        // handler is then added with addRecipe below.
        RecipeSorter.register("AmnesiaLights:Lantern", RefuelLanternHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
        RecipeSorter.register("AmnesiaLights:BullseyeLantern", RefuelBullseyeLanternHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
        RecipeSorter.register("AmnesiaLights:Battery", RechargeBatteryHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
        RecipeSorter.register("AmnesiaLights:Flashlight", RechargeFlashlightHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
        RecipeSorter.register("AmnesiaLights:Minerhelmet", RechargeMinerhelmetHandler.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
        GameRegistry.addRecipe(new RefuelLanternHandler());
        GameRegistry.addRecipe(new RefuelBullseyeLanternHandler());
        GameRegistry.addRecipe(new RechargeBatteryHandler());
        GameRegistry.addRecipe(new RechargeFlashlightHandler());
        GameRegistry.addRecipe(new RechargeMinerhelmetHandler());
    }
}
