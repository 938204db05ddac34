/*
 * Declares the mod's entity types and feeds them to Forge in three steps that must stay in step.
 * Each public field queues one EntityType in REGISTRY under a fixed name in the "craft_defense"
 * namespace, through the private register helper, which only builds the type when the registry
 * asks for it. The two MOD-bus handlers then work on those types after registration: init runs
 * each entity class's static init() on the main thread during common setup, and registerAttributes
 * pairs each living type with the attribute set its class supplies. Adding or removing an entity
 * means editing the field list, the init list and the attribute list together; the two projectile
 * types appear only in the field list.
 */
package net.welnevan.craft_defense.init;

import net.welnevan.craft_defense.entity.AlexEntity;
import net.welnevan.craft_defense.entity.AllayBossEntity;
import net.welnevan.craft_defense.entity.AoeSquareEntity;
import net.welnevan.craft_defense.entity.ArmadilloBossEntity;
import net.welnevan.craft_defense.entity.ArmadilloEntity;
import net.welnevan.craft_defense.entity.ArrowProjectileEntity;
import net.welnevan.craft_defense.entity.AxolotlEntity;
import net.welnevan.craft_defense.entity.BatEntity;
import net.welnevan.craft_defense.entity.BlazeUnitEntity;
import net.welnevan.craft_defense.entity.BlazeUnitProjectileEntity;
import net.welnevan.craft_defense.entity.BoggedUnitEntity;
import net.welnevan.craft_defense.entity.BreezeUnitEntity;
import net.welnevan.craft_defense.entity.CamelBossEntity;
import net.welnevan.craft_defense.entity.CamelEntity;
import net.welnevan.craft_defense.entity.CaveSpiderEntity;
import net.welnevan.craft_defense.entity.CaveSpiderUnitEntity;
import net.welnevan.craft_defense.entity.ChargedCreeperUnitEntity;
import net.welnevan.craft_defense.entity.ChickenEntity;
import net.welnevan.craft_defense.entity.CodEntity;
import net.welnevan.craft_defense.entity.ColdChickenEntity;
import net.welnevan.craft_defense.entity.ColdCowEntity;
import net.welnevan.craft_defense.entity.ColdPigEntity;
import net.welnevan.craft_defense.entity.CowEntity;
import net.welnevan.craft_defense.entity.CreeperEnemyEntity;
import net.welnevan.craft_defense.entity.CreeperEntity;
import net.welnevan.craft_defense.entity.CreeperUnitEntity;
import net.welnevan.craft_defense.entity.DolphinBossEntity;
import net.welnevan.craft_defense.entity.DonkeyBossEntity;
import net.welnevan.craft_defense.entity.DonkeyEntity;
import net.welnevan.craft_defense.entity.DrownedBossEntity;
import net.welnevan.craft_defense.entity.ElderGuardianBossEntity;
import net.welnevan.craft_defense.entity.EndermanUnitEntity;
import net.welnevan.craft_defense.entity.EnemyAerialEntity;
import net.welnevan.craft_defense.entity.EnemyEntity;
import net.welnevan.craft_defense.entity.EnemyFastEntity;
import net.welnevan.craft_defense.entity.EnemyPowerful2Entity;
import net.welnevan.craft_defense.entity.EnemyPowerful3Entity;
import net.welnevan.craft_defense.entity.EnemyPowerfulEntity;
import net.welnevan.craft_defense.entity.EnemyRegeneratorEntity;
import net.welnevan.craft_defense.entity.EnemyTankEntity;
import net.welnevan.craft_defense.entity.EvokerBossEntity;
import net.welnevan.craft_defense.entity.EvokerEntity;
import net.welnevan.craft_defense.entity.GoatEntity;
import net.welnevan.craft_defense.entity.GuardianBossEntity;
import net.welnevan.craft_defense.entity.HorseEntity;
import net.welnevan.craft_defense.entity.HuskBossEntity;
import net.welnevan.craft_defense.entity.HuskEntity;
import net.welnevan.craft_defense.entity.HuskUnitEntity;
import net.welnevan.craft_defense.entity.IronGolemBossEntity;
import net.welnevan.craft_defense.entity.IronGolemUnitEntity;
import net.welnevan.craft_defense.entity.LlamaBEntity;
import net.welnevan.craft_defense.entity.LlamaEntity;
import net.welnevan.craft_defense.entity.MagmaCubeUnitEntity;
import net.welnevan.craft_defense.entity.ParchedBossEntity;
import net.welnevan.craft_defense.entity.PigEntity;
import net.welnevan.craft_defense.entity.PiglinUnitEntity;
import net.welnevan.craft_defense.entity.PillagerBossEntity;
import net.welnevan.craft_defense.entity.PillagerEntity;
import net.welnevan.craft_defense.entity.PillagerUnitEntity;
import net.welnevan.craft_defense.entity.PolarBearEntity;
import net.welnevan.craft_defense.entity.PolarBearUnitEntity;
import net.welnevan.craft_defense.entity.PufferfishBossEntity;
import net.welnevan.craft_defense.entity.PufferfishEntity;
import net.welnevan.craft_defense.entity.PufferfishUnitEntity;
import net.welnevan.craft_defense.entity.RabbitEntity;
import net.welnevan.craft_defense.entity.RangeSquareEntity;
import net.welnevan.craft_defense.entity.RavagerBossEntity;
import net.welnevan.craft_defense.entity.RavagerEntity;
import net.welnevan.craft_defense.entity.RavagerUnitEntity;
import net.welnevan.craft_defense.entity.SalmonEntity;
import net.welnevan.craft_defense.entity.SheepEntity;
import net.welnevan.craft_defense.entity.SkeletonEnemyEntity;
import net.welnevan.craft_defense.entity.SkeletonEntity;
import net.welnevan.craft_defense.entity.SkeletonHorseEntity;
import net.welnevan.craft_defense.entity.SkeletonUnitEntity;
import net.welnevan.craft_defense.entity.SlimeClonedEntity;
import net.welnevan.craft_defense.entity.SlimeEnemyEntity;
import net.welnevan.craft_defense.entity.SlimeEntity;
import net.welnevan.craft_defense.entity.SlimeUnitEntity;
import net.welnevan.craft_defense.entity.SnowFoxEntity;
import net.welnevan.craft_defense.entity.SnowGolemEntity;
import net.welnevan.craft_defense.entity.SnowGolemUnitEntity;
import net.welnevan.craft_defense.entity.SpiderEnemyEntity;
import net.welnevan.craft_defense.entity.SpiderEntity;
import net.welnevan.craft_defense.entity.SpiderUnitEntity;
import net.welnevan.craft_defense.entity.SteveEntity;
import net.welnevan.craft_defense.entity.StrayEntity;
import net.welnevan.craft_defense.entity.StrayUnitEntity;
import net.welnevan.craft_defense.entity.TadpoleEntity;
import net.welnevan.craft_defense.entity.TurtleEntity;
import net.welnevan.craft_defense.entity.VexEntity;
import net.welnevan.craft_defense.entity.VillagerUnitEntity;
import net.welnevan.craft_defense.entity.VindicatorBossEntity;
import net.welnevan.craft_defense.entity.VindicatorEntity;
import net.welnevan.craft_defense.entity.WarmChickenEntity;
import net.welnevan.craft_defense.entity.WarmCowEntity;
import net.welnevan.craft_defense.entity.WarmPigEntity;
import net.welnevan.craft_defense.entity.Witch2Entity;
import net.welnevan.craft_defense.entity.WitchEntity;
import net.welnevan.craft_defense.entity.WitchUnitEntity;
import net.welnevan.craft_defense.entity.WolfUnitEntity;
import net.welnevan.craft_defense.entity.ZombieEnemyEntity;
import net.welnevan.craft_defense.entity.ZombieEntity;
import net.welnevan.craft_defense.entity.ZombieHorseEntity;
import net.welnevan.craft_defense.entity.ZombieUnitEntity;
import net.welnevan.craft_defense.entity.ZombieVillager2Entity;
import net.welnevan.craft_defense.entity.ZombieVillagerEntity;
import net.welnevan.craft_defense.entity.ZombifiedPiglinUnitEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CraftDefenseModEntities {
	/**
	 * Holds every entity type below until the entity-type registry event, when each queued
	 * supplier is called and its result stored under "craft_defense:<name>". Names must be unique
	 * here, because DeferredRegister rejects a second registration under the same name. Until that
	 * event has fired, calling get() on any of the RegistryObjects below fails, so they are only
	 * read from handlers that run after registration.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "craft_defense");
	/**
	 * Every living type in this class uses the same builder chain: a factory and a MobCategory
	 * passed to m_20704_, velocity updates on, tracking range 64, update interval 3, the same
	 * constructor as the client factory, then m_20719_ and m_20699_(0.6f, 1.8f). The update
	 * interval is in ticks, so at 20 ticks a second an interval of 3 gives about 6 to 7 position
	 * updates per second. STEVE, like ALEX and the *_unit types, uses MobCategory.MONSTER. The
	 * category decides which natural-spawn pool and cap the type counts against.
	 */
	public static final RegistryObject<EntityType<SteveEntity>> STEVE = register("steve",
			EntityType.Builder.<SteveEntity>m_20704_(SteveEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SteveEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * PIG uses MobCategory.CREATURE, as do most types that are not *_unit, STEVE or ALEX. The
	 * constructor reference appears twice: once as the main factory for m_20704_ and once as the
	 * client factory, so the class needs both constructor shapes.
	 */
	public static final RegistryObject<EntityType<PigEntity>> PIG = register("pig",
			EntityType.Builder.<PigEntity>m_20704_(PigEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PigEntity::new).m_20719_()
					.m_20699_(0.6f, 1.8f));
	/**
	 * ALEX is built with exactly the same settings as STEVE, MONSTER category included. Any change
	 * to one of them has to be copied by hand to the other if the two are meant to behave alike.
	 */
	public static final RegistryObject<EntityType<AlexEntity>> ALEX = register("alex",
			EntityType.Builder.<AlexEntity>m_20704_(AlexEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AlexEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * ZOMBIE uses CREATURE while ZOMBIE_UNIT uses MONSTER. The names differ only by the suffix, so
	 * check the category when copying a block between the plain and the *_unit form.
	 */
	public static final RegistryObject<EntityType<ZombieEntity>> ZOMBIE = register("zombie",
			EntityType.Builder.<ZombieEntity>m_20704_(ZombieEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZombieEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CowEntity>> COW = register("cow",
			EntityType.Builder.<CowEntity>m_20704_(CowEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CowEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ChickenEntity>> CHICKEN = register("chicken",
			EntityType.Builder.<ChickenEntity>m_20704_(ChickenEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ChickenEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The first *_unit type. Each *_unit type in this list is built with MobCategory.MONSTER and
	 * otherwise the same chain as the plain types.
	 */
	public static final RegistryObject<EntityType<ZombieUnitEntity>> ZOMBIE_UNIT = register("zombie_unit",
			EntityType.Builder.<ZombieUnitEntity>m_20704_(ZombieUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZombieUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SheepEntity>> SHEEP = register("sheep",
			EntityType.Builder.<SheepEntity>m_20704_(SheepEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SheepEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HorseEntity>> HORSE = register("horse",
			EntityType.Builder.<HorseEntity>m_20704_(HorseEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HorseEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SkeletonEntity>> SKELETON = register("skeleton",
			EntityType.Builder.<SkeletonEntity>m_20704_(SkeletonEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SkeletonEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpiderEntity>> SPIDER = register("spider",
			EntityType.Builder.<SpiderEntity>m_20704_(SpiderEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SpiderEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CreeperEntity>> CREEPER = register("creeper",
			EntityType.Builder.<CreeperEntity>m_20704_(CreeperEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CreeperEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SlimeEntity>> SLIME = register("slime",
			EntityType.Builder.<SlimeEntity>m_20704_(SlimeEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SlimeEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * CREEPER_UNIT shares its settings with CREEPER except for the category (MONSTER here,
	 * CREATURE there). The registry names "creeper" and "creeper_unit" are distinct paths, so both
	 * can live in the same REGISTRY.
	 */
	public static final RegistryObject<EntityType<CreeperUnitEntity>> CREEPER_UNIT = register("creeper_unit",
			EntityType.Builder.<CreeperUnitEntity>m_20704_(CreeperUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CreeperUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpiderUnitEntity>> SPIDER_UNIT = register("spider_unit",
			EntityType.Builder.<SpiderUnitEntity>m_20704_(SpiderUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SpiderUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WitchUnitEntity>> WITCH_UNIT = register("witch_unit",
			EntityType.Builder.<WitchUnitEntity>m_20704_(WitchUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WitchUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SlimeUnitEntity>> SLIME_UNIT = register("slime_unit",
			EntityType.Builder.<SlimeUnitEntity>m_20704_(SlimeUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SlimeUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ColdPigEntity>> COLD_PIG = register("cold_pig",
			EntityType.Builder.<ColdPigEntity>m_20704_(ColdPigEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ColdPigEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ColdCowEntity>> COLD_COW = register("cold_cow",
			EntityType.Builder.<ColdCowEntity>m_20704_(ColdCowEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ColdCowEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ColdChickenEntity>> COLD_CHICKEN = register("cold_chicken",
			EntityType.Builder.<ColdChickenEntity>m_20704_(ColdChickenEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ColdChickenEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<RabbitEntity>> RABBIT = register("rabbit",
			EntityType.Builder.<RabbitEntity>m_20704_(RabbitEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RabbitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GoatEntity>> GOAT = register("goat",
			EntityType.Builder.<GoatEntity>m_20704_(GoatEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GoatEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The registry name "llama_boss" is bound to LlamaEntity, not to a class with "Boss" in its
	 * name. init calls LlamaEntity.init() and registerAttributes pairs LLAMA_BOSS with
	 * LlamaEntity.createAttributes(), so renaming the class or the field means changing all three
	 * places.
	 */
	public static final RegistryObject<EntityType<LlamaEntity>> LLAMA_BOSS = register("llama_boss",
			EntityType.Builder.<LlamaEntity>m_20704_(LlamaEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(LlamaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SnowFoxEntity>> SNOW_FOX = register("snow_fox",
			EntityType.Builder.<SnowFoxEntity>m_20704_(SnowFoxEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SnowFoxEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<StrayEntity>> STRAY = register("stray",
			EntityType.Builder.<StrayEntity>m_20704_(StrayEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(StrayEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PolarBearEntity>> POLAR_BEAR = register("polar_bear",
			EntityType.Builder.<PolarBearEntity>m_20704_(PolarBearEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PolarBearEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SnowGolemEntity>> SNOW_GOLEM = register("snow_golem",
			EntityType.Builder.<SnowGolemEntity>m_20704_(SnowGolemEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SnowGolemEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * LLAMA_B builds LlamaBEntity under "llama_b" and is a separate type from LLAMA_BOSS. Each has
	 * its own init() call and its own attribute entry.
	 */
	public static final RegistryObject<EntityType<LlamaBEntity>> LLAMA_B = register("llama_b",
			EntityType.Builder.<LlamaBEntity>m_20704_(LlamaBEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(LlamaBEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<VillagerUnitEntity>> VILLAGER_UNIT = register("villager_unit",
			EntityType.Builder.<VillagerUnitEntity>m_20704_(VillagerUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VillagerUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * ENEMY begins the group of Enemy* types, all built with CREATURE and the standard chain.
	 * Their registry names use underscores, for example "enemy_powerful_2". Minecraft resource
	 * paths only allow lowercase letters, digits and a few symbols, so new names must follow the
	 * same form.
	 */
	public static final RegistryObject<EntityType<EnemyEntity>> ENEMY = register("enemy",
			EntityType.Builder.<EnemyEntity>m_20704_(EnemyEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EnemyEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EnemyPowerfulEntity>> ENEMY_POWERFUL = register("enemy_powerful",
			EntityType.Builder.<EnemyPowerfulEntity>m_20704_(EnemyPowerfulEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EnemyPowerfulEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EnemyAerialEntity>> ENEMY_AERIAL = register("enemy_aerial",
			EntityType.Builder.<EnemyAerialEntity>m_20704_(EnemyAerialEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EnemyAerialEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The registry name is passed on its own line here only because of its length. The string is
	 * still the first argument to register and must stay lowercase.
	 */
	public static final RegistryObject<EntityType<EnemyPowerful2Entity>> ENEMY_POWERFUL_2 = register(
			"enemy_powerful_2", EntityType.Builder.<EnemyPowerful2Entity>m_20704_(EnemyPowerful2Entity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EnemyPowerful2Entity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EnemyPowerful3Entity>> ENEMY_POWERFUL_3 = register(
			"enemy_powerful_3", EntityType.Builder.<EnemyPowerful3Entity>m_20704_(EnemyPowerful3Entity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EnemyPowerful3Entity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EnemyFastEntity>> ENEMY_FAST = register("enemy_fast",
			EntityType.Builder.<EnemyFastEntity>m_20704_(EnemyFastEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EnemyFastEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EnemyTankEntity>> ENEMY_TANK = register("enemy_tank",
			EntityType.Builder.<EnemyTankEntity>m_20704_(EnemyTankEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EnemyTankEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EnemyRegeneratorEntity>> ENEMY_REGENERATOR = register(
			"enemy_regenerator", EntityType.Builder.<EnemyRegeneratorEntity>m_20704_(EnemyRegeneratorEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EnemyRegeneratorEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ZombieEnemyEntity>> ZOMBIE_ENEMY = register("zombie_enemy",
			EntityType.Builder.<ZombieEnemyEntity>m_20704_(ZombieEnemyEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZombieEnemyEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SkeletonEnemyEntity>> SKELETON_ENEMY = register("skeleton_enemy",
			EntityType.Builder.<SkeletonEnemyEntity>m_20704_(SkeletonEnemyEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SkeletonEnemyEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SpiderEnemyEntity>> SPIDER_ENEMY = register("spider_enemy",
			EntityType.Builder.<SpiderEnemyEntity>m_20704_(SpiderEnemyEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SpiderEnemyEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CreeperEnemyEntity>> CREEPER_ENEMY = register("creeper_enemy",
			EntityType.Builder.<CreeperEnemyEntity>m_20704_(CreeperEnemyEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CreeperEnemyEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BatEntity>> BAT = register("bat",
			EntityType.Builder.<BatEntity>m_20704_(BatEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BatEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WitchEntity>> WITCH = register("witch",
			EntityType.Builder.<WitchEntity>m_20704_(WitchEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WitchEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SlimeEnemyEntity>> SLIME_ENEMY = register("slime_enemy",
			EntityType.Builder.<SlimeEnemyEntity>m_20704_(SlimeEnemyEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SlimeEnemyEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * SLIME_CLONED is registered like any other living type. It has its own init() call and
	 * attribute entry, so a spawned clone is a full type of its own rather than a variant of
	 * SLIME_ENEMY.
	 */
	public static final RegistryObject<EntityType<SlimeClonedEntity>> SLIME_CLONED = register("slime_cloned",
			EntityType.Builder.<SlimeClonedEntity>m_20704_(SlimeClonedEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SlimeClonedEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ZombieVillagerEntity>> ZOMBIE_VILLAGER = register("zombie_villager",
			EntityType.Builder.<ZombieVillagerEntity>m_20704_(ZombieVillagerEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZombieVillagerEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CaveSpiderEntity>> CAVE_SPIDER = register("cave_spider",
			EntityType.Builder.<CaveSpiderEntity>m_20704_(CaveSpiderEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CaveSpiderEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ZombieHorseEntity>> ZOMBIE_HORSE = register("zombie_horse",
			EntityType.Builder.<ZombieHorseEntity>m_20704_(ZombieHorseEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZombieHorseEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SkeletonHorseEntity>> SKELETON_HORSE = register(
			"skeleton_horse", EntityType.Builder.<SkeletonHorseEntity>m_20704_(SkeletonHorseEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SkeletonHorseEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CaveSpiderUnitEntity>> CAVE_SPIDER_UNIT = register(
			"cave_spider_unit", EntityType.Builder.<CaveSpiderUnitEntity>m_20704_(CaveSpiderUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CaveSpiderUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<StrayUnitEntity>> STRAY_UNIT = register("stray_unit",
			EntityType.Builder.<StrayUnitEntity>m_20704_(StrayUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(StrayUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ZombifiedPiglinUnitEntity>> ZOMBIFIED_PIGLIN_UNIT = register(
			"zombified_piglin_unit", EntityType.Builder.<ZombifiedPiglinUnitEntity>m_20704_(ZombifiedPiglinUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZombifiedPiglinUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PiglinUnitEntity>> PIGLIN_UNIT = register("piglin_unit",
			EntityType.Builder.<PiglinUnitEntity>m_20704_(PiglinUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PiglinUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PufferfishUnitEntity>> PUFFERFISH_UNIT = register(
			"pufferfish_unit", EntityType.Builder.<PufferfishUnitEntity>m_20704_(PufferfishUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PufferfishUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<IronGolemUnitEntity>> IRON_GOLEM_UNIT = register(
			"iron_golem_unit", EntityType.Builder.<IronGolemUnitEntity>m_20704_(IronGolemUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IronGolemUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Witch2Entity>> WITCH_2 = register("witch_2",
			EntityType.Builder.<Witch2Entity>m_20704_(Witch2Entity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Witch2Entity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ZombieVillager2Entity>> ZOMBIE_VILLAGER_2 = register(
			"zombie_villager_2", EntityType.Builder.<ZombieVillager2Entity>m_20704_(ZombieVillager2Entity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZombieVillager2Entity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PillagerBossEntity>> PILLAGER_BOSS = register(
			"pillager_boss", EntityType.Builder.<PillagerBossEntity>m_20704_(PillagerBossEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PillagerBossEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<VexEntity>> VEX = register("vex",
			EntityType.Builder.<VexEntity>m_20704_(VexEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VexEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PillagerEntity>> PILLAGER = register("pillager",
			EntityType.Builder.<PillagerEntity>m_20704_(PillagerEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PillagerEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<VindicatorBossEntity>> VINDICATOR_BOSS = register(
			"vindicator_boss", EntityType.Builder.<VindicatorBossEntity>m_20704_(VindicatorBossEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VindicatorBossEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<VindicatorEntity>> VINDICATOR = register("vindicator",
			EntityType.Builder.<VindicatorEntity>m_20704_(VindicatorEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(VindicatorEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EvokerBossEntity>> EVOKER_BOSS = register("evoker_boss",
			EntityType.Builder.<EvokerBossEntity>m_20704_(EvokerBossEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EvokerBossEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EvokerEntity>> EVOKER = register("evoker",
			EntityType.Builder.<EvokerEntity>m_20704_(EvokerEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EvokerEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<RavagerBossEntity>> RAVAGER_BOSS = register("ravager_boss",
			EntityType.Builder.<RavagerBossEntity>m_20704_(RavagerBossEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RavagerBossEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<RavagerEntity>> RAVAGER = register("ravager",
			EntityType.Builder.<RavagerEntity>m_20704_(RavagerEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RavagerEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The *_BOSS types use CREATURE and the standard 0.6f, 1.8f arguments to m_20699_ like the
	 * plain types. Any per-boss difference therefore has to come from the entity classes or their
	 * attributes, not from this builder chain.
	 */
	public static final RegistryObject<EntityType<IronGolemBossEntity>> IRON_GOLEM_BOSS = register(
			"iron_golem_boss", EntityType.Builder.<IronGolemBossEntity>m_20704_(IronGolemBossEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IronGolemBossEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AllayBossEntity>> ALLAY_BOSS = register("allay_boss",
			EntityType.Builder.<AllayBossEntity>m_20704_(AllayBossEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AllayBossEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WarmPigEntity>> WARM_PIG = register("warm_pig",
			EntityType.Builder.<WarmPigEntity>m_20704_(WarmPigEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WarmPigEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WarmCowEntity>> WARM_COW = register("warm_cow",
			EntityType.Builder.<WarmCowEntity>m_20704_(WarmCowEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WarmCowEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WarmChickenEntity>> WARM_CHICKEN = register("warm_chicken",
			EntityType.Builder.<WarmChickenEntity>m_20704_(WarmChickenEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WarmChickenEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CamelEntity>> CAMEL = register("camel",
			EntityType.Builder.<CamelEntity>m_20704_(CamelEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CamelEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DonkeyEntity>> DONKEY = register("donkey",
			EntityType.Builder.<DonkeyEntity>m_20704_(DonkeyEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DonkeyEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HuskEntity>> HUSK = register("husk",
			EntityType.Builder.<HuskEntity>m_20704_(HuskEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HuskEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ArmadilloEntity>> ARMADILLO = register("armadillo",
			EntityType.Builder.<ArmadilloEntity>m_20704_(ArmadilloEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ArmadilloEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DonkeyBossEntity>> DONKEY_BOSS = register("donkey_boss",
			EntityType.Builder.<DonkeyBossEntity>m_20704_(DonkeyBossEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DonkeyBossEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CamelBossEntity>> CAMEL_BOSS = register("camel_boss",
			EntityType.Builder.<CamelBossEntity>m_20704_(CamelBossEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CamelBossEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ArmadilloBossEntity>> ARMADILLO_BOSS = register(
			"armadillo_boss", EntityType.Builder.<ArmadilloBossEntity>m_20704_(ArmadilloBossEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ArmadilloBossEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HuskBossEntity>> HUSK_BOSS = register("husk_boss",
			EntityType.Builder.<HuskBossEntity>m_20704_(HuskBossEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HuskBossEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ParchedBossEntity>> PARCHED_BOSS = register("parched_boss",
			EntityType.Builder.<ParchedBossEntity>m_20704_(ParchedBossEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ParchedBossEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HuskUnitEntity>> HUSK_UNIT = register("husk_unit",
			EntityType.Builder.<HuskUnitEntity>m_20704_(HuskUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HuskUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<MagmaCubeUnitEntity>> MAGMA_CUBE_UNIT = register(
			"magma_cube_unit", EntityType.Builder.<MagmaCubeUnitEntity>m_20704_(MagmaCubeUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MagmaCubeUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PolarBearUnitEntity>> POLAR_BEAR_UNIT = register(
			"polar_bear_unit", EntityType.Builder.<PolarBearUnitEntity>m_20704_(PolarBearUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PolarBearUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SkeletonUnitEntity>> SKELETON_UNIT = register(
			"skeleton_unit", EntityType.Builder.<SkeletonUnitEntity>m_20704_(SkeletonUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SkeletonUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SnowGolemUnitEntity>> SNOW_GOLEM_UNIT = register(
			"snow_golem_unit", EntityType.Builder.<SnowGolemUnitEntity>m_20704_(SnowGolemUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SnowGolemUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TadpoleEntity>> TADPOLE = register("tadpole",
			EntityType.Builder.<TadpoleEntity>m_20704_(TadpoleEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TadpoleEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<SalmonEntity>> SALMON = register("salmon",
			EntityType.Builder.<SalmonEntity>m_20704_(SalmonEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SalmonEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AxolotlEntity>> AXOLOTL = register("axolotl",
			EntityType.Builder.<AxolotlEntity>m_20704_(AxolotlEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AxolotlEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CodEntity>> COD = register("cod",
			EntityType.Builder.<CodEntity>m_20704_(CodEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CodEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<TurtleEntity>> TURTLE = register("turtle",
			EntityType.Builder.<TurtleEntity>m_20704_(TurtleEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TurtleEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PufferfishEntity>> PUFFERFISH = register("pufferfish",
			EntityType.Builder.<PufferfishEntity>m_20704_(PufferfishEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PufferfishEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PufferfishBossEntity>> PUFFERFISH_BOSS = register(
			"pufferfish_boss", EntityType.Builder.<PufferfishBossEntity>m_20704_(PufferfishBossEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PufferfishBossEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DolphinBossEntity>> DOLPHIN_BOSS = register("dolphin_boss",
			EntityType.Builder.<DolphinBossEntity>m_20704_(DolphinBossEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DolphinBossEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<DrownedBossEntity>> DROWNED_BOSS = register("drowned_boss",
			EntityType.Builder.<DrownedBossEntity>m_20704_(DrownedBossEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DrownedBossEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GuardianBossEntity>> GUARDIAN_BOSS = register("guardian_boss",
			EntityType.Builder.<GuardianBossEntity>m_20704_(GuardianBossEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GuardianBossEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ElderGuardianBossEntity>> ELDER_GUARDIAN_BOSS = register(
			"elder_guardian_boss", EntityType.Builder.<ElderGuardianBossEntity>m_20704_(ElderGuardianBossEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ElderGuardianBossEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ChargedCreeperUnitEntity>> CHARGED_CREEPER_UNIT = register(
			"charged_creeper_unit", EntityType.Builder.<ChargedCreeperUnitEntity>m_20704_(ChargedCreeperUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ChargedCreeperUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<RavagerUnitEntity>> RAVAGER_UNIT = register("ravager_unit",
			EntityType.Builder.<RavagerUnitEntity>m_20704_(RavagerUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RavagerUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * AOE_SQUARE is built with the living-entity chain and given an attribute entry in
	 * registerAttributes. EntityAttributeCreationEvent.put only accepts types whose entity class
	 * extends LivingEntity, so AoeSquareEntity has to stay a living entity for this file to
	 * compile.
	 */
	public static final RegistryObject<EntityType<AoeSquareEntity>> AOE_SQUARE = register("aoe_square",
			EntityType.Builder.<AoeSquareEntity>m_20704_(AoeSquareEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AoeSquareEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * RANGE_SQUARE follows the same pattern as AOE_SQUARE: CREATURE category, a living-entity
	 * chain, and an attribute entry. Changing RangeSquareEntity to a non-living base class would
	 * break the matching put call.
	 */
	public static final RegistryObject<EntityType<RangeSquareEntity>> RANGE_SQUARE = register("range_square",
			EntityType.Builder.<RangeSquareEntity>m_20704_(RangeSquareEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RangeSquareEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EndermanUnitEntity>> ENDERMAN_UNIT = register(
			"enderman_unit", EntityType.Builder.<EndermanUnitEntity>m_20704_(EndermanUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EndermanUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BreezeUnitEntity>> BREEZE_UNIT = register("breeze_unit",
			EntityType.Builder.<BreezeUnitEntity>m_20704_(BreezeUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BreezeUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WolfUnitEntity>> WOLF_UNIT = register("wolf_unit",
			EntityType.Builder.<WolfUnitEntity>m_20704_(WolfUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WolfUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PillagerUnitEntity>> PILLAGER_UNIT = register(
			"pillager_unit", EntityType.Builder.<PillagerUnitEntity>m_20704_(PillagerUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PillagerUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BlazeUnitEntity>> BLAZE_UNIT = register("blaze_unit",
			EntityType.Builder.<BlazeUnitEntity>m_20704_(BlazeUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BlazeUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * A projectile type with a different chain: MobCategory.MISC, update interval 1 (20 updates a
	 * second instead of about 6 to 7), m_20699_(0.1f, 0.1f), and no m_20719_ call.
	 * BlazeUnitProjectileEntity has no init() call and no attribute entry, unlike the living
	 * types. The client factory is set first here, but each builder setter stores its own value,
	 * so the order only differs in appearance.
	 */
	public static final RegistryObject<EntityType<BlazeUnitProjectileEntity>> BLAZE_UNIT_PROJECTILE = register(
			"blaze_unit_projectile", EntityType.Builder.<BlazeUnitProjectileEntity>m_20704_(BlazeUnitProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(BlazeUnitProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.1f, 0.1f));
	public static final RegistryObject<EntityType<BoggedUnitEntity>> BOGGED_UNIT = register("bogged_unit",
			EntityType.Builder.<BoggedUnitEntity>m_20704_(BoggedUnitEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BoggedUnitEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * ARROW_PROJECTILE uses the same projectile chain as BLAZE_UNIT_PROJECTILE: MISC, update
	 * interval 1, 0.1f, 0.1f, no m_20719_. ArrowProjectileEntity is also left out of both init and
	 * registerAttributes, so do not add it to registerAttributes unless its class extends
	 * LivingEntity.
	 */
	public static final RegistryObject<EntityType<ArrowProjectileEntity>> ARROW_PROJECTILE = register(
			"arrow_projectile", EntityType.Builder.<ArrowProjectileEntity>m_20704_(ArrowProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ArrowProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.1f, 0.1f));

	/**
	 * Takes the name and the builder with all its settings already applied, and returns the
	 * RegistryObject that the caller keeps as a field. The builder is not finished here; it is
	 * captured by the supplier and finished only when the registry event calls that supplier. Type
	 * inference from the builder's generic parameter fixes T, so each field's RegistryObject type
	 * matches its entity class.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The same registryname string is used both as the registry key and as the argument to
		// m_20712_ on the builder, so the two cannot drift apart. Each builder is captured by one
		// supplier only, which Forge calls once during registration.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs once during common setup, after all entity types have been registered.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// FMLCommonSetupEvent handlers can run in parallel with other mods' handlers, and
		// enqueueWork defers the runnable to the main thread after that parallel stage. The init()
		// calls therefore run one after another on a single thread in the order written, with no
		// locking needed between them.
		event.enqueueWork(() -> {
			// Each call invokes that entity class's static init(). The order follows the field
			// declarations, so a new entry should be added at the matching position to keep the
			// three lists easy to compare.
			SteveEntity.init();
			PigEntity.init();
			AlexEntity.init();
			ZombieEntity.init();
			CowEntity.init();
			ChickenEntity.init();
			ZombieUnitEntity.init();
			SheepEntity.init();
			HorseEntity.init();
			SkeletonEntity.init();
			SpiderEntity.init();
			CreeperEntity.init();
			SlimeEntity.init();
			CreeperUnitEntity.init();
			SpiderUnitEntity.init();
			WitchUnitEntity.init();
			SlimeUnitEntity.init();
			ColdPigEntity.init();
			ColdCowEntity.init();
			ColdChickenEntity.init();
			RabbitEntity.init();
			GoatEntity.init();
			// Calls LlamaEntity.init() once, and that one call covers the LLAMA_BOSS type.
			// LlamaBEntity has its own init() call further down.
			LlamaEntity.init();
			SnowFoxEntity.init();
			StrayEntity.init();
			PolarBearEntity.init();
			SnowGolemEntity.init();
			LlamaBEntity.init();
			VillagerUnitEntity.init();
			// The Enemy* classes are initialized in their declaration order: plain, powerful,
			// aerial, powerful 2, powerful 3, fast, tank, regenerator. Because everything here
			// runs on one thread, any init() that depends on another class's init() must stay
			// after it.
			EnemyEntity.init();
			EnemyPowerfulEntity.init();
			EnemyAerialEntity.init();
			EnemyPowerful2Entity.init();
			EnemyPowerful3Entity.init();
			EnemyFastEntity.init();
			EnemyTankEntity.init();
			EnemyRegeneratorEntity.init();
			ZombieEnemyEntity.init();
			SkeletonEnemyEntity.init();
			SpiderEnemyEntity.init();
			CreeperEnemyEntity.init();
			BatEntity.init();
			WitchEntity.init();
			SlimeEnemyEntity.init();
			SlimeClonedEntity.init();
			ZombieVillagerEntity.init();
			CaveSpiderEntity.init();
			ZombieHorseEntity.init();
			SkeletonHorseEntity.init();
			CaveSpiderUnitEntity.init();
			StrayUnitEntity.init();
			ZombifiedPiglinUnitEntity.init();
			PiglinUnitEntity.init();
			PufferfishUnitEntity.init();
			IronGolemUnitEntity.init();
			Witch2Entity.init();
			ZombieVillager2Entity.init();
			// The pillager, vindicator, evoker and ravager classes alternate boss and plain
			// entries, as their fields do. Each is still initialized independently.
			PillagerBossEntity.init();
			VexEntity.init();
			PillagerEntity.init();
			VindicatorBossEntity.init();
			VindicatorEntity.init();
			EvokerBossEntity.init();
			EvokerEntity.init();
			RavagerBossEntity.init();
			RavagerEntity.init();
			IronGolemBossEntity.init();
			AllayBossEntity.init();
			WarmPigEntity.init();
			WarmCowEntity.init();
			WarmChickenEntity.init();
			CamelEntity.init();
			DonkeyEntity.init();
			HuskEntity.init();
			ArmadilloEntity.init();
			DonkeyBossEntity.init();
			CamelBossEntity.init();
			ArmadilloBossEntity.init();
			HuskBossEntity.init();
			ParchedBossEntity.init();
			HuskUnitEntity.init();
			MagmaCubeUnitEntity.init();
			PolarBearUnitEntity.init();
			SkeletonUnitEntity.init();
			SnowGolemUnitEntity.init();
			TadpoleEntity.init();
			SalmonEntity.init();
			AxolotlEntity.init();
			CodEntity.init();
			TurtleEntity.init();
			PufferfishEntity.init();
			PufferfishBossEntity.init();
			DolphinBossEntity.init();
			DrownedBossEntity.init();
			GuardianBossEntity.init();
			ElderGuardianBossEntity.init();
			ChargedCreeperUnitEntity.init();
			RavagerUnitEntity.init();
			AoeSquareEntity.init();
			RangeSquareEntity.init();
			EndermanUnitEntity.init();
			BreezeUnitEntity.init();
			WolfUnitEntity.init();
			PillagerUnitEntity.init();
			// BlazeUnitEntity.init() is called, but BlazeUnitProjectileEntity, declared between
			// BLAZE_UNIT and BOGGED_UNIT, is skipped. The projectile classes have no init() call
			// in this list.
			BlazeUnitEntity.init();
			// The last call. ArrowProjectileEntity, the last field, is left out like the other
			// projectile.
			BoggedUnitEntity.init();
		});
	}

	/**
	 * Forge fires EntityAttributeCreationEvent after registration, so the get() calls below see
	 * registered types. A living entity type with no attribute entry fails when it is spawned, so
	 * each new living type needs a put here.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// createAttributes() on the entity class returns a builder, and m_22265_ turns it into the
		// AttributeSupplier that put takes, stored as the default attributes for STEVE.get(). The
		// first argument must be the RegistryObject for the same class, or the type would get
		// another class's attribute set.
		event.put(STEVE.get(), SteveEntity.createAttributes().m_22265_());
		event.put(PIG.get(), PigEntity.createAttributes().m_22265_());
		event.put(ALEX.get(), AlexEntity.createAttributes().m_22265_());
		event.put(ZOMBIE.get(), ZombieEntity.createAttributes().m_22265_());
		event.put(COW.get(), CowEntity.createAttributes().m_22265_());
		event.put(CHICKEN.get(), ChickenEntity.createAttributes().m_22265_());
		event.put(ZOMBIE_UNIT.get(), ZombieUnitEntity.createAttributes().m_22265_());
		event.put(SHEEP.get(), SheepEntity.createAttributes().m_22265_());
		event.put(HORSE.get(), HorseEntity.createAttributes().m_22265_());
		event.put(SKELETON.get(), SkeletonEntity.createAttributes().m_22265_());
		event.put(SPIDER.get(), SpiderEntity.createAttributes().m_22265_());
		event.put(CREEPER.get(), CreeperEntity.createAttributes().m_22265_());
		event.put(SLIME.get(), SlimeEntity.createAttributes().m_22265_());
		event.put(CREEPER_UNIT.get(), CreeperUnitEntity.createAttributes().m_22265_());
		event.put(SPIDER_UNIT.get(), SpiderUnitEntity.createAttributes().m_22265_());
		event.put(WITCH_UNIT.get(), WitchUnitEntity.createAttributes().m_22265_());
		event.put(SLIME_UNIT.get(), SlimeUnitEntity.createAttributes().m_22265_());
		event.put(COLD_PIG.get(), ColdPigEntity.createAttributes().m_22265_());
		event.put(COLD_COW.get(), ColdCowEntity.createAttributes().m_22265_());
		event.put(COLD_CHICKEN.get(), ColdChickenEntity.createAttributes().m_22265_());
		event.put(RABBIT.get(), RabbitEntity.createAttributes().m_22265_());
		event.put(GOAT.get(), GoatEntity.createAttributes().m_22265_());
		// Here the pairing is LLAMA_BOSS with LlamaEntity.createAttributes(), which matches the
		// class given to that field's builder even though the field and class names differ.
		event.put(LLAMA_BOSS.get(), LlamaEntity.createAttributes().m_22265_());
		event.put(SNOW_FOX.get(), SnowFoxEntity.createAttributes().m_22265_());
		event.put(STRAY.get(), StrayEntity.createAttributes().m_22265_());
		event.put(POLAR_BEAR.get(), PolarBearEntity.createAttributes().m_22265_());
		event.put(SNOW_GOLEM.get(), SnowGolemEntity.createAttributes().m_22265_());
		event.put(LLAMA_B.get(), LlamaBEntity.createAttributes().m_22265_());
		event.put(VILLAGER_UNIT.get(), VillagerUnitEntity.createAttributes().m_22265_());
		// Each Enemy* type gets its own class's attributes, so differences between the variants
		// can come from those createAttributes() methods while the builder chains above stay
		// identical.
		event.put(ENEMY.get(), EnemyEntity.createAttributes().m_22265_());
		event.put(ENEMY_POWERFUL.get(), EnemyPowerfulEntity.createAttributes().m_22265_());
		event.put(ENEMY_AERIAL.get(), EnemyAerialEntity.createAttributes().m_22265_());
		event.put(ENEMY_POWERFUL_2.get(), EnemyPowerful2Entity.createAttributes().m_22265_());
		event.put(ENEMY_POWERFUL_3.get(), EnemyPowerful3Entity.createAttributes().m_22265_());
		event.put(ENEMY_FAST.get(), EnemyFastEntity.createAttributes().m_22265_());
		event.put(ENEMY_TANK.get(), EnemyTankEntity.createAttributes().m_22265_());
		event.put(ENEMY_REGENERATOR.get(), EnemyRegeneratorEntity.createAttributes().m_22265_());
		event.put(ZOMBIE_ENEMY.get(), ZombieEnemyEntity.createAttributes().m_22265_());
		event.put(SKELETON_ENEMY.get(), SkeletonEnemyEntity.createAttributes().m_22265_());
		event.put(SPIDER_ENEMY.get(), SpiderEnemyEntity.createAttributes().m_22265_());
		event.put(CREEPER_ENEMY.get(), CreeperEnemyEntity.createAttributes().m_22265_());
		event.put(BAT.get(), BatEntity.createAttributes().m_22265_());
		event.put(WITCH.get(), WitchEntity.createAttributes().m_22265_());
		event.put(SLIME_ENEMY.get(), SlimeEnemyEntity.createAttributes().m_22265_());
		event.put(SLIME_CLONED.get(), SlimeClonedEntity.createAttributes().m_22265_());
		event.put(ZOMBIE_VILLAGER.get(), ZombieVillagerEntity.createAttributes().m_22265_());
		event.put(CAVE_SPIDER.get(), CaveSpiderEntity.createAttributes().m_22265_());
		event.put(ZOMBIE_HORSE.get(), ZombieHorseEntity.createAttributes().m_22265_());
		event.put(SKELETON_HORSE.get(), SkeletonHorseEntity.createAttributes().m_22265_());
		event.put(CAVE_SPIDER_UNIT.get(), CaveSpiderUnitEntity.createAttributes().m_22265_());
		event.put(STRAY_UNIT.get(), StrayUnitEntity.createAttributes().m_22265_());
		event.put(ZOMBIFIED_PIGLIN_UNIT.get(), ZombifiedPiglinUnitEntity.createAttributes().m_22265_());
		event.put(PIGLIN_UNIT.get(), PiglinUnitEntity.createAttributes().m_22265_());
		event.put(PUFFERFISH_UNIT.get(), PufferfishUnitEntity.createAttributes().m_22265_());
		event.put(IRON_GOLEM_UNIT.get(), IronGolemUnitEntity.createAttributes().m_22265_());
		event.put(WITCH_2.get(), Witch2Entity.createAttributes().m_22265_());
		event.put(ZOMBIE_VILLAGER_2.get(), ZombieVillager2Entity.createAttributes().m_22265_());
		event.put(PILLAGER_BOSS.get(), PillagerBossEntity.createAttributes().m_22265_());
		event.put(VEX.get(), VexEntity.createAttributes().m_22265_());
		event.put(PILLAGER.get(), PillagerEntity.createAttributes().m_22265_());
		event.put(VINDICATOR_BOSS.get(), VindicatorBossEntity.createAttributes().m_22265_());
		event.put(VINDICATOR.get(), VindicatorEntity.createAttributes().m_22265_());
		event.put(EVOKER_BOSS.get(), EvokerBossEntity.createAttributes().m_22265_());
		event.put(EVOKER.get(), EvokerEntity.createAttributes().m_22265_());
		event.put(RAVAGER_BOSS.get(), RavagerBossEntity.createAttributes().m_22265_());
		event.put(RAVAGER.get(), RavagerEntity.createAttributes().m_22265_());
		event.put(IRON_GOLEM_BOSS.get(), IronGolemBossEntity.createAttributes().m_22265_());
		event.put(ALLAY_BOSS.get(), AllayBossEntity.createAttributes().m_22265_());
		event.put(WARM_PIG.get(), WarmPigEntity.createAttributes().m_22265_());
		event.put(WARM_COW.get(), WarmCowEntity.createAttributes().m_22265_());
		event.put(WARM_CHICKEN.get(), WarmChickenEntity.createAttributes().m_22265_());
		event.put(CAMEL.get(), CamelEntity.createAttributes().m_22265_());
		event.put(DONKEY.get(), DonkeyEntity.createAttributes().m_22265_());
		event.put(HUSK.get(), HuskEntity.createAttributes().m_22265_());
		event.put(ARMADILLO.get(), ArmadilloEntity.createAttributes().m_22265_());
		event.put(DONKEY_BOSS.get(), DonkeyBossEntity.createAttributes().m_22265_());
		event.put(CAMEL_BOSS.get(), CamelBossEntity.createAttributes().m_22265_());
		event.put(ARMADILLO_BOSS.get(), ArmadilloBossEntity.createAttributes().m_22265_());
		event.put(HUSK_BOSS.get(), HuskBossEntity.createAttributes().m_22265_());
		event.put(PARCHED_BOSS.get(), ParchedBossEntity.createAttributes().m_22265_());
		event.put(HUSK_UNIT.get(), HuskUnitEntity.createAttributes().m_22265_());
		event.put(MAGMA_CUBE_UNIT.get(), MagmaCubeUnitEntity.createAttributes().m_22265_());
		event.put(POLAR_BEAR_UNIT.get(), PolarBearUnitEntity.createAttributes().m_22265_());
		event.put(SKELETON_UNIT.get(), SkeletonUnitEntity.createAttributes().m_22265_());
		event.put(SNOW_GOLEM_UNIT.get(), SnowGolemUnitEntity.createAttributes().m_22265_());
		event.put(TADPOLE.get(), TadpoleEntity.createAttributes().m_22265_());
		event.put(SALMON.get(), SalmonEntity.createAttributes().m_22265_());
		event.put(AXOLOTL.get(), AxolotlEntity.createAttributes().m_22265_());
		event.put(COD.get(), CodEntity.createAttributes().m_22265_());
		event.put(TURTLE.get(), TurtleEntity.createAttributes().m_22265_());
		event.put(PUFFERFISH.get(), PufferfishEntity.createAttributes().m_22265_());
		event.put(PUFFERFISH_BOSS.get(), PufferfishBossEntity.createAttributes().m_22265_());
		event.put(DOLPHIN_BOSS.get(), DolphinBossEntity.createAttributes().m_22265_());
		event.put(DROWNED_BOSS.get(), DrownedBossEntity.createAttributes().m_22265_());
		event.put(GUARDIAN_BOSS.get(), GuardianBossEntity.createAttributes().m_22265_());
		event.put(ELDER_GUARDIAN_BOSS.get(), ElderGuardianBossEntity.createAttributes().m_22265_());
		event.put(CHARGED_CREEPER_UNIT.get(), ChargedCreeperUnitEntity.createAttributes().m_22265_());
		event.put(RAVAGER_UNIT.get(), RavagerUnitEntity.createAttributes().m_22265_());
		// AOE_SQUARE and RANGE_SQUARE get attribute sets like the mobs do. This requires their
		// classes to be LivingEntity subclasses and to provide a static createAttributes().
		event.put(AOE_SQUARE.get(), AoeSquareEntity.createAttributes().m_22265_());
		event.put(RANGE_SQUARE.get(), RangeSquareEntity.createAttributes().m_22265_());
		event.put(ENDERMAN_UNIT.get(), EndermanUnitEntity.createAttributes().m_22265_());
		event.put(BREEZE_UNIT.get(), BreezeUnitEntity.createAttributes().m_22265_());
		event.put(WOLF_UNIT.get(), WolfUnitEntity.createAttributes().m_22265_());
		event.put(PILLAGER_UNIT.get(), PillagerUnitEntity.createAttributes().m_22265_());
		// BLAZE_UNIT is given attributes, but BLAZE_UNIT_PROJECTILE is not, because put only
		// accepts living entity types and the projectile is built as a MISC type.
		event.put(BLAZE_UNIT.get(), BlazeUnitEntity.createAttributes().m_22265_());
		// The final entry. ARROW_PROJECTILE is again left out, so the put calls cover every
		// declared type except the two projectiles.
		event.put(BOGGED_UNIT.get(), BoggedUnitEntity.createAttributes().m_22265_());
	}
}
