/*
 * Binds each custom entity type held in CraftDefenseModEntities to the client-side renderer class
 * that draws it. Forge finds the annotated class and subscribes its static handler to the mod
 * event bus, on the physical client only. It calls the handler with the RegisterRenderers event,
 * and the handler passes each entity type and provider pair to that event. No renderer is built
 * here: each constructor reference is stored as a provider that the client invokes later with a
 * rendering context. The only outside state read is the set of entity type handles in
 * CraftDefenseModEntities, which must resolve to registered types by the time the event fires.
 */
package net.welnevan.craft_defense.init;

import net.welnevan.craft_defense.client.renderer.AlexRenderer;
import net.welnevan.craft_defense.client.renderer.AllayBossRenderer;
import net.welnevan.craft_defense.client.renderer.AoeSquareRenderer;
import net.welnevan.craft_defense.client.renderer.ArmadilloBossRenderer;
import net.welnevan.craft_defense.client.renderer.ArmadilloRenderer;
import net.welnevan.craft_defense.client.renderer.ArrowProjectileRenderer;
import net.welnevan.craft_defense.client.renderer.AxolotlRenderer;
import net.welnevan.craft_defense.client.renderer.BatRenderer;
import net.welnevan.craft_defense.client.renderer.BlazeUnitRenderer;
import net.welnevan.craft_defense.client.renderer.BoggedUnitRenderer;
import net.welnevan.craft_defense.client.renderer.BreezeUnitRenderer;
import net.welnevan.craft_defense.client.renderer.CamelBossRenderer;
import net.welnevan.craft_defense.client.renderer.CamelRenderer;
import net.welnevan.craft_defense.client.renderer.CaveSpiderRenderer;
import net.welnevan.craft_defense.client.renderer.CaveSpiderUnitRenderer;
import net.welnevan.craft_defense.client.renderer.ChargedCreeperUnitRenderer;
import net.welnevan.craft_defense.client.renderer.ChickenRenderer;
import net.welnevan.craft_defense.client.renderer.CodRenderer;
import net.welnevan.craft_defense.client.renderer.ColdChickenRenderer;
import net.welnevan.craft_defense.client.renderer.ColdCowRenderer;
import net.welnevan.craft_defense.client.renderer.ColdPigRenderer;
import net.welnevan.craft_defense.client.renderer.CowRenderer;
import net.welnevan.craft_defense.client.renderer.CreeperEnemyRenderer;
import net.welnevan.craft_defense.client.renderer.CreeperRenderer;
import net.welnevan.craft_defense.client.renderer.CreeperUnitRenderer;
import net.welnevan.craft_defense.client.renderer.DolphinBossRenderer;
import net.welnevan.craft_defense.client.renderer.DonkeyBossRenderer;
import net.welnevan.craft_defense.client.renderer.DonkeyRenderer;
import net.welnevan.craft_defense.client.renderer.DrownedBossRenderer;
import net.welnevan.craft_defense.client.renderer.ElderGuardianBossRenderer;
import net.welnevan.craft_defense.client.renderer.EndermanUnitRenderer;
import net.welnevan.craft_defense.client.renderer.EnemyAerialRenderer;
import net.welnevan.craft_defense.client.renderer.EnemyFastRenderer;
import net.welnevan.craft_defense.client.renderer.EnemyPowerful2Renderer;
import net.welnevan.craft_defense.client.renderer.EnemyPowerful3Renderer;
import net.welnevan.craft_defense.client.renderer.EnemyPowerfulRenderer;
import net.welnevan.craft_defense.client.renderer.EnemyRegeneratorRenderer;
import net.welnevan.craft_defense.client.renderer.EnemyRenderer;
import net.welnevan.craft_defense.client.renderer.EnemyTankRenderer;
import net.welnevan.craft_defense.client.renderer.EvokerBossRenderer;
import net.welnevan.craft_defense.client.renderer.EvokerRenderer;
import net.welnevan.craft_defense.client.renderer.GoatRenderer;
import net.welnevan.craft_defense.client.renderer.GuardianBossRenderer;
import net.welnevan.craft_defense.client.renderer.HorseRenderer;
import net.welnevan.craft_defense.client.renderer.HuskBossRenderer;
import net.welnevan.craft_defense.client.renderer.HuskRenderer;
import net.welnevan.craft_defense.client.renderer.HuskUnitRenderer;
import net.welnevan.craft_defense.client.renderer.IronGolemBossRenderer;
import net.welnevan.craft_defense.client.renderer.IronGolemUnitRenderer;
import net.welnevan.craft_defense.client.renderer.LlamaBRenderer;
import net.welnevan.craft_defense.client.renderer.LlamaRenderer;
import net.welnevan.craft_defense.client.renderer.MagmaCubeUnitRenderer;
import net.welnevan.craft_defense.client.renderer.ParchedBossRenderer;
import net.welnevan.craft_defense.client.renderer.PigRenderer;
import net.welnevan.craft_defense.client.renderer.PiglinUnitRenderer;
import net.welnevan.craft_defense.client.renderer.PillagerBossRenderer;
import net.welnevan.craft_defense.client.renderer.PillagerRenderer;
import net.welnevan.craft_defense.client.renderer.PillagerUnitRenderer;
import net.welnevan.craft_defense.client.renderer.PolarBearRenderer;
import net.welnevan.craft_defense.client.renderer.PolarBearUnitRenderer;
import net.welnevan.craft_defense.client.renderer.PufferfishBossRenderer;
import net.welnevan.craft_defense.client.renderer.PufferfishRenderer;
import net.welnevan.craft_defense.client.renderer.PufferfishUnitRenderer;
import net.welnevan.craft_defense.client.renderer.RabbitRenderer;
import net.welnevan.craft_defense.client.renderer.RangeSquareRenderer;
import net.welnevan.craft_defense.client.renderer.RavagerBossRenderer;
import net.welnevan.craft_defense.client.renderer.RavagerRenderer;
import net.welnevan.craft_defense.client.renderer.RavagerUnitRenderer;
import net.welnevan.craft_defense.client.renderer.SalmonRenderer;
import net.welnevan.craft_defense.client.renderer.SheepRenderer;
import net.welnevan.craft_defense.client.renderer.SkeletonEnemyRenderer;
import net.welnevan.craft_defense.client.renderer.SkeletonHorseRenderer;
import net.welnevan.craft_defense.client.renderer.SkeletonRenderer;
import net.welnevan.craft_defense.client.renderer.SkeletonUnitRenderer;
import net.welnevan.craft_defense.client.renderer.SlimeClonedRenderer;
import net.welnevan.craft_defense.client.renderer.SlimeEnemyRenderer;
import net.welnevan.craft_defense.client.renderer.SlimeRenderer;
import net.welnevan.craft_defense.client.renderer.SlimeUnitRenderer;
import net.welnevan.craft_defense.client.renderer.SnowFoxRenderer;
import net.welnevan.craft_defense.client.renderer.SnowGolemRenderer;
import net.welnevan.craft_defense.client.renderer.SnowGolemUnitRenderer;
import net.welnevan.craft_defense.client.renderer.SpiderEnemyRenderer;
import net.welnevan.craft_defense.client.renderer.SpiderRenderer;
import net.welnevan.craft_defense.client.renderer.SpiderUnitRenderer;
import net.welnevan.craft_defense.client.renderer.SteveRenderer;
import net.welnevan.craft_defense.client.renderer.StrayRenderer;
import net.welnevan.craft_defense.client.renderer.StrayUnitRenderer;
import net.welnevan.craft_defense.client.renderer.TadpoleRenderer;
import net.welnevan.craft_defense.client.renderer.TurtleRenderer;
import net.welnevan.craft_defense.client.renderer.VexRenderer;
import net.welnevan.craft_defense.client.renderer.VillagerUnitRenderer;
import net.welnevan.craft_defense.client.renderer.VindicatorBossRenderer;
import net.welnevan.craft_defense.client.renderer.VindicatorRenderer;
import net.welnevan.craft_defense.client.renderer.WarmChickenRenderer;
import net.welnevan.craft_defense.client.renderer.WarmCowRenderer;
import net.welnevan.craft_defense.client.renderer.WarmPigRenderer;
import net.welnevan.craft_defense.client.renderer.Witch2Renderer;
import net.welnevan.craft_defense.client.renderer.WitchRenderer;
import net.welnevan.craft_defense.client.renderer.WitchUnitRenderer;
import net.welnevan.craft_defense.client.renderer.WolfUnitRenderer;
import net.welnevan.craft_defense.client.renderer.ZombieEnemyRenderer;
import net.welnevan.craft_defense.client.renderer.ZombieHorseRenderer;
import net.welnevan.craft_defense.client.renderer.ZombieRenderer;
import net.welnevan.craft_defense.client.renderer.ZombieUnitRenderer;
import net.welnevan.craft_defense.client.renderer.ZombieVillager2Renderer;
import net.welnevan.craft_defense.client.renderer.ZombieVillagerRenderer;
import net.welnevan.craft_defense.client.renderer.ZombifiedPiglinUnitRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The MOD bus is needed because RegisterRenderers is a mod lifecycle event posted on the mod bus,
 * so a listener on the general Forge bus would not receive it. Dist.CLIENT keeps a dedicated
 * server from loading this class. That matters because every renderer class imported here,
 * including the vanilla ThrownItemRenderer, exists only on the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CraftDefenseModEntityRenderers {
    /**
     * The handler has to stay static, because a class-level EventBusSubscriber registers the class
     * itself, and only its static SubscribeEvent methods are hooked up. The parameter type alone
     * decides which event is delivered to this method.
     */
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each call pairs an EntityType with a provider. The constructor reference is accepted
        // only because the renderer class has a constructor taking the rendering context that the
        // provider receives, so a mismatch shows up at compile time. The get call runs while the
        // event is being handled, so the entity type must already be registered at that point.
        // Calls are keyed by entity type, so their order in this list carries no meaning, and each
        // type in this method appears once.
        event.registerEntityRenderer(CraftDefenseModEntities.STEVE.get(), SteveRenderer::new);
        // The provider is not called during this event. The client invokes it when it builds its
        // entity renderers and again each time they are rebuilt, such as on a resource reload. A
        // renderer constructor may therefore run several times in one session and should not
        // assume it runs only once.
        event.registerEntityRenderer(CraftDefenseModEntities.PIG.get(), PigRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.ALEX.get(), AlexRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.ZOMBIE.get(), ZombieRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.COW.get(), CowRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.CHICKEN.get(), ChickenRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.ZOMBIE_UNIT.get(), ZombieUnitRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.SHEEP.get(), SheepRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.HORSE.get(), HorseRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.SKELETON.get(), SkeletonRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.SPIDER.get(), SpiderRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.CREEPER.get(), CreeperRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.SLIME.get(), SlimeRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.CREEPER_UNIT.get(), CreeperUnitRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.SPIDER_UNIT.get(), SpiderUnitRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.WITCH_UNIT.get(), WitchUnitRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.SLIME_UNIT.get(), SlimeUnitRenderer::new);
        // COLD_PIG, COLD_COW and COLD_CHICKEN are each bound to their own renderer class rather
        // than to PigRenderer, CowRenderer or ChickenRenderer. Swapping a provider on one of these
        // lines changes which class draws that variant without touching the base types registered
        // above.
        event.registerEntityRenderer(CraftDefenseModEntities.COLD_PIG.get(), ColdPigRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.COLD_COW.get(), ColdCowRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.COLD_CHICKEN.get(), ColdChickenRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.RABBIT.get(), RabbitRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.GOAT.get(), GoatRenderer::new);
        // Binding follows the entity handle, not any match between names. LLAMA_BOSS is drawn by
        // LlamaRenderer, while LLAMA_B, a separate entity type, is drawn by LlamaBRenderer.
        // Renaming either renderer class means updating its line here by hand.
        event.registerEntityRenderer(CraftDefenseModEntities.LLAMA_BOSS.get(), LlamaRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.SNOW_FOX.get(), SnowFoxRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.STRAY.get(), StrayRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.POLAR_BEAR.get(), PolarBearRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.SNOW_GOLEM.get(), SnowGolemRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.LLAMA_B.get(), LlamaBRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.VILLAGER_UNIT.get(), VillagerUnitRenderer::new);
        // Each entity type in the ENEMY group is registered to a renderer class of its own.
        // ENEMY_POWERFUL_2 and ENEMY_POWERFUL_3 are distinct types with distinct renderer classes,
        // so another numbered variant would need both a new entity type in CraftDefenseModEntities
        // and a new line here.
        event.registerEntityRenderer(CraftDefenseModEntities.ENEMY.get(), EnemyRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.ENEMY_POWERFUL.get(), EnemyPowerfulRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.ENEMY_AERIAL.get(), EnemyAerialRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.ENEMY_POWERFUL_2.get(), EnemyPowerful2Renderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.ENEMY_POWERFUL_3.get(), EnemyPowerful3Renderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.ENEMY_FAST.get(), EnemyFastRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.ENEMY_TANK.get(), EnemyTankRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.ENEMY_REGENERATOR.get(), EnemyRegeneratorRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.ZOMBIE_ENEMY.get(), ZombieEnemyRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.SKELETON_ENEMY.get(), SkeletonEnemyRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.SPIDER_ENEMY.get(), SpiderEnemyRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.CREEPER_ENEMY.get(), CreeperEnemyRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.BAT.get(), BatRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.WITCH.get(), WitchRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.SLIME_ENEMY.get(), SlimeEnemyRenderer::new);
        // SLIME_CLONED is registered apart from SLIME_ENEMY, SLIME and SLIME_UNIT. Renderer lookup
        // is by exact EntityType, not by entity class or appearance, so every entity type the
        // client may draw needs its own entry, even one that looks like an existing type.
        event.registerEntityRenderer(CraftDefenseModEntities.SLIME_CLONED.get(), SlimeClonedRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.ZOMBIE_VILLAGER.get(), ZombieVillagerRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.CAVE_SPIDER.get(), CaveSpiderRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.ZOMBIE_HORSE.get(), ZombieHorseRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.SKELETON_HORSE.get(), SkeletonHorseRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.CAVE_SPIDER_UNIT.get(), CaveSpiderUnitRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.STRAY_UNIT.get(), StrayUnitRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.ZOMBIFIED_PIGLIN_UNIT.get(),
                ZombifiedPiglinUnitRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.PIGLIN_UNIT.get(), PiglinUnitRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.PUFFERFISH_UNIT.get(), PufferfishUnitRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.IRON_GOLEM_UNIT.get(), IronGolemUnitRenderer::new);
        // WITCH_2 and ZOMBIE_VILLAGER_2 are types separate from WITCH and ZOMBIE_VILLAGER
        // registered earlier, and each has its own renderer class. A visual change meant for one
        // of them must be made on the matching line or in the matching class.
        event.registerEntityRenderer(CraftDefenseModEntities.WITCH_2.get(), Witch2Renderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.ZOMBIE_VILLAGER_2.get(), ZombieVillager2Renderer::new);
        // From PILLAGER_BOSS on, each boss type gets a renderer class separate from the one for
        // the similarly named regular type. For example, PILLAGER_BOSS uses PillagerBossRenderer
        // and PILLAGER, two lines below, uses PillagerRenderer.
        event.registerEntityRenderer(CraftDefenseModEntities.PILLAGER_BOSS.get(), PillagerBossRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.VEX.get(), VexRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.PILLAGER.get(), PillagerRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.VINDICATOR_BOSS.get(), VindicatorBossRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.VINDICATOR.get(), VindicatorRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.EVOKER_BOSS.get(), EvokerBossRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.EVOKER.get(), EvokerRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.RAVAGER_BOSS.get(), RavagerBossRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.RAVAGER.get(), RavagerRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.IRON_GOLEM_BOSS.get(), IronGolemBossRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.ALLAY_BOSS.get(), AllayBossRenderer::new);
        // The WARM_ variants follow the same pattern as the COLD_ ones above: three more types,
        // each bound to its own renderer class.
        event.registerEntityRenderer(CraftDefenseModEntities.WARM_PIG.get(), WarmPigRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.WARM_COW.get(), WarmCowRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.WARM_CHICKEN.get(), WarmChickenRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.CAMEL.get(), CamelRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.DONKEY.get(), DonkeyRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.HUSK.get(), HuskRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.ARMADILLO.get(), ArmadilloRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.DONKEY_BOSS.get(), DonkeyBossRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.CAMEL_BOSS.get(), CamelBossRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.ARMADILLO_BOSS.get(), ArmadilloBossRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.HUSK_BOSS.get(), HuskBossRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.PARCHED_BOSS.get(), ParchedBossRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.HUSK_UNIT.get(), HuskUnitRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.MAGMA_CUBE_UNIT.get(), MagmaCubeUnitRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.POLAR_BEAR_UNIT.get(), PolarBearUnitRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.SKELETON_UNIT.get(), SkeletonUnitRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.SNOW_GOLEM_UNIT.get(), SnowGolemUnitRenderer::new);
        // Every line reads a field of CraftDefenseModEntities directly. Removing an entity type
        // there means deleting its line here too, because a reference to a field that no longer
        // exists will not compile.
        event.registerEntityRenderer(CraftDefenseModEntities.TADPOLE.get(), TadpoleRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.SALMON.get(), SalmonRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.AXOLOTL.get(), AxolotlRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.COD.get(), CodRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.TURTLE.get(), TurtleRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.PUFFERFISH.get(), PufferfishRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.PUFFERFISH_BOSS.get(), PufferfishBossRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.DOLPHIN_BOSS.get(), DolphinBossRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.DROWNED_BOSS.get(), DrownedBossRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.GUARDIAN_BOSS.get(), GuardianBossRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.ELDER_GUARDIAN_BOSS.get(), ElderGuardianBossRenderer::new);
        // CHARGED_CREEPER_UNIT uses ChargedCreeperUnitRenderer rather than CreeperUnitRenderer,
        // which is registered above for CREEPER_UNIT. The two are separate entity types, so each
        // needs its own entry.
        event.registerEntityRenderer(CraftDefenseModEntities.CHARGED_CREEPER_UNIT.get(),
                ChargedCreeperUnitRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.RAVAGER_UNIT.get(), RavagerUnitRenderer::new);
        // AOE_SQUARE and RANGE_SQUARE are entity types like the rest. The client can draw them
        // only through the provider registered for them here, so without these lines it would have
        // no renderer for either one.
        event.registerEntityRenderer(CraftDefenseModEntities.AOE_SQUARE.get(), AoeSquareRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.RANGE_SQUARE.get(), RangeSquareRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.ENDERMAN_UNIT.get(), EndermanUnitRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.BREEZE_UNIT.get(), BreezeUnitRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.WOLF_UNIT.get(), WolfUnitRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.PILLAGER_UNIT.get(), PillagerUnitRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.BLAZE_UNIT.get(), BlazeUnitRenderer::new);
        // BLAZE_UNIT_PROJECTILE reuses the vanilla ThrownItemRenderer instead of a mod renderer.
        // That renderer draws the item an entity supplies as a flat sprite facing the camera, so
        // its generic bound requires the entity class behind this type to implement ItemSupplier.
        // If the projectile class stops doing so, this line no longer compiles. The constructor
        // reference picks the context-only constructor, which uses a scale of 1.0 and no full
        // brightness.
        event.registerEntityRenderer(CraftDefenseModEntities.BLAZE_UNIT_PROJECTILE.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(CraftDefenseModEntities.BOGGED_UNIT.get(), BoggedUnitRenderer::new);
        // ARROW_PROJECTILE, unlike the blaze projectile above, has its own
        // ArrowProjectileRenderer, so it is drawn by mod code rather than by ThrownItemRenderer.
        // Since entries are keyed by type, new entity types can be added after this line or
        // anywhere above it.
        event.registerEntityRenderer(CraftDefenseModEntities.ARROW_PROJECTILE.get(), ArrowProjectileRenderer::new);
    }
}
