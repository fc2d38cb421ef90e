/*
 * Mod entry point that declares each of the mod's items and one custom creative tab through
 * deferred registers, then attaches those registers to the mod event bus in the constructor. Items
 * are built by their suppliers only when registration runs, so the RegistryObject fields can only
 * be read with get() after that. This is why the tab's icon and contents are given as lambdas. The
 * same sixteen items are listed twice: in the custom tab's display generator and, through
 * addCreative, in one vanilla tab.
 */
package com.example.examplemod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(ExampleMod.MODID)
public class ExampleMod {
    /**
     * This is the namespace of every registry name and of the translation keys such as
     * creativetab.krarcane.tnt_tab and item.krarcane.*. Changing it renames every registered item
     * and breaks those keys.
     */
    public static final String MODID = "krarcane";

    /**
     * Entries are only queued here. They are created when the register is attached to the mod bus
     * in the constructor.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, MODID);

    /**
     * Registers as krarcane:tnt_dupe. The supplier runs during registration, not when this field
     * is initialised.
     */
    public static final RegistryObject<Item> TNT_DUPE =
            ITEMS.register("tnt_dupe", () -> new TNTDupeItem(new Item.Properties()));

    public static final RegistryObject<Item> ECHO_STAFF =
            ITEMS.register("echo_staff", () -> new EchoStaffItem(new Item.Properties()));

    /**
     * Per the note on TIME_STOP_WATCH, the m_41503_ argument is the durability budget. Items
     * without it, like the ones above, have no durability set here.
     */
    public static final RegistryObject<Item> LIFE_STEALER =
            ITEMS.register("life_stealer", () -> new LifeStealerItem(new Item.Properties().m_41503_(2)));

    public static final RegistryObject<Item> CLOUD_WALKER =
            ITEMS.register("cloud_walker", () -> new CloudWalkerItem(new Item.Properties().m_41503_(5)));

    public static final RegistryObject<Item> LIFE_SENSOR =
            ITEMS.register("life_sensor", () -> new LifeSensorItem(new Item.Properties().m_41503_(1)));

    /**
     * m_41487_(1) caps the stack at one item rather than setting a use count.
     */
    public static final RegistryObject<Item> THORNY_ROSE =
            ITEMS.register("thorny_rose", () -> new ThornyRoseItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> MAGNETIC_MITT =
            ITEMS.register("magnetic_mitt", () -> new MagneticMittItem(new Item.Properties()));

    public static final RegistryObject<Item> STONE_TURNER =
            ITEMS.register("stone_turner", () -> new StoneTurnerItem(new Item.Properties()));
            
    // === 注册魔杖 ===
    public static final RegistryObject<Item> MAGIC_WAND =
            ITEMS.register("magic_wand", () -> new MagicWandItem(new Item.Properties().m_41503_(150)));

     public static final RegistryObject<Item> TIME_WEAVER =
            ITEMS.register("time_weaver", () -> new TimeWeaverItem(new Item.Properties().m_41503_(26)));


    // === 反弹型重力枪 ===
    public static final RegistryObject<Item> GRAVITY_GRABBER =
            ITEMS.register("gravity_grabber", () -> new GravityGrabberItem(new Item.Properties().m_41503_(35)));

     // === 注册 传送门合集 传送枪===
    public static final RegistryObject<Item> POCKET_WORMHOLE =
            ITEMS.register("pocket_wormhole", () -> new PocketWormholeItem(new Item.Properties().m_41503_(6)));


    /**
     * FireCircleItem spends 1 per cast with a 2-second cooldown, so 6 gives six casts at least 40
     * ticks apart.
     */
    public static final RegistryObject<Item> FIRE_CIRCLE =
            ITEMS.register("fire_circle", () -> new FireCircleItem(new Item.Properties().m_41503_(6)));

    public static final RegistryObject<Item> TIME_STOP_WATCH =
            ITEMS.register("time_stop_watch", () -> new TimeStopItem(new Item.Properties().m_41503_(3))); // 耐久只有3次

   public static final RegistryObject<Item> GRAVITY_WELL =
            ITEMS.register("gravity_well", () -> new GravityWellItem(new Item.Properties().m_41503_(8)));

     public static final RegistryObject<Item> GRAVITY_STAFF =
            ITEMS.register("gravity_staff", () -> new GravityStaffItem(new Item.Properties()));

    // === 创造模式物品栏 ===
    public static final RegistryObject<CreativeModeTab> TNT_TAB =
            CREATIVE_MODE_TABS.register("tnt_tab", () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(GRAVITY_WELL.get()))
                    .m_257941_(Component.m_237115_("creativetab.krarcane.tnt_tab"))
                    .m_257501_((parameters, output) -> {
                        // The order here sets the display order in the tab and matches the list in
                        // addCreative.
                        output.m_246326_(TNT_DUPE.get());
                        output.m_246326_(ECHO_STAFF.get());
                        output.m_246326_(LIFE_STEALER.get());
                        output.m_246326_(CLOUD_WALKER.get());
                        output.m_246326_(LIFE_SENSOR.get());
                        output.m_246326_(THORNY_ROSE.get());
                        output.m_246326_(MAGNETIC_MITT.get());
                        output.m_246326_(STONE_TURNER.get());
                        output.m_246326_(MAGIC_WAND.get());
                        output.m_246326_(TIME_WEAVER.get());
                        output.m_246326_(GRAVITY_GRABBER.get());
                         output.m_246326_(POCKET_WORMHOLE.get());
                        output.m_246326_(FIRE_CIRCLE.get());
                        output.m_246326_(TIME_STOP_WATCH.get());
                        output.m_246326_(GRAVITY_WELL.get());
                        output.m_246326_(GRAVITY_STAFF.get());
                    }).m_257652_());

    /**
     * Both registers must be attached to the mod bus, not MinecraftForge.EVENT_BUS, or their
     * entries are never created.
     */
    public ExampleMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        MinecraftForge.EVENT_BUS.register(this);
        // BuildCreativeModeTabContentsEvent is fired on the mod bus, so the listener is added
        // there and not through the game-bus registration above.
        modEventBus.addListener(this::addCreative);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Tab keys are compared by reference, so only the one vanilla tab named by this key
        // constant receives the items. Every other tab is left unchanged.
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.m_246326_(TNT_DUPE.get());
            event.m_246326_(ECHO_STAFF.get());
            event.m_246326_(LIFE_STEALER.get());
            event.m_246326_(CLOUD_WALKER.get());
            event.m_246326_(LIFE_SENSOR.get());
            event.m_246326_(THORNY_ROSE.get());
            event.m_246326_(MAGNETIC_MITT.get());
            event.m_246326_(STONE_TURNER.get());
            event.m_246326_(MAGIC_WAND.get());
            event.m_246326_(TIME_WEAVER.get());
            event.m_246326_(GRAVITY_GRABBER.get());
             event.m_246326_(POCKET_WORMHOLE.get());
            event.m_246326_(FIRE_CIRCLE.get());
            event.m_246326_(TIME_STOP_WATCH.get());
            event.m_246326_(GRAVITY_WELL.get());
            event.m_246326_(GRAVITY_STAFF.get());
        }
    }
}
